/*
 * Binds the walk-through frame layout to a WalkThroughFrameViewmodel. Eight views are captured
 * from the inflated layout, and the only observed object is the view model itself, in slot 0. Its
 * title, description, buttonText, isImageOnly and isAnim are read as plain fields. setVm or a
 * whole-object change on the model sets bit 0x1 and invalidateAll sets 0x2; executeBindings reruns
 * its single section when either bit is set, deriving visibilities and handing the gif view, image
 * view and ripple to the view model's static adapters.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class ViewWalkThroughFrameBindingImpl extends ViewWalkThroughFrameBinding  {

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
    @NonNull
    private final com.felipecsl.gifimageview.library.GifImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView4;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView5;
    @NonNull
    private final com.andexert.library.RippleView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;

    /**
     * mapBindings returns 8 views indexed by binding slot.
     */
    public ViewWalkThroughFrameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewWalkThroughFrameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0 holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.felipecsl.gifimageview.library.GifImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.grantland.widget.AutofitTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.grantland.widget.AutofitTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.andexert.library.RippleView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first pass runs even with no view model. In that case isAnim is false, so the gif
        // view is hidden and the image shown; mboundView3 is shown; and the null buttonText hides
        // the ripple.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings checks 0x3, so this runs the same
                // full update as a vm change.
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
        // Only BR.vm is accepted; any other id returns false and its value is ignored.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel Vm) {
        // Once slot 0 is registered, a whole-object notification from the model reaches onChangeVm
        // and sets 0x1 again. That is how new values of its plain fields reach the views without
        // another setVm.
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
                return onChangeVm((com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel Vm, int fieldId) {
        // Only a whole-object notification marks the binding dirty; a notification with a specific
        // property id returns false.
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
        // The flags are copied and cleared under the lock, so a change made during the pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmButtonText = null;
        int vmIsAnimVmIsAnimViewGONEVmIsAnimViewVISIBLE = 0;
        boolean vmIsImageOnly = false;
        java.lang.String vmTitle = null;
        com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel vm = mVm;
        int vmIsAnimVmIsAnimViewVISIBLEVmIsAnimViewGONE = 0;
        int vmIsImageOnlyInt8Int0 = 0;
        int vmButtonTextIsEmptyVmButtonTextViewGONEVmButtonTextViewVISIBLE = 0;
        boolean vmIsAnim = false;
        java.lang.String vmDescription = null;
        boolean vmButtonTextIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm.buttonText
                    vmButtonText = vm.buttonText;
                    // read vm.title
                    vmTitle = vm.title;
                    // read vm.description
                    vmDescription = vm.description;
                    // read vm.isImageOnly
                    vmIsImageOnly = vm.isImageOnly;
                    // read vm.isAnim
                    vmIsAnim = vm.isAnim;
                }


                if((dirtyFlags & 0x3L) != 0) {
					if(vmIsAnim) {
							dirtyFlags |= 0x8L;
							dirtyFlags |= 0x200L;
					} else {
							dirtyFlags |= 0x4L;
							dirtyFlags |= 0x100L;
					}
				}
                if((dirtyFlags & 0x3L) != 0) {
					if(vmIsImageOnly) {
							dirtyFlags |= 0x20L;
					} else {
							dirtyFlags |= 0x10L;
					}
				}
                if((dirtyFlags & 0x3L) != 0) {
					if(android.text.TextUtils.isEmpty(vmButtonText)) {
							dirtyFlags |= 0x80L;
					} else {
							dirtyFlags |= 0x40L;
					}
				}
                // isAnim selects exactly one of the gif view and the static image: true shows
                // mboundView1 and hides mboundView2, and false does the reverse.
                vmIsAnimVmIsAnimViewVISIBLEVmIsAnimViewGONE = ((vmIsAnim) ? (View.VISIBLE) : (View.GONE));
                vmIsAnimVmIsAnimViewGONEVmIsAnimViewVISIBLE = ((vmIsAnim) ? (View.GONE) : (View.VISIBLE));
            // 8 is the value of View.GONE, so isImageOnly true hides the text block mboundView3,
            // while 0 (View.VISIBLE) shows it.
            vmIsImageOnlyInt8Int0 = ((vmIsImageOnly) ? (8) : (0));
                // TextUtils.isEmpty is true for both null and an empty string, so a missing or
                // blank buttonText hides the ripple wrapper mboundView6. The button text itself is
                // still set, for example to null when there is no view model.
                vmButtonTextIsEmpty = android.text.TextUtils.isEmpty(vmButtonText);
            vmButtonTextIsEmptyVmButtonTextViewGONEVmButtonTextViewVISIBLE = ((vmButtonTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The static adapters receive vm even when it is null, each next to the visibility
            // computed for the same view.
            com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel.setAnimSource(this.mboundView1, vm);
            this.mboundView1.setVisibility(vmIsAnimVmIsAnimViewVISIBLEVmIsAnimViewGONE);
            com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel.setImageSource(this.mboundView2, vm);
            this.mboundView2.setVisibility(vmIsAnimVmIsAnimViewGONEVmIsAnimViewVISIBLE);
            this.mboundView3.setVisibility(vmIsImageOnlyInt8Int0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDescription);
            this.mboundView6.setVisibility(vmButtonTextIsEmptyVmButtonTextViewGONEVmButtonTextViewVISIBLE);
            // The click action is attached to the ripple view, not to the Button mboundView7,
            // which only shows the text.
            com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel.rippleOnClickAction(this.mboundView6, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
