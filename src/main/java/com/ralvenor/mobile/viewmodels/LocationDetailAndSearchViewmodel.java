/*
 * Drives the location detail panel shown alongside search. It holds the currently selected
 * LocationViewmodel as a bindable property, keeps the reserve button's location id in step with
 * it, and posts a LocationSelectedEvent when the detail is tapped. reserveButton is assigned from
 * outside and must be set before setCurrentLocation is called. The binding adapters animate the
 * panel's visibility and scroll it back to the top when the location changes.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.events.LocationSelectedEvent;
import com.ralvenor.www.shared.widgets.ScrollViewForNesting;
import com.squareup.phrase.Phrase;

public class LocationDetailAndSearchViewmodel extends RalveNorBaseViewmodel
{

    public DatetimeEventBarViewmodel bar;

    public ReserveButtonViewmodel reserveButton;

    public ObservableField<Boolean> isSingleLocationMode = new ObservableField<>(false);

    private LocationViewmodel currentLocation;

    public LocationDetailAndSearchViewmodel(RalveNorBaseActivity context)
    {
        super(context);
    }

    @Override
    public void onClick(View view)
    {

    }

    @Bindable
    public LocationViewmodel getCurrentLocation()
    {
        return currentLocation;
    }

    /**
     * The identity check skips the update, and its notification, when the same view model is
     * passed again. In single-location mode, replacing an existing location with showMessage true
     * first shows a message naming the previous location. Passing null sets the reserve button's
     * id to 0.
     */
    public void setCurrentLocation(LocationViewmodel currentLocation, boolean showMessage)
    {
        if (currentLocation != this.currentLocation)
        {
            if (isSingleLocationMode.get() && showMessage && this.currentLocation != null)
            {
                String message = Phrase.from(context.resourceString(R.string.message_location_not_available)).put("a", this.currentLocation.location.getDisplayName()).format().toString();
                context.showBasicMessage(message);
            }

            this.currentLocation = currentLocation;
            reserveButton.locationId.set(this.currentLocation != null ? this.currentLocation.location.getId() : 0);
            // Notifying currentLocation reruns the layout expressions that read it, including the
            // scroll reset adapter.
            notifyPropertyChanged(BR.currentLocation);
        }
    }

    public void onClickLocation(View view)
    {
        if (currentLocation != null && currentLocation.location != null)
        {
            eventBus.post(new LocationSelectedEvent(currentLocation.location));
        }
    }

    @BindingAdapter("bind:locationDetailVisibility")
    public static void animateLocationDetailVisibility(View view,  boolean visibility)
    {
        animateViewVisibility(view, visibility);
    }

    /**
     * The location parameter only triggers this adapter: each change of currentLocation reruns it,
     * so a newly shown detail starts at the top.
     */
    @BindingAdapter("bind:resetLocationDetailScroll")
    public static void bindResetLocationDetailScroll(View view, LocationViewmodel currentLocation)
    {
        ScrollViewForNesting scrollView = (ScrollViewForNesting)view;
        scrollView.scrollTo(0, 0);

    }
}
