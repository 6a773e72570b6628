/*
 * Binds the sign-in/up screen: a title text view next to the toolbar and the included forms
 * binding. Two observable slots are tracked, vm in slot 0 and its title field in slot 1, each with
 * its own dirty bit, plus 0x4 for a full invalidate. executeBindings reads vm.title, moves the
 * slot-1 registration to that field and sets the text. It forwards vm to the forms only when vm
 * itself or everything changed, then runs the forms' pending bindings.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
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
import com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel;

/**
 * Concrete binding for activity_sign_in_up. The toolbar shows vm.title, which follows the current
 * mode (the activity hides the action bar title); the forms are the included view_sign_in_up.
 */
public class ActivitySignInUpBindingImpl extends ActivitySignInUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 toolbar title, 2 included forms, 3 and 4 the toolbar views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // view_sign_in_up is included under the root and occupies slot 2.
        sIncludes.setIncludes(0, new String[]{ "view_sign_in_up"},
                new int[]{ 2},
                new int[]{ R.layout.view_sign_in_up} );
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

    public ActivitySignInUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySignInUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: vm (0) and vm.title (1).
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (Toolbar) bindings[4]
            , (ViewSignInUpBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewSignInUp);
        setRootTag(root);
        // Starts the first full bind; the flags stay at 0x4 until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no field; both masks in executeBindings (0x7 and 0x5)
                // include it, so a full invalidate refreshes the title and forwards vm again.
                mDirtyFlags = 0x4L;
        }
        viewSignInUp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSignInUp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SignInUpActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SignInUpActivityViewmodel Vm) {
        // Slot 0 follows the new view model; the title field in slot 1 is registered again on the
        // next bind pass, not here.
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
        viewSignInUp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SignInUpActivityViewmodel) object, fieldId);
            case 1 :
                // Slot 1 holds whichever ObservableField vm.title pointed to at the last pass.
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SignInUpActivityViewmodel Vm, int fieldId) {
        // The mode properties are observed by the included forms, not here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so a title change marks only 0x2 and leaves
        // the forms alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a title change that arrives mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInUpActivityViewmodel vm = mVm;
        ObservableField<String> vmTitle = null;
        String vmTitleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null vm the title field stays null, so slot 1 stops observing and the
                // title text is set to null.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Registered on every relevant pass so that, after vm is replaced, slot 1 watches
                // the new model's title and not the old one.
                updateRegistration(1, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        // Worked case: a title change alone gives flags 0x2, and 0x2 & 0x7 refreshes the text, but
        // 0x2 & 0x5 is 0, so the forms are not handed vm again. A new vm gives 0x1, which passes
        // both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            this.viewSignInUp.setVm(vm);
        }
        // Runs the forms' own pending work even on passes where vm was not forwarded.
        executeBindingsOn(viewSignInUp);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): null
    flag mapping end*/
}
