/*
 * Gives a typed handle to the view_reserve_button layout: a ReserveButtonViewmodel variable with
 * its getter, and static inflate and bind factories. Each factory passes the layout id to
 * DataBindingUtil. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * overloads without a parent inflate detached, with a null root and attachToRoot false.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.viewmodels.ReserveButtonViewmodel;

/**
 * Abstract so that a subclass supplies setVm and the code that writes the views; the shown
 * subclass is ViewReserveButtonBindingImpl.
 */
public abstract class ViewReserveButtonBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ReserveButtonViewmodel mVm;


    /**
     * localFieldCount is the number of observable slots the subclass registers;
     * ViewReserveButtonBindingImpl passes 3.
     */
    protected ViewReserveButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }
    /**
     * The shown subclass stores the vm in mVm, registers it for change callbacks and schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable ReserveButtonViewmodel vm);
    @Nullable
    public ReserveButtonViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewReserveButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewReserveButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewReserveButtonBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_reserve_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewReserveButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewReserveButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewReserveButtonBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_reserve_button, null, false, bindingComponent);
    }
    public static ViewReserveButtonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewReserveButtonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from view_reserve_button. A binding for another
        // layout would fail here.
        return (ViewReserveButtonBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.view_reserve_button);
    }
}
