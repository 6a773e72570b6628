/*
 * Declares the data-binding class for the activity_vehicles layout. It exposes the toolbar
 * container, toolbar and pull-to-refresh views as final fields, and holds a bindable
 * VehiclesActivityViewmodel that subclasses assign in setVm. The static inflate and bind overloads
 * all go through DataBindingUtil with the activity_vehicles layout id. The overloads without a
 * DataBindingComponent use the default component, so every entry point ends in one of two
 * DataBindingUtil calls.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cjj.MaterialRefreshLayout;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel;

public abstract class ActivityVehiclesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout containerToolbar;

  @NonNull
  public final MaterialRefreshLayout pullToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses assign this in setVm; getVm only reads it back, so it stays null until setVm runs.
   */
  @Bindable
  protected VehiclesActivityViewmodel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass may register through
   * ViewDataBinding; ActivityVehiclesBindingImpl passes 3.
   */
  protected ActivityVehiclesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout containerToolbar, MaterialRefreshLayout pullToRefresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    this.pullToRefresh = pullToRefresh;
    this.toolbar = toolbar;
  }

  @Nullable
  public VehiclesActivityViewmodel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable VehiclesActivityViewmodel vm);

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityVehiclesBinding>inflate(inflater, R.layout.activity_vehicles, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return DataBindingUtil.<ActivityVehiclesBinding>inflate(inflater, R.layout.activity_vehicles, null, false, bindingComponent);
  }

  public static ActivityVehiclesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVehiclesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_vehicles; ViewDataBinding.bind looks up
    // the binding for that layout id.
    return (ActivityVehiclesBinding)bind(bindingComponent, view, R.layout.activity_vehicles);
  }
}
