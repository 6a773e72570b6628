/*
 * Binds a SimpleValueViewmodel to the ten views of the simple-value dialog: a title, an edit field
 * with hint, text and text watcher, and negative and positive buttons with labels. setVm or
 * invalidateAll marks bits in mDirtyFlags and requests a rebind, and executeBindings later takes
 * and clears those bits, reads the view model and pushes values into the views. setVm also
 * registers the view model in observable slot 0, so a whole-object change reported by it reaches
 * onFieldChange and marks the views dirty again. Every access to mDirtyFlags happens under the
 * binding's own lock.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ViewSimpleValueDialogBindingImpl extends ViewSimpleValueDialogBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views known only by
     * id, so mapBindings collects only the ten tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.rengwuxian.materialedittext.MaterialEditText mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.andexert.library.RippleView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final com.andexert.library.RippleView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Bit 0x1 means the view model was replaced or reported a change, and bit 0x2 means a full
     * refresh. The all-ones start value is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewSimpleValueDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 10 views indexed by binding tag;
        // index 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewSimpleValueDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 is the only one updateRegistration uses, and it holds the
        // view model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view carried a tag so mapBindings could place it; once the reference sits in a
        // field the tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.rengwuxian.materialedittext.MaterialEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.andexert.library.RippleView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.andexert.library.RippleView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this object
        // instead of building another.
        setRootTag(root);
        // Ensures the first pass fills the views even if setVm is never called; with vm null the
        // texts are cleared and the title and both buttons become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a pending 0x1 is dropped, which loses nothing because
                // 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setVm or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so a caller using the generic setter
        // can tell the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.SimpleValueViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.SimpleValueViewmodel Vm) {
        // Moves the slot 0 listener from the previous view model to Vm, or removes it when Vm is
        // null, so only the current object's changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings instead of running it, so several setVm calls in a row end in
        // a single pass over the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.SimpleValueViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.SimpleValueViewmodel Vm, int fieldId) {
        // Only BR._all, the id reported for a whole-object change, marks the views dirty. A change
        // reported for a single property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while this
            // method runs sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvenor.mobile.viewmodels.SimpleValueViewmodel vm = mVm;
        int vmOptionsPositiveVisibility = 0;
        java.lang.String valueHint = null;
        int vmOptionsTitleVisibility = 0;
        android.text.TextWatcher vmValueMaterialEditTextTextWatcher = null;
        int vmOptionsNegativeVisibility = 0;
        com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.DialogOptions vmOptions = null;
        java.lang.String vmValueMaterialEditTextText = null;
        java.lang.String vmOptionsPositive = null;
        java.lang.String vmOptionsNegative = null;
        java.lang.String vmOptionsTitle = null;

        // Bit 0x1 or 0x2 means every value is derived again from vm, so all views are updated
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm every value stays null, so the title and labels are cleared, the
                // hint and watcher are null, and all three sections turn GONE.
                if (vm != null) {
                    // read vm.valueHint
                    valueHint = vm.valueHint;
                    // read vm.options
                    vmOptions = vm.options;
                    // read vm.onValueChange()
                    vmValueMaterialEditTextTextWatcher = vm.onValueChange();
                    // read vm.valueText
                    vmValueMaterialEditTextText = vm.valueText;
                }


                if (vmOptions != null) {
                    // read vm.options.positive
                    vmOptionsPositive = vmOptions.positive;
                    // read vm.options.title
                    vmOptionsTitle = vmOptions.title;
                    // read vm.options.negative
                    vmOptionsNegative = vmOptions.negative;
                }
            // read TextUtils.isEmpty(vm.options.positive)
            boolean vmOptionsPositiveTextUtilsIsEmpty = android.text.TextUtils.isEmpty(vmOptionsPositive);
            // read TextUtils.isEmpty(vm.options.title)
            boolean vmOptionsTitleTextUtilsIsEmpty = android.text.TextUtils.isEmpty(vmOptionsTitle);
            // read TextUtils.isEmpty(vm.options.negative)
            boolean vmOptionsNegativeTextUtilsIsEmpty = android.text.TextUtils.isEmpty(vmOptionsNegative);
        // Each pair of bits records the result of one isEmpty test. For example, an empty positive
        // label sets 0x8 and a non-empty one sets 0x4; they are set only in the local copy.
        if((dirtyFlags & 0x3L) != 0) {
            if(vmOptionsPositiveTextUtilsIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(vmOptionsTitleTextUtilsIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(vmOptionsNegativeTextUtilsIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


                // each part is hidden (GONE) when its text is empty
                vmOptionsPositiveVisibility = ((vmOptionsPositiveTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // TextUtils.isEmpty is true for both null and "", so a view model without options
                // or with a blank title hides the title view.
                vmOptionsTitleVisibility = ((vmOptionsTitleTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // This one value drives mboundView3 and mboundView7, so both hide together when
                // the negative label is null or empty.
                vmOptionsNegativeVisibility = ((vmOptionsNegativeTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE));

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title text and its visibility come from the same options.title value, so an empty
            // title never shows as a blank line.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOptionsTitle);
            this.mboundView1.setVisibility(vmOptionsTitleVisibility);
            this.mboundView2.setHint(valueHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmValueMaterialEditTextText);
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView2, vmValueMaterialEditTextTextWatcher);
            this.mboundView3.setVisibility(vmOptionsNegativeVisibility);
            // The click handlers receive vm itself, which may be null, and the static methods of
            // RalveNorDialogFragmentViewmodel attach them to the negative and positive
            // RippleViews.
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.bindRippleClickNegative(this.mboundView4, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmOptionsNegative);
            this.mboundView6.setVisibility(vmOptionsPositiveVisibility);
            this.mboundView7.setVisibility(vmOptionsNegativeVisibility);
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.bindRippleClickPositive(this.mboundView8, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmOptionsPositive);
        }
    }
}
