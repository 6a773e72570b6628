/*
 * Declares the abstract binding for the view_location_body layout, holding the LocationViewmodel
 * in mVm and leaving setVm to the concrete subclass. Every inflate and bind factory routes through
 * DataBindingUtil with that layout id, and the overloads that take no DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.LocationViewmodel;

public abstract class ViewLocationBodyBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LocationViewmodel mVm;

    protected ViewLocationBodyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    @Nullable
    public LocationViewmodel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable LocationViewmodel Vm);

    @NonNull
    public static ViewLocationBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLocationBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (ViewLocationBodyBinding)android.databinding.DataBindingUtil.<ViewLocationBodyBinding>inflate(inflater, R.layout.view_location_body, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLocationBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLocationBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ViewLocationBodyBinding)android.databinding.DataBindingUtil.<ViewLocationBodyBinding>inflate(inflater, R.layout.view_location_body, null, false, bindingComponent);
    }
    public static ViewLocationBodyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLocationBodyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the layout id tells the base class which layout the view
        // is expected to come from.
        return (ViewLocationBodyBinding)bind(bindingComponent, view, R.layout.view_location_body);
    }
}
