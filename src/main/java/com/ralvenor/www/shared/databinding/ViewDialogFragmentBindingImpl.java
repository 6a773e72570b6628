/*
 * Binds a dialog layout of sixteen views to an AlertDialogViewmodel and its options object. The
 * constructor collects the views, marks everything stale and requests a rebind. setVm and
 * whole-object change notifications set bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * reads title, content, image URL, bar color and the positive, negative and neutral labels from
 * vm.options. Each text view or container whose string is null or empty is hidden with View.GONE.
 * Click handling, the image and text styling are handed to static adapters on
 * RalveNorDialogFragmentViewmodel, which receive the whole model.
 */
package com.ralvenor.www.shared.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.ralvenor.www.shared.BR;
import com.ralvenor.www.shared.viewmodels.AlertDialogViewmodel;

public class ViewDialogFragmentBindingImpl extends ViewDialogFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RippleView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final RippleView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final RippleView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final View mboundView9;

    public ViewDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 sizes the array; indices 0 to 15 match the casts below, which assign them
        // out of numeric order without changing what each index holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; the model is registered in slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RippleView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RippleView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RippleView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so lookups from that view return this instance.
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even before a model exists, hiding every text
        // section because all strings are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, meaning the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((AlertDialogViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AlertDialogViewmodel Vm) {
        // Moves slot-0 observation to the new model so that its notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that vm changed, separately from the view rebind
        // requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slot ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AlertDialogViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AlertDialogViewmodel Vm, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the dialog stale; a notification naming a single
            // property returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change during the view updates
        // sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOptionsPositive = null;
        int vmOptionsPositiveIsEmptyViewGONEViewVISIBLE = 0;
        int vmOptionsBarColor = 0;
        int vmOptionsNeutralIsEmptyViewGONEViewVISIBLE = 0;
        int vmOptionsContentIsEmptyViewGONEViewVISIBLE = 0;
        int vmOptionsTitleIsEmptyViewGONEViewVISIBLE = 0;
        int vmOptionsImageUrlIsEmptyViewGONEViewVISIBLE = 0;
        int vmOptionsNegativeIsEmptyViewGONEViewVISIBLE = 0;
        int vmOptionsNegativeAndNeutralIsEmptyViewGONEViewVISIBLE = 0;
        com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.DialogOptions vmOptions = null;
        java.lang.String vmOptionsNeutral = null;
        java.lang.String vmOptionsTitle = null;
        java.lang.String vmOptionsImageUrl = null;
        com.ralvenor.www.shared.viewmodels.AlertDialogViewmodel vm = mVm;
        java.lang.String vmOptionsContent = null;
        boolean vmOptionsPositiveIsEmpty = false;
        boolean vmOptionsContentIsEmpty = false;
        boolean vmOptionsTitleIsEmpty = false;
        boolean vmOptionsImageUrlIsEmpty = false;
        boolean vmOptionsNegativeIsEmpty = false;
        boolean vmOptionsNeutralIsEmpty = false;
        boolean vmOptionsNegativeAndNeutralIsEmpty = false;
        java.lang.String vmOptionsNegative = null;

        // Runs when either the model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves vmOptions null, and the null check below then leaves every
                // string null and the bar color at 0.
                if (vm != null) {
                    // read vm.options
                    vmOptions = vm.options;
                }


                // TextUtils.isEmpty treats null like an empty string, so a missing options object
                // hides the image bar, title, content and all three button sections.
                if (vmOptions != null) {
                    // read vm.options.positive
                    vmOptionsPositive = vmOptions.positive;
                    // read vm.options.content
                    vmOptionsContent = vmOptions.content;
                    // read vm.options.title
                    vmOptionsTitle = vmOptions.title;
                    // read vm.options.barColor
                    vmOptionsBarColor = vmOptions.barColor;
                    // read vm.options.imageUrl
                    vmOptionsImageUrl = vmOptions.imageUrl;
                    // read vm.options.negative
                    vmOptionsNegative = vmOptions.negative;
                    // read vm.options.neutral
                    vmOptionsNeutral = vmOptions.neutral;
                }


                // read TextUtils.isEmpty(vm.options.positive)
                vmOptionsPositiveIsEmpty = android.text.TextUtils.isEmpty(vmOptionsPositive);
                // read TextUtils.isEmpty(vm.options.content)
                vmOptionsContentIsEmpty = android.text.TextUtils.isEmpty(vmOptionsContent);
                // read TextUtils.isEmpty(vm.options.title)
                vmOptionsTitleIsEmpty = android.text.TextUtils.isEmpty(vmOptionsTitle);
                // read TextUtils.isEmpty(vm.options.imageUrl)
                vmOptionsImageUrlIsEmpty = android.text.TextUtils.isEmpty(vmOptionsImageUrl);
                // read TextUtils.isEmpty(vm.options.negative)
                vmOptionsNegativeIsEmpty = android.text.TextUtils.isEmpty(vmOptionsNegative);
                // read TextUtils.isEmpty(vm.options.neutral)
                vmOptionsNeutralIsEmpty = android.text.TextUtils.isEmpty(vmOptionsNeutral);
                // The bits set in this and the following checks only record which branch each
                // emptiness test took; they change the local copy, not mDirtyFlags, and are not
                // read later in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmOptionsPositiveIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmOptionsContentIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmOptionsTitleIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmOptionsImageUrlIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // An empty negative label sets two branch bits because it drives two views: the
                // fifth and the ninth.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmOptionsNegativeIsEmpty) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmOptionsNeutralIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read TextUtils.isEmpty(vm.options.positive) ? View.GONE : View.VISIBLE
                        vmOptionsPositiveIsEmptyViewGONEViewVISIBLE = ((vmOptionsPositiveIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(vm.options.content) ? View.GONE : View.VISIBLE
                        vmOptionsContentIsEmptyViewGONEViewVISIBLE = ((vmOptionsContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(vm.options.title) ? View.GONE : View.VISIBLE
                        vmOptionsTitleIsEmptyViewGONEViewVISIBLE = ((vmOptionsTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(vm.options.negative) ? View.GONE : View.VISIBLE
                        vmOptionsNegativeIsEmptyViewGONEViewVISIBLE = ((vmOptionsNegativeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(vm.options.neutral) ? View.GONE : View.VISIBLE
                        vmOptionsNeutralIsEmptyViewGONEViewVISIBLE = ((vmOptionsNeutralIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read TextUtils.isEmpty(vm.options.imageUrl) ? View.GONE : View.VISIBLE
                        vmOptionsImageUrlIsEmptyViewGONEViewVISIBLE = ((vmOptionsImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Kept in a separate block because it combines two results computed above; the ternary
        // equals negativeEmpty && neutralEmpty.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(vm.options.negative) ? TextUtils.isEmpty(vm.options.neutral) : false
                vmOptionsNegativeAndNeutralIsEmpty = ((vmOptionsNegativeIsEmpty) ? (vmOptionsNeutralIsEmpty) : (false));
                // Example: negative "Cancel" with an empty neutral gives false, so the thirteenth
                // view stays VISIBLE; it turns GONE only when both labels are empty.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmOptionsNegativeAndNeutralIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // the margin is hidden only when both the negative and the neutral button are hidden
                        vmOptionsNegativeAndNeutralIsEmptyViewGONEViewVISIBLE = ((vmOptionsNegativeAndNeutralIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.setImage(this.mboundView1, vm);
            // The neutral click wiring receives the whole model, including a null one, and the
            // label comes from options.neutral.
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.bindRippleClickNeutral(this.mboundView10, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmOptionsNeutral);
            // The twelfth view depends only on the positive label and is hidden when that label is
            // empty.
            this.mboundView12.setVisibility(vmOptionsPositiveIsEmptyViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(vmOptionsNegativeAndNeutralIsEmptyViewGONEViewVISIBLE);
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.bindRippleClickPositive(this.mboundView14, vm);
            // Styling is applied to the positive text view before its text is set, and both use
            // the same model pass.
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.setPositiveStyle(this.mboundView15, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmOptionsPositive);
            // The bar color comes straight from options.barColor (0 when options are missing),
            // while the container's visibility depends on whether imageUrl is empty rather than on
            // the color.
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.setBarColor(this.mboundView2, vmOptionsBarColor);
            this.mboundView2.setVisibility(vmOptionsImageUrlIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmOptionsTitle);
            // The title text is set before the title style adapter runs, and visibility follows
            // the title's emptiness.
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.setTitleStyle(this.mboundView3, vm);
            this.mboundView3.setVisibility(vmOptionsTitleIsEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmOptionsContent);
            this.mboundView4.setVisibility(vmOptionsContentIsEmptyViewGONEViewVISIBLE);
            // The fifth and ninth views share the negative label's emptiness, so they always show
            // or hide together.
            this.mboundView5.setVisibility(vmOptionsNegativeIsEmptyViewGONEViewVISIBLE);
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.bindRippleClickNegative(this.mboundView6, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmOptionsNegative);
            // The eighth view alone tracks the neutral label.
            this.mboundView8.setVisibility(vmOptionsNeutralIsEmptyViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(vmOptionsNegativeIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
