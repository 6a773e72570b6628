/*
 * Keeps one row view in step with a SimpleTextRowViewmodel. Both setVm and a whole-object change
 * notice from the vm set a dirty bit and ask for a rebind. executeBindings later takes and clears
 * the bits, derives the colour, visibilities and listener from the vm, and writes them to the five
 * views. The bits are shared between setters and the binding pass, and these methods touch them
 * under the lock so a bit set mid-pass is not lost.
 */
package com.ralvenor.www.shared.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvenor.www.shared.BR;
import com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel;

/**
 * Binds one SimpleTextRowViewmodel: the text, the description line (shown only for non-simple
 * rows), a check mark for the selected row and a chevron. A header row (one letter of a sticky
 * list) gets a grey background, no chevron and no click handler. Flag 0x1 means the vm changed,
 * 0x2 means a full invalidate.
 */
public class ViewSimpleTextRowBindingImpl extends ViewSimpleTextRowBinding {

    /**
     * Both are null: the layout has no included layouts and no views found only by id, so
     * mapBindings collects just the five bound views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ViewSimpleTextRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views. bindings[0] is the row itself, and 1 to 4 are the text,
        // description, check mark and chevron, as executeBindings uses them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSimpleTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0 holds the vm, dispatched in onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes every view even before a vm is
        // set. With no vm, the row shows empty texts on a white background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already leads to a full recompute and an
                // earlier 0x1 bit would add nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm id is accepted. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (BR.vm == variableId) {
            setVm((SimpleTextRowViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SimpleTextRowViewmodel Vm) {
        // Moves the slot-0 observation to the new vm, so change notices from it mark this row
        // dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The views are written later by executeBindings, not inside this setter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SimpleTextRowViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SimpleTextRowViewmodel Vm, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) dirties the row. A notice for any single field
            // id returns false and leaves the views as they are.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set by setVm during this pass stays
            // in mDirtyFlags, and that setter's own rebind request then runs another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleTextRowViewmodel vm = mVm;
        java.lang.String vmText = null;
        java.lang.String vmDescription = null;
        boolean vmIsHeader = false;
        boolean vmIsSelected = false;
        boolean vmShowChevron = false;
        boolean vmIsSimple = false;
        android.view.View.OnClickListener vmIsHeaderJavaLangObjectNullVmOnClickAndroidViewViewOnClickListener = null;
        int vmIsHeaderIntEEEEEEIntFFFFFF = 0;
        int vmIsSimpleViewGONEViewVISIBLE = 0;
        int vmIsSelectedViewVISIBLEViewGONE = 0;
        int vmShowChevronVmIsHeaderViewVISIBLEViewGONE = 0;

        // 0x3 matches either the vm bit or the full-invalidate bit. Both lead to the same
        // recompute of all five views.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm clears both texts, hides the mark and chevron and removes the listener.
                if (vm != null) {
                    // read vm.text
                    vmText = vm.text;
                    // read vm.description
                    vmDescription = vm.description;
                    // read vm.isHeader
                    vmIsHeader = vm.isHeader;
                    // read vm.isSelected
                    vmIsSelected = vm.isSelected;
                    // read vm.showChevron
                    vmShowChevron = vm.showChevron;
                    // read vm.isSimple
                    vmIsSimple = vm.isSimple;
                    // read vm.isHeader ? null : vm::onClick
                    // Header rows get no listener, so tapping a letter selects nothing.
                    if (!vmIsHeader) {
                        // One listener object is created on first use and then re-pointed at each
                        // new vm. Inside this non-null branch, setValue always returns that
                        // listener.
                        vmIsHeaderJavaLangObjectNullVmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
                }

                // read vm.isHeader ? 0xffeeeeee : 0xffffffff
                vmIsHeaderIntEEEEEEIntFFFFFF = ((vmIsHeader) ? (0xffeeeeee) : (0xffffffff));
                // read vm.isSimple ? View.GONE : View.VISIBLE
                vmIsSimpleViewGONEViewVISIBLE = ((vmIsSimple) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.isSelected ? View.VISIBLE : View.GONE
                vmIsSelectedViewVISIBLEViewGONE = ((vmIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (vm.showChevron && !vm.isHeader) ? View.VISIBLE : View.GONE
                vmShowChevronVmIsHeaderViewVISIBLEViewGONE = ((vmShowChevron && !vmIsHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Header rows get opaque 0xffeeeeee grey and all other rows opaque white.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(vmIsHeaderIntEEEEEEIntFFFFFF));
            this.mboundView0.setOnClickListener(vmIsHeaderJavaLangObjectNullVmOnClickAndroidViewViewOnClickListener);
            // Applied after the listener, so this call decides clickability. For example, isHeader
            // true gives a null listener and clickable false.
            this.mboundView0.setClickable(!vmIsHeader);
            TextViewBindingAdapter.setText(this.mboundView1, vmText);
            TextViewBindingAdapter.setText(this.mboundView2, vmDescription);
            this.mboundView2.setVisibility(vmIsSimpleViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(vmIsSelectedViewVISIBLEViewGONE);
            // For example, showChevron true with isHeader true gives GONE. Only showChevron true
            // with isHeader false shows the chevron.
            this.mboundView4.setVisibility(vmShowChevronVmIsHeaderViewVISIBLEViewGONE);
        }
    }


    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SimpleTextRowViewmodel value;
        public OnClickListenerImpl setValue(SimpleTextRowViewmodel value) {
            this.value = value;
            // Returning null for a null vm lets the caller set no listener at all, rather than one
            // that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this listener reaches a view, since setValue hands the listener
            // out only for a non-null vm.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
