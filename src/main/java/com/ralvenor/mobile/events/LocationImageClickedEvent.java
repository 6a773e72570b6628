/*
 * Pairs the clicked Image with the Android View it came from, both final references set once.
 */
package com.ralvenor.mobile.events;

import android.view.View;

import com.ralvenor.www.apiclient.formatters.Image;

public class LocationImageClickedEvent {
    public final Image image;
    public final View view;

    public LocationImageClickedEvent(Image image, View view) {
        this.image = image;
        this.view = view;
    }
}
