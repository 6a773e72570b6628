/*
 * Binds one image cell to its ImageViewmodel. The model is observed only as a whole in slot 0, so
 * setVm and whole-object change notices set bit 0x1, and invalidateAll sets 0x2. Whenever either
 * bit is set, executeBindings reads url, allowPinchZoom, title, footNote and the click target in
 * one pass and writes them to the frame, the image adapter and the two text views. Taps reach the
 * model through one reused OnClickListenerImpl.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.ImageViewmodel;

/**
 * Concrete binding for view_image: the image (loaded from vm.url, with pinch zoom when allowed),
 * its optional title and foot note, and a tap on the item posting vm.onClick.
 */
public class ViewImageBindingImpl extends ViewImageBinding {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected: the frame, the image, the title text and the foot note
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0 for vm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass; before it, the all-ones start value keeps hasPendingBindings
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls inside the 0x3 mask, so the first pass
                // writes every view.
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
        // Only the vm variable belongs to this layout; any other id returns false.
        if (BR.vm == variableId) {
            setVm((ImageViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ImageViewmodel Vm) {
        // Moves the slot-0 observer to the new model, or just drops the old registration when Vm
        // is null.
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
                return onChangeVm((ImageViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ImageViewmodel Vm, int fieldId) {
        // url, title and the other values are plain reads, so a change to one shows only after
        // setVm or a whole-object notice such as this one.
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
        // Taking the flags and zeroing them under the lock keeps a change made during the pass for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageViewmodel vm = mVm;
        String vmUrl = null;
        boolean vmAllowPinchZoom = false;
        String vmTitle = null;
        String vmFootNote = null;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;

        // With a null model the locals keep their defaults, so the image adapter receives (null,
        // false), both texts are set from null and the click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.url
                    vmUrl = vm.url;
                    // read vm.allowPinchZoom
                    vmAllowPinchZoom = vm.allowPinchZoom;
                    // read vm.title
                    vmTitle = vm.title;
                    // read vm.footNote
                    vmFootNote = vm.footNote;
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            // url and the zoom setting come from the same model read, so the adapter always gets a
            // matching pair on each pass.
            ImageViewmodel.setImageSource(this.mboundView1, vmUrl, vmAllowPinchZoom);
            TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
            TextViewBindingAdapter.setText(this.mboundView3, vmFootNote);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model taps are forwarded to; setValue replaces it on each bind instead of allocating
         * a new listener.
         */
        private ImageViewmodel value;
        public OnClickListenerImpl setValue(ImageViewmodel value) {
            this.value = value;
            // Null in gives null out, so a missing model leaves the frame with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
