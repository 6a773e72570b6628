/*
 * Binds an ImageViewmodel to a frame holding one image and two text views, carrying its url,
 * pinch-zoom flag, title and foot note into them. A dirty mask guarded by the object lock records
 * work: 0x1 when the model is replaced or reports a whole-object change, 0x2 for full
 * invalidation. Setters only mark bits and request a rebind, and executeBindings later takes the
 * mask and writes the views in one pass.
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

public class FragmentSliderImageBindingImpl extends FragmentSliderImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final FrameLayout container;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView footNoteView;

    /**
     * Starts with every bit set, so pending work is reported until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public FragmentSliderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds four views in the layout and returns them in an array; the private constructor
        // reads slots 0 to 3 as frame, image, title and foot note.
        this(
                bindingComponent, root, mapBindings(
                        bindingComponent, root, 4 /* numBindings */, INCLUDES /* includes */, VIEWS_WITH_IDS
                )
        );
    }

    private FragmentSliderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.footNoteView = (TextView) bindings[3];
        this.footNoteView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 bit is dropped, but the 0x3 mask in
            // executeBindings still fires on 0x2 alone.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.ImageViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.ImageViewmodel Vm) {
        // Moves the change listener from the previous model to this one before storing it, so the
        // old model no longer marks this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.ralvenor.mobile.viewmodels.ImageViewmodel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.ImageViewmodel Vm, int fieldId) {
        // Only a whole-object change marks the binding dirty; a single property change returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies then zeroes the mask under the lock, so a change arriving during the view
            // writes sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ralvenor.mobile.viewmodels.ImageViewmodel vm = mVm;
        String vmTitle = null, vmUrl = null, vmFootNote = null;
        boolean vmAllowPinchZoom = false;

        // Example: after setVm(null) the mask is 0x1, these reads are skipped, and the views below
        // get a null url, false for zoom and null texts.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            vmTitle = vm.title;
            vmUrl = vm.url;
            vmAllowPinchZoom = vm.allowPinchZoom;
            vmFootNote = vm.footNote;
        }
        // View Statements
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewmodel.setImageSource(this.imageView, vmUrl, vmAllowPinchZoom);
            TextViewBindingAdapter.setText(this.titleView, vmTitle);
            TextViewBindingAdapter.setText(this.footNoteView, vmFootNote);
        }
    }
}
