/*
 * Declares the binding type for the view_search_filter_monthly layout, which holds a
 * MonthlySearchViewmodel in the bindable field mVm. Its static inflate and bind overloads fill in
 * the default DataBindingComponent when none is given and hand the work to DataBindingUtil, which
 * returns the concrete binding. Subclasses supply setVm, which must store the model in mVm so that
 * getVm returns it.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ViewSearchFilterMonthlyBinding extends android.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setVm and read by getVm and by the subclass when it rebinds.
     */
    @android.databinding.Bindable
    protected com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel mVm;


    public abstract void setVm(@android.support.annotation.Nullable com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel vm);

    public @android.support.annotation.Nullable com.ralvenor.mobile.viewmodels.MonthlySearchViewmodel getVm() {
        return mVm;
    }

    /**
     * localFieldCount is the number of observable slots the subclass registers, and it is passed
     * through unchanged.
     */
    protected ViewSearchFilterMonthlyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount
 );
    }

    @NonNull
    public static com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to create; when attachToRoot is
        // true, the inflated view is added to root.
        return android.databinding.DataBindingUtil.<com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_search_filter_monthly, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return android.databinding.DataBindingUtil.<com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_search_filter_monthly, null, false, bindingComponent);
    }

    public static com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view's layout is view_search_filter_monthly, so that the binding
        // found or created for it is this type.
        return (com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBinding) bind(bindingComponent, view, com.ralvenor.mobile.R.layout.view_search_filter_monthly);
    }
}
