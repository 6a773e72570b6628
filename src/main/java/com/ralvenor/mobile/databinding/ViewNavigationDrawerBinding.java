/*
 * Abstract binding for the drawer's menu list layout. It holds a MainActivityViewmodel in mVm and
 * provides static inflate and bind entry points, all of which resolve through DataBindingUtil with
 * the view_navigation_drawer layout id. Overloads without a DataBindingComponent use the default
 * component. ViewNavigationDrawerBindingImpl implements setVm and updates the list.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;

/**
 * Abstract binding for view_navigation_drawer, the drawer's menu list. It holds the
 * MainActivityViewmodel whose menus fill the list.
 */
public abstract class ViewNavigationDrawerBinding extends ViewDataBinding {

    @Bindable
    protected MainActivityViewmodel mVm;

    /**
     * The subclass passes 1, for the single vm slot.
     */
    protected ViewNavigationDrawerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the vm, watch it for whole-object changes and schedule a rebind.
     */
    public abstract void setVm(@Nullable MainActivityViewmodel vm);

    @Nullable
    public MainActivityViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewNavigationDrawerBinding)DataBindingUtil.<ViewNavigationDrawerBinding>inflate(inflater, R.layout.view_navigation_drawer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, so the caller must add the root to its own
        // hierarchy.
        return (ViewNavigationDrawerBinding)DataBindingUtil.<ViewNavigationDrawerBinding>inflate(inflater, R.layout.view_navigation_drawer, null, false, bindingComponent);
    }
    public static ViewNavigationDrawerBinding bind(@NonNull View view) {
        // Uses the default component; pass an explicit one to the other overload when custom
        // adapters are needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewNavigationDrawerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be inflated from view_navigation_drawer, or the cast fails.
        return (ViewNavigationDrawerBinding)bind(bindingComponent, view, R.layout.view_navigation_drawer);
    }
}
