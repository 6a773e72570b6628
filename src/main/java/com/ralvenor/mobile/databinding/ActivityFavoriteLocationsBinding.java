/*
 * Declares the public shape of the favorite locations screen's binding. The constructor sets the
 * app bar, the MaterialRefreshLayout and the toolbar once as final fields. The vm field is
 * assigned only by the subclass's setVm and is read back through getVm.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.ralvenor.mobile.viewmodels.FavoriteLocationsActivityViewmodel;

/**
 * Abstract binding for activity_favorite_locations: the toolbar views and the pull-to-refresh
 * layout around the favorite location rows.
 */
public abstract class ActivityFavoriteLocationsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout containerToolbar;
    @NonNull
    public final MaterialRefreshLayout pullToRefresh;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected FavoriteLocationsActivityViewmodel mVm;

    /**
     * The subclass passes 3 for _localFieldCount, one slot each for vm, vm.locations and vm.title.
     */
    protected ActivityFavoriteLocationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout containerToolbar
        , MaterialRefreshLayout pullToRefresh
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerToolbar = containerToolbar;
        this.pullToRefresh = pullToRefresh;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable FavoriteLocationsActivityViewmodel vm);

    @Nullable
    public FavoriteLocationsActivityViewmodel getVm() {
        return mVm;
    }
}
