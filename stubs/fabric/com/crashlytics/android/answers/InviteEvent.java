// Stand-in for the analytics kit's InviteEvent (not served here): a predefined "invite" event.
package com.crashlytics.android.answers;

public class InviteEvent extends PredefinedEvent<InviteEvent> {
    @Override
    public String getName() {
        return "invite";
    }

    public InviteEvent putMethod(String method) {
        return putPredefined("method", method);
    }
}
