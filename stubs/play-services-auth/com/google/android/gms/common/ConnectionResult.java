// Stand-in for Play services' ConnectionResult (play-services-auth stand-in: no Google account
// here). No resolution is ever offered.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public final class ConnectionResult {
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean hasResolution() {
        return false;
    }

    /** There is never a resolution here, so nothing is started. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
    }

    public String getErrorMessage() {
        return "Google Play services are not available here (error " + errorCode + ")";
    }
}
