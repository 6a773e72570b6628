/*
 * Backs a bar that shows the current search time string and reacts to taps. When the device is
 * connected a tap posts a DatetimeBarClickedEvent; otherwise it shows the no-network overlay. A
 * static binding adapter spins or hides a progress view according to isDatetimeSearchInProgress.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.events.DatetimeBarClickedEvent;
import com.ralvenor.www.apiclient.formatters.Venue;

public class DatetimeEventBarViewmodel extends RalveNorBaseViewmodel {
    public ObservableField<Boolean> isDatetimeSearchInProgress = new ObservableField<>(false);
    public ObservableField<String> currentDatetimeString = new ObservableField<>("");
    public ObservableField<String> eventSelectionText = new ObservableField<>("");
    public ObservableField<Venue> venue = new ObservableField<>();
    private LocationSearchModel locationSearchModel;

    public DatetimeEventBarViewmodel(LocationSearchModel locationSearchModel, RalveNorBaseActivity context) {
        super(context);
        this.locationSearchModel = locationSearchModel;
        // Read once at construction; nothing in this class refreshes it afterwards.
        currentDatetimeString.set(this.locationSearchModel.getSearchDatetimeString());
    }

    public void onClickDatetimeBar(View view) {
        if (app.deviceContext.getIsConnected()==true) {
            eventBus.post(new DatetimeBarClickedEvent());
        } else {
            context.showNoNetworkOverlay();
        }
    }

    @BindingAdapter("bind:datetimeAnimationState")
    public static void datetimeAnimationState(View view, boolean isDatetimeSearchInProgress) {
        // While a search runs the view is shown and rotated with the rotate animation; otherwise
        // the animation is cleared before the view is hidden, so nothing keeps animating on a gone
        // view.
        if (isDatetimeSearchInProgress) {
            view.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(view.getContext(), R.anim.rotate);
            view.startAnimation(rotate);
        } else {
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }
}
