// Stand-in for the analytics kit's ShareEvent (not served here): a predefined "share" event.
package com.crashlytics.android.answers;

public class ShareEvent extends PredefinedEvent<ShareEvent> {
    @Override
    public String getName() {
        return "share";
    }

    public ShareEvent putMethod(String method) {
        return putPredefined("method", method);
    }
}
