/*
 * Declares the abstract header binding, which holds a LocationViewmodel in mVm and leaves setVm to
 * a subclass. Its static factories inflate or bind the view_location_header layout, and each uses
 * the shared DataBindingUtil default component when none is given.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.R;

public abstract class ViewLocationHeaderBinding extends ViewDataBinding {
    /**
     * Read through getVm, and marked bindable so a change to it can be reported under BR.vm.
     */
    @android.databinding.Bindable
    protected com.ralvenor.mobile.viewmodels.LocationViewmodel mVm;
    protected ViewLocationHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The subclass stores the value in mVm, registers for its changes and schedules a rebind.
     */
    public abstract void setVm(@Nullable com.ralvenor.mobile.viewmodels.LocationViewmodel Vm);

    @Nullable
    public com.ralvenor.mobile.viewmodels.LocationViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewLocationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static ViewLocationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewLocationHeaderBinding>inflate(inflater, R.layout.view_location_header, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLocationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated view is added to root right away.
     */
    @NonNull
    public static ViewLocationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewLocationHeaderBinding>inflate(inflater, R.layout.view_location_header, root, attachToRoot, bindingComponent);
    }

    public static ViewLocationHeaderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view; the cast assumes that view came from view_location_header.
     */
    public static ViewLocationHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewLocationHeaderBinding)bind(bindingComponent, view, R.layout.view_location_header);
    }
}
