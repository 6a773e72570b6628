/*
 * Maps the inflated activity_add_update_credit_card views into fields and keeps them in step with
 * a CreditCardViewmodel. setVm registers the model in observed slot 0, sets dirty bit 0x1 and
 * requests a rebind; a whole-object change reported by the model sets the same bit through
 * onFieldChange. executeBindings takes and clears the bits under the lock, writes vm.title into
 * the toolbar text and hands vm to the included form, then runs the form's own pending work. The
 * included binding is invalidated, queried and given the lifecycle owner together with this one.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.CreditCardViewmodel;

/**
 * Concrete binding for activity_add_update_credit_card. The toolbar shows vm.title (the activity
 * hides the action bar title) and the form is the included view_add_update_credit_card.
 */
public class ActivityAddUpdateCreditCardBindingImpl extends ActivityAddUpdateCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 toolbar title, 2 included form, 3 and 4 the toolbar views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{ "view_add_update_credit_card"},
                new int[]{ 2},
                new int[]{ R.layout.view_add_update_credit_card} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAddUpdateCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 5-entry array from the include and id
        // tables; the private constructor casts each entry by index, so the slot numbers in the
        // static block and these casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddUpdateCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0 for vm.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (Toolbar) bindings[4]
            , (ViewAddUpdateCreditCardBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewAddUpdateCreditCard);
        setRootTag(root);
        // Leaves only flag 0x2 set, which the 0x3 mask in executeBindings accepts, so the first
        // pass writes the title (null until setVm) and hands vm to the form.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included form as well, so a full refresh here also refreshes the fields
        // the form binds itself.
        viewAddUpdateCreditCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (viewAddUpdateCreditCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing.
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
        // Slot 0 is re-pointed at the new model (possibly null), so changes to a model set earlier
        // no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAddUpdateCreditCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CreditCardViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CreditCardViewmodel Vm, int fieldId) {
        // Only a whole-object change matters here; isDefault and isBusy are observed by the
        // included form.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCardViewmodel vm = mVm;
        String vmTitle = null;

        // 0x3 covers a new vm (0x1) and a full invalidation (0x2); after setVm the flags are 0x1,
        // 0x1 & 0x3 = 0x1, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm, null is written as the title and null is handed to the form.
            TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            this.viewAddUpdateCreditCard.setVm(vm);
        }
        // Runs the form's pending bindings on every pass, even when this binding's own flags were
        // empty.
        executeBindingsOn(viewAddUpdateCreditCard);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
