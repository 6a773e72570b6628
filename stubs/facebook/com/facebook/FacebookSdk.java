// Stand-in for the Facebook SDK's FacebookSdk (no Facebook app or account here): nothing to start.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
