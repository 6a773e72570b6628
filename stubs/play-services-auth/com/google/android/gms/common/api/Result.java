// Stand-in for Play services' Result (play-services-auth stand-in: no Google account here).
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
