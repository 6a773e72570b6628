/*
 * Binds the review screen: a close text view beside the toolbar and the included review form,
 * which gets the same view model. The view model sits in observable slot 0. setVm and whole-object
 * notifications set dirty bits and request a rebind. executeBindings takes the bits under the
 * lock, derives the close action's listener and visibility from vm.isUserInitiated, passes vm to
 * the form, and then runs the form's pending bindings.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
import com.ralvenor.mobile.viewmodels.ReviewViewmodel;

/**
 * Concrete binding for activity_review. It forwards the view model into the included view_review
 * binding and wires the toolbar's close action, which is shown only for reviews the user opened
 * (an app-prompted review closes only after submit).
 */
public class ActivityReviewBindingImpl extends ActivityReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 close text, 2 included view_review, 3 and 4 the toolbar views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // view_review is included under the root and lands in slot 2, which the constructor hands
        // to the base class as viewReview.
        sIncludes.setIncludes(0, new String[]{ "view_review"},
                new int[]{ 2},
                new int[]{ R.layout.view_review} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    private OnClickListenerImpl mVmOnClickCloseAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 matches the slot table, so bindings[3] and bindings[4] are the
        // toolbar views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0 for vm.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (Toolbar) bindings[4]
            , (ViewReviewBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks viewReview as contained, so rebind requests it raises are routed through this
        // binding.
        setContainedBinding(this.viewReview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the no-field bit 0x2, which the 0x3 mask still covers, so the next
                // pass rebinds everything even if vm is unchanged.
                mDirtyFlags = 0x2L;
        }
        // The form is invalidated as well; otherwise executeBindingsOn would skip it whenever its
        // own flags are clear.
        viewReview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A form with pending work makes this binding count as pending too.
        if (viewReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ReviewViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ReviewViewmodel Vm) {
        // Slot 0 now observes the new view model and releases the previous one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // For example, flags of 0x0 after a pass become 0x1 here; on the next pass 0x1 & 0x3
            // is non-zero, so the views rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ReviewViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ReviewViewmodel Vm, int fieldId) {
        // Single-property changes return false and cause no rebind; only a whole-object
        // notification does.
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
            // Copying and clearing under the lock keeps a concurrent setVm from being dropped: its
            // bit goes into the fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewViewmodel vm = mVm;
        boolean vmIsUserInitiated = false;
        int vmIsUserInitiatedViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmOnClickCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null view model isUserInitiated stays false and the listener null, so the
                // close text is GONE and has no click handler.
                if (vm != null) {
                    // read vm.isUserInitiated
                    vmIsUserInitiated = vm.isUserInitiated;
                    // read vm::onClickClose
                    vmOnClickCloseAndroidViewViewOnClickListener = (((mVmOnClickCloseAndroidViewViewOnClickListener == null) ? (mVmOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickCloseAndroidViewViewOnClickListener).setValue(vm));
                }
                // read vm.isUserInitiated ? View.VISIBLE : View.GONE
                vmIsUserInitiatedViewVISIBLEViewGONE = ((vmIsUserInitiated) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is set on purpose, to clear the one left by an earlier view model.
            this.mboundView1.setOnClickListener(vmOnClickCloseAndroidViewViewOnClickListener);
            this.mboundView1.setVisibility(vmIsUserInitiatedViewVISIBLEViewGONE);
            // Handing vm to the form before executeBindingsOn lets the form bind the new model in
            // this same pass.
            this.viewReview.setVm(vm);
        }
        executeBindingsOn(viewReview);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ReviewViewmodel value;
        /**
         * Returning null for a null view model means onClick is never attached without a target.
         */
        public OnClickListenerImpl setValue(ReviewViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the view model's close handler.
            this.value.onClickClose(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
