/*
 * Fills an AddUpdateVehicleActivity's fields from six providers stored at construction.
 * injectMembers pulls one value from each provider in turn and assigns it. The two static helpers
 * set a single field each, and create is a factory with the same parameters as the constructor.
 * The activity declares userController and userModel itself and inherits the other four, since it
 * declares none of them.
 */
package com.ralvenor.mobile.activities;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddUpdateVehicleActivity_MembersInjector implements MembersInjector<AddUpdateVehicleActivity> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ILocalStoreController> localStoreControllerProvider;
    private final Provider<PermissionController> permissionControllerProvider;
    private final Provider<UserModel> userModelProvider;
    private final Provider<UserController> userControllerProvider;

    public AddUpdateVehicleActivity_MembersInjector(Provider<EventBus> eventBusProvider,
                                                        Provider<Gson> gsonProvider,
                                                        Provider<ILocalStoreController> localStoreControllerProvider,
                                                        Provider<PermissionController> permissionControllerProvider,
                                                        Provider<UserModel> userModelProvider,
                                                        Provider<UserController> userControllerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.gsonProvider = gsonProvider;
        this.localStoreControllerProvider = localStoreControllerProvider;
        this.permissionControllerProvider = permissionControllerProvider;
        this.userModelProvider = userModelProvider;
        this.userControllerProvider = userControllerProvider;
    }

    @Override
    public void injectMembers(AddUpdateVehicleActivity instance) {
        // A null instance fails with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.eventBus = this.eventBusProvider.get();
            instance.gson = this.gsonProvider.get();
            instance.localStoreController = this.localStoreControllerProvider.get();
            instance.permissionController = this.permissionControllerProvider.get();
            // Because instance is typed as AddUpdateVehicleActivity, this assignment writes the
            // userModel field that the activity itself declares.
            instance.userModel = this.userModelProvider.get();
            instance.userController = this.userControllerProvider.get();
        }
    }

    /**
     * Takes the same six providers in the same order as the constructor.
     */
    public static MembersInjector<AddUpdateVehicleActivity> create(Provider<EventBus> eventBusProvider,
                                                                           Provider<Gson> gsonProvider,
                                                                           Provider<ILocalStoreController> localStoreControllerProvider,
                                                                           Provider<PermissionController> permissionControllerProvider,
                                                                           Provider<UserModel> userModelProvider,
                                                                           Provider<UserController> userControllerProvider) {
        return new AddUpdateVehicleActivity_MembersInjector(eventBusProvider,
                gsonProvider,
                localStoreControllerProvider,
                permissionControllerProvider,
                userModelProvider,
                userControllerProvider);
    }

    /**
     * Sets only userModel, calling get once on the given provider; other fields are untouched.
     */
    public static void injectUserModel(AddUpdateVehicleActivity instance, Provider<UserModel> userModel) {
        instance.userModel = userModel.get();
    }

    /**
     * Sets only userController in the same way, leaving userModel and the inherited fields as they
     * were.
     */
    public static void injectUserController(AddUpdateVehicleActivity instance, Provider<UserController> userController) {
        instance.userController = userController.get();
    }
}
