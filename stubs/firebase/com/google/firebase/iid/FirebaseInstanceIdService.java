// Stand-in for the push-messaging SDK's FirebaseInstanceIdService (not served here): a plain Service;
// the host or a test calls onTokenRefresh after FirebaseInstanceId.setToken.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
