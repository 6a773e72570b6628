/*
 * Gives typed access to the view_reservation_detail layout when it is bound to a
 * ReservationItemViewmodel, and exposes its pull-to-refresh container as a final field set at
 * construction. The static inflate and bind methods create or attach the binding through
 * DataBindingUtil or the base class. setVm is left to a subclass, while getVm reads mVm back.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.ralvenor.mobile.viewmodels.ReservationItemViewmodel;

public abstract class ViewReservationDetailBinding extends android.databinding.ViewDataBinding {
/**
 * Holds the model last given to setVm; it is null before that and marked bindable so observers can
 * follow replacements.
 */
@Bindable
    protected ReservationItemViewmodel mVm;
  /**
   * Passed in by the subclass constructor, so callers reach the refresh container without a view
   * lookup.
   */
  @NonNull
    public final MaterialRefreshLayout pullToRefresh;

  protected ViewReservationDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , MaterialRefreshLayout pullToRefresh
  ) {
    // _localFieldCount is the number of observable slots the subclass will register; this class
    // only forwards it.
    super(_bindingComponent, _root, _localFieldCount);
    this.pullToRefresh = pullToRefresh;
  }

  public abstract void setVm(@Nullable ReservationItemViewmodel vm);

    @Nullable
    public ReservationItemViewmodel getVm() {
        return mVm;
    }

  @NonNull
  public static ViewReservationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, like every overload here that takes none.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewReservationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout resource passed here decides which binding DataBindingUtil builds, and the result
    // is cast to this type.
    return (ViewReservationDetailBinding)android.databinding.DataBindingUtil.<ViewReservationDetailBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_reservation_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewReservationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewReservationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the new root view comes back detached.
    return (ViewReservationDetailBinding)android.databinding.DataBindingUtil.<ViewReservationDetailBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_reservation_detail, null, false, bindingComponent);
  }
  public static ViewReservationDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViewReservationDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewReservationDetailBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.view_reservation_detail);
  }
}
