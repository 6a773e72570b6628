/*
 * Declares how the application-wide controllers and models are built, each as a singleton, by
 * passing other bindings into their constructors. The dependencies form a chain: the local store
 * and permission controllers feed both LocationSearchController and UserModel, UserModel feeds
 * UserController, and UserController feeds NotificationController, so the component must build
 * them in that order. Gson, EventBus and RalveNorApiClientFactory are not provided here, and
 * DeviceContext and the application come from ApplicationModule.
 */
package com.ralvenor.mobile.ioc.modules;

import com.google.gson.Gson;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.LocalStoreController;
import com.ralvenor.mobile.controllers.LocationSearchController;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.controllers.NotificationController;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.www.apiclient.RalveNorApiClientFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides the application-wide controllers and models.
 */
@Module
public class ControllerModule {

    /**
     * Bound to the interface ILocalStoreController, so consumers ask for the interface and this
     * method alone decides which implementation they get.
     */
    @Provides
    @Singleton
    public ILocalStoreController providesLocalStoreController(RalveNorApplication application) {
        return new LocalStoreController(application);
    }

    @Provides
    @Singleton
    public LocationSearchModel providesLocationSearchModel(EventBus eventBus, RalveNorApplication application) {
        return new LocationSearchModel(eventBus, application);
    }

    @Provides
    @Singleton
    public PermissionController providesPermissionController() {
        // Takes no dependencies; as a singleton, the same instance is shared by the location
        // search controller, the user model and the user controller.
        return new PermissionController();
    }

    @Provides
    @Singleton
    public LocationSearchController providesLocationSearchController(LocationSearchModel locationSearchModel, EventBus eventBus,
            RalveNorApiClientFactory ralveNorApiClientFactory, DeviceContext deviceContext, PermissionController permissionController,
            RalveNorApplication application, ILocalStoreController localStoreController) {
        // Needs seven dependencies, including the LocationSearchModel singleton, so that this
        // controller and anything else injected with the model share one instance.
        return new LocationSearchController(locationSearchModel, eventBus, ralveNorApiClientFactory, deviceContext,
                permissionController, application, localStoreController);
    }

    @Provides
    @Singleton
    public UserModel providesUserModel(Gson gson, EventBus eventBus, PermissionController permissionController,
            ILocalStoreController localStoreController) {
        return new UserModel(gson, eventBus, permissionController, localStoreController);
    }

    @Provides
    @Singleton
    public UserController providesUserController(EventBus eventBus, UserModel userModel, DeviceContext deviceContext,
            RalveNorApiClientFactory ralveNorApiClientFactory, PermissionController permissionController,
            ILocalStoreController localStoreController) {
        return new UserController(eventBus, userModel, deviceContext, ralveNorApiClientFactory, permissionController,
                localStoreController);
    }

    @Provides
    @Singleton
    public NotificationController providesNotificationController(UserController userController, EventBus eventBus) {
        // Depends on UserController, so requesting it also builds UserModel and the local store
        // and permission controllers if they do not exist yet.
        return new NotificationController(userController, eventBus);
    }
}
