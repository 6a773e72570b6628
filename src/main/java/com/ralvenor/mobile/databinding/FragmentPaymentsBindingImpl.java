/*
 * Binds a PaymentsFragmentViewmodel to the payments screen. setVm observes the model in slot 0,
 * and model notifications arrive through onFieldChange; both paths OR a bit into mDirtyFlags and
 * ask for a rebind. executeBindings later takes the flags and, bit by bit, reads the credit
 * balance, the card list or both, then pushes them into the text view and the card container. The
 * flags are the only state shared between the notifying side and the binding pass, so each access
 * to them after construction is synchronized.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.CreditCardViewmodel;
import com.ralvenor.mobile.viewmodels.PaymentsFragmentViewmodel;

import java.util.List;

/**
 * Concrete binding for fragment_payments: the credit balance text and the card rows, each rebound
 * when the view model notifies its property (creditBalance 12, cards 5).
 */
public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is the pull-to-refresh layout (slot 0), so no id-only views remain.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps the layout's three bound views into an array by slot: the root, the balance text and
     * the card container. The private constructor then reads them back by index.
     */
    public FragmentPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0 for vm; its @Bindable properties arrive as field ids.
        super(bindingComponent, root, 1
            , (MaterialRefreshLayout) bindings[0]
            );
        // Clearing the tags once the views are held in fields leaves setRootTag as the only tag,
        // and it marks the root with this binding.
        this.pullToRefresh.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views show the model state, or empty values, before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x8 instead of OR-ing it in. Both masks in
                // executeBindings include that bit, so the next pass rereads and applies the
                // balance and the cards.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.vm == variableId) {
            setVm((PaymentsFragmentViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PaymentsFragmentViewmodel Vm) {
        // Registering first moves observation from the old model to the new one, so the old
        // model's notifications stop reaching onFieldChange. Bit 0x1 then makes the next pass
        // reread both properties.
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
                // Slot 0 is the only registered slot, so any other local id falls through to
                // false.
                return onChangeVm((PaymentsFragmentViewmodel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model notification into a dirty bit. It returns true only for properties this layout
     * uses, and that return is what makes the base class schedule a rebind. BR._all is treated
     * like a new vm.
     */
    private boolean onChangeVm(PaymentsFragmentViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cards) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.creditBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentsFragmentViewmodel vm = mVm;
        List<CreditCardViewmodel> vmCards = null;
        String vmCreditBalance = null;

        // Example: a cards change leaves 0x2. 0x2 & 0xb is nonzero but 0x2 & 0xd is zero, so only
        // the card rows are rebuilt and the balance text is not touched. A creditBalance change,
        // 0x4, does the reverse.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is vm, cards or all.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.cards
                        vmCards = vm.getCards();
                    }
            }
            // 0xd is vm, creditBalance or all.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.creditBalance
                        vmCreditBalance = vm.getCreditBalance();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // vmCreditBalance stays null when vm is null, which empties the text.
            TextViewBindingAdapter.setText(this.mboundView1, vmCreditBalance);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Null until the first setCards, which only clears the rows.
            PaymentsFragmentViewmodel.displayCards(this.mboundView2, vmCards);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.cards
        flag 2 (0x4L): vm.creditBalance
        flag 3 (0x8L): null
    flag mapping end*/
}
