// Stand-in for the analytics kit's SignUpEvent (not served here): a predefined "signUp" event.
package com.crashlytics.android.answers;

public class SignUpEvent extends PredefinedEvent<SignUpEvent> {
    @Override
    public String getName() {
        return "signUp";
    }

    public SignUpEvent putMethod(String method) {
        return putPredefined("method", method);
    }

    public SignUpEvent putSuccess(boolean success) {
        return putPredefined("success", success);
    }
}
