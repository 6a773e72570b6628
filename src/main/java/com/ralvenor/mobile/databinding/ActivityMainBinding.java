/*
 * Abstract binding for the main-activity layout. It holds the drawer, the toolbar container, the
 * main content, main and search-filter frames, and the toolbar, plus the MainActivityViewmodel
 * field that the subclass's setVm fills. The toolbar is the binding of an included layout, not a
 * plain view, and the constructor registers it as a child binding. Each inflate overload inflates
 * R.layout.activity_main through DataBindingUtil, and each bind overload wraps an existing view of
 * that layout. Overloads called without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerMainContent;
    @NonNull
    public final android.widget.LinearLayout containerToolbar;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout mainFragment;
    @NonNull
    public final android.widget.FrameLayout searchFilterFragment;
    /**
     * A binding object, not a View; reach the toolbar's views through its own fields and its root.
     */
    @NonNull
    public final com.ralvenor.mobile.databinding.ViewActivityMainToolbarBinding toolbar;
    /**
     * Written by the subclass's setVm and returned by getVm; it is null until the subclass sets
     * it.
     */
    @Bindable
    protected com.ralvenor.mobile.viewmodels.MainActivityViewmodel mVm;

    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerMainContent
        , android.widget.LinearLayout containerToolbar
        , android.support.v4.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout mainFragment
        , android.widget.FrameLayout searchFilterFragment
        , com.ralvenor.mobile.databinding.ViewActivityMainToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMainContent = containerMainContent;
        this.containerToolbar = containerToolbar;
        this.drawerLayout = drawerLayout;
        this.mainFragment = mainFragment;
        this.searchFilterFragment = searchFilterFragment;
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
    }
    public abstract void setVm(@Nullable com.ralvenor.mobile.viewmodels.MainActivityViewmodel vm);
    @Nullable
    public com.ralvenor.mobile.viewmodels.MainActivityViewmodel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters come from DataBindingUtil's
        // default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the concrete binding class for R.layout.activity_main and
        // returns it as this type.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.ralvenor.mobile.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.ralvenor.mobile.R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_main; bind fails for a view from
        // any other layout.
        return (ActivityMainBinding) bind(bindingComponent, view, com.ralvenor.mobile.R.layout.activity_main);
    }
}
