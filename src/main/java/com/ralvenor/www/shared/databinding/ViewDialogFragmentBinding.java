/*
 * Ties the view_dialog_fragment layout to a nullable AlertDialogViewmodel held in mVm. Instances
 * come either from inflating that layout or from binding a view already inflated from it.
 * Overloads without a DataBindingComponent forward to their siblings with DataBindingUtil's
 * default component. The model is set only through the abstract setVm, which
 * ViewDialogFragmentBindingImpl implements.
 */
package com.ralvenor.www.shared.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.www.shared.R;
import com.ralvenor.www.shared.viewmodels.AlertDialogViewmodel;

public abstract class ViewDialogFragmentBinding extends ViewDataBinding {
    /**
     * Assigned only by the subclass's setVm and null until then; getVm returns this reference
     * unchanged.
     */
    @Bindable
    protected AlertDialogViewmodel mVm;

    protected ViewDialogFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    /**
     * Abstract so the subclass can register the model for change observation and schedule a rebind
     * alongside storing it.
     */
    public abstract void setVm(@Nullable AlertDialogViewmodel Vm);

    @Nullable
    public AlertDialogViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return DataBindingUtil.<ViewDialogFragmentBinding>inflate(inflater, R.layout.view_dialog_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned root view is detached.
        return DataBindingUtil.<ViewDialogFragmentBinding>inflate(inflater, R.layout.view_dialog_fragment, null, false, bindingComponent);
    }

    public static ViewDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDialogFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id passed to bind selects this binding type.
        return (ViewDialogFragmentBinding)bind(bindingComponent, view, R.layout.view_dialog_fragment);
    }
}
