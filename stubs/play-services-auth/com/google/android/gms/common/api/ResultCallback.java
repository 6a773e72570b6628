// Stand-in for Play services' ResultCallback (play-services-auth stand-in: no Google account here).
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
