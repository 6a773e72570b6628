/*
 * Ties the view_color_picker_row layout to a nullable ColorPickerRowViewmodel held in mVm. Callers
 * get an instance either by inflating the layout or by binding a view already inflated from it.
 * Each overload without a DataBindingComponent forwards to its sibling with DataBindingUtil's
 * default component. A model is assigned only through the abstract setVm, which
 * ViewColorPickerRowBindingImpl implements.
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
import com.ralvenor.www.shared.viewmodels.ColorPickerRowViewmodel;

public abstract class ViewColorPickerRowBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm and null until a model is assigned; getVm returns this
     * reference as it is.
     */
    @Bindable
    protected ColorPickerRowViewmodel mVm;

    /**
     * localFieldCount is the number of observable slots; the subclass passes 1, one slot for the
     * model.
     */
    protected ViewColorPickerRowBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setVm(@Nullable ColorPickerRowViewmodel Vm);

    @Nullable
    public ColorPickerRowViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewColorPickerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ViewColorPickerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewColorPickerRowBinding>inflate(inflater, R.layout.view_color_picker_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewColorPickerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and false, so the returned root view is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static ViewColorPickerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewColorPickerRowBinding>inflate(inflater, R.layout.view_color_picker_row, null, false, bindingComponent);
    }

    public static ViewColorPickerRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the layout id given to bind selects this binding type.
     */
    public static ViewColorPickerRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewColorPickerRowBinding)bind(bindingComponent, view, R.layout.view_color_picker_row);
    }
}
