/*
 * Gives typed access to the view_reservation_header layout when it is bound to a
 * ReservationItemViewmodel. The static inflate and bind methods create or attach the binding
 * through DataBindingUtil or the base class. setVm is left to a subclass to implement, while getVm
 * only reads the model held in mVm.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralvenor.mobile.viewmodels.ReservationItemViewmodel;

public abstract class ViewReservationHeaderBinding extends android.databinding.ViewDataBinding {
/**
 * Holds the model last given to setVm; it is null before that and marked bindable so observers can
 * follow replacements.
 */
@Bindable
    protected ReservationItemViewmodel mVm;

  protected ViewReservationHeaderBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared here and implemented by a subclass, which must store the model into mVm for getVm to
   * return it.
   */
  public abstract void setVm(@Nullable ReservationItemViewmodel vm);

    @Nullable
    public ReservationItemViewmodel getVm() {
        return mVm;
    }

  @NonNull
  public static ViewReservationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewReservationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout resource passed here decides which binding DataBindingUtil builds, and the result
    // is cast to this type.
    return (ViewReservationHeaderBinding)android.databinding.DataBindingUtil.<ViewReservationHeaderBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_reservation_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewReservationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewReservationHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false, so the new root view comes back detached and without
    // parent layout parameters.
    return (ViewReservationHeaderBinding)android.databinding.DataBindingUtil.<ViewReservationHeaderBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_reservation_header, null, false, bindingComponent);
  }
  public static ViewReservationHeaderBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViewReservationHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ViewReservationHeaderBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.view_reservation_header);
  }
}
