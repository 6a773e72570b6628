/*
 * Declares the binding type for the main toolbar layout: it exposes the layout's Toolbar, holds a
 * MainActivityViewmodel slot whose setter a subclass supplies, and offers factories that inflate
 * the layout or wrap an existing view. Every overload funnels into DataBindingUtil with the same
 * layout id, filling in the default component when none is given.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;

public abstract class ViewActivityMainToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts null and is read back through getVm; only a subclass's setVm is meant to change it.
     */
    @Bindable
    protected com.ralvenor.mobile.viewmodels.MainActivityViewmodel mVm;

    protected ViewActivityMainToolbarBinding(
            DataBindingComponent bindingComponent, View root, int localFieldCount,
            Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;

    }

    @Nullable
    public com.ralvenor.mobile.viewmodels.MainActivityViewmodel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable com.ralvenor.mobile.viewmodels.MainActivityViewmodel vm);

    @NonNull
    public static ViewActivityMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToParent) {
        return inflate(inflater, ViewGroup, attachToParent, DataBindingUtil.getDefaultComponent());

    } // end inflate

    @NonNull
    public static ViewActivityMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToParent,
                                                         @Nullable DataBindingComponent bindingComponent
    ) {
        return DataBindingUtil.<ViewActivityMainToolbarBinding>inflate(inflater, R.layout.view_activity_main_toolbar, ViewGroup, attachToParent, bindingComponent);

    } // end inflate


    @NonNull
    public static ViewActivityMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    } // end inflate


    @NonNull
    public static ViewActivityMainToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a hierarchy.
        return DataBindingUtil.<ViewActivityMainToolbarBinding>inflate(inflater, R.layout.view_activity_main_toolbar, null, false, bindingComponent);

    } // end inflate

    public static ViewActivityMainToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    } // end bind

    public static ViewActivityMainToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the cast assumes the view came from
        // view_activity_main_toolbar.
        return (ViewActivityMainToolbarBinding) bind(bindingComponent, view, R.layout.view_activity_main_toolbar);

    } // end bind

} // end class definition
