// Stand-in for the analytics kit's LoginEvent (not served here): a predefined "login" event.
package com.crashlytics.android.answers;

public class LoginEvent extends PredefinedEvent<LoginEvent> {
    @Override
    public String getName() {
        return "login";
    }

    public LoginEvent putMethod(String method) {
        return putPredefined("method", method);
    }

    public LoginEvent putSuccess(boolean success) {
        return putPredefined("success", success);
    }
}
