/*
 * Connects the user settings layout to a UserSettingsViewmodel. It keeps references to the
 * thirteen bound views, watches five ObservableField<String> values and the view model itself, and
 * copies their current values into text views and click handlers. Changes arrive through
 * onFieldChange or setVm, which only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose mask overlaps them. Click
 * listeners are small holder objects that forward to the view model and are reused across rebinds,
 * and the constructor ends with invalidateAll so the first pass fills every view.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ViewUserSettingsBindingImpl extends ViewUserSettingsBinding  {

    /**
     * Neither table is declared: no included layouts and no views looked up by id, so both are
     * passed to mapBindings as null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the array returned by mapBindings, cast in the
     * private constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView10;
    @NonNull
    private final com.andexert.library.RippleView mboundView11;
    @NonNull
    private final com.andexert.library.RippleView mboundView12;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView4;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView5;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView6;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView7;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView8;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnClickPaymentMethodsAndroidViewViewOnClickListener;
    /**
     * Each listener holder stays null until the first rebind with a non-null view model. After
     * that it is kept and repointed at each later view model instead of being reallocated.
     */
    private OnClickListenerImpl1 mVmOnClickAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnClickFavoriteLocationsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnClickReviewAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnClickVehiclesAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns 13 views indexed by binding slot, which the private
     * constructor casts into the fields.
     */
    public ViewUserSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable slots: 0 vehicleText, 1 the view model, 2
     * nameInitial, 3 fullName, 4 favText, 5 email. These match the ids used in onFieldChange and
     * updateRegistration.
     */
    private ViewUserSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured, and setRootTag then tags the
        // root for this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (me.grantland.widget.AutofitTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.andexert.library.RippleView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.andexert.library.RippleView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.balysv.materialripple.MaterialRippleLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.grantland.widget.AutofitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.grantland.widget.AutofitTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.balysv.materialripple.MaterialRippleLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.balysv.materialripple.MaterialRippleLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.grantland.widget.AutofitTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.balysv.materialripple.MaterialRippleLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // A full invalidation ends construction, so the first executeBindings runs even before a
        // view model is set. With a null vm, every text is set to null and every click handler is
        // removed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so one pass rewrites all texts and listeners. Assigning rather than OR-ing drops
                // narrower bits, which 0x40 already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, setVm or invalidateAll, means executeBindings
        // has not consumed it yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is known to this layout. Any other id returns false and the value is ignored,
        // so a caller can tell that the layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.UserSettingsViewmodel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.UserSettingsViewmodel Vm) {
        // Slot 1 observes the view model itself, so its whole-object change notifications reach
        // onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of every mask in executeBindings. A new view model therefore refreshes
            // all five texts, every click listener and the logout handler, and re-registers slots
            // 0 and 2 to 5 on the new model's fields.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding that vm changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case marks that slot's
        // bit. An unknown slot falls through to false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVehicleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.UserSettingsViewmodel) object, fieldId);
            case 2 :
                return onChangeVmNameInitial((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFullName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmFavText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVehicleText(android.databinding.ObservableField<java.lang.String> VmVehicleText, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) marks the
        // bit. A notification carrying a specific property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only mask 0x43 contains bit 0x1, so only mboundView8's text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.UserSettingsViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in every mask, so a whole-object change on the view model reruns
                    // every section, as setVm does.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameInitial(android.databinding.ObservableField<java.lang.String> VmNameInitial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only mask 0x46 contains bit 0x4, so only mboundView3 is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullName(android.databinding.ObservableField<java.lang.String> VmFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only mask 0x4a contains bit 0x8, so only mboundView4 is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFavText(android.databinding.ObservableField<java.lang.String> VmFavText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only mask 0x52 contains bit 0x10, so only mboundView10 is refreshed.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(android.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only mask 0x62 contains bit 0x20, so only mboundView5 is refreshed.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so when vm or one of its fields is null the matching view
        // receives null text or a null listener.
        java.lang.String vmVehicleTextGet = null;
        com.ralvenor.mobile.viewmodels.UserSettingsViewmodel vm = mVm;
        java.lang.String vmFavTextGet = null;
        java.lang.String vmNameInitialGet = null;
        java.lang.String vmFullNameGet = null;
        java.lang.String vmEmailGet = null;
        android.databinding.ObservableField<java.lang.String> vmVehicleText = null;
        android.databinding.ObservableField<java.lang.String> vmFavText = null;
        android.databinding.ObservableField<java.lang.String> vmNameInitial = null;
        android.databinding.ObservableField<java.lang.String> vmFullName = null;
        android.databinding.ObservableField<java.lang.String> vmEmail = null;
        OnClickListenerImpl vmOnClickPaymentMethods = null;
        OnClickListenerImpl1 vmOnClickAccount = null;
        OnClickListenerImpl2 vmOnClickFavoriteLocations = null;
        OnClickListenerImpl3 vmOnClickReview = null;
        OnClickListenerImpl4 vmOnClickVehicles = null;
        OnClickListenerImpl5 vmOnClick = null;

        // 0x43 = vehicleText 0x1 | vm 0x2 | all 0x40. Example: if only vehicleText changed,
        // dirtyFlags is 0x1, which overlaps 0x43 but gives zero against 0x42, 0x52, 0x46, 0x4a and
        // 0x62, so only mboundView8 is touched.
        if ((dirtyFlags & 0x43L) != 0) {
                if (vm != null) {
                    // read vm.vehicleText
                    vmVehicleText = vm.vehicleText;
                }
                // Slot 0 is re-registered on each pass so it follows the field of the current vm;
                // when vm is null the slot is given null and no field is observed.
                updateRegistration(0, vmVehicleText);


                if (vmVehicleText != null) {
                    // read vm.vehicleText.get()
                    vmVehicleTextGet = vmVehicleText.get();
                }
        }
        // Listeners depend only on the view model, so mask 0x42 skips this block when just a text
        // field changed.
        if ((dirtyFlags & 0x42L) != 0) {
                if (vm != null) {
                    // listeners are created once and rebound to the current vm
                    if (mVmOnClickPaymentMethodsAndroidViewViewOnClickListener == null) {
                        mVmOnClickPaymentMethodsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue repoints the shared holder at vm and returns the holder itself.
                    // Views that already hold it therefore follow the new vm.
                    vmOnClickPaymentMethods = mVmOnClickPaymentMethodsAndroidViewViewOnClickListener.setValue(vm);
                    if (mVmOnClickAccountAndroidViewViewOnClickListener == null) {
                        mVmOnClickAccountAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmOnClickAccount = mVmOnClickAccountAndroidViewViewOnClickListener.setValue(vm);
                    if (mVmOnClickFavoriteLocationsAndroidViewViewOnClickListener == null) {
                        mVmOnClickFavoriteLocationsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    vmOnClickFavoriteLocations = mVmOnClickFavoriteLocationsAndroidViewViewOnClickListener.setValue(vm);
                    if (mVmOnClickReviewAndroidViewViewOnClickListener == null) {
                        mVmOnClickReviewAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    vmOnClickReview = mVmOnClickReviewAndroidViewViewOnClickListener.setValue(vm);
                    if (mVmOnClickVehiclesAndroidViewViewOnClickListener == null) {
                        mVmOnClickVehiclesAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    vmOnClickVehicles = mVmOnClickVehiclesAndroidViewViewOnClickListener.setValue(vm);
                    if (mVmOnClickAndroidViewViewOnClickListener == null) {
                        mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    vmOnClick = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                }
        }
        // 0x52 = favText 0x10 | vm | all; the value read here feeds mboundView10.
        if ((dirtyFlags & 0x52L) != 0) {


                if (vm != null) {
                    // read vm.favText
                    vmFavText = vm.favText;
                }
                updateRegistration(4, vmFavText);


                if (vmFavText != null) {
                    // read vm.favText.get()
                    vmFavTextGet = vmFavText.get();
                }
        }
        // 0x46 = nameInitial 0x4 | vm | all; the value read here feeds mboundView3.
        if ((dirtyFlags & 0x46L) != 0) {
                if (vm != null) {
                    // read vm.nameInitial
                    vmNameInitial = vm.nameInitial;
                }
                updateRegistration(2, vmNameInitial);


                if (vmNameInitial != null) {
                    // read vm.nameInitial.get()
                    vmNameInitialGet = vmNameInitial.get();
                }
        }
        // 0x4a = fullName 0x8 | vm | all; the value read here feeds mboundView4.
        if ((dirtyFlags & 0x4aL) != 0) {
                if (vm != null) {
                    // read vm.fullName
                    vmFullName = vm.fullName;
                }
                updateRegistration(3, vmFullName);


                if (vmFullName != null) {
                    // read vm.fullName.get()
                    vmFullNameGet = vmFullName.get();
                }
        }
        // 0x62 = email 0x20 | vm | all; the value read here feeds mboundView5.
        if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.email;
                }
                updateRegistration(5, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            // When vm is null, every local listener is still null at this point, so this block
            // removes the click handlers rather than leaving earlier ones in place.
            this.mboundView0.setOnClickListener(vmOnClick);
            this.mboundView11.setOnClickListener(vmOnClickReview);
            // The logout ripple goes through the view model's static adapter with vm itself, even
            // when vm is null, rather than through a holder.
            com.ralvenor.mobile.viewmodels.UserSettingsViewmodel.rippleOnClickLogout(this.mboundView12, vm);
            this.mboundView2.setOnClickListener(vmOnClickAccount);
            this.mboundView6.setOnClickListener(vmOnClickPaymentMethods);
            this.mboundView7.setOnClickListener(vmOnClickVehicles);
            this.mboundView9.setOnClickListener(vmOnClickFavoriteLocations);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // setText receives the text read above, or null when vm or the field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmFavTextGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNameInitialGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFullNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmEmailGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmVehicleTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value is the view model that onClick forwards to. executeBindings replaces it on each
         * rebind that has a non-null vm.
         */
        private com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass a null listener to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded unchanged. The holder is only attached to a view after
            // setValue with a non-null vm.
            value.onClickPaymentMethods(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to onClickAccount; it is attached to mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAccount(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to onClickFavoriteLocations; it is attached to mboundView9.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value;
        public OnClickListenerImpl2 setValue(com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFavoriteLocations(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to onClickReview; it is attached to the ripple view
     * mboundView11.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value;
        public OnClickListenerImpl3 setValue(com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickReview(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to onClickVehicles; it is attached to mboundView7.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value;
        public OnClickListenerImpl4 setValue(com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickVehicles(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding to the view model's onClick; it is attached to the root view
     * mboundView0.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value;
        public OnClickListenerImpl5 setValue(com.ralvenor.mobile.viewmodels.UserSettingsViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
