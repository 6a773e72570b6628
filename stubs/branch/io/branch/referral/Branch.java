// Stand-in for the deep-link SDK's Branch (not served here): no network; initSession reports, on the
// main thread, that no link opened the app (empty object and properties, no error), and records the
// activity that opened the session.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

public class Branch {
    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error);
    }

    private static Branch instance;

    private Branch() {
    }

    public static Branch getAutoInstance(Context context) {
        return getInstance();
    }

    public static Branch getInstance() {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    private Activity sessionActivity;

    /** The activity that opened the last session, as the SDK's dashboard would show it. */
    public Activity getSessionActivity() {
        return sessionActivity;
    }

    public boolean initSession(final BranchUniversalReferralInitListener callback, Uri data, Activity activity) {
        sessionActivity = activity;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onInitFinished(new BranchUniversalObject(), new LinkProperties(), null));
        }
        return true;
    }
}
