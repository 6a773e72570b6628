/*
 * Wraps the GoogleMap instance in a final field set at construction.
 */
package com.ralvenor.mobile.events;

import com.google.android.gms.maps.GoogleMap;

public class MapReadyEvent {
    public final GoogleMap map;

    public MapReadyEvent(GoogleMap map) {
        this.map = map;
    }
}
