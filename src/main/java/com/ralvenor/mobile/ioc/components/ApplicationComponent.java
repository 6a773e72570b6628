/*
 * Root Dagger graph of the app, scoped @Singleton and assembled from the shared, application,
 * device service, network and controller modules. Fragments, the slide image adapter and the
 * application call inject on it directly. Each activity screen gets a child subcomponent through a
 * plus method that takes that screen's module. Subcomponents see every binding of this graph, so
 * singleton-scoped objects are the same instances in fragments and in activities.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.adapters.SlideImageAdapter;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.fragments.AccountFragment;
import com.ralvenor.mobile.fragments.PaymentsFragment;
import com.ralvenor.mobile.fragments.PromotionsFragment;
import com.ralvenor.mobile.fragments.ReservationsFragment;
import com.ralvenor.mobile.fragments.SearchFilterFragment;
import com.ralvenor.mobile.fragments.ShareFragment;
import com.ralvenor.mobile.fragments.SlideImageFragment;
import com.ralvenor.mobile.fragments.WalkThroughFrameFragment;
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
import com.ralvenor.www.shared.ioc.ApplicationSharedModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationSharedModule.class, ApplicationModule.class, DeviceSystemServiceModule.class, NetworkModule.class, ControllerModule.class})
public interface ApplicationComponent {
    // application, fragments and adapters injected directly
    void inject(RalveNorApplication ralvenorApplication);

    // Java chooses among these overloads by the argument's static type at compile time. Calling
    // inject with a subclass of one of these fragments fills only the fields declared on the
    // listed type and its superclasses.
    void inject(SearchFilterFragment searchFilterFragment);

    void inject(ReservationsFragment reservationsFragment);

    void inject(SlideImageFragment slideImageFragment);

    void inject(WalkThroughFrameFragment walkThroughFrameFragment);

    void inject(ShareFragment shareFragment);

    void inject(AccountFragment accountFragments);

    void inject(PaymentsFragment paymentsFragment);

    void inject(SlideImageAdapter slideImageAdapter);

    void inject(PromotionsFragment promotionsFragment);

    // deps on subcomponents / activities marked as subcomponents
    SignInUpActivityComponent plus(SignInUpActivityModule module);

    // Each plus call builds a new subcomponent from the given module. Its @ActivityScope objects
    // live only as long as the caller keeps that subcomponent, and it can still read every binding
    // of this graph.
    MainActivityComponent plus(MainActivityModule module);

    LocationDetailComponent plus(LocationDetailActivityModule module);

    PaymentsActivityComponent plus(PaymentsActivityModule module);

    VehiclesActivityComponent plus(VehiclesActivityModule module);

    AddUpdateVehicleActivityComponent plus(AddUpdateVehicleActivityModule module);

    PurchaseComponent plus(PurchaseActivityModule module);

    // UserComponent uses @UserScope instead of @ActivityScope, so its objects follow the lifetime
    // of whoever holds the returned component.
    UserComponent plus(UserModule userModule);

    AddUpdateCreditCardComponent plus(AddUpdateCreditCardActivityModule addUpdateCreditCardModule);

    SplashComponent plus(SplashActivityModule splashModule);

    FavoriteLocationsActivityComponent plus(FavoriteLocationsActivityModule module);

    ReviewComponent plus(ReviewActivityModule module);

    WalkThroughActivityComponent plus(WalkThroughActivityModule module);

    ReservationDetailComponent plus(ReservationDetailActivityModule module);

    ImageViewerActivityComponent plus(ImageViewerActivityModule module);

}
