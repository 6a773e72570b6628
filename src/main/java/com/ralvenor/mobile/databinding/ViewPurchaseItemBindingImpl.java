/*
 * Binds one purchase row to a PurchaseItemViewmodel. setVm stores the model, marks it dirty and
 * schedules a rebind, while the four observed fields (title, paymentType, amountText and
 * isSelected) report their own changes through onFieldChange. The bits in mDirtyFlags record what
 * changed. executeBindings takes and clears them, reads only the affected model values, and writes
 * text, checked state, visibility, icons and click listeners to the eight views captured in the
 * constructor. Every mask includes the model bit and the invalidate-all bit, so a new model or
 * invalidateAll rewrites all views. Click listeners are cached and pointed at the current model on
 * each pass.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel;

public class ViewPurchaseItemBindingImpl extends ViewPurchaseItemBinding  {

    /**
     * Both stay null: no included layouts or id-only views are mapped, so mapBindings finds every
     * view by its binding tag.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * The digit in each field name is its index in the bindings array. executeBindings shows the
     * roles: 2 is the checkbox, 3 the card icon, 4 the title, 5 the help icon and 6 the amount
     * text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // cached listeners
    private com.ralvenor.mobile.databinding.ViewPurchaseItemBindingImpl.OnClickListenerImpl mVmOnClickHelpAndroidViewViewOnClickListener;
    /**
     * Cached listeners are created on the first pass that has a model and reused afterwards;
     * setValue points them at the current model each time.
     */
    private com.ralvenor.mobile.databinding.ViewPurchaseItemBindingImpl.OnClickListenerImpl1 mVmOnClickCheckBoxAndroidViewViewOnClickListener;
    private com.ralvenor.mobile.databinding.ViewPurchaseItemBindingImpl.OnClickListenerImpl2 mVmOnClickAndroidViewViewOnClickListener;

    public ViewPurchaseItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 tagged views of the layout into an array in the order the
        // fields expect; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPurchaseItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: the model itself plus its four observed fields, matching ids 0 to 4
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate views during mapBindings, so each is cleared once its
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.grantland.widget.AutofitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts the first full bind, replacing the all-ones initial flag value with just the
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask in executeBindings includes it, so
                // the next pass writes every view.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the invalidate-all bit included, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout. Any other id returns false, so a generic caller
        // can tell that nothing was applied.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel Vm) {
        // Re-registers slot 0 on the new model before storing it, which drops the listener on the
        // previous model. Later whole-model notifications then come only from the current
        // instance.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own bindable vm property; the view refresh is
        // requested separately below.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, where 0 is the model and 1 to 4
        // are its observed fields; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel) object, fieldId);
            case 1 :
                return onChangeVmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPaymentType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel Vm, int fieldId) {
        // Only whole-object notifications mark the model dirty. A notification for a single named
        // property returns false, so the base class requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so a title change takes this branch. Bit 0x2
     * limits the next pass to the title text.
     */
    private boolean onChangeVmTitle(android.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 sends the next pass through the paymentType branch, which redraws only the card
     * icon.
     */
    private boolean onChangeVmPaymentType(android.databinding.ObservableField<java.lang.Integer> VmPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the amount text.
     */
    private boolean onChangeVmAmountText(android.databinding.ObservableField<java.lang.String> VmAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the checkbox state and the amount text colour, since both depend on
     * isSelected.
     */
    private boolean onChangeVmIsSelected(android.databinding.ObservableField<java.lang.Boolean> VmIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change reported while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every branch below works on one model instance.
        com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel Vm = mVm;
        // Derived values start as null, 0 or false. They keep those values when the model or a
        // field is null, and those values are what reach the views.
        android.view.View.OnClickListener vmOnClickHelpAndroidViewViewOnClickListener = null;
        com.ralvenor.mobile.databinding.ViewPurchaseItemBindingImpl.OnClickListenerImpl1 vmOnClickCheckBoxAndroidViewViewOnClickListener = null;
        com.ralvenor.mobile.databinding.ViewPurchaseItemBindingImpl.OnClickListenerImpl2 vmOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener rowOnClickListener = null;
        java.lang.String vmDescription = null;
        int vmDescriptionVisibility = 0;
        ObservableField<String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        ObservableField<Integer> vmPaymentType = null;
        java.lang.Integer vmPaymentTypeGet = null;
        int safeUnboxVmPaymentTypeGet = 0;
        ObservableField<String> vmAmountText = null;
        java.lang.String vmAmountTextGet = null;
        ObservableField<Boolean> vmIsSelected = null;
        java.lang.Boolean vmIsSelectedGet = null;
        boolean safeUnboxVmIsSelectedGet = false;
        PurchaseItemViewmodel.PurchaseItemType vmItemType = null;
        boolean vmItemTypeIsPayment = false;
        int paymentViewsVisibility = 0;
        int amountTextVisibility = 0;
        int checkBoxVisibility = 0;

        // 0x3f covers all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x21 means the model was replaced or everything was invalidated. Listeners are only
            // obtained when a model exists, so with a null model they stay null and the views lose
            // their click handlers.
            if ((dirtyFlags & 0x21L) != 0) {
                if (Vm != null) {
                    // read vm::onClickHelp(view)
                    vmOnClickHelpAndroidViewViewOnClickListener = (((mVmOnClickHelpAndroidViewViewOnClickListener == null) ? (mVmOnClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickHelpAndroidViewViewOnClickListener).setValue(Vm));
                    // read vm.description
                    vmDescription = Vm.description;
                    // read vm::onClickCheckBox(view)
                    vmOnClickCheckBoxAndroidViewViewOnClickListener = (((mVmOnClickCheckBoxAndroidViewViewOnClickListener == null) ? (mVmOnClickCheckBoxAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickCheckBoxAndroidViewViewOnClickListener).setValue(Vm));
                    // read vm::onClick(view)
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnClickAndroidViewViewOnClickListener).setValue(Vm));
                }

                // A null or empty description hides the help icon; for example, description ""
                // gives GONE.
                vmDescriptionVisibility = !TextUtils.isEmpty(vmDescription) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (Vm != null) {
                    // read vm.title
                    vmTitle = Vm.title;
                }
                // Registering slot 1 on the current title field, even on null, replaces the
                // earlier registration. A new model's title is then observed and the old one is
                // not.
                updateRegistration(1, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (Vm != null) {
                    // read vm.paymentType
                    vmPaymentType = Vm.paymentType;
                }
                updateRegistration(2, vmPaymentType);

                if (vmPaymentType != null) {
                    // read vm.paymentType.get()
                    vmPaymentTypeGet = vmPaymentType.get();
                }
                // safeUnbox turns a null Integer into 0, so cardIcon always receives a number.
                safeUnboxVmPaymentTypeGet = ViewDataBinding.safeUnbox(vmPaymentTypeGet);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (Vm != null) {
                    // read vm.amountText
                    vmAmountText = Vm.amountText;
                }
                updateRegistration(3, vmAmountText);

                if (vmAmountText != null) {
                    // read vm.amountText.get()
                    vmAmountTextGet = vmAmountText.get();
                }
            }
            // 0x31 means isSelected changed or the model was replaced. The item type is read here
            // because amountTextColor below needs it in both cases.
            if ((dirtyFlags & 0x31L) != 0) {

                if (Vm != null) {
                    // read vm.itemType
                    vmItemType = Vm.itemType;
                    // read vm.isSelected
                    vmIsSelected = Vm.isSelected;
                }
                updateRegistration(4, vmIsSelected);

                // Values derived from the item type are recomputed only when the model itself
                // changed, because itemType is a plain field that is never registered for change
                // notification.
                if ((dirtyFlags & 0x21L) != 0) {
                    vmItemTypeIsPayment = vmItemType == PurchaseItemViewmodel.PurchaseItemType.payment;
                    paymentViewsVisibility = vmItemTypeIsPayment ? View.VISIBLE : View.GONE;
                    // Payment rows show the card icon and view 7 and hide the amount text; other
                    // rows do the reverse. With a null model the type is null, so the payment
                    // views are GONE while the amount text and the checkbox are VISIBLE, since
                    // null differs from all four excluded types.
                    amountTextVisibility = !vmItemTypeIsPayment ? View.VISIBLE : View.GONE;
                    // the check box is only shown for item types other than payment, promotion, fee and display
                    checkBoxVisibility = (vmItemType != PurchaseItemViewmodel.PurchaseItemType.payment
                            && vmItemType != PurchaseItemViewmodel.PurchaseItemType.promotion
                            && vmItemType != PurchaseItemViewmodel.PurchaseItemType.fee
                            && vmItemType != PurchaseItemViewmodel.PurchaseItemType.display) ? View.VISIBLE : View.GONE;
                    // On a payment row a tap on the inner row goes to onClick; on any other row it
                    // goes to onClickCheckBox, the same handler the checkbox uses.
                    rowOnClickListener = vmItemTypeIsPayment ? vmOnClickAndroidViewViewOnClickListener : vmOnClickCheckBoxAndroidViewViewOnClickListener;
                }

                if (vmIsSelected != null) {
                    // read vm.isSelected.get()
                    vmIsSelectedGet = vmIsSelected.get();
                }
                // A missing isSelected field or value unchecks the box, while amountTextColor gets
                // the raw Boolean, which may be null.
                safeUnboxVmIsSelectedGet = ViewDataBinding.safeUnbox(vmIsSelectedGet);
            }
        }
        // Each write uses the same mask as the branch that computed its value, so a view is
        // touched only when its inputs changed.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTitleGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmAmountTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, safeUnboxVmIsSelectedGet);
            // The colour depends on both the selection and the item type, hence the shared 0x31
            // mask.
            com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel.amountTextColor(this.mboundView6, vmIsSelectedGet, vmItemType);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // setOnClick also sets clickability, so the outer row keeps its listener but is
            // clickable only for payment items.
            ViewBindingAdapter.setOnClick(this.mboundView0, vmOnClickAndroidViewViewOnClickListener, vmItemTypeIsPayment);
            this.mboundView1.setOnClickListener(rowOnClickListener);
            this.mboundView2.setOnClickListener(vmOnClickCheckBoxAndroidViewViewOnClickListener);
            this.mboundView2.setVisibility(checkBoxVisibility);
            this.mboundView3.setVisibility(paymentViewsVisibility);
            this.mboundView5.setVisibility(vmDescriptionVisibility);
            this.mboundView5.setOnClickListener(vmOnClickHelpAndroidViewViewOnClickListener);
            this.mboundView6.setVisibility(amountTextVisibility);
            this.mboundView7.setVisibility(paymentViewsVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // cardIcon picks the icon from the unboxed paymentType; a missing value arrives as 0.
            com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel.cardIcon(this.mboundView3, safeUnboxVmPaymentTypeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel value;
        /**
         * Points the listener at a model and returns itself, or returns null for a null model so
         * the view ends up with no listener.
         */
        public OnClickListenerImpl2 setValue(com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the onClick of the model last passed to setValue.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickCheckBox; it is attached to the checkbox and, on rows
     * other than payment, to the inner row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCheckBox(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickHelp; it is attached to the help icon.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHelp(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.paymentType
        flag 3 (0x8L): vm.amountText
        flag 4 (0x10L): vm.isSelected
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
