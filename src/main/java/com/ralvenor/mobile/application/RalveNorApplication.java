/*
 * Starts the app: onCreate builds the Dagger application graph, injects this object's fields from
 * it, then runs initialize, which sets up permission handling, the default font and a shared image
 * loader. The graph then serves as parent for per-screen subcomponents. Each create method builds
 * one with plus and a screen module, keeps it in a field and returns it, and the matching release
 * method clears that field. onCreate has to run before any create call or getter use, since until
 * then applicationComponent is null.
 */
package com.ralvenor.mobile.application;

import android.app.Activity;
import android.location.Location;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.karumi.dexter.Dexter;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.AddUpdateCreditCardActivity;
import com.ralvenor.mobile.activities.AddUpdateVehicleActivity;
import com.ralvenor.mobile.activities.FavoriteLocationsActivity;
import com.ralvenor.mobile.activities.ImageViewerActivity;
import com.ralvenor.mobile.activities.LocationDetailActivity;
import com.ralvenor.mobile.activities.PaymentsActivity;
import com.ralvenor.mobile.activities.PurchaseActivity;
import com.ralvenor.mobile.activities.ReservationDetailActivity;
import com.ralvenor.mobile.activities.ReviewActivity;
import com.ralvenor.mobile.activities.SignInUpActivity;
import com.ralvenor.mobile.activities.SplashActivity;
import com.ralvenor.mobile.activities.VehiclesActivity;
import com.ralvenor.mobile.activities.WalkThroughActivity;
import com.ralvenor.mobile.controllers.EventsLoggingController;
import com.ralvenor.mobile.controllers.LocationSearchController;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.NotificationController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.mobile.ioc.components.AddUpdateCreditCardComponent;
import com.ralvenor.mobile.ioc.components.AddUpdateVehicleActivityComponent;
import com.ralvenor.mobile.ioc.components.ApplicationComponent;
import com.ralvenor.mobile.ioc.components.DaggerApplicationComponent;
import com.ralvenor.mobile.ioc.components.FavoriteLocationsActivityComponent;
import com.ralvenor.mobile.ioc.components.ImageViewerActivityComponent;
import com.ralvenor.mobile.ioc.components.LocationDetailComponent;
import com.ralvenor.mobile.ioc.components.MainActivityComponent;
import com.ralvenor.mobile.ioc.components.PaymentsActivityComponent;
import com.ralvenor.mobile.ioc.components.PurchaseComponent;
import com.ralvenor.mobile.ioc.components.ReservationDetailComponent;
import com.ralvenor.mobile.ioc.components.ReviewComponent;
import com.ralvenor.mobile.ioc.components.SignInUpActivityComponent;
import com.ralvenor.mobile.ioc.components.SplashComponent;
import com.ralvenor.mobile.ioc.components.UserComponent;
import com.ralvenor.mobile.ioc.components.VehiclesActivityComponent;
import com.ralvenor.mobile.ioc.components.WalkThroughActivityComponent;
import com.ralvenor.mobile.ioc.modules.AddUpdateCreditCardActivityModule;
import com.ralvenor.mobile.ioc.modules.AddUpdateVehicleActivityModule;
import com.ralvenor.mobile.ioc.modules.ApplicationModule;
import com.ralvenor.mobile.ioc.modules.ControllerModule;
import com.ralvenor.mobile.ioc.modules.DeviceSystemServiceModule;
import com.ralvenor.mobile.ioc.modules.FavoriteLocationsActivityModule;
import com.ralvenor.mobile.ioc.modules.ImageViewerActivityModule;
import com.ralvenor.mobile.ioc.modules.LocationDetailActivityModule;
import com.ralvenor.mobile.ioc.modules.MainActivityModule;
import com.ralvenor.mobile.ioc.modules.NetworkModule;
import com.ralvenor.mobile.ioc.modules.PaymentsActivityModule;
import com.ralvenor.mobile.ioc.modules.PurchaseActivityModule;
import com.ralvenor.mobile.ioc.modules.ReservationDetailActivityModule;
import com.ralvenor.mobile.ioc.modules.ReviewActivityModule;
import com.ralvenor.mobile.ioc.modules.SignInUpActivityModule;
import com.ralvenor.mobile.ioc.modules.SplashActivityModule;
import com.ralvenor.mobile.ioc.modules.UserModule;
import com.ralvenor.mobile.ioc.modules.VehiclesActivityModule;
import com.ralvenor.mobile.ioc.modules.WalkThroughActivityModule;
import com.ralvenor.www.apiclient.formatters.MobileAppSettings;
import com.ralvenor.www.apiclient.formatters.Walkthrough;
import com.ralvenor.www.shared.application.RalveNorSharedApplication;
import com.ralvenor.www.shared.ioc.ApplicationSharedModule;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class RalveNorApplication extends RalveNorSharedApplication {

    /**
     * Root of the object graph; every subcomponent below is made from it, and it stays null until
     * onCreate builds it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Each of these fields holds the last subcomponent made for its screen; a second create call
     * replaces the stored one rather than reusing it.
     */
    private SignInUpActivityComponent signInActivityComponent;

    private WalkThroughActivityComponent walkThroughActivityComponent;

    private SplashComponent splashComponent;

    private ReservationDetailComponent reservationDetailComponent;

    private MainActivityComponent mainActivityComponent;

    private LocationDetailComponent locationDetailComponent;

    private PurchaseComponent purchaseComponent;

    private VehiclesActivityComponent vehiclesActivityComponent;

    private AddUpdateVehicleActivityComponent addUpdateVehicleActivityComponent;

    private AddUpdateCreditCardComponent addUpdateCreditCardComponent;

    private ReviewComponent reviewComponent;

    private PaymentsActivityComponent paymentsActivityComponent;

    private FavoriteLocationsActivityComponent favoriteLocationsActivityComponent;

    private ImageViewerActivityComponent imageViewerActivityComponent;

    private UserComponent userComponent;

    /**
     * Filled by applicationComponent.inject(this) in onCreate; null before that call.
     */
    @Inject
    UserModel userModel;

    @Inject
    UserController userController;

    @Inject
    ILocalStoreController localStoreController;

    @Inject
    LocationSearchController locationSearchController;

    @Inject
    LocationSearchModel locationSearchModel;

    @Inject
    EventsLoggingController eventsLoggingController;

    /**
     * Public, so other code reads these straight off the application object after injection.
     */
    @Inject
    public NotificationController notificationController;

    @Inject
    public DeviceContext deviceContext;

    /**
     * Static, so one value serves the whole process; null until some other code assigns it.
     */
    public static MobileAppSettings appSettings;

    public static Walkthrough walkthrough;

    /**
     * search is the only launch action type declared.
     */
    public static enum LaunchActionType {search}

    /**
     * Returns null if called before onCreate has built the graph.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public void onCreate() {
        // The shared base setup runs first, before crash reporting and the graph are configured.
        super.onCreate();

        // Started ahead of the graph build, so crashes thrown while building it already go to
        // Crashlytics; debuggable is turned off.
        Fabric.with(new Fabric.Builder(this).kits(new Crashlytics(), new Answers()).debuggable(false).build());

        // Sets up the Branch instance for this application before any activity starts.
        Branch.getAutoInstance(this);

        // Each module is handed to the builder. The API base address comes from the system
        // property ralvenor.api.url and falls back to a fixed default when that property is not
        // set.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationSharedModule(new ApplicationSharedModule())
                .applicationModule(new ApplicationModule(this))
                .deviceSystemServiceModule(new DeviceSystemServiceModule())
                .networkModule(new NetworkModule(System.getProperty("ralvenor.api.url", "https://www.app-backend.example/")))
                .controllerModule(new ControllerModule())
                .build();

        // Fills the @Inject fields above; initialize and any later code may rely on them only
        // after this line.
        applicationComponent.inject(this);

        // Called last, once the graph and the injected fields exist.
        initialize();
    }

    @Override
    protected void initialize() {
        // Base class setup runs before this class's own steps.
        super.initialize();

        // Dexter must be initialized with the application before it can request runtime
        // permissions.
        Dexter.initialize(this);

        // Sets the default font for views inflated through Calligraphy; the fontPath attribute
        // lets a single view name another font file.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/HelveticaNeue.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());

        Picasso.Builder builder = new Picasso.Builder(this);

        // Integer.MAX_VALUE is passed as the disk cache size in bytes, about 2 GB, so the image
        // cache is bounded only by that size.
        builder.downloader(new OkHttpDownloader(this, Integer.MAX_VALUE));

        Picasso built = builder.build();

        // The singleton must be installed before any code calls Picasso.with, which otherwise
        // creates its own default; Picasso throws IllegalStateException if a singleton already
        // exists.
        Picasso.setSingletonInstance(built);
    }

    public AddUpdateCreditCardComponent createAddUpdateCreditCardComponent(AddUpdateCreditCardActivity activity) {
        // plus builds a child component that shares the application graph's bindings, with the
        // activity passed to the module for screen-level ones.
        addUpdateCreditCardComponent = applicationComponent.plus(new AddUpdateCreditCardActivityModule(activity));

        return addUpdateCreditCardComponent;
    }

    /**
     * Only drops this reference; a caller that kept the returned component can still use it.
     */
    public void releaseAddUpdateCreditCardComponent() {
        addUpdateCreditCardComponent = null;
    }

    public AddUpdateVehicleActivityComponent createAddUpdateVehicleActivityComponent(AddUpdateVehicleActivity activity) {
        addUpdateVehicleActivityComponent = applicationComponent.plus(new AddUpdateVehicleActivityModule(activity));

        return addUpdateVehicleActivityComponent;
    }

    public void releaseAddUpdateVehicleActivityComponent() {
        // Clearing the field lets the component, and whatever it references, be garbage collected
        // once no caller holds it.
        addUpdateVehicleActivityComponent = null;
    }

    public FavoriteLocationsActivityComponent createFavoriteLocationsActivityComponent(FavoriteLocationsActivity activity) {
        favoriteLocationsActivityComponent = applicationComponent.plus(new FavoriteLocationsActivityModule(activity));

        return favoriteLocationsActivityComponent;
    }

    public void releaseFavoriteLocationsActivityComponent() {
        favoriteLocationsActivityComponent = null;
    }

    public ImageViewerActivityComponent createImageViewerActivityComponent(ImageViewerActivity activity) {
        imageViewerActivityComponent = applicationComponent.plus(new ImageViewerActivityModule());

        return imageViewerActivityComponent;
    }

    public void releaseImageViewerActivityComponent() {
        imageViewerActivityComponent = null;
    }

    public LocationDetailComponent createLocationDetailComponent(LocationDetailActivity activity) {
        locationDetailComponent = applicationComponent.plus(new LocationDetailActivityModule(activity));

        return locationDetailComponent;
    }

    public void releaseLocationDetailComponent() {
        locationDetailComponent = null;
    }

    /**
     * Accepts any Activity rather than one specific screen class.
     */
    public MainActivityComponent createMainActivityComponent(Activity activity) {
        mainActivityComponent = applicationComponent.plus(new MainActivityModule(activity));

        return mainActivityComponent;
    }

    public void releaseMainActivityComponent() {
        mainActivityComponent = null;
    }

    public PurchaseComponent createPurchaseComponent(PurchaseActivity activity) {
        purchaseComponent = applicationComponent.plus(new PurchaseActivityModule(activity));

        return purchaseComponent;
    }

    public void releasePurchaseComponent() {
        purchaseComponent = null;
    }

    public SplashComponent createSplashComponent(SplashActivity activity) {
        // Each call builds a new component, so two calls return two distinct objects.
        splashComponent = applicationComponent.plus(new SplashActivityModule(activity));

        return splashComponent;
    }

    public void releaseSplashComponent() {
        splashComponent = null;
    }

    public ReservationDetailComponent createReservationDetailComponent(ReservationDetailActivity activity) {
        reservationDetailComponent = applicationComponent.plus(new ReservationDetailActivityModule(activity));

        return reservationDetailComponent;
    }

    public void releaseReservationDetailComponent() {
        reservationDetailComponent = null;
    }

    public SignInUpActivityComponent createSignInActivityComponent(SignInUpActivity activity) {
        signInActivityComponent = applicationComponent.plus(new SignInUpActivityModule(activity));

        return signInActivityComponent;
    }

    public void releaseSignInActivityComponent() {
        signInActivityComponent = null;
    }

    /**
     * Needs no activity: the user module is built without arguments, so this scope is not tied to
     * a screen.
     */
    public UserComponent createUserComponent() {
        userComponent = applicationComponent.plus(new UserModule());

        return userComponent;
    }

    public void releaseUserComponent() {
        userComponent = null;
    }

    public WalkThroughActivityComponent createWalkThroughActivityComponent(WalkThroughActivity activity) {
        walkThroughActivityComponent = applicationComponent.plus(new WalkThroughActivityModule());

        return walkThroughActivityComponent;
    }

    public void releaseWalkThroughActivityComponent() {
        walkThroughActivityComponent = null;
    }

    public ReviewComponent createReviewActivityComponent(ReviewActivity reviewActivity) {
        reviewComponent = applicationComponent.plus(new ReviewActivityModule(reviewActivity));

        return reviewComponent;
    }

    public void releaseReviewActivityComponent() {
        reviewComponent = null;
    }

    public VehiclesActivityComponent createVehiclesActivityComponent(VehiclesActivity activity) {
        vehiclesActivityComponent = applicationComponent.plus(new VehiclesActivityModule(activity));

        return vehiclesActivityComponent;
    }

    public void releaseVehiclesActivityComponent() {
        vehiclesActivityComponent = null;
    }

    public PaymentsActivityComponent createPaymentsActivityComponent(PaymentsActivity activity) {
        paymentsActivityComponent = applicationComponent.plus(new PaymentsActivityModule(activity));

        return paymentsActivityComponent;
    }

    public void releasePaymentsActivityComponent() {
        paymentsActivityComponent = null;
    }

    /**
     * Public and mutable; null until some code stores a pending launch action here.
     */
    public LaunchAction launchAction;

    /**
     * Plain holder for one launch request: what to do, a location and an address text, any of
     * which stays null unless set.
     */
    public static class LaunchAction {
        public LaunchActionType actionType;

        /**
         * An android.location.Location, carrying latitude, longitude and related fix data.
         */
        public Location latLng;

        public String address;
    }
}
