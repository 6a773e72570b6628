/*
 * Abstract binding for the location-detail layout. It holds the toolbar container, the
 * pull-to-refresh layout and the toolbar, plus the LocationViewmodel field, and leaves setVm to
 * the subclass. Each inflate overload inflates R.layout.activity_location_detail through
 * DataBindingUtil, and each bind overload wraps a view already inflated from that layout.
 * Overloads called without a DataBindingComponent use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLocationDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.AppBarLayout containerToolbar;
    @NonNull
    public final com.cjj.MaterialRefreshLayout pullToRefresh;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Written by the subclass's setVm and returned by getVm; it is null until setVm is called.
     */
    @Bindable
    protected com.ralvenor.mobile.viewmodels.LocationViewmodel mVm;

    protected ActivityLocationDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout containerToolbar
        , com.cjj.MaterialRefreshLayout pullToRefresh
        , android.support.v7.widget.Toolbar toolbar
        ) {
        // _localFieldCount sets how many observable slots ViewDataBinding tracks; the subclass
        // passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerToolbar = containerToolbar;
        this.pullToRefresh = pullToRefresh;
        this.toolbar = toolbar;
    }
    public abstract void setVm(@Nullable com.ralvenor.mobile.viewmodels.LocationViewmodel vm);
    @Nullable
    public com.ralvenor.mobile.viewmodels.LocationViewmodel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLocationDetailBinding>inflate(inflater, com.ralvenor.mobile.R.layout.activity_location_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return DataBindingUtil.<ActivityLocationDetailBinding>inflate(inflater, com.ralvenor.mobile.R.layout.activity_location_detail, null, false, bindingComponent);
    }
    public static ActivityLocationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_location_detail.
        return (ActivityLocationDetailBinding) bind(bindingComponent, view, com.ralvenor.mobile.R.layout.activity_location_detail);
    }
}
