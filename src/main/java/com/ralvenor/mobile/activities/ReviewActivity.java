/*
 * Review screen for one reservation, chosen by the confirmation intent extra; a second extra says
 * whether the user opened it, which controls the up arrow and whether back does anything. onResume
 * binds the cached reservation from the user model, wrapped in a ReservationItemViewmodel inside a
 * ReviewViewmodel, then refreshes it from the server after the transition; if no cached match
 * exists the screen closes. Review submitted, succeeded and failed events show or dismiss progress
 * and close the screen once the user acknowledges the outcome.
 */
package com.ralvenor.mobile.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ActivityReviewBinding;
import com.ralvenor.mobile.viewmodels.ReservationItemViewmodel;
import com.ralvenor.mobile.viewmodels.ReviewViewmodel;
import com.ralvenor.www.apiclient.events.ReservationRequestFailedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestStartedEvent;
import com.ralvenor.www.apiclient.events.ReservationRequestSucceededEvent;
import com.ralvenor.www.apiclient.events.ReservationReviewFailedEvent;
import com.ralvenor.www.apiclient.events.ReservationReviewSubmittedEvent;
import com.ralvenor.www.apiclient.events.ReservationReviewSucceededEvent;
import com.ralvenor.www.apiclient.formatters.TransactionGetResult;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ReviewActivity extends RalveNorBaseActivity {
    private static String TAG = "ReviewActivity";

    private ActivityReviewBinding binding;

    private ReviewViewmodel viewmodel;

    private String confirmation;

    /**
     * When false, back is ignored and no up arrow is shown, so the screen closes only through the
     * review events or a failed lookup.
     */
    private boolean isUserInitiated = false;

    @Inject
    UserController userController;

    @Inject
    UserModel userModel;

    @Inject
    PermissionController permissionController;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onBackPressed() {
        if(isUserInitiated)finishWithCustomTransaction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review);
        injectDependency();

        confirmation = getIntent().getStringExtra("key_reservation_confirmation");
        isUserInitiated = getIntent().getBooleanExtra("key_is_review_user_initiated", false);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (isUserInitiated) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the cached binding is rebuilt and a fresh fetch is scheduled
        // each time the screen returns to the foreground.
        TransactionGetResult result = null;
        for(TransactionGetResult r : userModel.getAllReservations()){
            if(r.getConfirmation().equals(confirmation)) {
                result = r;
                break;
            }
        }
        if (result != null) {
            refreshBinding(result);
            // The fetch waits one transition animation duration and is skipped when offline,
            // leaving the cached copy bound.
            delayedRun(new Runnable() {
                @Override
                public void run() {
                    if(app.deviceContext.getIsConnected()) {
                        userController.getReservation(confirmation);
                    }
                }
            }, getResources().getInteger(R.integer.transition_animation_duration));
        } else {
            // Closes the screen when the confirmation is not among the cached reservations.
            finishWithCustomTransaction();
        }
    }

    @Override
    public void injectDependency() {
        ButterKnife.bind(this);
        ((RalveNorApplication) getApplication()).createReviewActivityComponent(this).inject(this);
    }

    @Override
    public void clearIocComponents() {
        ((RalveNorApplication) getApplication()).releaseReviewActivityComponent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled = false;
        if (item.getItemId() == android.R.id.home) {
            finishWithCustomTransaction();
            isHandled = true;
        }
        if (isHandled) return true;

        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onReservationRequestFailed(ReservationRequestFailedEvent event) {
        // Any reservation failure closes the screen only while nothing is bound; once a
        // reservation is bound the failure is ignored, and the event's confirmation and request
        // type are not checked.
        if(viewmodel == null || viewmodel.reservation == null) finishWithCustomTransaction();
    }

    @Subscribe
    public void onReservationRequestStarted(ReservationRequestStartedEvent event) {    }

    @Subscribe
    public void onReservationRequestSucceeded(ReservationRequestSucceededEvent event) {
        dismissProgress();
        // Only get results for this confirmation rebind; equals is called on the local string, so
        // a null confirmation inside the event simply fails the match.
        if (event.requestType == ReservationRequestStartedEvent.ReservationRequestType.get &&
                !TextUtils.isEmpty(confirmation) && confirmation.equals(event.reservation.getConfirmation())) {
            refreshBinding(event.reservation);
        }
    }

    @Subscribe
    public void onReservationReviewFailed(ReservationReviewFailedEvent event) {
        dismissProgress();
        // The alert's dismiss action closes the screen, so a failed review ends it once
        // acknowledged.
        final ReviewActivity context = this;
        showAlert(getString(R.string.label_error), event.message, getString(R.string.label_dismiss),
                new Runnable() {
                    @Override
                    public void run() {
                        context.finishWithCustomTransaction();
                    }
                });
    }

    @Subscribe
    public void onReservationReviewSubmitted(ReservationReviewSubmittedEvent event) {
        showProgress(getString(R.string.label_processing));
    }

    @Subscribe
    public void onReservationReviewSucceeded(ReservationReviewSucceededEvent event) {
        dismissProgress();
        // An empty message closes the screen at once; otherwise it closes after the message is
        // dismissed.
        if (TextUtils.isEmpty(event.message)) finishWithCustomTransaction();
        else {
            final ReviewActivity context = this;
            showBasicMessage(event.message, new Runnable() {
                @Override
                public void run() {
                    context.finishWithCustomTransaction();
                }
            });
        }
    }

    /**
     * Builds a fresh ReservationItemViewmodel and wraps it in a new ReviewViewmodel on every call,
     * replacing both along with the binding.
     */
    private void refreshBinding(TransactionGetResult reservation) {
        if (reservation != null) {
            ReservationItemViewmodel _vm = new ReservationItemViewmodel(
                    reservation, //bind reservation view.
                    userController,
                    userModel,
                    permissionController,
                    this);
            viewmodel = new ReviewViewmodel(
                    _vm,
                    isUserInitiated,
                    userController,
                    this);
            binding.setVm(viewmodel);
            binding.executePendingBindings();
        }
    }
}
