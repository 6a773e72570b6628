// Stand-in for Play services' Credentials API CredentialPickerConfig (play-services-auth stand-in: no
// Google account here). No picker is shown, so the Builder keeps nothing.
package com.google.android.gms.auth.api.credentials;

public final class CredentialPickerConfig {
    private CredentialPickerConfig() {
    }

    public static final class Builder {
        public Builder setShowCancelButton(boolean show) {
            return this;
        }

        public CredentialPickerConfig build() {
            return new CredentialPickerConfig();
        }
    }
}
