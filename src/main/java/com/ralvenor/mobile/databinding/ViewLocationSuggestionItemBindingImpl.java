/*
 * Binds a LocationSuggestionViewmodel to view_location_suggestion_item, a MaterialRippleLayout
 * containing a LinearLayout and two TextViews. On each rebind it copies the model's title and body
 * into the text views. It also sets the LinearLayout's click listener to a reused
 * OnClickListenerImpl that forwards clicks to the model's onClick. Only the model object is
 * observed, in local field 0. Dirty bit 0x1 marks a new or wholly changed model and 0x2 marks a
 * full invalidation.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.LocationSuggestionViewmodel;

public class ViewLocationSuggestionItemBindingImpl extends ViewLocationSuggestionItemBinding {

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
    private final MaterialRippleLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewLocationSuggestionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, at indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLocationSuggestionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (MaterialRippleLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask in executeBindings, so a full invalidation rewrites
                // both texts and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((LocationSuggestionViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LocationSuggestionViewmodel Vm) {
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
                return onChangeVm((LocationSuggestionViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LocationSuggestionViewmodel Vm, int fieldId) {
        // Only a notification for all properties (BR._all) marks the binding dirty. A notification
        // for a single property id returns false and leaves the views as they are.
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
            // The flags are taken and reset under the lock, so notifications arriving mid-pass are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        String vmTitle = null;
        LocationSuggestionViewmodel vm = mVm;
        String vmBody = null;
        View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;

        // With a null model, title, body and listener all stay null. The texts are then set to
        // null and the LinearLayout's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
                // One listener instance is created lazily and reused across rebinds; setValue only
                // points it at the current model.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                    // read vm.body
                    vmBody = vm.body;
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
            TextViewBindingAdapter.setText(this.mboundView3, vmBody);
        }
    }
    /**
     * Forwards clicks to the model last given to setValue. setValue returns null for a null model,
     * so executeBindings attaches no listener in that case.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LocationSuggestionViewmodel value;
        public OnClickListenerImpl setValue(LocationSuggestionViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null whenever this listener is attached, because a null model makes
            // executeBindings attach null instead.
            this.value.onClick(view); 
        }
    }
}
