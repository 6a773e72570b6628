/*
 * Gives typed access to the view_amenity_item layout and its AmenityViewmodel variable. The static
 * inflate and bind helpers build the binding either from a LayoutInflater or from a view already
 * inflated from that layout. Each overload without a DataBindingComponent forwards to its twin
 * with DataBindingUtil.getDefaultComponent(). A concrete subclass implements setVm, which writes
 * mVm and schedules the view update, and getVm reads mVm back.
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
import com.ralvenor.mobile.viewmodels.AmenityViewmodel;

public abstract class ViewAmenityItemBinding extends ViewDataBinding {
  @Bindable
  protected AmenityViewmodel mVm;

  protected ViewAmenityItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setVm(@Nullable AmenityViewmodel vm);

  @Nullable
  public AmenityViewmodel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAmenityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAmenityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewAmenityItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_amenity_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewAmenityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAmenityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must add it to a view hierarchy itself.
    return (ViewAmenityItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_amenity_item, null, false, bindingComponent);
  }

  public static ViewAmenityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewAmenityItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ViewAmenityItemBinding)bind(bindingComponent, view, R.layout.view_amenity_item);
  }
}
