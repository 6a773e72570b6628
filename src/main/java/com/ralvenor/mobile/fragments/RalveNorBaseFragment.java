/*
 * Base class for the app's fragments, which subclasses must extend by supplying two injection
 * hooks. In onCreate it caches the application and host activity, and both casts require those
 * exact types. On every resume it shows the activity's no-network overlay when the device reports
 * no connection. On destroy it calls the subclass's clearIocComponents, and it offers an optional
 * slide-in enter transition.
 */
package com.ralvenor.mobile.fragments;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.application.RalveNorApplication;

import javax.inject.Inject;

public abstract class RalveNorBaseFragment extends Fragment {
    /**
     * Cached in onCreate; it stays null before then, which the onResume check allows for.
     */
    private RalveNorApplication app;
    private RalveNorBaseActivity activity;

    /**
     * Package-private so the injectors in this package can assign it directly.
     */
    @Inject Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both casts throw ClassCastException unless the application is a RalveNorApplication and
        // the host is a RalveNorBaseActivity.
        app = (RalveNorApplication) getActivity().getApplication();
        activity = (RalveNorBaseActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on each resume, so returning to any fragment while offline shows the overlay
        // again.
        if (app != null && !app.deviceContext.getIsConnected()) {
            activity.showNoNetworkOverlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so each subclass's cleanup hook is called once per destroy.
        clearIocComponents();
    }

    /**
     * Subclasses fill their injected fields here; the view argument may be null, as
     * AccountFragment passes.
     */
    public abstract void injectDependency(View view);
    public abstract void clearIocComponents();

    @TargetApi(21)
    public void setupTransitionAnimation() {
        // With overlap disabled, this fragment's enter transition waits for the exiting one to
        // finish.
        setAllowEnterTransitionOverlap(false);

        Slide slide = new Slide();
        slide.setDuration(getResources().getInteger(R.integer.transition_animation_duration));
        // Gravity.END slides in from the end edge, which flips between left and right with layout
        // direction.
        slide.setSlideEdge(Gravity.END);
        setEnterTransition(slide);
    }
}
