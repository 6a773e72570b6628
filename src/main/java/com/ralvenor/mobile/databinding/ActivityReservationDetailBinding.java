/*
 * Declares the binding for the reservation detail layout: it exposes the app bar and toolbar
 * views, holds the ReservationItemViewmodel variable and provides static factories. The inflate
 * overloads inflate activity_reservation_detail through DataBindingUtil, with or without a parent
 * and with the default or a given DataBindingComponent, while bind wraps a view that is already
 * inflated. Assigning the view model is left to a subclass through the abstract setVm.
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

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.ReservationItemViewmodel;

public abstract class ActivityReservationDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout containerToolbar;
    @NonNull
    public final Toolbar toolbar;
  // variables
  @Bindable
  protected ReservationItemViewmodel mVm;

  /**
   * localFieldCount is handed to ViewDataBinding unchanged; the two toolbar views are kept in
   * final fields.
   */
  protected ActivityReservationDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.design.widget.AppBarLayout containerToolbar, android.support.v7.widget.Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.containerToolbar = containerToolbar;
    this.toolbar = toolbar;
  }

  @Nullable
  public ReservationItemViewmodel getVm() {
    return this.mVm;
  }

  /**
   * The getter above only reads mVm; storing a new view model is left to this abstract method.
   */
  public abstract void setVm(@Nullable ReservationItemViewmodel Vm);


  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root; the result is cast to this
    // binding type.
    return (ActivityReservationDetailBinding)DataBindingUtil.<ActivityReservationDetailBinding>inflate(inflater, R.layout.activity_reservation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (ActivityReservationDetailBinding)DataBindingUtil.<ActivityReservationDetailBinding>inflate(inflater, R.layout.activity_reservation_detail, null, false, component);
  }

  public static ActivityReservationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityReservationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityReservationDetailBinding)bind(component, view, R.layout.activity_reservation_detail);
  }
}
