/*
 * Abstract base activity for Credentials API work. onCreate builds an auto-managed client, and the
 * public methods store, retrieve and delete a credential and disable auto sign-in, each deferring
 * its API call through delayedRun by delay. DeviceContext.credential is the shared record of the
 * current saved credential, set on read or save and cleared on delete or disable. Resolutions the
 * user must confirm come back through onActivityResult, and mIsResolving keeps a second one from
 * starting meanwhile. Credential reads end by posting AppStartedEvent, either at once or after the
 * read resolution returns.
 */
package com.ralvenor.mobile.activities;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.events.AppStartedEvent;

import javax.inject.Inject;

/**
 * Base activity that saves, retrieves and deletes Smart Lock credentials through the
 * Credentials API.
 */

public abstract class SmartLockActivity extends RalveNorBaseActivity {

    /**
     * Request codes for resolution screens; onActivityResult handles RC_SAVE and treats RC_HINT
     * and RC_READ alike.
     */
    private static final int RC_SAVE = 1;
    private static final int RC_HINT = 2;
    private static final int RC_READ = 3;

    /**
     * Passed to delayedRun before every Credentials API call made here.
     */
    private static final int delay = 500;
    private static String TAG = "SmartLockActivity";

    /**
     * Protected so subclasses can reach the same client; its Credentials API calls are all made
     * from the public methods below.
     */
    protected GoogleApiClient credentialsApiClient;

    /**
     * Set once a resolution screen starts and cleared when its result returns to onActivityResult,
     * so at most one resolution runs at a time.
     */
    private boolean mIsResolving = false;

    @Inject
    public UserController userController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The connection callbacks are empty; enableAutoManage connects and disconnects the client
        // with the activity lifecycle.
        credentialsApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {

                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                    }
                })
                .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

                    }
                })
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult:" + requestCode + ":" + resultCode + ":" + data);

        switch (requestCode) {
            case RC_SAVE:
                if (resultCode == RESULT_OK) {
                    Log.d(TAG, "Credential Save: OK");
                    // DeviceContext.credential was assigned in storeCredentials before the save
                    // was attempted, so its id is the one being saved.
                    showToast("Credential Saved! " + DeviceContext.credential.getId());
                } else {
                    Log.e(TAG, "Credential Save: NOT OK");
                }
                mIsResolving = false;
                break;
            case RC_HINT:
                // Fall through because handling both result codes the same way.
            case RC_READ:
                if (resultCode == RESULT_OK) {
                    // For a hint the credential is only shown, not stored, because
                    // processRetrievedCredential skips hints.
                    boolean isHint = (requestCode == RC_HINT);
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    processRetrievedCredential(credential, isHint);
                    showToast(credential.getId());
                    //Post event
                    eventBus.post(new AppStartedEvent());
                } else {
                    Log.e(TAG, "Credential Read: NOT OK");
                    showToast("Credential Read Failed");
                    eventBus.post(new AppStartedEvent());
                }

                mIsResolving = false;
                break;
        }
    }

    /**
     * Does nothing when no credential is known; the local record is cleared only after the delete
     * call succeeds.
     */
    public void deleteCredential() {

        if (DeviceContext.credential != null) {
            delayedRun(new Runnable() {
                @Override
                public void run() {

                    Auth.CredentialsApi.delete(credentialsApiClient, DeviceContext.credential).setResultCallback(
                            new ResultCallback<Status>() {
                                @Override
                                public void onResult(Status status) {
                                    if (status.isSuccess()) {
                                        DeviceContext.credential = null;
                                    } else {
                                        Log.e(TAG, "Credential Delete: NOT OK");
                                    }
                                }
                            });
                }
            }, delay);
        }
    }

    /**
     * Clears the local credential right away without waiting for the result of disableAutoSignIn.
     */
    public void disableAutoSignIn() {
        delayedRun(new Runnable() {
            @Override
            public void run() {

                Auth.CredentialsApi.disableAutoSignIn(credentialsApiClient);
                DeviceContext.credential = null;
            }
        }, delay);
    }

    /**
     * Requests a password credential or one of the account types "googleidtoken" and "facebook",
     * the same types SignInUpActivity and storeCredentials use.
     */
    public void retrieveCredentials() {
        delayedRun(new Runnable() {
            @Override
            public void run() {
                CredentialRequest request = new CredentialRequest.Builder()
                        .setPasswordLoginSupported(true)
                        .setAccountTypes("googleidtoken", "facebook")
                        .build();

                Auth.CredentialsApi.request(credentialsApiClient, request).setResultCallback(
                        new ResultCallback<CredentialRequestResult>() {
                            @Override
                            public void onResult(@NonNull CredentialRequestResult credentialRequestResult) {
                                Status status = credentialRequestResult.getStatus();
                                if (status.isSuccess()) {
                                    // Auto sign-in success
                                    processRetrievedCredential(credentialRequestResult.getCredential(), false);
                                } else if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                                    // Getting the user's credentials requires some sort of
                                    // resolution: account selection, or user consent.
                                    resolveResult(status, RC_READ);
                                } else if (status.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED) {
                                    // The user must create an account or sign in manually.
                                } else {
                                    Log.w(TAG, "Unexpected status code: " + status.getStatusCode());
                                }

                                // Every outcome except RESOLUTION_REQUIRED finishes here; a
                                // pending resolution posts its event later from onActivityResult
                                // instead.
                                if (status.getStatusCode() != CommonStatusCodes.RESOLUTION_REQUIRED) {
                                    eventBus.post(new AppStartedEvent());
                                }
                            }
                        });
            }
        }, delay);
    }

    /**
     * Saves only when no credential is known yet, so a second call is ignored. With credentials
     * "pw" the credential carries only the password; with an empty string it carries accountType,
     * such as "facebook", as its account type.
     */
    public void storeCredentials(String userName, String credentials, String accountType) {
        if (DeviceContext.credential == null) {
            // A credential carries either a password or an account type, never both.
            Credential.Builder builder = new Credential.Builder(userName)
                    .setPassword(credentials);
            if (TextUtils.isEmpty(credentials)) {
                builder.setAccountType(accountType);
            }
            DeviceContext.credential = builder.build();

            // The pending-save flag is cleared before the asynchronous save result is known.
            DeviceContext.credentialSavePending = false;

            // Save the credential.
            storeCredentials(DeviceContext.credential);
        }
    }

    /**
     * Private overload that does the actual save after the delay; the public overload decides
     * whether one is needed.
     */
    private void storeCredentials(final Credential credential) {
        delayedRun(new Runnable() {
            @Override
            public void run() {

                Auth.CredentialsApi.save(credentialsApiClient, credential).setResultCallback(
                        new ResultCallback<Status>() {
                            @Override
                            public void onResult(@NonNull Status status) {
                                if (status.isSuccess()) {
                                    // Direct success without a prompt, so no onActivityResult call
                                    // follows.
                                    DeviceContext.credential = credential;
                                    showToast("Credential Saved directly! " + credential.getId());
                                } else {
                                    if (status.hasResolution()) {
                                        // Try to resolve the save request. This will prompt the user if
                                        // the credential is new.
                                        resolveResult(status, RC_SAVE);
                                    } else {
                                        // Request has no resolution
                                    }
                                }
                            }
                        });
            }
        }, delay);
    }

    /**
     * Hints are never kept as the current credential; only real reads replace
     * DeviceContext.credential.
     */
    private void processRetrievedCredential(Credential credential, boolean isHint) {

        if (!isHint) {
            DeviceContext.credential = credential;
        }
    }

    private void resolveResult(Status status, int requestCode) {
        // Don't fire multiple resolutions at once.
        if (mIsResolving) {
            Log.w(TAG, "resolveResult: already resolving.");
            return;
        }

        Log.d(TAG, "Resolving: " + status);
        if (status.hasResolution()) {
            Log.d(TAG, "STATUS: RESOLVING");
            try {
                status.startResolutionForResult(this, requestCode);
                // Set only after the screen actually started, so a failed launch leaves later
                // resolutions possible.
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "STATUS: Failed to send resolution.", e);
            }
        } else {
            Log.e(TAG, "STATUS: FAIL");
        }
    }
}
