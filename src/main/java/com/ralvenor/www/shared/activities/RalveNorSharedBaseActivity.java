/*
 * Base activity that gives screens shared UI helpers: posting work to the main thread, scrolling a
 * view into sight, data-bound alert dialogs, timed overlay banners, soft keyboard control,
 * progress dialogs, toasts, snackbars, and starting or finishing activities with slide
 * transitions. It keeps at most one alert dialog and one progress dialog, and each show call
 * dismisses the previous one first. The no-network banner is built through showCustomOverlay, and
 * the banner's completion callback clears its reference so a later call can show it again. The
 * eventBus field is filled from outside by RalveNorSharedBaseActivity_MembersInjector.
 */
package com.ralvenor.www.shared.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvenor.www.shared.R;
import com.ralvenor.www.shared.Utilities.ViewUtility;
import com.ralvenor.www.shared.databinding.ViewDialogFragmentBinding;
import com.ralvenor.www.shared.viewmodels.AlertDialogViewmodel;
import com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RalveNorSharedBaseActivity extends AppCompatActivity {
    /**
     * Set by injection; it stays null until the injector has run for this instance.
     */
    @Inject
    public EventBus eventBus;

    private MaterialDialog progressDialog;
    private MaterialDialog alertDialog;

    /**
     * Non-null while the no-network banner is on screen, which stops showNoNetworkOverlay from
     * stacking a second one.
     */
    private View noNetworkOverlay;

    public void clearNoNetworkOverlay() {
        noNetworkOverlay = null;
    }

    /**
     * Posts the runnable to the main looper after pDelay milliseconds, so it can be called from
     * any thread.
     */
    public void delayedRun(final Runnable pRun, final int pDelay) {
        new Handler(this.getMainLooper()).postDelayed(pRun, pDelay);
    }

    /**
     * Unlike Activity.runOnUiThread, this always posts, even when already on the main thread, so
     * the runnable runs after the current message finishes.
     */
    public void runOnUIThread(final Runnable pRun) {
        new Handler(RalveNorSharedBaseActivity.this.getMainLooper()).post(pRun);
    }

    /**
     * Scrolls so the target sits at the top of the scroll view's content. Both offsets are
     * measured from the root and then subtracted: with the parent at 300 and the target at 450, it
     * scrolls to 150. This assumes parent is the scroll view's content view. Any null argument
     * does nothing.
     */
    public void ScrollTo(View target, final View parent, final ScrollView scrollView) {
        if (target != null && parent != null && scrollView != null) {
            int parentTop = ViewUtility.getRelativeTop(parent);
            int childTop = ViewUtility.getRelativeTop(target);
            final int childRelativeTop = childTop - parentTop;
            scrollView.smoothScrollTo(0, childRelativeTop);
        }
    }

    public void showAlert(final RalveNorDialogFragmentViewmodel.DialogOptions options) {
        if (TextUtils.isEmpty(options.imageUrl)) {
            showAlertInternal(options);
        } else {
            final RalveNorSharedBaseActivity activity = this;
            // Load the image off the main thread, then show the dialog on it
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Picasso's get() blocks on the download, which is why this runs on an
                        // AsyncTask thread and not on the main thread.
                        options.image = Picasso.with(activity).load(options.imageUrl).get();
                    } catch (IOException e) {
                        // Clearing the URL on failure lets the dialog still appear, just without
                        // the image.
                        options.imageUrl = null;
                    }
                    activity.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            showAlertInternal(options);
                        }
                    });
                }
            });
        }
    }

    /**
     * Replaces any open alert with a new MaterialDialog that inflates view_dialog_fragment and
     * binds it to an AlertDialogViewmodel built from the options. Null options leave the current
     * alert as it is.
     */
    protected void showAlertInternal(RalveNorDialogFragmentViewmodel.DialogOptions options) {
        if (options != null) {
            dismissAlertInternal();
            alertDialog = new MaterialDialog.Builder(RalveNorSharedBaseActivity.this)
                    .customView(R.layout.view_dialog_fragment, false)
                    .show();
            AlertDialogViewmodel viewmodel = new AlertDialogViewmodel(this, alertDialog, options);
            viewmodel.options = options;
            // The layout is bound only after show(), because the custom view has to exist first.
            ViewDialogFragmentBinding binding = (ViewDialogFragmentBinding) DataBindingUtil.bind(alertDialog.getCustomView());
            binding.setVm(viewmodel);
            binding.executePendingBindings();
        }
    }

    /**
     * Dismisses the current alert but keeps the reference, so a later call dismisses the same
     * dialog again.
     */
    public void dismissAlertInternal() {
        if (alertDialog != null)
            alertDialog.dismiss();
    }

    /**
     * Adds overlayView to the activity's content root at (xPos, yPos) and returns it, or returns
     * null when no content root is found. With animate it slides in, and for a positive duration
     * it is removed after that many milliseconds (sliding out when animate is set) before onDone
     * runs. A duration of 0 or less leaves the overlay in place, and onDone never runs.
     */
    public View showCustomOverlay(View overlayView, float xPos, float yPos, int duration, boolean animate, final Runnable onDone) {
        View result = null;
        final RalveNorSharedBaseActivity animContext = this;
        ViewGroup activityContent = (ViewGroup) ViewUtility.getActivityRootView(animContext);
        if (activityContent != null) {
            // Hidden until the slide-in starts, so the view doesn't flash at its final spot before
            // the animation begins.
            overlayView.setVisibility(View.INVISIBLE);

            overlayView.setX(xPos);
            overlayView.setY(yPos);

            activityContent.addView(overlayView);
            result = overlayView;
            if (animate) {
                Animation animGrowNotification = AnimationUtils.loadAnimation(animContext, R.anim.slide_down_in);
                final View finalOverlayView = overlayView;
                animGrowNotification.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        finalOverlayView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                overlayView.startAnimation(animGrowNotification);
            } else {
                overlayView.setVisibility(View.VISIBLE);
            }

            if (duration > 0) {
                final View finalOverlayView1 = overlayView;
                delayedRun(new Runnable() {
                    @Override
                    public void run() {
                        if (animate) {
                            Animation animKillNotification = AnimationUtils.loadAnimation(animContext, R.anim.slide_up_out);
                            animKillNotification.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // The view is hidden and detached only when the slide-out
                                    // ends, so the animation can play fully before onDone fires.
                                    finalOverlayView1.setVisibility(View.GONE);
                                    ViewUtility.removeView(finalOverlayView1);
                                    if (onDone != null)
                                        onDone.run();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            finalOverlayView1.startAnimation(animKillNotification);
                        } else {
                            finalOverlayView1.setVisibility(View.GONE);
                            ViewUtility.removeView(finalOverlayView1);
                            if (onDone != null)
                                onDone.run();
                        }
                    }
                }, duration);
            }
        }
        return result;
    }

    /**
     * Uses the content root as the target view when no focused view is given.
     */
    public void showKeyboard() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        if (activityRootView != null) {
            showKeyboard(activityRootView);
        }
    }

    public void showKeyboard(View focusedView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        if (activityRootView != null) {
            RalveNorSharedBaseActivity.this.hideKeyboard(activityRootView);
        }
    }

    public void hideKeyboard(View focusedView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs only the window token of any view in the window, not the view that actually
        // has focus.
        if (imm != null)
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    /**
     * Shows the no-network banner just below the action bar for 2000 ms, sliding in and out. The
     * action bar height is resolved from the theme's actionBarSize and falls back to 0. The
     * completion callback clears noNetworkOverlay so the banner can appear again, and any
     * exception while building it is swallowed.
     */
    public void showNoNetworkOverlay() {
        try {
            if (noNetworkOverlay == null) {
                noNetworkOverlay = getLayoutInflater().inflate(R.layout.view_no_network_overlay, null);
                TypedValue tv = new TypedValue();
                float actionBarHeight = 0;
                if (this.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, this.getResources().getDisplayMetrics());
                }
                showCustomOverlay(noNetworkOverlay, 0, actionBarHeight, 2000, true, new Runnable() {
                    @Override
                    public void run() {
                        clearNoNetworkOverlay();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    public void showPdf(File file) {
        getPackageManager();
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        Uri path = Uri.fromFile(file);
        intent.setDataAndType(path, "application/pdf");
        startActivity(intent);
    }

    /**
     * Shows an indeterminate spinner with the message, replacing any progress dialog that is
     * already open.
     */
    public void showProgress(String message) {
        dismissProgress();
        progressDialog = new MaterialDialog.Builder(this)
                .content(message)
                .progress(true, 0)
                .widgetColorRes(R.color.orange)
                .show();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void startActivityWithCustomTransition(Intent intent) {
        startActivityWithCustomTransition(intent, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void startActivityForResultWithCustomTransition(Intent intent, int requestCode) {
        startActivityForResultWithCustomTransition(intent, R.anim.slide_in_right, R.anim.slide_out_left, requestCode);
    }

    /**
     * overridePendingTransition only takes effect when it is called right after startActivity or
     * finish, so the order of these two calls matters.
     */
    public void startActivityWithCustomTransition(Intent intent, int animationIn, int animationOut) {
        startActivity(intent);
        overridePendingTransition(animationIn, animationOut);
    }

    public void startActivityForResultWithCustomTransition(Intent intent, int animationIn, int animationOut, int requestCode) {
        startActivityForResult(intent, requestCode);
        overridePendingTransition(animationIn, animationOut);
    }

    public void finishWithCustomTransaction() {
        finishWithCustomTransaction(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void finishWithCustomTransaction(int animationIn, int animationOut) {
        finish();
        overridePendingTransition(animationIn, animationOut);
    }

    public void backWithCustomTransaction() {
        backWithCustomTransaction(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Calls the superclass back handling directly, so any onBackPressed override in a subclass is
     * skipped.
     */
    public void backWithCustomTransaction(int animationIn, int animationOut) {
        super.onBackPressed();
        overridePendingTransition(animationIn, animationOut);
    }

    public void showSnackbar(String message) {
        // Anchors the snackbar to the content root; if that lookup returned null, Snackbar.make
        // would have no view to attach to.
        View snackbarAnchor = ViewUtility.getActivityRootView(this);
        Snackbar snackbar = Snackbar.make(snackbarAnchor, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }
}
