// Stand-in for the maps library's OnMapReadyCallback (play-services-maps is not usable here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
