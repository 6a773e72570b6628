/*
 * Backs a screen that switches among five forms: sign in, sign up, account update, change password
 * and recover password. Text watchers copy each input into a public string field as the user
 * types. The click handlers later read those fields, check that isInProgress is false and the
 * device is connected, validate where needed, and then call UserController or post an event on the
 * EventBus. Every mode setter funnels into modeSwitch, which clears all five mode flags, sets the
 * chosen one and the title, and notifies data binding. Static binding adapters hand the viewmodel
 * references to views and attach ripple click handlers, so the scroll references must be bound
 * before the focus listeners can scroll.
 */
package com.ralvenor.mobile.viewmodels;

import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.activities.SignInUpActivity;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.events.FacebookLoginRequestedEvent;
import com.ralvenor.mobile.events.GoogleLoginRequestedEvent;
import com.ralvenor.mobile.events.UserSignUpRequestedEvent;
import com.ralvenor.www.apiclient.formatters.UserPostRequest;
import com.ralvenor.www.apiclient.formatters.UserPutRequest;
import com.ralvenor.www.shared.application.Constants;

import org.greenrobot.eventbus.EventBus;

public class SignInUpActivityViewmodel extends RalveNorBaseViewmodel {
    /**
     * Plain fields with no change notification. The text watchers below and the constructor write
     * them, and they are read only when a click handler runs. Sign in reads email and password,
     * while sign up and account update both read signUpEmail, firstName, lastName and phone.
     */
    public String firstName, lastName, email, password, signUpEmail, signUpPassword, inviteCode, phone, newPassword, newPasswordConfirm, recoverEmail, signUpPasswordConfirm;
    /**
     * While this holds true, the Facebook, Google, sign-in, sign-up, update, recover and
     * change-password handlers return without doing anything.
     */
    public ObservableField<Boolean> isInProgress = new ObservableField<>(false);
    /**
     * Observable, so the bound title view refreshes on each set; the constructor starts it at
     * "Login" and modeSwitch replaces it on every mode change.
     */
    public ObservableField<String> title = new ObservableField<>();
    /**
     * These references, and clearFocusView, stay null until the matching binding adapters below
     * run.
     */
    public View signInScrollReferenceView, signUpScrollReferenceView;
    public ScrollView signInScrollView, signUpScrollView;
    public View clearFocusView;

    private UserController userController;
    private EventBus eventBus;
    /**
     * The screen starts in sign-in mode. After any modeSwitch with true, exactly one of these five
     * flags is true, or none if an unknown id was passed.
     */
    private boolean isSignInMode = true;
    private boolean isSignUpMode = false;
    private boolean isUpdateMode = false;
    private boolean isChangePasswordMode = false;
    private boolean isRecoverPasswordMode = false;

    /**
     * When a credential hint exists, its id prefills both email and signUpEmail, and its given and
     * family names prefill firstName and lastName; without a hint all of these stay null.
     */
    public SignInUpActivityViewmodel(UserController userController, EventBus eventBus, RalveNorBaseActivity context) {
        super(context);
        this.userController = userController;
        this.eventBus = eventBus;

        if(DeviceContext.credentialHint != null)
        {
            email = DeviceContext.credentialHint.getId();
            signUpEmail = DeviceContext.credentialHint.getId();
            firstName = DeviceContext.credentialHint.getGivenName();
            lastName = DeviceContext.credentialHint.getFamilyName();
        }
        title.set("Login");
    }

    /**
     * Marked bindable so data binding generates the BR.isSignInMode id that modeSwitch passes to
     * notifyPropertyChanged; the four other getters follow the same pattern.
     */
    @Bindable
    public boolean getIsSignInMode() {
        return isSignInMode;
    }

    /**
     * Passing false does nothing, because modeSwitch acts only on true; to leave a mode, switch
     * another one on.
     */
    public void setIsSignInMode(boolean isSignInMode) {
        modeSwitch(BR.isSignInMode, isSignInMode);

    }

    @Bindable
    public boolean getIsSignUpMode() {
        return isSignUpMode;
    }

    public void setIsSignUpMode(boolean isSignUpMode) {
        modeSwitch(BR.isSignUpMode, isSignUpMode);
    }

    @Bindable
    public boolean getIsUpdateMode() { return isUpdateMode; }

    public void setIsUpdateMode(boolean isUpdateMode) {
        modeSwitch(BR.isUpdateMode, isUpdateMode);
    }

    @Bindable
    public boolean getIsChangePasswordMode() { return isChangePasswordMode; }

    public void setIsChangePasswordMode(boolean isChangePasswordMode) {
        modeSwitch(BR.isChangePasswordMode, isChangePasswordMode);
    }

    @Bindable
    public boolean getIsRecoverPasswordMode() {
        return isRecoverPasswordMode;
    }

    public void setIsRecoverPasswordMode(boolean isRecoverPasswordMode) {
        modeSwitch(BR.isRecoverPasswordMode, isRecoverPasswordMode);
    }

    /**
     * Only onTextChanged does work. Its text argument is the field's full current content, so
     * password always mirrors what is shown. The before and after callbacks are required by the
     * interface and left empty, and each watcher below works the same way for its own field.
     */
    public TextWatcher passwordWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                password = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher usernameWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                email = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher firstNameWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                firstName = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher lastNameWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                lastName = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher phoneWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                phone = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher inviteCodeWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                inviteCode = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher newPasswordWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                newPassword = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher newPasswordConfirmWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                newPasswordConfirm = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher recoverEmailWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                recoverEmail = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher signUpEmailWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                signUpEmail = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher signUpPasswordWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                signUpPassword = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }

    public TextWatcher signUpPasswordConfirmWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                signUpPasswordConfirm = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }



    /**
     * Pressing the keyboard's Done key runs the same handler as the matching button and returns
     * true to consume the action; any other action returns false so the system handles it as
     * usual. The three Done listeners below follow the same pattern.
     */
    public TextView.OnEditorActionListener recoverInputDone() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickRecoverPassword(v);
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * On gaining focus, the field asks the activity to scroll signInScrollView relative to
     * signInScrollReferenceView. Both must already be set by setSignInScrollView and
     * setSignInReference, or null is passed. Losing focus does nothing.
     */
    public View.OnFocusChangeListener signInFieldFocusChange() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                    context.ScrollTo(v, signInScrollReferenceView, signInScrollView);
            }
        };
    }

    /**
     * Same as the sign-in version, but uses the sign-up scroll view and reference view.
     */
    public View.OnFocusChangeListener signUpFieldFocusChange() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                    context.ScrollTo(v, signUpScrollReferenceView, signUpScrollView);
            }
        };
    }

    public TextView.OnEditorActionListener signInInputDone() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickSignIn(v);
                    return true;
                }
                return false;
            }
        };
    }

    public TextView.OnEditorActionListener signUpInputDone() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickSignUp(v);
                    return true;
                }
                return false;
            }
        };
    }

    public TextView.OnEditorActionListener changePasswordInputDone() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    onClickChangePassword(v);
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * In update mode, any editor action from the phone field hides the keyboard. The listener
     * always returns false, so the default handling of the action still runs afterwards.
     */
    public TextView.OnEditorActionListener phoneTextEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (getIsUpdateMode()) {
                    context.hideKeyboard();
                }
                return false;
            }
        };
    }

    /**
     * Runs when a layout sets bind:rippleOnClickChangePassword, and the view must be a RippleView
     * or the cast throws. The handler fires when the ripple animation completes, not at the touch
     * itself; the four adapters below follow the same pattern for their own handlers.
     */
    @BindingAdapter("bind:rippleOnClickChangePassword")
    public static void rippleOnClickChangePassword(View view, final SignInUpActivityViewmodel viewmodel) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                viewmodel.onClickChangePassword(rippleView);
            }
        });
    }

    @BindingAdapter("bind:rippleOnClickRecoverPassword")
    public static void rippleOnClickRecoverPassword(View view, final SignInUpActivityViewmodel viewmodel) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                viewmodel.onClickRecoverPassword(rippleView);
            }
        });
    }

    @BindingAdapter("bind:rippleOnClickSignIn")
    public static void rippleOnClickSignIn(View view, final SignInUpActivityViewmodel viewmodel) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                viewmodel.onClickSignIn(rippleView);
            }
        });
    }

    @BindingAdapter("bind:rippleOnClickSignUp")
    public static void rippleOnClickSignUp(View view, final SignInUpActivityViewmodel viewmodel) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                viewmodel.onClickSignUp(rippleView);
            }
        });
    }

    @BindingAdapter("bind:rippleOnClickUpdate")
    public static void rippleOnClickUpdate(View view, final SignInUpActivityViewmodel viewmodel) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                viewmodel.onClickUpdate(rippleView);
            }
        });
    }

    /**
     * Sets the bottom margin to twice activity_vertical_margin. getDimension returns pixels as a
     * float, and the cast truncates before doubling, so 16.5 px becomes 16 and then 32. The view's
     * layout params must be LinearLayout.LayoutParams, or the cast throws.
     */
    @BindingAdapter("setBottomMargin")
    public static void setBottomMargin(View view, final SignInUpActivityViewmodel viewmodel) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.bottomMargin = (((int) viewmodel.context.getResources().getDimension(R.dimen.activity_vertical_margin)) * 2);
    }

    /**
     * This adapter and the four below only store the bound view on the viewmodel for later use by
     * the focus listeners; the two scroll-view adapters also require an actual ScrollView.
     */
    @BindingAdapter("setClearFocusView")
    public static void setClearFocusView(View view, final SignInUpActivityViewmodel viewmodel) {
        viewmodel.clearFocusView = view;
    }

    @BindingAdapter("setSignInReference")
    public static void setSignInReference(View view, final SignInUpActivityViewmodel viewmodel) {
        viewmodel.signInScrollReferenceView = view;
    }

    @BindingAdapter("setSignUpReference")
    public static void setSignUpReference(View view, final SignInUpActivityViewmodel viewmodel) {
        viewmodel.signUpScrollReferenceView = view;
    }

    @BindingAdapter("setSignInScrollView")
    public static void setSignInScrollView(View view, final SignInUpActivityViewmodel viewmodel) {
        viewmodel.signInScrollView = (ScrollView)view;
    }

    @BindingAdapter("setSignUpScrollView")
    public static void setSignUpScrollView(View view, final SignInUpActivityViewmodel viewmodel) {
        viewmodel.signUpScrollView = (ScrollView)view;
    }

    /**
     * Posts a request event instead of signing in here, so the work is done by whatever subscribes
     * to FacebookLoginRequestedEvent. When offline, the no-network overlay is shown instead.
     */
    public void onClickFacebook(View view) {
        if(!isInProgress.get()) {
            if(app.deviceContext.getIsConnected())
                eventBus.post(new FacebookLoginRequestedEvent());
            else
                context.showNoNetworkOverlay();
        }
    }

    /**
     * Unlike the other submit handlers, this one does not check isInProgress; it only switches to
     * recover mode when connected.
     */
    public void onClickForgotPassword(View view) {
        if(app.deviceContext.getIsConnected())
            setIsRecoverPasswordMode(true);
        else
            context.showNoNetworkOverlay();
    }

    public void onClickGoogle(View view) {
        if(!isInProgress.get()) {
            if(app.deviceContext.getIsConnected())
            eventBus.post(new GoogleLoginRequestedEvent());
            else
                context.showNoNetworkOverlay();
        }

    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an untouched field also triggers the alert;
     * only a non-empty recoverEmail reaches userController.recoverPassword.
     */
    public void onClickRecoverPassword(View view) {
        if(!isInProgress.get()) {
            if(app.deviceContext.getIsConnected()){
            if (TextUtils.isEmpty(recoverEmail)) {
                if (context != null)
                    context.showBasicAlert("Please type in your email address to recover password!");
            } else {
                userController.recoverPassword(recoverEmail);
            }
            }else
                context.showNoNetworkOverlay();
        }
    }

    /**
     * No validation happens here. Email and password go to login as they are, possibly null or
     * empty, with "" and false as the remaining arguments.
     */
    public void onClickSignIn(View view) {
        if(!isInProgress.get()) {
            if(app.deviceContext.getIsConnected())
            userController.login(email, password, "", false);
            else
                context.showNoNetworkOverlay();
        }
    }

    public void onClickSignUp(View view) {
        if(!isInProgress.get()) {
            if(app.deviceContext.getIsConnected()){
            // The outer test catches both fields empty and shows "Please type in a password!"; the
            // inner test then needs both fields non-empty and equal. For example, "abc" with an
            // empty confirmation passes the outer test, fails the inner one and shows "Passwords
            // do not match!".
            if (!TextUtils.isEmpty(signUpPassword) || !TextUtils.isEmpty(signUpPasswordConfirm)) {
                if (!TextUtils.isEmpty(signUpPassword) && !TextUtils.isEmpty(signUpPasswordConfirm)
                        && signUpPassword.equals(signUpPasswordConfirm)) {
                    // Besides the typed fields, the request always sets dontReceiveEmail and
                    // dontSendWelcomeEmail to false and receiveSmsNotifications to true.
                    UserPostRequest user = new UserPostRequest();
                    user.setEmail(signUpEmail);
                    user.setPassword(signUpPassword);
                    user.setLastName(lastName);
                    user.setFirstName(firstName);
                    user.setInvitationCodeForSignup(inviteCode);
                    user.setPhone(phone);
                    user.setDontReceiveEmail(false);
                    user.setDontSendWelcomeEmail(false);
                    user.setReceiveSmsNotifications(true);

                    // The email and password are passed again alongside the request object.
                    userController.signup(user,
                            signUpEmail,
                            signUpPassword);
                } else {
                    context.showBasicAlert("Passwords do not match!");
                }
            } else {
                context.showBasicAlert("Please type in a password!");
            }
            }else
                context.showNoNetworkOverlay();
        }
    }

    /**
     * The flag is switched before the event is posted, so sign-up mode is already set when any
     * subscriber receives UserSignUpRequestedEvent.
     */
    public void onClickSignUpSwitch(View view) {
        if(app.deviceContext.getIsConnected())
        {
        setIsSignUpMode(true);
        eventBus.post(new UserSignUpRequestedEvent());
        }
        else
            context.showNoNetworkOverlay();
    }

    /**
     * Opens the terms address in whatever app handles ACTION_VIEW for that URI; no connectivity or
     * progress check is made here or in the privacy handler.
     */
    public void onClickTermsOfService(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Constants.RALVENOR_TERMS_OF_SERVICE));
        context.startActivity(intent);
    }

    public void onClickPrivacyPolicy(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Constants.RALVENOR_PRIVACY));
        context.startActivity(intent);
    }

    /**
     * The update form reuses the sign-up fields, so signUpEmail, not email, becomes the email
     * sent. Password and invite code are not included, and afterwards focus moves to the clicked
     * view.
     */
    public void onClickUpdate(View view) {
        if(!isInProgress.get()) {
            if(app.deviceContext.getIsConnected())
            {
            UserPutRequest userToUpdate = new UserPutRequest();
            userToUpdate.setEmail(signUpEmail);
            userToUpdate.setLastName(lastName);
            userToUpdate.setFirstName(firstName);
            userToUpdate.setPhone(phone);
            userController.updateUser(userToUpdate);
            view.requestFocus();
            }else{
                context.showNoNetworkOverlay();
            }
        }
    }

    /**
     * Both fields must be non-empty before they are compared. When they match, newPasswordConfirm
     * is sent, which equals newPassword at that point.
     */
    public void onClickChangePassword(View view) {
        if(!isInProgress.get()) {
           if(app.deviceContext.getIsConnected()){
            if(!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(newPasswordConfirm)){
                if(!newPassword.equals(newPasswordConfirm)) {
                    context.showBasicAlert("Passwords do not match!");
                }else{
                    userController.updatePassword(newPasswordConfirm);
                }
            } else {
                context.showBasicAlert("Please type in the new password!");
            }
       }else
               context.showNoNetworkOverlay();
        }
    }

    /**
     * Change password opens a fresh SignInUpActivity carrying the extra
     * key_is_change_password_mode set to true, rather than switching the mode on this screen.
     */
    public void onClickChangePasswordText(View view) {
        if(context != null) {
            if(app.deviceContext.getIsConnected())
            {
            Intent changePasswordIntent = new Intent(context, SignInUpActivity.class);
            changePasswordIntent.putExtra("key_is_change_password_mode", true);
            context.startActivityWithCustomTransition(changePasswordIntent);
            } else
                context.showNoNetworkOverlay();
        }
    }

    /**
     * Sets all twelve input strings to "" but leaves the mode flags, title and isInProgress
     * untouched. Because the fields send no change notification, input views still showing old
     * text are not cleared by this.
     */
    public void resetFields () {
        firstName = "";
        lastName = "";
        email = "";
        recoverEmail = "";
        signUpEmail = "";
        password = "";
        signUpPassword = "";
        phone = "";
        inviteCode = "";
        newPassword = "";
        newPasswordConfirm = "";
        signUpPasswordConfirm = "";
    }

    // field is the data binding property id of the mode to switch on
    private void modeSwitch (int field, boolean mode) {
        // A false mode leaves every flag and the title unchanged. For true, all five flags are
        // cleared and each is notified before the chosen one is set, so the previously active mode
        // is switched off as well. Example: setIsUpdateMode(true) clears all five, sends five
        // notifications, sets isUpdateMode, sets the title to label_account and sends one more
        // notification.
        if(mode) {
            isSignInMode = false;
            isSignUpMode = false;
            isUpdateMode = false;
            isChangePasswordMode = false;
            isRecoverPasswordMode = false;
            notifyPropertyChanged(BR.isSignInMode);
            notifyPropertyChanged(BR.isSignUpMode);
            notifyPropertyChanged(BR.isUpdateMode);
            notifyPropertyChanged(BR.isChangePasswordMode);
            notifyPropertyChanged(BR.isRecoverPasswordMode);

            // Any id other than the five modes' leaves all five flags false and keeps the old
            // title.
            switch (field) {
                case BR.isSignInMode:
                    isSignInMode = mode;
                    // The sign-in and account titles come from string resources; the other three
                    // are fixed English strings.
                    title.set(context.getString(R.string.label_login));
                    notifyPropertyChanged(BR.isSignInMode);
                    break;
                case BR.isUpdateMode:
                    isUpdateMode = mode;
                    title.set(context.getString(R.string.label_account));
                    notifyPropertyChanged(BR.isUpdateMode);
                    break;
                case BR.isChangePasswordMode:
                    isChangePasswordMode = mode;
                    title.set("Change Password");
                    notifyPropertyChanged(BR.isChangePasswordMode);
                    break;
                case BR.isRecoverPasswordMode:
                    isRecoverPasswordMode = mode;
                    title.set("Recover Password");
                    notifyPropertyChanged(BR.isRecoverPasswordMode);
                    break;
                case BR.isSignUpMode:
                    isSignUpMode = mode;
                    title.set("Sign Up");
                    notifyPropertyChanged(BR.isSignUpMode);
                    break;
            }
        }
    }

}
