/*
 * Binds the sign-in, sign-up, update, change-password and recover-password panels of one layout to
 * a SignInUpActivityViewmodel. The constructor collects 32 views, and setVm registers the
 * viewmodel as the only observed field so that its property changes come back through
 * onFieldChange. Every change ORs a bit into mDirtyFlags, which is guarded by synchronized(this).
 * executeBindings takes and clears those bits, then pushes text, watchers, listeners and
 * visibilities only to the views whose inputs changed. Five small listener classes forward clicks
 * to the current viewmodel.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel;

/**
 * Each mboundViewN field holds the view at binding slot N, and its type is fixed by the cast in
 * the constructor.
 */
public class ViewSignInUpBindingImpl extends ViewSignInUpBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to binding slots 28–31, so mapBindings places these four views by their id
     * rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 28–31 are the ones handed to the base-class constructor as TextViews, so changing
        // a slot number here also means changing the matching bindings[] index there.
        sViewsWithIds.put(R.id.signInTermsAndConditionsButton, 28);
        sViewsWithIds.put(R.id.signInPrivacyPolicyButton, 29);
        sViewsWithIds.put(R.id.createAccountTermsAndConditionsButton, 30);
        sViewsWithIds.put(R.id.createAccountPrivacyPolicyButton, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView10;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView13;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView14;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView15;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView16;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView17;
    @NonNull
    private final com.andexert.library.RippleView mboundView18;
    @NonNull
    private final com.andexert.library.RippleView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView22;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView23;
    @NonNull
    private final com.andexert.library.RippleView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView26;
    @NonNull
    private final com.andexert.library.RippleView mboundView27;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView5;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView6;
    @NonNull
    private final com.andexert.library.RippleView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click listener stubs
    private com.ralvenor.mobile.databinding.ViewSignInUpBindingImpl.OnClickListenerImpl facebookClickListener;
    private com.ralvenor.mobile.databinding.ViewSignInUpBindingImpl.OnClickListenerImpl1 googleClickListener;
    private com.ralvenor.mobile.databinding.ViewSignInUpBindingImpl.OnClickListenerImpl2 forgotPasswordClickListener;
    private com.ralvenor.mobile.databinding.ViewSignInUpBindingImpl.OnClickListenerImpl3 signUpSwitchClickListener;
    private com.ralvenor.mobile.databinding.ViewSignInUpBindingImpl.OnClickListenerImpl4 changePasswordTextClickListener;
    /**
     * Bit 0x1 means the viewmodel was replaced or all of it changed. Bits 0x2, 0x4, 0x8, 0x10 and
     * 0x20 mean the sign-in, sign-up, update, change-password and recover-password mode changed,
     * in that order. Bit 0x40 means a full rebind. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 32 passed to mapBindings is the size of the slot array, indices 0 to 31, and matches the
     * highest slot in sViewsWithIds.
     */
    public ViewSignInUpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields, which matches the single id 0
     * that setVm registers.
     */
    private ViewSignInUpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[11]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tag that mapBindings used to find each view in its slot, so the view keeps no
        // leftover binding tag.
        this.firstName.setTag(null);
        this.lastNameFocusId.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ScrollView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.andexert.library.RippleView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.andexert.library.RippleView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.andexert.library.RippleView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.andexert.library.RippleView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.andexert.library.RippleView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root returns this
        // same object.
        setRootTag(root);
        // Schedules the first pass with bit 0x40, so all views are bound before any viewmodel is
        // set. Because mVm is still null at that point, every listener and text is set to null and
        // every mode panel is set to GONE.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of ORing it in. Every mask tested in executeBindings includes 0x40, so
     * the bits it replaces are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains. Bits set during a running executeBindings
     * keep this true for the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted, and it returns false for any other id so the caller knows that
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SignInUpActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new viewmodel under local id 0 before storing it, so its property
     * notifications reach onFieldChange. It then sets bit 0x1, which refreshes listeners, text and
     * every visibility. A null viewmodel follows the same path and clears them.
     */
    @Override
    public void setVm(@Nullable SignInUpActivityViewmodel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Only local id 0, the viewmodel, is observed, so any other id leaves the dirty bits unchanged
     * and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SignInUpActivityViewmodel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns each observed property into its own dirty bit, so only the views that depend on that
     * mode are touched. For example, a change to isUpdateMode sets 0x8 and later affects only
     * slots 10, 19 and 20.
     */
    private boolean onChangeVm(SignInUpActivityViewmodel VmRef, int fieldId) {
        // BR._all stands for every property, so it sets 0x1 and forces the same full refresh as
        // replacing the viewmodel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.isSignInMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.isSignUpMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.isUpdateMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.isChangePasswordMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.isRecoverPasswordMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSignUpMode = false;
        boolean isUpdateMode = false;
        boolean isSignInMode = false;
        boolean isChangePasswordMode = false;
        boolean isRecoverPasswordMode = false;
        int vmIsUpdateModeViewVISIBLEViewGONE = 0;
        int vmIsSignUpModeViewVISIBLEViewGONE = 0;
        android.text.TextWatcher vmSignUpPasswordWatcher = null;
        int vmIsSignInModeViewVISIBLEViewGONE = 0;
        android.text.TextWatcher vmUsernameWatcher = null;
        android.text.TextWatcher vmPhoneWatcher = null;
        int vmIsRecoverPasswordModeViewVISIBLEViewGONE = 0;
        int vmIsChangePasswordModeViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmGoogleAndroidViewViewOnClickListener = null;
        android.view.View.OnFocusChangeListener vmSignUpFieldFocusChange = null;
        android.text.TextWatcher vmSignUpPasswordConfirmWatcher = null;
        android.text.TextWatcher vmLastNameWatcher = null;
        com.ralvenor.mobile.databinding.ViewSignInUpBindingImpl.OnClickListenerImpl2 vmForgotPasswordAndroidViewViewOnClickListener = null;
        android.text.TextWatcher vmNewPasswordWatcher = null;
        java.lang.String vmLastName = null;
        android.text.TextWatcher vmSignUpEmailWatcher = null;
        android.text.TextWatcher vmRecoverEmailWatcher = null;
        android.text.TextWatcher vmPasswordWatcher = null;
        android.text.TextWatcher vmNewPasswordConfirmWatcher = null;
        com.ralvenor.mobile.databinding.ViewSignInUpBindingImpl.OnClickListenerImpl3 vmSignUpSwitchAndroidViewViewOnClickListener = null;
        int vmIsSignUpModeViewVISIBLEViewGONE1 = 0;
        android.view.View.OnFocusChangeListener vmSignInFieldFocusChange = null;
        android.widget.TextView.OnEditorActionListener vmSignInInputDone = null;
        android.widget.TextView.OnEditorActionListener vmPhoneTextEditorActionListener = null;
        android.widget.TextView.OnEditorActionListener vmRecoverInputDone = null;
        android.view.View.OnClickListener vmFacebookAndroidViewViewOnClickListener = null;
        android.widget.TextView.OnEditorActionListener vmChangePasswordInputDone = null;
        android.text.TextWatcher vmFirstNameWatcher = null;
        java.lang.String vmFirstName = null;
        java.lang.String vmPhone = null;
        android.text.TextWatcher vmInviteCodeWatcher = null;
        android.widget.TextView.OnEditorActionListener vmSignUpInputDone = null;
        com.ralvenor.mobile.databinding.ViewSignInUpBindingImpl.OnClickListenerImpl4 vmChangeToChangePasswordAndroidViewViewOnClickListener = null;
        java.lang.String vmSignUpEmail = null;

        // 0x7f covers all seven bits. When none is set, none of the viewmodel getters below are
        // called.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Watchers, listeners and field text are read again only when the viewmodel itself
            // changed or a full rebind was asked for. A mode change alone keeps the listeners
            // already attached.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (mVm != null) {
                        vmSignUpPasswordWatcher = mVm.signUpPasswordWatcher();
                        vmUsernameWatcher = mVm.usernameWatcher();
                        vmPhoneTextEditorActionListener = mVm.phoneTextEditorActionListener();
                        vmFirstNameWatcher = mVm.firstNameWatcher();
                        vmSignUpEmailWatcher = mVm.signUpEmailWatcher();
                        vmNewPasswordConfirmWatcher = mVm.newPasswordConfirmWatcher();
                        // Each click stub is created once and then re-pointed at the current
                        // viewmodel, so replacing the viewmodel reuses the same listener objects.
                        // Inside this null check, setValue always returns the stub itself.
                        vmFacebookAndroidViewViewOnClickListener = (((this.facebookClickListener == null) ? (this.facebookClickListener = new OnClickListenerImpl()) : this.facebookClickListener).setValue(mVm));
                        vmPasswordWatcher = mVm.passwordWatcher();
                        vmSignUpEmail = mVm.signUpEmail;
                        vmFirstName = mVm.firstName;
                        vmRecoverEmailWatcher = mVm.recoverEmailWatcher();
                        vmSignInFieldFocusChange = mVm.signInFieldFocusChange();
                        vmSignUpFieldFocusChange = mVm.signUpFieldFocusChange();
                        vmLastNameWatcher = mVm.lastNameWatcher();
                        vmPhone = mVm.phone;
                        vmPhoneWatcher = mVm.phoneWatcher();
                        vmSignUpInputDone = mVm.signUpInputDone();
                        vmChangePasswordInputDone = mVm.changePasswordInputDone();
                        vmGoogleAndroidViewViewOnClickListener = (((this.googleClickListener == null) ? (this.googleClickListener = new OnClickListenerImpl1()) : this.googleClickListener).setValue(mVm));
                        vmNewPasswordWatcher = mVm.newPasswordWatcher();
                        vmForgotPasswordAndroidViewViewOnClickListener = (((this.forgotPasswordClickListener == null) ? (this.forgotPasswordClickListener = new OnClickListenerImpl2()) : this.forgotPasswordClickListener).setValue(mVm));
                        vmSignUpPasswordConfirmWatcher = mVm.signUpPasswordConfirmWatcher();
                        vmSignInInputDone = mVm.signInInputDone();
                        vmSignUpSwitchAndroidViewViewOnClickListener = (((this.signUpSwitchClickListener == null) ? (this.signUpSwitchClickListener = new OnClickListenerImpl3()) : this.signUpSwitchClickListener).setValue(mVm));
                        vmLastName = mVm.lastName;
                        vmRecoverInputDone = mVm.recoverInputDone();
                        vmInviteCodeWatcher = mVm.inviteCodeWatcher();
                        vmChangeToChangePasswordAndroidViewViewOnClickListener = (((this.changePasswordTextClickListener == null) ? (this.changePasswordTextClickListener = new OnClickListenerImpl4()) : this.changePasswordTextClickListener).setValue(mVm));
                    }
            }
            // 0x61 combines the viewmodel, recover-password and full-rebind bits. With a null
            // viewmodel the mode stays false and the panel resolves to GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mVm != null) {
                        isRecoverPasswordMode = mVm.getIsRecoverPasswordMode();
                    }
                    vmIsRecoverPasswordModeViewVISIBLEViewGONE = ((isRecoverPasswordMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0x4d also contains the update bit 0x8, because the same sign-up flag feeds
            // the scroll-view rule below. The value computed here is applied to slots 15–18 only
            // under the narrower mask 0x45.
            if ((dirtyFlags & 0x4dL) != 0) {

                    if (mVm != null) {
                        isSignUpMode = mVm.getIsSignUpMode();
                    }
                    vmIsSignUpModeViewVISIBLEViewGONE1 = ((isSignUpMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (mVm != null) {
                        isChangePasswordMode = mVm.getIsChangePasswordMode();
                    }
                    vmIsChangePasswordModeViewVISIBLEViewGONE = ((isChangePasswordMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x43 combines the viewmodel, sign-in and full-rebind bits, and it drives only the
            // sign-in scroll view in slot 1.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (mVm != null) {
                        isSignInMode = mVm.getIsSignInMode();
                    }
                    vmIsSignInModeViewVISIBLEViewGONE = ((isSignInMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (mVm != null) {
                        isUpdateMode = mVm.getIsUpdateMode();
                    }
                    vmIsUpdateModeViewVISIBLEViewGONE = ((isUpdateMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The update flag has to be fetched again here because the block at 355 is skipped when
        // only bit 0x4 is set. For example, with flags 0x4: 0x4 & 0x49 is 0, so isUpdateMode would
        // still be false without the read below.
        if ((dirtyFlags & 0x4dL) != 0) {
            // the sign-up scroll view is shown in sign-up mode and in update mode
            if (!isSignUpMode && mVm != null) {
                // The read is skipped when isSignUpMode is already true, because the OR below is
                // true either way.
                isUpdateMode = mVm.getIsUpdateMode();
            }
            vmIsSignUpModeViewVISIBLEViewGONE = ((isSignUpMode || isUpdateMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // With a null viewmodel every local above is still null, so this pass sets null text and
        // detaches each watcher and listener rather than leaving the old viewmodel's handlers
        // attached.
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, vmFirstName);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.firstName, vmFirstNameWatcher);
            this.firstName.setOnFocusChangeListener(vmSignUpFieldFocusChange);
            // Hands the field and the viewmodel to static methods on the viewmodel class. What
            // these methods keep is decided there. The same pattern is used for the scroll views,
            // the ripple buttons and the first sign-in field.
            com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel.setSignUpReference(this.firstName, mVm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameFocusId, vmLastName);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.lastNameFocusId, vmLastNameWatcher);
            this.lastNameFocusId.setOnFocusChangeListener(vmSignUpFieldFocusChange);
            com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel.setClearFocusView(this.mboundView0, mVm);
            com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel.setSignInScrollView(this.mboundView1, mVm);
            com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel.setSignUpScrollView(this.mboundView10, mVm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmSignUpEmail);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView13, vmSignUpEmailWatcher);
            this.mboundView13.setOnFocusChangeListener(vmSignUpFieldFocusChange);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmPhone);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView14, vmPhoneWatcher);
            this.mboundView14.setOnFocusChangeListener(vmSignUpFieldFocusChange);
            this.mboundView14.setOnEditorActionListener(vmPhoneTextEditorActionListener);
            // The sign-up password, confirm and invite-code fields, and later the change-password
            // and recover fields, get watchers and listeners but no text from the viewmodel. Only
            // first name, last name, sign-up email and phone are filled from viewmodel fields.
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView15, vmSignUpPasswordWatcher);
            this.mboundView15.setOnFocusChangeListener(vmSignUpFieldFocusChange);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView16, vmSignUpPasswordConfirmWatcher);
            this.mboundView16.setOnFocusChangeListener(vmSignUpFieldFocusChange);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView17, vmInviteCodeWatcher);
            this.mboundView17.setOnFocusChangeListener(vmSignUpFieldFocusChange);
            this.mboundView17.setOnEditorActionListener(vmSignUpInputDone);
            // The click behaviour of each ripple view is attached through a static method on the
            // viewmodel class, not through one of the OnClickListenerImpl stubs.
            com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel.rippleOnClickSignUp(this.mboundView18, mVm);
            com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel.rippleOnClickUpdate(this.mboundView19, mVm);
            this.mboundView20.setOnClickListener(vmChangeToChangePasswordAndroidViewViewOnClickListener);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView22, vmNewPasswordWatcher);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView23, vmNewPasswordConfirmWatcher);
            this.mboundView23.setOnEditorActionListener(vmChangePasswordInputDone);
            com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel.rippleOnClickChangePassword(this.mboundView24, mVm);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView26, vmRecoverEmailWatcher);
            this.mboundView26.setOnEditorActionListener(vmRecoverInputDone);
            com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel.rippleOnClickRecoverPassword(this.mboundView27, mVm);
            // The social sign-in buttons, the forgot-password text and the sign-up switch use the
            // reusable stubs assigned above.
            this.mboundView3.setOnClickListener(vmFacebookAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmGoogleAndroidViewViewOnClickListener);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView5, vmUsernameWatcher);
            this.mboundView5.setOnFocusChangeListener(vmSignInFieldFocusChange);
            com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel.setSignInReference(this.mboundView5, mVm);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView6, vmPasswordWatcher);
            this.mboundView6.setOnFocusChangeListener(vmSignInFieldFocusChange);
            this.mboundView6.setOnEditorActionListener(vmSignInInputDone);
            com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel.rippleOnClickSignIn(this.mboundView7, mVm);
            this.mboundView8.setOnClickListener(vmForgotPasswordAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmSignUpSwitchAndroidViewViewOnClickListener);
        }
        // Each visibility write below uses its own mask, so a change to one mode leaves the other
        // panels' visibility untouched.
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView1.setVisibility(vmIsSignInModeViewVISIBLEViewGONE);
        }
        // Slot 10 uses the combined sign-up-or-update value, so it stays visible when leaving
        // sign-up mode while update mode is on.
        if ((dirtyFlags & 0x4dL) != 0) {

            this.mboundView10.setVisibility(vmIsSignUpModeViewVISIBLEViewGONE);
        }
        // 0x45 leaves out the update bit, so the sign-up-only password, confirm and invite fields
        // and the sign-up ripple follow isSignUpMode alone. For example, flags 0x8 give 0x8 & 0x45
        // = 0, and this block is skipped.
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView15.setVisibility(vmIsSignUpModeViewVISIBLEViewGONE1);
            this.mboundView16.setVisibility(vmIsSignUpModeViewVISIBLEViewGONE1);
            this.mboundView17.setVisibility(vmIsSignUpModeViewVISIBLEViewGONE1);
            this.mboundView18.setVisibility(vmIsSignUpModeViewVISIBLEViewGONE1);
        }
        // Update mode shows the update ripple in slot 19 and the change-password text in slot 20.
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView19.setVisibility(vmIsUpdateModeViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(vmIsUpdateModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Slot 21 holds the change-password panel and slot 25 holds the recover-password
            // panel, each shown only while its own mode is true.
            this.mboundView21.setVisibility(vmIsChangePasswordModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView25.setVisibility(vmIsRecoverPasswordModeViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The viewmodel that receives the click. It is replaced each time executeBindings runs
         * with the viewmodel bit set.
         */
        private com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel value;
        /**
         * Returns null for a null viewmodel, so the caller's assignment clears the view's listener
         * instead of leaving a stub with no target.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the viewmodel's Facebook handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFacebook(arg0); 
        }
    }
    /**
     * Same reuse pattern as OnClickListenerImpl, but it forwards clicks to onClickGoogle.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGoogle(arg0); 
        }
    }
    /**
     * Same pattern, but it forwards clicks to onClickForgotPassword and is attached to the
     * TextView in slot 8.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel value;
        public OnClickListenerImpl2 setValue(com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickForgotPassword(arg0); 
        }
    }
    /**
     * Same pattern, but it forwards clicks to onClickSignUpSwitch and is attached to the
     * LinearLayout in slot 9.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel value;
        public OnClickListenerImpl3 setValue(com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSignUpSwitch(arg0); 
        }
    }
    /**
     * Same pattern, but it forwards clicks to onClickChangePasswordText and is attached to the
     * TextView in slot 20, which is visible only in update mode.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel value;
        public OnClickListenerImpl4 setValue(com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickChangePasswordText(arg0); 
        }
    }
}
