/*
 * Shows one reservation, chosen by the confirmation string in the launching intent, and keeps it
 * current through event-bus callbacks. onCreate binds the views, injects dependencies and wires
 * pull-to-refresh. onResume calls initializeView, which binds the cached reservation from the user
 * model (or an empty placeholder) and asks the user controller for a fresh copy. Request results
 * come back as started, succeeded and failed events, filtered by confirmation and request type,
 * and a matching success rebuilds the view model through refreshBinding. The static
 * DeviceContext.currentSelectedVehicleId is reset in onCreate and read on each resume to send a
 * pending vehicle change.
 */
package com.ralvenor.mobile.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ActivityReservationDetailBinding;
import com.ralvenor.mobile.events.ActivityDataEvent;
import com.ralvenor.mobile.events.LocationImageClickedEvent;
import com.ralvenor.mobile.events.RefreshReservationsAfterCancelRequestedEvent;
import com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel;
import com.ralvenor.mobile.viewmodels.ReservationItemViewmodel;
import com.ralvenor.www.apiclient.events.ReservationRequestFailedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestStartedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.UserRequestSucceededEvent;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.apiclient.formatters.TransactionGetResult;
import com.ralvenor.www.apiclient.helpers.UserRequestType;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ReservationDetailActivity extends RalveNorBaseActivity {
    private static String TAG = "ReservationDetailActivity";

    private ActivityReservationDetailBinding binding;

    private ReservationItemViewmodel viewmodel;

    /**
     * Becomes true only once a logged-in user is present, so the cached lookup and first fetch run
     * once per activity instance; it stays false while nobody is logged in, so a later login event
     * can retry.
     */
    private boolean isInitialized = false;

    /**
     * Confirmation code from the intent extra; the event handlers compare against it to ignore
     * results for other reservations.
     */
    private String confirmation;

    @Inject
    UserController userController;

    @Inject
    UserModel userModel;

    @Inject
    PermissionController permissionController;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.pull_to_refresh)
    MaterialRefreshLayout refreshLayout;

    @Override
    public void onBackPressed(){
        // While the QR code is zoomed, back only leaves zoom mode; a second press leaves the
        // screen.
        if(viewmodel.qrCodeZoomMode.get()){
            viewmodel.qrCodeZoomMode.set(false);
        }
        else backWithCustomTransaction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_reservation_detail);
        injectDependency();
        // Resetting to zero means initializeView sends a vehicle update only after some other code
        // stores a nonzero id while this screen is in the background.
        DeviceContext.currentSelectedVehicleId = 0; //set app-cached vehicleId to default value.

        confirmation = getIntent().getStringExtra("key_reservation_confirmation");

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh needs both a bound reservation and a logged-in user; otherwise the
                // spinner is stopped at once, because no result event will arrive to stop it.
                if(viewmodel != null && userModel.getCurrentUser() != null)
                    userController.getReservation(viewmodel.reservation.getConfirmation());
                else materialRefreshLayout.finishRefresh();
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = false;
        if(item.getItemId() == android.R.id.home){
            // The up arrow follows the same two-step rule as back, but leaves through
            // finishWithCustomTransaction rather than backWithCustomTransaction.
            if(viewmodel.qrCodeZoomMode.get())viewmodel.qrCodeZoomMode.set(false);
            else finishWithCustomTransaction();
            isHandled = true;
        }

        if (isHandled) return true;

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume; the isInitialized guard inside limits the lookup and first fetch
        // to once, while the vehicle update and the favourite switch refresh are checked each
        // time.
        initializeView();
    }

    @Override
    public void injectDependency() {
        ButterKnife.bind(this);
        ((RalveNorApplication) getApplication()).createReservationDetailComponent(this).inject(this);
    }

    @Override
    public void clearIocComponents() {
        ((RalveNorApplication) getApplication()).releaseReservationDetailComponent();
    }

    @Subscribe
    public void onLocationImageClicked(LocationImageClickedEvent event){
        // Opens the image viewer with a shared-element transition and hands it its view model as a
        // sticky event keyed by the viewer's class name, so the viewer can still receive it after
        // it starts.
        Intent intent = new Intent(this, ImageViewerActivity.class);
        startWithSharedTransition(intent, event.view, resourceString(R.string.shared_name_image));

        Location location = viewmodel.reservation.getLocation();
        ImageViewerActivityViewmodel vm = new ImageViewerActivityViewmodel(
                location.getImages(), event.image, location.getDisplayAddress());
        eventBus.postSticky(new ActivityDataEvent(ImageViewerActivity.class.getName(), vm));
    }

    @Subscribe
    public void onReservationRequestFailed(ReservationRequestFailedEvent event){
        // Only failures of get, cancel or vehicle-description requests for this screen's
        // confirmation stop the progress dialog and the refresh spinner and show the message; both
        // confirmation strings must be non-empty to match.
        if(!TextUtils.isEmpty(event.confirmation) &&
                !TextUtils.isEmpty(confirmation) &&
                event.confirmation.equals(confirmation) &&
              (event.requestType == ReservationRequestStartedEvent.ReservationRequestType.get ||
                        event.requestType == ReservationRequestStartedEvent.ReservationRequestType.cancel ||
                        event.requestType == ReservationRequestStartedEvent.ReservationRequestType.newVehicleDescription)){
            dismissProgress();
            showBasicError(event.message);
            refreshLayout.finishRefresh();
        }
    }

    @Subscribe
    public void onReservationRequestStarted(ReservationRequestStartedEvent event){
        // Only cancel and vehicle-description requests show a blocking progress dialog; get
        // requests rely on the pull-to-refresh spinner.
        if(event.requestType == ReservationRequestStartedEvent.ReservationRequestType.cancel ||
                event.requestType == ReservationRequestStartedEvent.ReservationRequestType.newVehicleDescription){
            showProgress(resourceString(R.string.label_processing));
        }
    }

    @Subscribe
    public void onReservationRequestSucceeded(ReservationRequestSucceededEvent event){
        // Progress is dismissed for every success event, including ones for other reservations or
        // other request types.
        dismissProgress();
        if(event.requestType == ReservationRequestStartedEvent.ReservationRequestType.get ||
                event.requestType == ReservationRequestStartedEvent.ReservationRequestType.newVehicleDescription) {
            // A matching get or vehicle-description result replaces the view model, and the
            // integration-pending flag is then read from the newly bound reservation.
            if (event.reservation != null &&
                    !TextUtils.isEmpty(event.reservation.getConfirmation()) &&
                    !TextUtils.isEmpty(confirmation) &&
                    !TextUtils.isEmpty(confirmation) &&
                    event.reservation.getConfirmation().equals(confirmation)) {
                refreshBinding(event.reservation);
                refreshLayout.finishRefresh();
                if(viewmodel.reservation.getIsIntegrationPending()){
                    showBasicMessage(resourceString(R.string.message_reservation_integration_pending));
                }
            }
        }
        else if(event.requestType == ReservationRequestStartedEvent.ReservationRequestType.cancel) {
            // After a cancel, the reservation is fetched again to show its new state, and a sticky
            // event is posted so subscribers that register later still receive the request to
            // reload reservations.
            userController.getReservation(viewmodel.reservation.getConfirmation());
            eventBus.postSticky(new RefreshReservationsAfterCancelRequestedEvent());
        }
    }

    @Subscribe
    public void onUserRequestSucceeded(UserRequestSucceededEvent event){
        // A login that finishes while this screen is waiting without a user runs the
        // initialization that onResume could not complete.
        if(!isInitialized && event.requestOptions.requestType == UserRequestType.login){
            initializeView();
        }
    }

    private void initializeView(){
        if(!isInitialized) {
            TransactionGetResult result = null;
            if (userModel.getCurrentUser() != null) {
                // Set before the lookup so a later login event or resume does not repeat it.
                isInitialized = true;

                // Linear search of the cached reservations by confirmation; the first match wins.
                for (TransactionGetResult r : userModel.getAllReservations()) {
                    if (r.getConfirmation().equals(confirmation)) {
                        result = r;
                        break;
                    }
                }
                if (result != null) {
                    refreshBinding(result);
                    // The refresh waits one transition animation duration and is skipped when
                    // offline, leaving the cached copy on screen.
                    delayedRun(new Runnable() {
                        @Override
                        public void run() {
                            if(app.deviceContext.getIsConnected()) {
                                userController.getReservation(confirmation);
                            }
                        }
                    }, getResources().getInteger(R.integer.transition_animation_duration));
                } else {
                    // Not cached: bind an empty reservation with an empty Location so bindings
                    // that read the location have an object, then fetch from the server.
                    TransactionGetResult _tempResult = new TransactionGetResult();
                    _tempResult.setLocation(new Location());
                    refreshBinding(_tempResult);
                    userController.getReservation(confirmation);
                }
            } else {
                // No user: bind the same empty placeholder without a fetch; onUserRequestSucceeded
                // retries after login.
                TransactionGetResult _tempResult = new TransactionGetResult();
                _tempResult.setLocation(new Location());
                refreshBinding(_tempResult);
            }
        }

        // A vehicle change is sent only when the view model flagged an update and a nonzero
        // vehicle id was stored, e.g. id 42 gives updateVehicleDescription(confirmation, 42);
        // clearing the flag stops a resend on the next resume.
        if(viewmodel != null && viewmodel.vehicleUpdateInProgress &&
                viewmodel.reservation != null && DeviceContext.currentSelectedVehicleId != 0){
            userController.updateVehicleDescription(viewmodel.reservation.getConfirmation(),
                    DeviceContext.currentSelectedVehicleId);
            viewmodel.vehicleUpdateInProgress = false;
        }

        if(viewmodel != null && viewmodel.favLocationSwitch != null) viewmodel.favLocationSwitch.refresh();
    }

    /**
     * Each call builds a new view model instead of updating the old one, so any state held by the
     * previous view model is dropped when the reference is replaced.
     */
    private void refreshBinding(TransactionGetResult reservation){
        if(reservation != null) {
            viewmodel = new ReservationItemViewmodel(
                    reservation, //bind reservation view.
                    userController,
                    userModel,
                    permissionController,
                    this);
            binding.setVm(viewmodel);
            // Applies the new bindings immediately rather than on the next frame, so the screen
            // shows the new reservation right away.
            binding.executePendingBindings();
        }
    }
}
