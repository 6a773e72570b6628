/*
 * Lists the user's upcoming and past reservations. It refreshes them on pull-to-refresh, after the
 * transition animation and when a cancellation elsewhere asks for it. The reservation lists live
 * in the user model and the controller requests each type separately. A success handler reads only
 * the request type from the event and then copies the matching list from the model into the
 * viewmodel. When the upcoming list holds more than 20 entries, binding is put off until after the
 * transition, so vm can still be null when events arrive. Registration runs from onAttach to
 * onDetach.
 */
package com.ralvenor.mobile.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.FragmentReservationsBinding;
import com.ralvenor.mobile.events.RefreshReservationsAfterCancelRequestedEvent;
import com.ralvenor.mobile.events.ScrollViewBottomReachedEvent;
import com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel;
import com.ralvenor.www.apiclient.events.ReservationRequestFailedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestStartedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestSucceededEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReservationsFragment extends RalveNorBaseFragment {

    @Inject
    EventBus eventBus;
    @Inject
    PermissionController permissionController;
    @Inject
    UserModel userModel;
    @Inject
    UserController userController;
    @Inject
    DeviceContext deviceContext;
    @BindView(R.id.pull_to_refresh)
    MaterialRefreshLayout refreshLayout;
    private FragmentReservationsBinding binding;
    private ReservationsFragmentViewmodel vm;
    private RalveNorBaseActivity context;


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // No view exists yet at attach, so getView() passes null; injectDependency does not use
        // the argument anyway.
        injectDependency(getView());
        // Registers only after injection has set eventBus.
        eventBus.register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register in onAttach.
        eventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The past container is held in a static field: release it with this view so it no longer
        // keeps the activity alive. A container that a newer screen has bound since stays.
        if (DataBindingUtil.findBinding(ReservationsFragmentViewmodel.pastReservationContainer) == binding) {
            ReservationsFragmentViewmodel.pastReservationContainer = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = (RalveNorBaseActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservations, container, false);

        // Large reservation lists are bound only after the transition animation
        if (userModel.getUpcomingReservations() == null || userModel.getUpcomingReservations().size() <= 20) {
            // Binds now when the upcoming list holds 20 entries or fewer, or has not been loaded
            // yet. A list of 21 entries skips this and is bound in the delayed run below.
            setupBinding();
        }

        // Binding runs after inflation so refreshLayout is set before the listener below is
        // attached.
        ButterKnife.bind(this, binding.getRoot());


        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                userController.getReservations(ReservationRequestStartedEvent.ReservationRequestType.upcoming);
                // Both lists are requested; each result is handled separately by
                // onReservationRequestSucceeded.
                userController.getReservations(ReservationRequestStartedEvent.ReservationRequestType.past);
            }
        });
        context.delayedRun(new Runnable() {
            @Override
            public void run() {
                // This test is the opposite of the one above, so for an unchanged list the binding
                // is set up exactly once.
                if (userModel.getUpcomingReservations() != null && userModel.getUpcomingReservations().size() > 20) {
                    setupBinding();
                }
                // Offline, no requests are sent and the lists already in the model stay on screen.
                if (deviceContext.getIsConnected()) {
                    userController.getReservations(ReservationRequestStartedEvent.ReservationRequestType.upcoming);
                    userController.getReservations(ReservationRequestStartedEvent.ReservationRequestType.past);
                }
            }
        }, getResources().getInteger(R.integer.transition_animation_duration));

        return binding.getRoot();
    }

    @Override
    public void injectDependency(View view) {
        ((RalveNorApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override
    public void clearIocComponents() {

    }

    private void setupBinding() {
        // Uses context, so it must run after onCreateView has assigned it.
        vm = new ReservationsFragmentViewmodel(userModel, userController, permissionController, context);
        binding.setVm(vm);
        binding.executePendingBindings();

    }

    @Subscribe
    public void onReservationRequestFailed(ReservationRequestFailedEvent event) {
        // Any failure, upcoming or past, ends the refresh animation and shows the server message.
        refreshLayout.finishRefresh();
        context.showBasicError(event.message);
    }

    @Subscribe
    public void onReservationRequestSucceeded(ReservationRequestSucceededEvent event) {
        // Only the upcoming result ends the refresh animation; a past result updates its list
        // without touching it.
        if (event.requestType == ReservationRequestStartedEvent.ReservationRequestType.upcoming) {
            // vm is null while a large list is still waiting for the delayed binding, and
            // refreshLayout is null until a view is bound.
            if (vm != null) {
                vm.setActiveReservations(userModel.getUpcomingReservations());
            }
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else if (event.requestType == ReservationRequestStartedEvent.ReservationRequestType.past) {
            if (vm != null) {
                vm.setPastReservations(userModel.getPastReservations());
            }
        }
    }

    /**
     * Sticky, so a request posted before this fragment registers is still delivered when onAttach
     * registers it.
     */
    @Subscribe(sticky = true)
    public void onRefreshReservationsAfterCancelRequested(RefreshReservationsAfterCancelRequestedEvent event) {

        // Registration starts at attach, before ButterKnife fills refreshLayout, so it can be null
        // here.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

        userController.getReservations(ReservationRequestStartedEvent.ReservationRequestType.upcoming);
        userController.getReservations(ReservationRequestStartedEvent.ReservationRequestType.past);
        // Removed so that the next registration does not trigger the same refresh again.
        eventBus.removeStickyEvent(event);
    }

    @Subscribe
    public void onScrollViewBottomReached(ScrollViewBottomReachedEvent event) {
          // Asks the viewmodel to show more past reservations once the list has been scrolled to
          // the bottom.
          vm.showMorePastReservations();
    }
}
