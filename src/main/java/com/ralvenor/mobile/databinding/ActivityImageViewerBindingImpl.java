/*
 * Binds the image-viewer layout to an ImageViewerActivityViewmodel. The constructor maps the
 * inflated views into an array, keeps the root layout and the view pager, and marks everything
 * dirty. Setting the viewmodel, or a whole-object change notification from it, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and, when bit 0x1 or 0x2 is set, passes the pager and the viewmodel to bindImages.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;

public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array that the constructor reads: slot 2 holds
        // the toolbar container and slot 3 holds the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityImageViewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array: slot 0 is the root, 1 the view pager, and 2 and 3 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImageViewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the viewmodel, is registered,
        // in setVm.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (com.ralvenor.mobile.widgets.ViewPagerFixed) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.imageViewPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass calls bindImages even if no viewmodel has been set yet;
        // vm is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so a full invalidation
                // always reaches bindImages.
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
        // Only BR.vm is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel Vm) {
        // Ties observer slot 0 to the new viewmodel, so its notifications reach onFieldChange with
        // localFieldId 0.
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
                return onChangeVm((com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change to a single
        // property returns false and causes no rebind.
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
        // Reading and clearing under the lock means a change made during this pass sets fresh bits
        // and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {

                // Runs after setVm, after a whole-viewmodel change or after invalidateAll, with
                // whatever vm holds at that moment, including null.
                com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel.bindImages(imageViewPager, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
