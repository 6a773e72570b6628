/*
 * Abstract binding type for the fragment_reservations layout. It holds the bindable
 * ReservationsFragmentViewmodel in mVm and exposes the pullToRefresh view. Its static inflate and
 * bind factories pass the layout id to DataBindingUtil and cast the result. Subclasses supply
 * setVm, which is expected to store the vm in mVm and trigger a rebind.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel;

public abstract class FragmentReservationsBinding extends ViewDataBinding {

    /**
     * Written by the subclass setVm and returned as is by getVm, so it is null until a vm is set.
     */
    @Bindable
    protected ReservationsFragmentViewmodel mVm;

    /**
     * localFieldCount tells the base class how many observable slots the subclass uses;
     * pullToRefresh is taken from the subclass's binding array.
     */
    protected FragmentReservationsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.cjj.MaterialRefreshLayout pullToRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.pullToRefresh = pullToRefresh;
    }
    public abstract void setVm(@Nullable ReservationsFragmentViewmodel vm);

    @Nullable
    public ReservationsFragmentViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public final com.cjj.MaterialRefreshLayout pullToRefresh;

    /**
     * Overloads without a component argument delegate using DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentReservationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReservationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding registered for
        // fragment_reservations.
        return (FragmentReservationsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralvenor.mobile.R.layout.fragment_reservations, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReservationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReservationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, so layout attributes on the root are not
        // resolved against any parent.
        return (FragmentReservationsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralvenor.mobile.R.layout.fragment_reservations, null, false, bindingComponent);
    }
    public static FragmentReservationsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReservationsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from fragment_reservations, instead of inflating
        // a new one.
        return (FragmentReservationsBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.fragment_reservations);
    }

}
