/*
 * Hosts the sign-in, sign-up, profile-update and change-password screens on one data-bound layout,
 * with the mode chosen from intent extras in onCreate and kept in the injected viewmodel. Google
 * and Facebook logins each end in userController.login with a provider token; the Google hint
 * picker can prefill the sign-up fields first. The viewmodel and social SDK callbacks start work,
 * and the activity learns the outcome from event-bus subscribers that toggle
 * viewmodel.isInProgress, show or dismiss progress and finish the activity. onActivityResult
 * routes every returned intent by request code, and any code it does not match goes to the
 * Facebook callback manager.
 */
package com.ralvenor.mobile.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.EventsLoggingController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ActivitySignInUpBinding;
import com.ralvenor.mobile.events.FacebookLoginRequestedEvent;
import com.ralvenor.mobile.events.GoogleLoginRequestedEvent;
import com.ralvenor.mobile.events.UserSignUpRequestedEvent;
import com.ralvenor.mobile.ioc.components.SignInUpActivityComponent;
import com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel;
import com.ralvenor.www.apiclient.events.CurrentUserLogoutSucceededEvent;
import com.ralvenor.www.apiclient.events.RecoverPasswordFailedEvent;
import com.ralvenor.www.apiclient.events.RecoverPasswordStartedEvent;
import com.ralvenor.www.apiclient.events.RecoverPasswordSucceededEvent;
import com.ralvenor.www.apiclient.events.UserRequestFailedEvent;
import com.ralvenor.www.apiclient.events.UserRequestStartedEvent;
import com.ralvenor.www.apiclient.events.UserRequestSucceededEvent;
import com.ralvenor.www.apiclient.formatters.UserGetResult;
import com.ralvenor.www.apiclient.helpers.UserRequestType;

import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SignInUpActivity extends RalveNorBaseActivity {

    private static String TAG = "SignInUpActivity";

    /**
     * Request codes for the Google sign-in, connection-resolution and hint-picker flows;
     * onActivityResult matches on them, so they must stay distinct, and any result carrying
     * another code is forwarded to Facebook.
     */
    private static final int RC_GOOGLE_CONNECTION_RESOLUTION = 9000;
    private static final int RC_GOOGLE_SIGN_IN = 9001;
    private static final int RC_CREDENTIAL_HINT_RESOLUTION = 9007;

    /**
     * Sent as the first argument of userController.login for Google sign-ins and written to the
     * event log just before that call.
     */
    private static final String GOOGLE_PROJECT_ID = "YOUR_GOOGLE_PROJECT_ID";
    /**
     * Passed to requestIdToken, which is what makes getIdToken in handleSignInResult return a
     * token to send to login.
     */
    private static final String GOOGLE_SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";

    /**
     * Created in injectDependency from the application object and released through
     * clearIocComponents.
     */
    protected SignInUpActivityComponent iocComponent;
    /**
     * Created in initializeFacebook; onActivityResult forwards every result it does not recognise
     * here so the registered FacebookCallback fires.
     */
    private CallbackManager facebookCallbackManager;
    /**
     * Built in initializeGoogle with enableAutoManage, so its connection follows the activity
     * lifecycle; both the sign-in intent and the hint picker are requested through it.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set in onCreate and re-set with setVm whenever viewmodel fields are assigned directly rather
     * than through observables.
     */
    private ActivitySignInUpBinding binding;

    @Inject
    UserController userController;

    @Inject
    SignInUpActivityViewmodel viewmodel;

    @Inject
    UserModel userModel;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Routes returned intents by request code: Google sign-in results go to handleSignInResult, a
     * resolved connection problem triggers a reconnect, a picked hint prefills the form, and
     * anything else goes to Facebook.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_GOOGLE_SIGN_IN) {
            if (resultCode == RESULT_OK) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignInResult(result);
            } else if (resultCode == RESULT_CANCELED) {
                // Only an explicit cancel shows the alert; other non-OK codes are ignored.
                showBasicAlert(resourceString(R.string.message_unable_to_login));
            }
        } else if (requestCode == RC_GOOGLE_CONNECTION_RESOLUTION) {
            if (resultCode == RESULT_OK) {
                // The user fixed the connection problem in the resolution screen, so connecting
                // again can now succeed.
                googleApiClient.connect();
            }
        } else if (requestCode == RC_CREDENTIAL_HINT_RESOLUTION) {
            if (resultCode == RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                if (credential != null) {
                    // Stored in DeviceContext so that onUserSignUpRequested does not show the
                    // picker again once a hint exists.
                    DeviceContext.credentialHint = credential;
                    // The picked address fills both the sign-in and sign-up email fields, so it
                    // appears whichever form is visible.
                    viewmodel.email = credential.getId();
                    viewmodel.signUpEmail = credential.getId();
                    viewmodel.firstName = credential.getGivenName();
                    viewmodel.lastName = credential.getFamilyName();

                    // Since this is a data-binding source rebind things using the changed data source
                    binding.setVm(viewmodel);
                    // Applies the rebound values now instead of on the next frame, so the fields
                    // show the hint as soon as the picker closes.
                    binding.executePendingBindings();
                }
            }
        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before injectDependency, because ButterKnife.bind there looks up the toolbar in
        // this inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_up);

        // Fills viewmodel, userController and userModel; setVm on the next line would bind a null
        // viewmodel if this ran later.
        injectDependency();

        binding.setVm(viewmodel);

        // Change-password mode wins when both extras are true; with neither extra the viewmodel
        // keeps its default mode.
        Boolean changePassword = getIntent().getBooleanExtra("key_is_change_password_mode", false);
        Boolean isUpdateUser = getIntent().getBooleanExtra("key_is_update_user_mode", false);

        if (changePassword) {
            viewmodel.setIsChangePasswordMode(changePassword);
        } else if (isUpdateUser) {
            viewmodel.setIsUpdateMode(isUpdateUser);

            //Prefill fields
            UserGetResult currentUser = userModel.getCurrentUser();
            // With no current user the update form keeps whatever field values the viewmodel
            // started with.
            if (currentUser != null) {
                viewmodel.signUpEmail = currentUser.getEmail();
                viewmodel.firstName = currentUser.getFirstName();
                viewmodel.lastName = currentUser.getLastName();
                viewmodel.phone = currentUser.getPhone();
            }
        }

        // Both SDKs are set up before any login event can arrive, since the subscribers use
        // facebookCallbackManager and googleApiClient without null checks.
        initializeFacebook();
        initializeGoogle();

        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar used here is that
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The sign-in and create-account forms each have their own privacy and terms buttons, and
        // each pair is routed to the same two viewmodel handlers.
        findViewById(R.id.signInPrivacyPolicyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewmodel.onClickPrivacyPolicy(v);
            }
        });

        findViewById(R.id.signInTermsAndConditionsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewmodel.onClickTermsOfService(v);
            }
        });

        findViewById(R.id.createAccountPrivacyPolicyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewmodel.onClickPrivacyPolicy(v);
            }
        });

        findViewById(R.id.createAccountTermsAndConditionsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewmodel.onClickTermsOfService(v);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // handleBackPress decides between returning to sign-in mode and finishing; see there.
        if (handleBackPress()) return;

        backWithCustomTransaction();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow is treated the same as the back key; other menu items go to the
        // superclass.
        boolean backResult = (id == android.R.id.home) ? handleBackPress() : false;
        if (backResult) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void injectDependency() {
        ButterKnife.bind(this);
        // The component is created for this activity instance and must be released via
        // clearIocComponents, which calls releaseSignInActivityComponent.
        iocComponent = ((RalveNorApplication) getApplication()).createSignInActivityComponent(this);
        iocComponent.inject(this);
    }

    @Override
    public void clearIocComponents() {
        ((RalveNorApplication) getApplication()).releaseSignInActivityComponent();
    }

    // Construct a hint request for an email address and show the picker
    private void requestSignUpHint() {
        // Asks only for Google accounts that expose an email identifier, and shows a cancel button
        // in the picker.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setEmailAddressIdentifierSupported(true)
                .setAccountTypes(IdentityProviders.GOOGLE)
                .build();

        // Works only because initializeGoogle added Auth.CREDENTIALS_API to this client.
        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                googleApiClient, hintRequest);
        try {
            // The chosen credential comes back to onActivityResult under
            // RC_CREDENTIAL_HINT_RESOLUTION.
            startIntentSenderForResult(intent.getIntentSender(),
                    RC_CREDENTIAL_HINT_RESOLUTION, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            // A failed launch is only logged; sign-up continues with empty fields.
            Log.e(TAG, "Could not start hint picker Intent", e);
        }
    }

    /**
     * In sign-in mode (neither recovery nor sign-up) it finishes the activity; in recovery or
     * sign-up it switches the viewmodel back to sign-in and keeps the activity open; it reports
     * the press as handled in both cases.
     */
    private boolean handleBackPress() {
        boolean finish = false;
        if (!viewmodel.getIsRecoverPasswordMode() && !viewmodel.getIsSignUpMode()) {
            finishWithCustomTransaction();
            finish = true;
        } else {
            viewmodel.setIsSignInMode(true);
            finish = true;
        }

        return finish;
    }

    private void handleSignInResult(GoogleSignInResult result) {

        // A null result or null account throws a NullPointerException, which is caught and shown
        // as the same unable-to-login alert as a failed result.
        try {
            if (result.isSuccess()) {
                // The account is kept in DeviceContext, and the ID token is read from it there.
                DeviceContext.googleSignInAccount = result.getSignInAccount();
                String googleToken = DeviceContext.googleSignInAccount.getIdToken();
                EventsLoggingController.logInfo("Google Signin Token received");
                EventsLoggingController.logInfo("Google Project ID :" + GOOGLE_PROJECT_ID);
                // The account type string matches one of the types SmartLockActivity asks for when
                // it reads saved credentials.
                userController.login(GOOGLE_PROJECT_ID, googleToken, "googleidtoken", false);
            } else {
                // Sign in failed, handle failure and update UI
                showBasicAlert(resourceString(R.string.message_unable_to_login));
            }
        } catch (java.lang.NullPointerException ex) {
            // Sign in failed, handle failure and update UI
            showBasicAlert(resourceString(R.string.message_unable_to_login));
        }
    }

    private void initializeFacebook() {
        // Results reach this manager only because onActivityResult forwards unmatched request
        // codes to it.
        facebookCallbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(facebookCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {

                        if (loginResult != null) {
                            // Sends the Facebook access token string with the account type
                            // "facebook"; progress and outcome then arrive through the
                            // user-request events.
                            userController.login("placeholder", loginResult.getAccessToken().getToken(), "facebook", false);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // A cancelled Facebook login shows nothing; only errors reach the user.
                        showBasicError(exception.getMessage());
                    }
                });
    }

    /**
     * Builds the Google client used for both ID-token sign-in and the credentials hint picker; no
     * connection callbacks are registered, so a successful connect triggers nothing by itself.
     */
    private void initializeGoogle() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(GOOGLE_SERVER_CLIENT_ID)
                .requestEmail()
                .build();

        // Captured because inside the anonymous listener this refers to the listener, not the
        // activity.
        final Activity activity = this;
        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(SignInUpActivity.this /* FragmentActivity */,
                        new GoogleApiClient.OnConnectionFailedListener() {
                            @Override
                            public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

                                if (connectionResult.hasResolution()) {
                                    try {
                                        // The resolution result returns as
                                        // RC_GOOGLE_CONNECTION_RESOLUTION, and onActivityResult
                                        // reconnects when it is OK.
                                        connectionResult.startResolutionForResult(activity, RC_GOOGLE_CONNECTION_RESOLUTION);
                                    } catch (IntentSender.SendIntentException e) {
                                        // Try connecting again
                                        googleApiClient.connect();
                                    }
                                } else {
                                    // Errors without a resolution are only shown; no reconnect is
                                    // tried.
                                    showBasicError(connectionResult.getErrorMessage());
                                }
                            }
                        } /* OnConnectionFailedListener */)
                .addApi(Auth.CREDENTIALS_API)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    private void requestGoogleSignIn() {

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // The result returns to onActivityResult as RC_GOOGLE_SIGN_IN.
        startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN);
    }

    @Subscribe
    public void onUserRequestFailed(UserRequestFailedEvent event) {
        // Failure always clears the progress dialog and the in-progress flag; the error text is
        // skipped only when the request asked to suppress messages.
        dismissProgress();
        if (!event.requestOptions.suppressMessage) {
            showBasicError(event.message);
        }

        viewmodel.isInProgress.set(false);
    }

    @Subscribe
    public void onUserRequestStarted(UserRequestStartedEvent event) {
        viewmodel.isInProgress.set(true);

        if (!event.requestOptions.suppressMessage) {
            // Each request type gets its own progress text; any other type sets only the
            // in-progress flag.
            switch (event.requestOptions.requestType) {
                case login:
                    showProgress("Signing in...");
                    break;
                case signUp:
                    showProgress("Signing up...");
                    break;

                case update:
                    showProgress("Saving...");
                    break;

                case changePassword:
                    showProgress("Updating password...");
                    break;
            }
        }
    }

    /**
     * Sticky, so a success posted before this activity registered is still delivered when it does.
     */
    @Subscribe(sticky = true)
    public void onUserRequestSucceeded(UserRequestSucceededEvent event) {
        dismissProgress();

        viewmodel.isInProgress.set(false);

        //Only reset the fields if the request wasn't an update request. If it is, then fill
        //In the values of the fields

        if (event.requestOptions.requestType != UserRequestType.update) {
            // Non-update requests clear the form; an update instead refills it from the freshly
            // stored current user.
            viewmodel.resetFields();
        }

        if (event.requestOptions.requestType == UserRequestType.update) {
            UserGetResult currentUser = userModel.getCurrentUser();
            if (currentUser != null) {
                viewmodel.signUpEmail = currentUser.getEmail();
                viewmodel.firstName = currentUser.getFirstName();
                viewmodel.lastName = currentUser.getLastName();
                viewmodel.phone = currentUser.getPhone();
            }

            //Rebind
            binding.executePendingBindings();
            // Removing the sticky event keeps a later registration from receiving the same update
            // success again.
            eventBus.removeStickyEvent(event);

            //Move focus to the clear-focus view
            viewmodel.clearFocusView.requestFocus();
        }

        // The activity finishes after every successful request, update included.
        finish();
    }

    @Subscribe
    public void onUserSignOut(CurrentUserLogoutSucceededEvent event) {
        finish();
    }

    @Subscribe
    public void onFacebookLoginRequested(final FacebookLoginRequestedEvent event) {
        // The result comes back through onActivityResult into facebookCallbackManager, then to the
        // callback registered in initializeFacebook.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Subscribe
    public void onGoogleLoginRequested(final GoogleLoginRequestedEvent event) {
        // When the client is not yet connected this call only starts connecting; no sign-in intent
        // is launched on that path.
        if (googleApiClient.isConnected()) {
            requestGoogleSignIn();
        } else {
            googleApiClient.connect();
        }
    }

    @Subscribe
    public void onRecoverPasswordStarted(RecoverPasswordStartedEvent event) {
        viewmodel.isInProgress.set(true);

        showProgress("Recovering password...");
    }

    @Subscribe
    public void onRecoverPasswordSucceeded(RecoverPasswordSucceededEvent event) {
        dismissProgress();
        showBasicMessage(event.message);

        viewmodel.isInProgress.set(false);
        // After a successful recovery the screen returns to sign-in mode.
        viewmodel.setIsSignInMode(true);
    }

    @Subscribe
    public void onRecoverPasswordFailed(RecoverPasswordFailedEvent event) {
        dismissProgress();
        viewmodel.isInProgress.set(false);

        showBasicError(event.message);
    }

    @Subscribe
    public void onUserSignUpRequested(UserSignUpRequestedEvent event)
    {
        // The picker is shown only while no hint has been stored, so a second sign-up request
        // reuses the first choice.
        if (DeviceContext.credentialHint == null) {
            requestSignUpHint();
        }
    }
}
