// Stand-in for Play services' PendingResult (play-services-auth stand-in: no Google account here).
// The result is fixed when made; setResultCallback hands it to the callback on the main looper after
// the short delay a call to Play services takes, as on a device.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    private static final long ANSWER_DELAY_MS = 300;

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        }, ANSWER_DELAY_MS);
    }
}
