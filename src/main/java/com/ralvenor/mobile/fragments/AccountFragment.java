/*
 * Shows the user's account settings through a data-bound UserSettingsViewmodel. On attach it pulls
 * its dependencies from the application component and registers on the EventBus, and it
 * unregisters on detach, so it hears bus events only while attached. onCreateView inflates the
 * layout and builds the viewmodel, and onResume asks that viewmodel to refresh the user. When a
 * retrieve-all request for favorite locations or vehicles succeeds, it builds a fresh viewmodel
 * and rebinds it, so the screen shows the newly loaded data.
 */
package com.ralvenor.mobile.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.FragmentAccountBinding;
import com.ralvenor.mobile.viewmodels.UserSettingsViewmodel;
import com.ralvenor.www.apiclient.events.FavoriteLocationDataRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.VehicleDataRequestSucceededEvent;
import com.ralvenor.www.apiclient.helpers.FavoriteLocationsDataRequestType;
import com.ralvenor.www.apiclient.helpers.VehicleDataRequestType;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountFragment extends RalveNorBaseFragment {

    /**
     * Set by injectDependency; it stays null until onAttach has run it.
     */
    @Inject
    EventBus eventBus;

    @Inject
    UserModel userModel;

    @Inject
    UserController userController;

    /**
     * The host activity, cached in onCreateView and handed to each new viewmodel.
     */
    private RalveNorBaseActivity context;
    /**
     * Replaced by each setupBinding call, so it always points at the viewmodel currently bound to
     * the layout.
     */
    private UserSettingsViewmodel vm;
    private FragmentAccountBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection must come first: eventBus is null until the component fills it, and
        // registering on null would throw. The view argument is ignored by this class's
        // injectDependency.
        injectDependency(null);
        // Registering exposes the two @Subscribe methods below to matching events until onDetach
        // unregisters.
        eventBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The cast requires the host activity to be a RalveNorBaseActivity, or a
        // ClassCastException follows.
        context = (RalveNorBaseActivity) getActivity();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        // Runs after context and binding are both assigned, since setupBinding reads both.
        setupBinding();

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in onAttach; without it the bus would keep delivering
        // events to a detached fragment.
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        // The base class first shows the no-network overlay if the device is offline.
        super.onResume();

        // The null check skips the refresh if no viewmodel has been built yet.
        if (vm != null) {
            vm.refreshUser();
        }
    }

    @Override
    public void clearIocComponents() { }

    @Override
    public void injectDependency(View view) {
        ((RalveNorApplication) getContext().getApplicationContext())
                .getApplicationComponent().inject(this);
    }

    /**
     * Builds a new viewmodel from the injected model and controller, then binds it at once with
     * executePendingBindings rather than waiting for the next frame.
     */
    private void setupBinding() {
        vm = new UserSettingsViewmodel(userModel, userController, context);
        binding.setVm(vm);
        binding.executePendingBindings();
    }

    @Subscribe
    public void favoriteLocationsLoaded(FavoriteLocationDataRequestSucceededEvent event) {
        // Only a retrieveAll request rebuilds the screen; other favorite-location request types
        // are ignored.
        if (event.options.type == FavoriteLocationsDataRequestType.retrieveAll) {
            setupBinding();
        }
    }

    @Subscribe
    public void vehicleDataRequestSucceeded(VehicleDataRequestSucceededEvent event) {
        // Same filter as for favorites: only a vehicle retrieveAll success triggers a rebind.
        if (event.options.type == VehicleDataRequestType.retrieveAll) {
            setupBinding();
        }
    }
}
