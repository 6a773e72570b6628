/*
 * Drives a credit card row from a CreditCardViewmodel: the card icon, the description (shown in
 * two text views), the add-row and selection-mode visibilities, a default marker, a checkbox tied
 * to the isSelected observable, and two click listeners. The view model is observed in slot 0 and
 * its isSelected ObservableField in slot 1. Their notifications, setVm and invalidateAll each set
 * one bit in mDirtyFlags. executeBindings then recomputes only the groups of views whose mask
 * (0x9, 0xb or 0xd) overlaps those bits, so toggling isSelected, for example, touches only the
 * checkbox.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.CreditCardViewmodel;
import com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel;
import com.ralvenor.www.apiclient.formatters.CreditCardGetResult;

public class ViewCreditCardBindingImpl extends ViewCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnClickCheckBoxAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnClickAndroidViewViewOnClickListener;

    public ViewCreditCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten tagged views, indices 0 to 9, are mapped into the array that the private constructor
        // casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewCreditCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: slot 0 holds the view model and slot 1 holds its
        // isSelected field.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.grantland.widget.AutofitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because it lies inside each of the 0x9, 0xb and 0xd
                // masks, so one full pass rewrites every group of views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CreditCardViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CreditCardViewmodel Vm) {
        // Moves slot 0 observation to the new model first, so later notifications come from the
        // object stored in mVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CreditCardViewmodel) object, fieldId);
            case 1 :
                // Slot 1 holds whatever isSelected field executeBindings last registered, so its
                // changes reach only the checkbox's checked state.
                return onChangeVmIsSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CreditCardViewmodel vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isDefault) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelected(android.databinding.ObservableField<java.lang.Boolean> vmIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear happens under the lock, so bits set while this pass runs
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CreditCardViewmodel vm = mVm;
        OnClickListenerImpl vmOnClickCheckBoxListener = null;
        OnClickListenerImpl1 vmOnClickListener = null;
        CreditCardGetResult vmCard = null;
        java.lang.String vmDescription = null;
        boolean vmIsSelectionMode = false;
        boolean vmIsAddRow = false;
        boolean vmNotSelectionMode = false;
        int vmIsSelectionModeGoneVisible = 0;
        int vmIsSelectionModeVisibleGone = 0;
        int vmIsAddRowGoneVisible = 0;
        int vmIsAddRowVisibleGone = 0;
        boolean vmCardNotNull = false;
        boolean vmIsSelectedValue = false;
        boolean vmIsDefault = false;
        int vmIsDefaultVisibleGone = 0;
        java.lang.Integer vmCardPaymentType = null;
        int vmCardIconType = 0;

        // 0xf is the union of the four change bits; when none of them is set, nothing is read
        // here.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 means the model was replaced or a full refresh was asked for. These plain fields
            // of vm are not observed one by one, so a later change to them shows only after setVm,
            // invalidateAll or a whole-object notification.
            if ((dirtyFlags & 0x9L) != 0) {

                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.description;
                    // read vm.isSelectionMode
                    vmIsSelectionMode = vm.isSelectionMode;
                    // read vm.isAddRow
                    vmIsAddRow = vm.isAddRow;
                    // read vm::onClickCheckBox
                    if (mVmOnClickCheckBoxAndroidViewViewOnClickListener == null) {
                        // The listener is created only once, the first time a non-null model is
                        // bound.
                        mVmOnClickCheckBoxAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null model, so with no model both click targets
                    // get null listeners.
                    vmOnClickCheckBoxListener = mVmOnClickCheckBoxAndroidViewViewOnClickListener.setValue(vm);
                    // read vm.card
                    vmCard = vm.card;
                    // read vm::onClick
                    if (mVmOnClickAndroidViewViewOnClickListener == null) {
                        mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                }
                // Selection mode flips three things below: it hides mboundView8, shows the
                // checkbox mboundView9 and makes the row not clickable. For example,
                // isSelectionMode false gives mboundView8 VISIBLE, mboundView9 GONE and a
                // clickable row.
                if (vmIsSelectionMode) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                // isAddRow chooses between the two containers below: true hides mboundView2 and
                // shows mboundView5, and false does the reverse.
                if (vmIsAddRow) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }

                // read vm.isSelectionMode ? View.GONE : View.VISIBLE
                vmIsSelectionModeGoneVisible = ((vmIsSelectionMode) ? (View.GONE) : (View.VISIBLE));
                // read !vm.isSelectionMode
                vmNotSelectionMode = !vmIsSelectionMode;
                // read vm.isSelectionMode ? View.VISIBLE : View.GONE
                vmIsSelectionModeVisibleGone = ((vmIsSelectionMode) ? (View.VISIBLE) : (View.GONE));
                // read vm.isAddRow ? View.GONE : View.VISIBLE
                vmIsAddRowGoneVisible = ((vmIsAddRow) ? (View.GONE) : (View.VISIBLE));
                // read vm.isAddRow ? View.VISIBLE : View.GONE
                vmIsAddRowVisibleGone = ((vmIsAddRow) ? (View.VISIBLE) : (View.GONE));
                // read vm.card != null
                vmCardNotNull = (vmCard) != (null);
                // Bit 0x80 marks a non-null card on this pass and gates the paymentType read
                // further down.
                if (vmCardNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // 0xb means the model, its isSelected field, or a full refresh changed.
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<java.lang.Boolean> vmIsSelected = null;
                java.lang.Boolean vmIsSelectedGet = null;

                if (vm != null) {
                    // read vm.isSelected
                    vmIsSelected = vm.isSelected;
                }
                // Re-registering slot 1 on every pass in this group moves observation to the field
                // the current model holds, or to none when vm or its field is null.
                updateRegistration(1, vmIsSelected);

                if (vmIsSelected != null) {
                    // read vm.isSelected.get()
                    vmIsSelectedGet = vmIsSelected.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model, field or value
                // leaves the checkbox unchecked.
                vmIsSelectedValue = ViewDataBinding.safeUnbox(vmIsSelectedGet);
            }

            // 0xd means the model, an isDefault notification, or a full refresh; the value is read
            // through getIsDefault rather than a field.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isDefault
                    vmIsDefault = vm.getIsDefault();
                }
                if (vmIsDefault) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read vm.isDefault ? View.VISIBLE : View.GONE
                vmIsDefaultVisibleGone = ((vmIsDefault) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // 0x80 is present only on passes that ran the 0x9 group with a non-null card, so
        // paymentType is never read from a stale card.
        if ((dirtyFlags & 0x80L) != 0) {

            if (vmCard != null) {
                // read vm.card.paymentType
                vmCardPaymentType = vmCard.getPaymentType();
            }
        }

        // Worked values: with no card the icon type is -1; with a card whose paymentType is 3 it
        // is 3; with a card whose paymentType is null, safeUnbox yields 0.
        if ((dirtyFlags & 0x9L) != 0) {
            // read vm.card != null ? vm.card.paymentType : -1
            vmCardIconType = ViewDataBinding.safeUnbox(java.lang.Integer.valueOf((vmCardNotNull) ? (ViewDataBinding.safeUnbox(vmCardPaymentType)) : (-1)));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Both the outer layout's clickability and mboundView1's listener follow
            // !isSelectionMode, so in selection mode the row ignores taps and only the checkbox
            // listener applies.
            this.mboundView0.setClickable(vmNotSelectionMode);
            ViewBindingAdapter.setOnClick(this.mboundView1, vmOnClickListener, vmNotSelectionMode);
            this.mboundView2.setVisibility(vmIsAddRowGoneVisible);
            // The icon is set through PurchaseItemViewmodel's static cardIcon adapter, which
            // receives -1 when there is no card.
            PurchaseItemViewmodel.cardIcon(this.mboundView3, vmCardIconType);
            TextViewBindingAdapter.setText(this.mboundView4, vmDescription);
            this.mboundView5.setVisibility(vmIsAddRowVisibleGone);
            // The same description is written to both mboundView4 and mboundView6.
            TextViewBindingAdapter.setText(this.mboundView6, vmDescription);
            this.mboundView8.setVisibility(vmIsSelectionModeGoneVisible);
            this.mboundView9.setOnClickListener(vmOnClickCheckBoxListener);
            this.mboundView9.setVisibility(vmIsSelectionModeVisibleGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only the default marker depends on isDefault, so it has its own mask and can update
            // alone.
            this.mboundView7.setVisibility(vmIsDefaultVisibleGone);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Only this group writes the checked state, so an isSelected change updates the
            // checkbox without re-reading any other field.
            CompoundButtonBindingAdapter.setChecked(this.mboundView9, vmIsSelectedValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. setValue hands back this listener only for
         * a non-null model, so the listener is installed only when a model exists to receive
         * onClickCheckBox.
         */
        private CreditCardViewmodel value;
        public OnClickListenerImpl setValue(CreditCardViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickCheckBox(view); 
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards clicks on mboundView1 to the model's
     * onClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CreditCardViewmodel value;
        public OnClickListenerImpl1 setValue(CreditCardViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isSelected
        flag 2 (0x4L): vm.isDefault
        flag 3 (0x8L): null
        higher flags record which branch of each conditional was taken
    flag mapping end*/
}
