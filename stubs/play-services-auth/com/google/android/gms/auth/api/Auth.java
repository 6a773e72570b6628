// Stand-in for Play services' Auth entry point (play-services-auth stand-in): Smart Lock and Google
// sign-in with no account on the device. Requests answer SIGN_IN_REQUIRED without a resolution,
// saves/deletes fail without a resolution, sign-in results are not successful. Results are posted
// on the main looper.
package com.google.android.gms.auth.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    /** Actions of the intents handed out; nothing on the device answers them with an account. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String ACTION_HINT_PICKER = "com.google.android.gms.auth.api.credentials.PICKER";

    public static final Api<Void> CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API");
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");
    public static final CredentialsApi CredentialsApi = new NoAccountCredentialsApi();
    public static final GoogleSignInApi GoogleSignInApi = new NoAccountGoogleSignInApi();

    private Auth() {
    }

    private static Status noAccount() {
        return new Status(CommonStatusCodes.SIGN_IN_REQUIRED);
    }

    private static final class NoAccountCredentialsApi implements CredentialsApi {
        @Override
        public PendingResult<CredentialRequestResult> request(GoogleApiClient client, CredentialRequest request) {
            return new PendingResult<>(new CredentialRequestResult(noAccount(), null));
        }

        /** The picker's start is only recorded by a test host; no picker answers RESULT_OK. */
        @Override
        public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
            Context context = client.getContext();
            Intent intent = new Intent(ACTION_HINT_PICKER).setPackage(context.getPackageName());
            return PendingIntent.getActivity(context, 0, intent, 0);
        }

        @Override
        public PendingResult<Status> save(GoogleApiClient client, Credential credential) {
            return new PendingResult<>(noAccount());
        }

        @Override
        public PendingResult<Status> delete(GoogleApiClient client, Credential credential) {
            return new PendingResult<>(noAccount());
        }

        @Override
        public PendingResult<Status> disableAutoSignIn(GoogleApiClient client) {
            return new PendingResult<>(noAccount());
        }
    }

    private static final class NoAccountGoogleSignInApi implements GoogleSignInApi {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(ACTION_SIGN_IN).setPackage(client.getContext().getPackageName());
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return new GoogleSignInResult(null, noAccount());
        }
    }
}
