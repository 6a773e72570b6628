/*
 * Builds the app's object graph. A root component is created through its Builder from four
 * modules. It wires one cached provider per shared service and fills the injected members of the
 * application object, an adapter and several fragments. Each plus method opens a child component
 * for one screen; the child is an inner class, so it reads the root's provider fields and hands
 * its activity the same cached instances, adding its own providers only where its module supplies
 * screen-level objects. Calls must go in a fixed order: builder(), the module setters, then
 * build(), which runs initialize once before any inject or plus call. Objects are created lazily
 * on the first get() and then reused for the life of the component.
 */
package com.ralvenor.mobile.ioc.components;

import com.google.android.gms.maps.MapFragment;
import com.google.gson.Gson;
import com.ralvenor.mobile.activities.AddUpdateCreditCardActivity;
import com.ralvenor.mobile.activities.AddUpdateCreditCardActivity_MembersInjector;
import com.ralvenor.mobile.activities.AddUpdateVehicleActivity;
import com.ralvenor.mobile.activities.AddUpdateVehicleActivity_MembersInjector;
import com.ralvenor.mobile.activities.FavoriteLocationsActivity;
import com.ralvenor.mobile.activities.FavoriteLocationsActivity_MembersInjector;
import com.ralvenor.mobile.activities.ImageViewerActivity;
import com.ralvenor.mobile.activities.ImageViewerActivity_MembersInjector;
import com.ralvenor.mobile.activities.LocationDetailActivity;
import com.ralvenor.mobile.activities.LocationDetailActivity_MembersInjector;
import com.ralvenor.mobile.activities.MainActivity;
import com.ralvenor.mobile.activities.MainActivity_MembersInjector;
import com.ralvenor.mobile.activities.PaymentsActivity;
import com.ralvenor.mobile.activities.PaymentsActivity_MembersInjector;
import com.ralvenor.mobile.activities.PurchaseActivity;
import com.ralvenor.mobile.activities.PurchaseActivity_MembersInjector;
import com.ralvenor.mobile.activities.ReservationDetailActivity;
import com.ralvenor.mobile.activities.ReservationDetailActivity_MembersInjector;
import com.ralvenor.mobile.activities.ReviewActivity;
import com.ralvenor.mobile.activities.ReviewActivity_MembersInjector;
import com.ralvenor.mobile.activities.SignInUpActivity;
import com.ralvenor.mobile.activities.SignInUpActivity_MembersInjector;
import com.ralvenor.mobile.activities.SplashActivity;
import com.ralvenor.mobile.activities.SplashActivity_MembersInjector;
import com.ralvenor.mobile.activities.VehiclesActivity;
import com.ralvenor.mobile.activities.VehiclesActivity_MembersInjector;
import com.ralvenor.mobile.activities.WalkThroughActivity;
import com.ralvenor.mobile.activities.WalkThroughActivity_MembersInjector;
import com.ralvenor.mobile.adapters.InvisibleMapInfoWindowAdapter;
import com.ralvenor.mobile.adapters.SlideImageAdapter;
import com.ralvenor.mobile.adapters.SlideImageAdapter_MembersInjector;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.application.RalveNorApplication_MembersInjector;
import com.ralvenor.mobile.controllers.EventsLoggingController;
import com.ralvenor.mobile.controllers.LocationSearchController;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.NotificationController;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.mobile.fragments.AccountFragment;
import com.ralvenor.mobile.fragments.AccountFragment_MembersInjector;
import com.ralvenor.mobile.fragments.PaymentsFragment;
import com.ralvenor.mobile.fragments.PaymentsFragment_MembersInjector;
import com.ralvenor.mobile.fragments.PromotionsFragment;
import com.ralvenor.mobile.fragments.PromotionsFragment_MembersInjector;
import com.ralvenor.mobile.fragments.ReservationsFragment;
import com.ralvenor.mobile.fragments.ReservationsFragment_MembersInjector;
import com.ralvenor.mobile.fragments.SearchFilterFragment;
import com.ralvenor.mobile.fragments.SearchFilterFragment_MembersInjector;
import com.ralvenor.mobile.fragments.ShareFragment;
import com.ralvenor.mobile.fragments.ShareFragment_MembersInjector;
import com.ralvenor.mobile.fragments.SlideImageFragment;
import com.ralvenor.mobile.fragments.SlideImageFragment_MembersInjector;
import com.ralvenor.mobile.fragments.WalkThroughFrameFragment;
import com.ralvenor.mobile.fragments.WalkThroughFrameFragment_MembersInjector;
import com.ralvenor.mobile.ioc.modules.AddUpdateCreditCardActivityModule;
import com.ralvenor.mobile.ioc.modules.AddUpdateVehicleActivityModule;
import com.ralvenor.mobile.ioc.modules.ApplicationModule;
import com.ralvenor.mobile.ioc.modules.ApplicationModule_ProvidesApplicationFactory;
import com.ralvenor.mobile.ioc.modules.ApplicationModule_ProvidesDeviceContextFactory;
import com.ralvenor.mobile.ioc.modules.ApplicationModule_ProvidesEventsLoggingControllerFactory;
import com.ralvenor.mobile.ioc.modules.ControllerModule;
import com.ralvenor.mobile.ioc.modules.ControllerModule_ProvidesLocalStoreControllerFactory;
import com.ralvenor.mobile.ioc.modules.ControllerModule_ProvidesLocationSearchControllerFactory;
import com.ralvenor.mobile.ioc.modules.ControllerModule_ProvidesLocationSearchModelFactory;
import com.ralvenor.mobile.ioc.modules.ControllerModule_ProvidesNotificationControllerFactory;
import com.ralvenor.mobile.ioc.modules.ControllerModule_ProvidesPermissionControllerFactory;
import com.ralvenor.mobile.ioc.modules.ControllerModule_ProvidesUserControllerFactory;
import com.ralvenor.mobile.ioc.modules.ControllerModule_ProvidesUserModelFactory;
import com.ralvenor.mobile.ioc.modules.DeviceSystemServiceModule;
import com.ralvenor.mobile.ioc.modules.FavoriteLocationsActivityModule;
import com.ralvenor.mobile.ioc.modules.ImageViewerActivityModule;
import com.ralvenor.mobile.ioc.modules.LocationDetailActivityModule;
import com.ralvenor.mobile.ioc.modules.MainActivityModule;
import com.ralvenor.mobile.ioc.modules.MainActivityModule_ProvidesDatetimeRangePickerFactory;
import com.ralvenor.mobile.ioc.modules.MainActivityModule_ProvidesGooglePlaceAutocompleteApiClientFactory;
import com.ralvenor.mobile.ioc.modules.MainActivityModule_ProvidesGooglePlaceAutocompleteApiFactory;
import com.ralvenor.mobile.ioc.modules.MainActivityModule_ProvidesImageAssetsUtilityFactory;
import com.ralvenor.mobile.ioc.modules.MainActivityModule_ProvidesMainViewmodelFactory;
import com.ralvenor.mobile.ioc.modules.MainActivityModule_ProvidesMapFragmentFactory;
import com.ralvenor.mobile.ioc.modules.MainActivityModule_ProvidesMapIdleDetectorFactory;
import com.ralvenor.mobile.ioc.modules.MainActivityModule_ProvidesMapInfoWindowAdapterFactory;
import com.ralvenor.mobile.ioc.modules.NetworkModule;
import com.ralvenor.mobile.ioc.modules.NetworkModule_ProvideRalveNorApiClientFactoryFactory;
import com.ralvenor.mobile.ioc.modules.PaymentsActivityModule;
import com.ralvenor.mobile.ioc.modules.PurchaseActivityModule;
import com.ralvenor.mobile.ioc.modules.ReservationDetailActivityModule;
import com.ralvenor.mobile.ioc.modules.ReviewActivityModule;
import com.ralvenor.mobile.ioc.modules.SignInUpActivityModule;
import com.ralvenor.mobile.ioc.modules.SignInUpActivityModule_ProvidesSigninActivityViewmodelFactory;
import com.ralvenor.mobile.ioc.modules.SplashActivityModule;
import com.ralvenor.mobile.ioc.modules.UserModule;
import com.ralvenor.mobile.ioc.modules.VehiclesActivityModule;
import com.ralvenor.mobile.ioc.modules.WalkThroughActivityModule;
import com.ralvenor.mobile.utilities.ImageAssetsUtility;
import com.ralvenor.mobile.utilities.MapIdleDetector;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;
import com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel;
import com.ralvenor.mobile.widgets.DatetimeRangerPicker;
import com.ralvenor.www.apiclient.RalveNorApiClientFactory;
import com.ralvenor.www.shared.GooglePlaceAutocompleteApiClient;
import com.ralvenor.www.shared.interfaces.GooglePlaceAutocompleteApi;
import com.ralvenor.www.shared.ioc.ApplicationSharedModule;
import com.ralvenor.www.shared.ioc.ApplicationSharedModule_ProvidesEventBusFactory;
import com.ralvenor.www.shared.ioc.ApplicationSharedModule_ProvidesGsonFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root implementation of ApplicationComponent. Every provider field is assigned exactly once, in
 * initialize, and is never reassigned, so after construction the graph is fixed. Children made by
 * plus keep a reference to this instance through DaggerApplicationComponent.this. Their shared
 * services therefore live as long as this object, while their own screen-level providers live only
 * as long as the child.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The event bus is passed into many providers and injectors below. Whichever of them calls get()
   * first creates it, and every later caller in this component receives that same bus.
   */
  private Provider<EventBus> providesEventBusProvider;

  /**
   * The application object comes only from applicationModule. It feeds DeviceContext, the local
   * store, the location search model and the location search controller, so it must be assigned
   * before any of those.
   */
  private Provider<RalveNorApplication> providesApplicationProvider;

  /**
   * Built from the application provider. It is consumed by the API client factory, the search and
   * user controllers, the application injector and the reservations fragment injector.
   */
  private Provider<DeviceContext> providesDeviceContextProvider;

  /**
   * Depends on the event bus. Only the application's injector receives this provider; no fragment
   * or child component asks for it.
   */
  private Provider<EventsLoggingController> providesEventsLoggingControllerProvider;

  /**
   * Typed by the interface, so injectors see only ILocalStoreController and not the concrete class
   * the module returns. Every activity child component forwards this same provider to its
   * activity.
   */
  private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

  /**
   * Built from the bus and the application. The same cached instance reaches the search
   * controller, the search filter fragment, the MainActivity child (picker, viewmodel and
   * activity) and the purchase activity, so state kept in it is shared among all of them.
   */
  private Provider<LocationSearchModel> providesLocationSearchModelProvider;

  /**
   * Built from networkModule, the bus and DeviceContext. Only the location search controller and
   * the user controller consume it.
   */
  private Provider<RalveNorApiClientFactory> provideRalveNorApiClientFactoryProvider;

  /**
   * Needs nothing but controllerModule. It is used by the search controller, the user model, the
   * user controller, the reservations fragment and every activity child.
   */
  private Provider<PermissionController> providesPermissionControllerProvider;

  /**
   * Takes seven dependencies, the widest fan-in of the root providers. Only the application
   * injector receives it.
   */
  private Provider<LocationSearchController> providesLocationSearchControllerProvider;

  /**
   * Comes from applicationSharedModule. Every fragment and adapter injector and every activity
   * injector takes it, as does the user model; the application injector does not.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * Built from Gson, the bus, the permission controller and the local store. The user controller
   * depends on it, so asking for the controller first builds this model.
   */
  private Provider<UserModel> providesUserModelProvider;

  /**
   * Sits in the middle of a chain: it needs the user model and is itself needed by the
   * notification controller and by several viewmodels in the children.
   */
  private Provider<UserController> providesUserControllerProvider;

  /**
   * The deepest chain among the root providers: it needs the user controller, which needs the user
   * model, which needs Gson, the local store and the application.
   */
  private Provider<NotificationController> providesNotificationControllerProvider;

  /**
   * Members injectors are built once in initialize and hold provider references, not instances.
   * Each inject call therefore asks the providers again and, because the providers cache, gets the
   * same shared objects as every earlier call.
   */
  private MembersInjector<RalveNorApplication> ralveNorApplicationMembersInjector;

  /**
   * Receives only Gson, so injecting an adapter never forces the user or search chains to be
   * built.
   */
  private MembersInjector<SlideImageAdapter> slideImageAdapterMembersInjector;

  /**
   * Like the adapter injector, this one needs only the Gson provider.
   */
  private MembersInjector<SlideImageFragment> slideImageFragmentMembersInjector;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private MembersInjector<ShareFragment> shareFragmentMembersInjector;

  private MembersInjector<PromotionsFragment> promotionsFragmentMembersInjector;

  private MembersInjector<PaymentsFragment> paymentsFragmentMembersInjector;

  /**
   * This injector takes the widest set of the fragment injectors, six providers, including the
   * device context and the permission controller.
   */
  private MembersInjector<ReservationsFragment> reservationsFragmentMembersInjector;

  private MembersInjector<WalkThroughFrameFragment> walkThroughFrameFragmentMembersInjector;

  /**
   * Receives the location search model, so the filter fragment shares its instance with the
   * MainActivity child's viewmodel and picker.
   */
  private MembersInjector<SearchFilterFragment> searchFilterFragmentMembersInjector;

  /**
   * Private: the only route here is Builder.build, which has already supplied defaults or rejected
   * missing modules. Because initialize completes before the constructor returns, no inject or
   * plus call can see an unassigned provider field.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder. Building twice yields two independent graphs, each with its
   * own event bus, user model and other cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of the fields it is given, so
   * a dependency must be assigned before anything that uses it. For example, moving the
   * DeviceContext assignment below the API client factory would hand that factory a null provider.
   * No object is constructed in this method; DoubleCheck defers each factory call to the first
   * get().
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider wraps the factory so that the first get() runs it and stores the
    // result, and every later get() returns the stored instance. The module object read from the
    // builder here is captured, so later changes to the builder do not reach this component.
    this.providesEventBusProvider =
        DoubleCheck.provider(
            ApplicationSharedModule_ProvidesEventBusFactory.create(
                builder.applicationSharedModule));

    // Assigned before DeviceContext and the local store because both receive this provider as an
    // argument.
    this.providesApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesApplicationFactory.create(builder.applicationModule));

    // Uses providesApplicationProvider, already assigned above, so the factory holds a non-null
    // reference to it.
    this.providesDeviceContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesDeviceContextFactory.create(
                builder.applicationModule, providesApplicationProvider));

    // Relies on the bus provider from the first step. A get() here first asks the bus provider,
    // which creates the bus if no one has yet.
    this.providesEventsLoggingControllerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesEventsLoggingControllerFactory.create(
                builder.applicationModule, providesEventBusProvider));

    // Passes the application provider, not the application itself, so the application is fetched
    // only when the store is first requested.
    this.providesLocalStoreControllerProvider =
        DoubleCheck.provider(
            ControllerModule_ProvidesLocalStoreControllerFactory.create(
                builder.controllerModule, providesApplicationProvider));

    // Must precede the search controller assignment, which takes this provider as its first
    // dependency.
    this.providesLocationSearchModelProvider =
        DoubleCheck.provider(
            ControllerModule_ProvidesLocationSearchModelFactory.create(
                builder.controllerModule, providesEventBusProvider, providesApplicationProvider));

    // Reads builder.networkModule, which build() guarantees is non-null. The factory needs both
    // the bus and DeviceContext, so those two steps must come first.
    this.provideRalveNorApiClientFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRalveNorApiClientFactoryFactory.create(
                builder.networkModule, providesEventBusProvider, providesDeviceContextProvider));

    // Placed before the search controller and the user model because both take it as an argument.
    this.providesPermissionControllerProvider =
        DoubleCheck.provider(
            ControllerModule_ProvidesPermissionControllerFactory.create(builder.controllerModule));

    // All seven arguments are assigned above this step. Worked trace: the first get() on this
    // provider asks the search model, which creates the bus and the application; it then asks the
    // API client factory, which creates DeviceContext; then the permission controller and the
    // local store. The bus, the application and DeviceContext are each built once, and the later
    // requests reuse them.
    this.providesLocationSearchControllerProvider =
        DoubleCheck.provider(
            ControllerModule_ProvidesLocationSearchControllerFactory.create(
                builder.controllerModule,
                providesLocationSearchModelProvider,
                providesEventBusProvider,
                provideRalveNorApiClientFactoryProvider,
                providesDeviceContextProvider,
                providesPermissionControllerProvider,
                providesApplicationProvider,
                providesLocalStoreControllerProvider));

    // Gson is assigned here, after the search controller that does not need it, but before the
    // user model that does; moving it below the user model would pass a null provider.
    this.providesGsonProvider =
        DoubleCheck.provider(
            ApplicationSharedModule_ProvidesGsonFactory.create(builder.applicationSharedModule));

    // Depends on Gson, the bus, permissions and the local store, all assigned by now. The user
    // controller, the notification controller and many injectors reuse this one cached model.
    this.providesUserModelProvider =
        DoubleCheck.provider(
            ControllerModule_ProvidesUserModelFactory.create(
                builder.controllerModule,
                providesGsonProvider,
                providesEventBusProvider,
                providesPermissionControllerProvider,
                providesLocalStoreControllerProvider));

    // Takes the user model plus the API client factory. A first get() here can build up to eight
    // other objects: the bus, Gson, the permission controller, the application, the local store,
    // the user model, DeviceContext and the API client factory.
    this.providesUserControllerProvider =
        DoubleCheck.provider(
            ControllerModule_ProvidesUserControllerFactory.create(
                builder.controllerModule,
                providesEventBusProvider,
                providesUserModelProvider,
                providesDeviceContextProvider,
                provideRalveNorApiClientFactoryProvider,
                providesPermissionControllerProvider,
                providesLocalStoreControllerProvider));

    // The last provider assigned, because it depends on the user controller.
    this.providesNotificationControllerProvider =
        DoubleCheck.provider(
            ControllerModule_ProvidesNotificationControllerFactory.create(
                builder.controllerModule, providesUserControllerProvider, providesEventBusProvider));

    // Injectors are created only after every provider exists. The application injector takes nine
    // providers, and it is the sole consumer of the events logging controller and the location
    // search controller.
    this.ralveNorApplicationMembersInjector =
        RalveNorApplication_MembersInjector.create(
            providesEventBusProvider,
            providesDeviceContextProvider,
            providesEventsLoggingControllerProvider,
            providesLocalStoreControllerProvider,
            providesLocationSearchControllerProvider,
            providesLocationSearchModelProvider,
            providesNotificationControllerProvider,
            providesUserControllerProvider,
            providesUserModelProvider);

    // Gson is the adapter's only dependency, so injecting it is cheap even on a cold graph.
    this.slideImageAdapterMembersInjector =
        SlideImageAdapter_MembersInjector.create(providesGsonProvider);

    this.slideImageFragmentMembersInjector =
        SlideImageFragment_MembersInjector.create(providesGsonProvider);

    // The account, promotions and payments fragments receive the same four providers in the same
    // order; only the injector type differs.
    this.accountFragmentMembersInjector =
        AccountFragment_MembersInjector.create(
            providesGsonProvider,
            providesEventBusProvider,
            providesUserControllerProvider,
            providesUserModelProvider);

    // Needs Gson and the user model but not the user controller, so injecting it never builds the
    // API client factory.
    this.shareFragmentMembersInjector =
        ShareFragment_MembersInjector.create(providesGsonProvider, providesUserModelProvider);

    this.promotionsFragmentMembersInjector =
        PromotionsFragment_MembersInjector.create(
            providesGsonProvider,
            providesEventBusProvider,
            providesUserControllerProvider,
            providesUserModelProvider);

    this.paymentsFragmentMembersInjector =
        PaymentsFragment_MembersInjector.create(
            providesGsonProvider,
            providesEventBusProvider,
            providesUserControllerProvider,
            providesUserModelProvider);

    // The only fragment injector that receives DeviceContext and the permission controller.
    this.reservationsFragmentMembersInjector =
        ReservationsFragment_MembersInjector.create(
            providesGsonProvider,
            providesDeviceContextProvider,
            providesEventBusProvider,
            providesPermissionControllerProvider,
            providesUserModelProvider,
            providesUserControllerProvider);

    // Gson is the only dependency, as with the slide image injectors.
    this.walkThroughFrameFragmentMembersInjector =
        WalkThroughFrameFragment_MembersInjector.create(providesGsonProvider);

    // Takes the shared location search model, so filter choices made here are visible to every
    // other holder of that model.
    this.searchFilterFragmentMembersInjector =
        SearchFilterFragment_MembersInjector.create(
            providesGsonProvider, providesEventBusProvider, providesLocationSearchModelProvider);
  }

  /**
   * Fills the application's injected members. Any provider not yet asked is built at this moment,
   * so this call pays for creating the root chains reached from its nine providers.
   */
  @Override
  public void inject(RalveNorApplication application) {
    ralveNorApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Delegates to the adapter's injector, which reads only the cached Gson.
   */
  @Override
  public void inject(SlideImageAdapter adapter) {
    slideImageAdapterMembersInjector.injectMembers(adapter);
  }

  /**
   * Calling this again on another fragment injects the same cached Gson instance.
   */
  @Override
  public void inject(SlideImageFragment fragment) {
    slideImageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * May trigger creation of the user controller chain if nothing has requested it yet.
   */
  @Override
  public void inject(AccountFragment fragment) {
    accountFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShareFragment fragment) {
    shareFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PromotionsFragment fragment) {
    promotionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PaymentsFragment fragment) {
    paymentsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Injects six shared providers, including DeviceContext, which requires the application object
   * to exist.
   */
  @Override
  public void inject(ReservationsFragment fragment) {
    reservationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WalkThroughFrameFragment fragment) {
    walkThroughFrameFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The search model handed out here is the same one used by the application and the MainActivity
   * child.
   */
  @Override
  public void inject(SearchFilterFragment fragment) {
    searchFilterFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Returns a new child on every call; it keeps only the checked module.
   */
  @Override
  public UserComponent plus(UserModule module) {
    return new UserComponentImpl(module);
  }

  /**
   * Each call builds a fresh child whose own DoubleCheck providers start empty. A recreated
   * MainActivity that calls plus again therefore gets a new picker, map fragment and viewmodel but
   * the same root user controller and bus.
   */
  @Override
  public MainActivityComponent plus(MainActivityModule module) {
    return new MainActivityComponentImpl(module);
  }

  /**
   * New child per call; it adds no providers of its own, only the four shared ones every activity
   * child forwards.
   */
  @Override
  public ImageViewerActivityComponent plus(ImageViewerActivityModule module) {
    return new ImageViewerActivityComponentImpl(module);
  }

  /**
   * Each child gets its own cached sign-in viewmodel, built from the root user controller and bus.
   */
  @Override
  public SignInUpActivityComponent plus(SignInUpActivityModule module) {
    return new SignInUpActivityComponentImpl(module);
  }

  /**
   * New child per call; all six providers it forwards are root ones, so nothing is cached per
   * screen.
   */
  @Override
  public AddUpdateCreditCardComponent plus(AddUpdateCreditCardActivityModule module) {
    return new AddUpdateCreditCardComponentImpl(module);
  }

  /**
   * Same shape as the credit card child: six root providers forwarded to the activity.
   */
  @Override
  public AddUpdateVehicleActivityComponent plus(AddUpdateVehicleActivityModule module) {
    return new AddUpdateVehicleActivityComponentImpl(module);
  }

  /**
   * Besides the user providers, this child forwards the location search model, so the purchase
   * screen sees the same search state as the main screen.
   */
  @Override
  public PurchaseComponent plus(PurchaseActivityModule module) {
    return new PurchaseComponentImpl(module);
  }

  /**
   * New child per call, forwarding six root providers.
   */
  @Override
  public ReservationDetailComponent plus(ReservationDetailActivityModule module) {
    return new ReservationDetailComponentImpl(module);
  }

  /**
   * Forwards only the bus, Gson, local store and permission providers, so injecting the splash
   * screen never builds the user or network chains.
   */
  @Override
  public SplashComponent plus(SplashActivityModule module) {
    return new SplashComponentImpl(module);
  }

  /**
   * Same four providers as the splash child.
   */
  @Override
  public WalkThroughActivityComponent plus(WalkThroughActivityModule module) {
    return new WalkThroughActivityComponentImpl(module);
  }

  /**
   * New child per call; forwards the four base providers plus the user controller and user model.
   */
  @Override
  public ReviewComponent plus(ReviewActivityModule module) {
    return new ReviewComponentImpl(module);
  }

  /**
   * New child per call with the same six root providers as the review child.
   */
  @Override
  public LocationDetailComponent plus(LocationDetailActivityModule module) {
    return new LocationDetailComponentImpl(module);
  }

  /**
   * New child per call; nothing in it is cached per screen.
   */
  @Override
  public VehiclesActivityComponent plus(VehiclesActivityModule module) {
    return new VehiclesActivityComponentImpl(module);
  }

  /**
   * New child per call forwarding six root providers.
   */
  @Override
  public FavoriteLocationsActivityComponent plus(FavoriteLocationsActivityModule module) {
    return new FavoriteLocationsActivityComponentImpl(module);
  }

  /**
   * New child per call forwarding six root providers, including both user providers.
   */
  @Override
  public PaymentsActivityComponent plus(PaymentsActivityModule module) {
    return new PaymentsActivityComponentImpl(module);
  }

  /**
   * Collects the four modules. Setters may be called in any order, and a second call to the same
   * setter replaces the earlier module.
   */
  public static final class Builder {
    private ApplicationSharedModule applicationSharedModule;

    private ApplicationModule applicationModule;

    private ControllerModule controllerModule;

    private NetworkModule networkModule;

    private Builder() {}

    public ApplicationComponent build() {
      // A missing shared module is filled with a default instance, so setting it is optional.
      if (applicationSharedModule == null) {
        this.applicationSharedModule = new ApplicationSharedModule();
      }
      // ApplicationModule has no default; build() throws IllegalStateException naming the class if
      // it was never set.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Optional like the shared module: a default instance is created when none was given.
      if (controllerModule == null) {
        this.controllerModule = new ControllerModule();
      }
      // Required like ApplicationModule; without it build() throws before any component exists.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // The builder's modules are read only during initialize. Calling build() again on the same
      // builder creates a second, independent component.
      return new DaggerApplicationComponent(this);
    }

    /**
     * checkNotNull throws on null, so a null argument fails here and cannot fall through to the
     * default in build().
     */
    public Builder applicationSharedModule(ApplicationSharedModule applicationSharedModule) {
      this.applicationSharedModule = Preconditions.checkNotNull(applicationSharedModule);
      return this;
    }

    /**
     * Rejects null immediately; the other missing-module failure happens later, in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    // The module is not used by this component; only the argument is checked.
    @Deprecated
    public Builder deviceSystemServiceModule(DeviceSystemServiceModule deviceSystemServiceModule) {
      Preconditions.checkNotNull(deviceSystemServiceModule);
      return this;
    }

    /**
     * Null is rejected here; leaving it unset is rejected in build().
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Overrides the default that build() would otherwise create.
     */
    public Builder controllerModule(ControllerModule controllerModule) {
      this.controllerModule = Preconditions.checkNotNull(controllerModule);
      return this;
    }
  }

  /**
   * Child component that holds its module and offers nothing else here: it has no providers and no
   * injectors.
   */
  private final class UserComponentImpl implements UserComponent {
    private final UserModule userModule;

    private UserComponentImpl(UserModule module) {
      // The null check is the only work done when this child is created.
      this.userModule = Preconditions.checkNotNull(module);
    }
  }

  /**
   * Child for MainActivity. It reuses eight root providers and adds eight of its own, built from
   * its module, that are cached once per child instance.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private final MainActivityModule mainActivityModule;

    /**
     * These fields hold the same provider objects as the root's fields, so a get() through them
     * returns the root's cached instances.
     */
    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<LocationSearchModel> providesLocationSearchModelProvider;

    private Provider<UserModel> providesUserModelProvider;

    private Provider<NotificationController> providesNotificationControllerProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    /**
     * Cached per child, so two MainActivity children each have their own picker.
     */
    private Provider<DatetimeRangerPicker> providesDatetimeRangePickerProvider;

    private Provider<ImageAssetsUtility> providesImageAssetsUtilityProvider;

    private Provider<InvisibleMapInfoWindowAdapter> providesMapInfoWindowAdapterProvider;

    /**
     * Per child as well: each plus call yields a component that creates its own map fragment on
     * first request.
     */
    private Provider<MapFragment> providesMapFragmentProvider;

    private Provider<MapIdleDetector> providesMapIdleDetectorProvider;

    private Provider<GooglePlaceAutocompleteApi> providesGooglePlaceAutocompleteApiProvider;

    private Provider<GooglePlaceAutocompleteApiClient> providesGooglePlaceAutocompleteApiClientProvider;

    /**
     * Combines root models with this child's autocomplete client; cached once per child.
     */
    private Provider<MainActivityViewmodel> providesMainViewmodelProvider;

    private Provider<UserController> providesUserControllerProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    /**
     * The module is null-checked before initialize so that no module factory receives a null
     * module.
     */
    private MainActivityComponentImpl(MainActivityModule module) {
      this.mainActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModule) {

      // A plain copy of the root reference; no new caching layer is added around it.
      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocationSearchModelProvider =
          DaggerApplicationComponent.this.providesLocationSearchModelProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      this.providesNotificationControllerProvider =
          DaggerApplicationComponent.this.providesNotificationControllerProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      // Reads the root fields directly rather than the local copies; both refer to the same
      // provider objects, so the picker shares the root search model and bus.
      this.providesDatetimeRangePickerProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvidesDatetimeRangePickerFactory.create(
                  mainActivityModule,
                  DaggerApplicationComponent.this.providesLocationSearchModelProvider,
                  DaggerApplicationComponent.this.providesEventBusProvider));

      // Depends only on the module, so its first get() builds nothing else in the graph.
      this.providesImageAssetsUtilityProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvidesImageAssetsUtilityFactory.create(mainActivityModule));

      // Module-only as well.
      this.providesMapInfoWindowAdapterProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvidesMapInfoWindowAdapterFactory.create(mainActivityModule));

      // Module-only; the map fragment is held for this child's lifetime once created.
      this.providesMapFragmentProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvidesMapFragmentFactory.create(mainActivityModule));

      // Takes the root bus in addition to the module.
      this.providesMapIdleDetectorProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvidesMapIdleDetectorFactory.create(
                  mainActivityModule, DaggerApplicationComponent.this.providesEventBusProvider));

      // Must be assigned before the autocomplete client step, which takes this provider as an
      // argument.
      this.providesGooglePlaceAutocompleteApiProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvidesGooglePlaceAutocompleteApiFactory.create(mainActivityModule));

      // Uses the child's own autocomplete API provider, which is why that assignment comes first;
      // reordering would hand the client factory null.
      this.providesGooglePlaceAutocompleteApiClientProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvidesGooglePlaceAutocompleteApiClientFactory.create(
                  mainActivityModule,
                  DaggerApplicationComponent.this.providesEventBusProvider,
                  providesGooglePlaceAutocompleteApiProvider));

      // Assigned after the autocomplete client it depends on. Its first get() may build the root
      // user controller chain as well as this child's client and API.
      this.providesMainViewmodelProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvidesMainViewmodelFactory.create(
                  mainActivityModule,
                  DaggerApplicationComponent.this.providesLocationSearchModelProvider,
                  DaggerApplicationComponent.this.providesUserModelProvider,
                  DaggerApplicationComponent.this.providesUserControllerProvider,
                  providesGooglePlaceAutocompleteApiClientProvider,
                  DaggerApplicationComponent.this.providesEventBusProvider));

      // Takes fourteen providers, each assigned above; the argument types differ, so passing them
      // in the wrong order would not compile.
      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesDatetimeRangePickerProvider,
              providesImageAssetsUtilityProvider,
              providesMapInfoWindowAdapterProvider,
              providesLocationSearchModelProvider,
              providesMapFragmentProvider,
              providesMapIdleDetectorProvider,
              providesNotificationControllerProvider,
              providesMainViewmodelProvider,
              providesUserControllerProvider,
              providesUserModelProvider);
    }

    /**
     * Injecting a second MainActivity through the same child gives it the same picker, map
     * fragment and viewmodel as the first.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * The smallest activity child: it forwards only the bus, Gson, local store and permission
   * providers.
   */
  private final class ImageViewerActivityComponentImpl implements ImageViewerActivityComponent {
    private final ImageViewerActivityModule imageViewerActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private MembersInjector<ImageViewerActivity> imageViewerActivityMembersInjector;

    /**
     * Checks the module before wiring, though the module itself is not used to build anything
     * here.
     */
    private ImageViewerActivityComponentImpl(ImageViewerActivityModule module) {
      this.imageViewerActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    private void initialize(final ImageViewerActivityModule imageViewerActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      // All four providers are root ones, so injection adds no per-screen objects.
      this.imageViewerActivityMembersInjector =
          ImageViewerActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider);
    }

    @Override
    public void inject(ImageViewerActivity activity) {
      imageViewerActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child for sign-in and sign-up; its only screen-level provider is the viewmodel.
   */
  private final class SignInUpActivityComponentImpl implements SignInUpActivityComponent {
    private final SignInUpActivityModule signInUpActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    /**
     * Cached per child instance, not per application.
     */
    private Provider<SignInUpActivityViewmodel> providesSigninActivityViewmodelProvider;

    private Provider<UserController> providesUserControllerProvider;

    private Provider<UserModel> providesUserModelProvider;

    private MembersInjector<SignInUpActivity> signInUpActivityMembersInjector;

    private SignInUpActivityComponentImpl(SignInUpActivityModule module) {
      this.signInUpActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignInUpActivityModule signInUpActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      // Reads the root user controller field directly, so it does not depend on the local copy
      // that is assigned below.
      this.providesSigninActivityViewmodelProvider =
          DoubleCheck.provider(
              SignInUpActivityModule_ProvidesSigninActivityViewmodelFactory.create(
                  signInUpActivityModule,
                  DaggerApplicationComponent.this.providesUserControllerProvider,
                  DaggerApplicationComponent.this.providesEventBusProvider));

      // Assigned after the viewmodel step; this is fine because that step read the root field
      // instead of this one.
      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      // The local copies all exist by now, so the injector receives no null provider.
      this.signInUpActivityMembersInjector =
          SignInUpActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesSigninActivityViewmodelProvider,
              providesUserControllerProvider,
              providesUserModelProvider);
    }

    @Override
    public void inject(SignInUpActivity activity) {
      signInUpActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child for the credit card screen; it forwards six root providers and builds nothing of its
   * own.
   */
  private final class AddUpdateCreditCardComponentImpl implements AddUpdateCreditCardComponent {
    private final AddUpdateCreditCardActivityModule addUpdateCreditCardActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private Provider<UserModel> providesUserModelProvider;

    private Provider<UserController> providesUserControllerProvider;

    private MembersInjector<AddUpdateCreditCardActivity> addUpdateCreditCardActivityMembersInjector;

    private AddUpdateCreditCardComponentImpl(AddUpdateCreditCardActivityModule module) {
      this.addUpdateCreditCardActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    private void initialize(final AddUpdateCreditCardActivityModule addUpdateCreditCardActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      // Passes the user model before the user controller, matching this injector's parameter
      // types.
      this.addUpdateCreditCardActivityMembersInjector =
          AddUpdateCreditCardActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesUserModelProvider,
              providesUserControllerProvider);
    }

    @Override
    public void inject(AddUpdateCreditCardActivity activity) {
      addUpdateCreditCardActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Same structure as the credit card child, with its own injector type.
   */
  private final class AddUpdateVehicleActivityComponentImpl implements AddUpdateVehicleActivityComponent {
    private final AddUpdateVehicleActivityModule addUpdateVehicleActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private Provider<UserModel> providesUserModelProvider;

    private Provider<UserController> providesUserControllerProvider;

    private MembersInjector<AddUpdateVehicleActivity> addUpdateVehicleActivityMembersInjector;

    private AddUpdateVehicleActivityComponentImpl(AddUpdateVehicleActivityModule module) {
      this.addUpdateVehicleActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    private void initialize(final AddUpdateVehicleActivityModule addUpdateVehicleActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      this.addUpdateVehicleActivityMembersInjector =
          AddUpdateVehicleActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesUserModelProvider,
              providesUserControllerProvider);
    }

    @Override
    public void inject(AddUpdateVehicleActivity activity) {
      addUpdateVehicleActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child for the purchase screen; it is the only activity child outside MainActivity that
   * forwards the location search model.
   */
  private final class PurchaseComponentImpl implements PurchaseComponent {
    private final PurchaseActivityModule purchaseActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private Provider<UserModel> providesUserModelProvider;

    private Provider<LocationSearchModel> providesLocationSearchModelProvider;

    private Provider<UserController> providesUserControllerProvider;

    private MembersInjector<PurchaseActivity> purchaseActivityMembersInjector;

    private PurchaseComponentImpl(PurchaseActivityModule module) {
      this.purchaseActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    private void initialize(final PurchaseActivityModule purchaseActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      this.providesLocationSearchModelProvider =
          DaggerApplicationComponent.this.providesLocationSearchModelProvider;

      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      // Seven root providers, so the purchase screen shares user and search state with the rest of
      // the app.
      this.purchaseActivityMembersInjector =
          PurchaseActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesUserModelProvider,
              providesLocationSearchModelProvider,
              providesUserControllerProvider);
    }

    @Override
    public void inject(PurchaseActivity activity) {
      purchaseActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child for reservation details, forwarding six root providers.
   */
  private final class ReservationDetailComponentImpl implements ReservationDetailComponent {
    private final ReservationDetailActivityModule reservationDetailActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private Provider<UserController> providesUserControllerProvider;

    private Provider<UserModel> providesUserModelProvider;

    private MembersInjector<ReservationDetailActivity> reservationDetailActivityMembersInjector;

    private ReservationDetailComponentImpl(ReservationDetailActivityModule module) {
      this.reservationDetailActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReservationDetailActivityModule reservationDetailActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      // Here the user controller precedes the user model, following this injector's parameter
      // list.
      this.reservationDetailActivityMembersInjector =
          ReservationDetailActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesUserControllerProvider,
              providesUserModelProvider);
    }

    @Override
    public void inject(ReservationDetailActivity activity) {
      reservationDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child for the splash screen with only the four base providers; injection never requests the
   * user chain.
   */
  private final class SplashComponentImpl implements SplashComponent {
    private final SplashActivityModule splashActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private SplashComponentImpl(SplashActivityModule module) {
      this.splashActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    private void initialize(final SplashActivityModule splashActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Same four-provider shape as the splash child.
   */
  private final class WalkThroughActivityComponentImpl implements WalkThroughActivityComponent {
    private final WalkThroughActivityModule walkThroughActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private MembersInjector<WalkThroughActivity> walkThroughActivityMembersInjector;

    private WalkThroughActivityComponentImpl(WalkThroughActivityModule module) {
      this.walkThroughActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    private void initialize(final WalkThroughActivityModule walkThroughActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.walkThroughActivityMembersInjector =
          WalkThroughActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider);
    }

    @Override
    public void inject(WalkThroughActivity activity) {
      walkThroughActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child for the review screen, forwarding the base providers plus both user providers.
   */
  private final class ReviewComponentImpl implements ReviewComponent {
    private final ReviewActivityModule reviewActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private Provider<UserController> providesUserControllerProvider;

    private Provider<UserModel> providesUserModelProvider;

    private MembersInjector<ReviewActivity> reviewActivityMembersInjector;

    private ReviewComponentImpl(ReviewActivityModule module) {
      this.reviewActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReviewActivityModule reviewActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      this.reviewActivityMembersInjector =
          ReviewActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesUserControllerProvider,
              providesUserModelProvider);
    }

    @Override
    public void inject(ReviewActivity activity) {
      reviewActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child for location details, with the same six root providers as the review child.
   */
  private final class LocationDetailComponentImpl implements LocationDetailComponent {
    private final LocationDetailActivityModule locationDetailActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private Provider<UserController> providesUserControllerProvider;

    private Provider<UserModel> providesUserModelProvider;

    private MembersInjector<LocationDetailActivity> locationDetailActivityMembersInjector;

    private LocationDetailComponentImpl(LocationDetailActivityModule module) {
      this.locationDetailActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocationDetailActivityModule locationDetailActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      this.locationDetailActivityMembersInjector =
          LocationDetailActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesUserControllerProvider,
              providesUserModelProvider);
    }

    @Override
    public void inject(LocationDetailActivity activity) {
      locationDetailActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child for the vehicles list, forwarding six root providers.
   */
  private final class VehiclesActivityComponentImpl implements VehiclesActivityComponent {
    private final VehiclesActivityModule vehiclesActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private Provider<UserController> providesUserControllerProvider;

    private Provider<UserModel> providesUserModelProvider;

    private MembersInjector<VehiclesActivity> vehiclesActivityMembersInjector;

    private VehiclesActivityComponentImpl(VehiclesActivityModule module) {
      this.vehiclesActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VehiclesActivityModule vehiclesActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      this.vehiclesActivityMembersInjector =
          VehiclesActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesUserControllerProvider,
              providesUserModelProvider);
    }

    @Override
    public void inject(VehiclesActivity activity) {
      vehiclesActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child for favourite locations, forwarding six root providers.
   */
  private final class FavoriteLocationsActivityComponentImpl implements FavoriteLocationsActivityComponent {
    private final FavoriteLocationsActivityModule favoriteLocationsActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private Provider<UserModel> providesUserModelProvider;

    private Provider<UserController> providesUserControllerProvider;

    private MembersInjector<FavoriteLocationsActivity> favoriteLocationsActivityMembersInjector;

    private FavoriteLocationsActivityComponentImpl(FavoriteLocationsActivityModule module) {
      this.favoriteLocationsActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FavoriteLocationsActivityModule favoriteLocationsActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      // The user controller is passed before the user model here, the reverse of the order in
      // which the fields were assigned.
      this.favoriteLocationsActivityMembersInjector =
          FavoriteLocationsActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesUserControllerProvider,
              providesUserModelProvider);
    }

    @Override
    public void inject(FavoriteLocationsActivity activity) {
      favoriteLocationsActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child for the payments screen, forwarding six root providers; the payments fragment injected
   * by the root receives the same user model and controller instances.
   */
  private final class PaymentsActivityComponentImpl implements PaymentsActivityComponent {
    private final PaymentsActivityModule paymentsActivityModule;

    private Provider<EventBus> providesEventBusProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<ILocalStoreController> providesLocalStoreControllerProvider;

    private Provider<PermissionController> providesPermissionControllerProvider;

    private Provider<UserController> providesUserControllerProvider;

    private Provider<UserModel> providesUserModelProvider;

    private MembersInjector<PaymentsActivity> paymentsActivityMembersInjector;

    private PaymentsActivityComponentImpl(PaymentsActivityModule module) {
      this.paymentsActivityModule = Preconditions.checkNotNull(module);
      initialize(module);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentsActivityModule paymentsActivityModule) {

      this.providesEventBusProvider = DaggerApplicationComponent.this.providesEventBusProvider;

      this.providesGsonProvider = DaggerApplicationComponent.this.providesGsonProvider;

      this.providesLocalStoreControllerProvider =
          DaggerApplicationComponent.this.providesLocalStoreControllerProvider;

      this.providesPermissionControllerProvider =
          DaggerApplicationComponent.this.providesPermissionControllerProvider;

      this.providesUserControllerProvider =
          DaggerApplicationComponent.this.providesUserControllerProvider;

      this.providesUserModelProvider = DaggerApplicationComponent.this.providesUserModelProvider;

      // The user model comes before the user controller in this injector's argument list.
      this.paymentsActivityMembersInjector =
          PaymentsActivity_MembersInjector.create(
              providesEventBusProvider,
              providesGsonProvider,
              providesLocalStoreControllerProvider,
              providesPermissionControllerProvider,
              providesUserModelProvider,
              providesUserControllerProvider);
    }

    @Override
    public void inject(PaymentsActivity activity) {
      paymentsActivityMembersInjector.injectMembers(activity);
    }
  }
}
