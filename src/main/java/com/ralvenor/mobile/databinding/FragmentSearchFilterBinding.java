/*
 * Abstract binding type for the fragment_search_filter layout. It holds a bindable
 * SearchFilterViewmodel in mVm and exposes the containerFilters LinearLayout. Its static inflate
 * and bind factories hand the layout id to DataBindingUtil and cast what it returns. Subclasses
 * implement setVm.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.viewmodels.SearchFilterViewmodel;

public abstract class FragmentSearchFilterBinding extends ViewDataBinding {

    /**
     * Set only through the subclass setVm and returned unchanged by getVm; it is null until a vm
     * is assigned.
     */
    @Bindable
    protected SearchFilterViewmodel mVm;

    /**
     * containerFilters comes from the subclass's binding array; localFieldCount is passed to the
     * base class as the number of observable slots.
     */
    protected FragmentSearchFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout containerFilters) {
        super(bindingComponent, root, localFieldCount);
        this.containerFilters = containerFilters;
    }
    /**
     * Implementations are expected to store the vm and schedule a rebind.
     */
    public abstract void setVm(@Nullable SearchFilterViewmodel vm);

    @Nullable
    public SearchFilterViewmodel getVm() {
        return mVm;
    }

    /**
     * Public so that callers can add or inspect views in the filter container directly.
     */
    @NonNull
    public final android.widget.LinearLayout containerFilters;

    /**
     * Uses DataBindingUtil's default component when no component is given.
     */
    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on fragment_search_filter being registered with this binding type.
        return (FragmentSearchFilterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralvenor.mobile.R.layout.fragment_search_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // parent itself.
        return (FragmentSearchFilterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralvenor.mobile.R.layout.fragment_search_filter, null, false, bindingComponent);
    }
    public static FragmentSearchFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchFilterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_search_filter instead of inflating a new
        // one.
        return (FragmentSearchFilterBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.fragment_search_filter);
    }

}
