/*
 * Captures device facts and exposes them to callers. The constructor reads the Android ID and the
 * current network state, and subclasses supply version, model, locale and messaging details
 * through the abstract getters. The connection flag is a snapshot, refreshed only when
 * acquireNetworkStatus is called again.
 */
package com.ralvenor.www.shared.application;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public abstract class DeviceContextShared {

    protected String deviceId;
    private boolean isConnected;
    private RalveNorSharedApplication ralveNorApplication;

    public DeviceContextShared(RalveNorSharedApplication application) {
        ralveNorApplication = application;

        // Runs before any subclass constructor body, so Initialize cannot rely on subclass fields;
        // because it is private, a subclass cannot override it.
        Initialize();
    }

    public void acquireNetworkStatus() {
        ConnectivityManager connManager = (ConnectivityManager)ralveNorApplication.getSystemService(ralveNorApplication.CONNECTIVITY_SERVICE);

        // Without a connectivity service the flag keeps its previous value, which is false on the
        // first call.
        if (connManager != null) {
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            setIsConnected((networkInfo != null) && networkInfo.isConnected());
        }
    }

    private void Initialize() {
        deviceId = Settings.Secure.getString(ralveNorApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
        acquireNetworkStatus();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean getIsConnected() {
        return isConnected;
    }

    private void setIsConnected(boolean value) {
        isConnected = value;
    }

    public static void runOnUIThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public abstract String getAppVersionName();
    public abstract int getAppVersionCode();
    public abstract String getDeviceName();
    public abstract String getGoogleAndroidProjectId();
    public abstract String getFCMServerRegistrationId();
    public abstract int getOSType();
    public abstract String getDeviceModel();
    public abstract String getDeviceOsVersion();
    public abstract String getLocale();
}
