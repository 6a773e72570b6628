// Stand-in for the Braintree SDK's BraintreeFragment. BILLING STAND-IN: it answers unpaid. It keeps
// the activity's listeners and calls them on the main looper; no payment processor is reached.
package com.braintreepayments.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.models.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Reaches no gateway: the configuration is a fixed object handed to configuration listeners on the
 * main looper, never fetched, and the class is no Fragment added to the activity as in the SDK.
 * newInstance rejects only an empty authorization, while the SDK also rejects a string that parses
 * as neither tokenization key nor client token.
 */
public class BraintreeFragment {
    static final String NOT_AVAILABLE = "The payment processor is not available here.";

    private final Activity activity;
    private final Configuration configuration = new Configuration();
    private final List<BraintreeListener> listeners = new ArrayList<>();

    private BraintreeFragment(Activity activity) {
        this.activity = activity;
    }

    public static BraintreeFragment newInstance(Activity activity, String authorization)
            throws InvalidArgumentException {
        if (TextUtils.isEmpty(authorization)) {
            throw new InvalidArgumentException("Tokenization Key or client token was invalid.");
        }
        return new BraintreeFragment(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    /** A configuration listener is handed the (fixed) configuration, as after a fetch. */
    public void addListener(BraintreeListener listener) {
        listeners.add(listener);
        if (listener instanceof ConfigurationListener) {
            final ConfigurationListener configurationListener = (ConfigurationListener) listener;
            postOnMain(new Runnable() {
                @Override
                public void run() {
                    configurationListener.onConfigurationFetched(configuration);
                }
            });
        }
    }

    public void removeListener(BraintreeListener listener) {
        listeners.remove(listener);
    }

    void postError(final Exception error) {
        postOnMain(new Runnable() {
            @Override
            public void run() {
                for (BraintreeListener listener : new ArrayList<>(listeners)) {
                    if (listener instanceof BraintreeErrorListener) {
                        ((BraintreeErrorListener) listener).onError(error);
                    }
                }
            }
        });
    }

    void postCancel(final int requestCode) {
        postOnMain(new Runnable() {
            @Override
            public void run() {
                for (BraintreeListener listener : new ArrayList<>(listeners)) {
                    if (listener instanceof BraintreeCancelListener) {
                        ((BraintreeCancelListener) listener).onCancel(requestCode);
                    }
                }
            }
        });
    }

    static void postOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
