/*
 * Ties the view_simple_text_row layout to a nullable SimpleTextRowViewmodel held in mVm. Callers
 * either inflate the layout or bind a view already inflated from it. Overloads without a
 * DataBindingComponent forward to their siblings with DataBindingUtil's default component. The
 * model can be assigned only through the abstract setVm, which a concrete subclass must supply,
 * while getVm just reads the field.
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
import com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel;

public abstract class ViewSimpleTextRowBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setVm assigns it; getVm returns this reference unchanged.
     */
    @Bindable
    protected SimpleTextRowViewmodel mVm;

    /**
     * localFieldCount sets how many observable slots the base binding tracks.
     */
    protected ViewSimpleTextRowBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setVm(@Nullable SimpleTextRowViewmodel Vm);

    @Nullable
    public SimpleTextRowViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewSimpleTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSimpleTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<ViewSimpleTextRowBinding>inflate(inflater, R.layout.view_simple_text_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSimpleTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSimpleTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned root view is detached and has no parent
        // layout parameters.
        return DataBindingUtil.<ViewSimpleTextRowBinding>inflate(inflater, R.layout.view_simple_text_row, null, false, bindingComponent);
    }

    public static ViewSimpleTextRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSimpleTextRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id passed to bind selects this binding type.
        return (ViewSimpleTextRowBinding)bind(bindingComponent, view, R.layout.view_simple_text_row);
    }
}
