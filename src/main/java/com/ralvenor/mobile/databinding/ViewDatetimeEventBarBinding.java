/*
 * Gives typed access to the view_datetime_event_bar layout and its DatetimeEventBarViewmodel
 * variable. inflate builds the layout from a LayoutInflater, optionally under a parent, and bind
 * adopts a view already inflated from that layout. Both go through DataBindingUtil or the base
 * bind with a DataBindingComponent, which is the default one when the caller gives none. The
 * concrete subclass implements setVm to store the model in mVm, and getVm reads it back.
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
import com.ralvenor.mobile.viewmodels.DatetimeEventBarViewmodel;

public abstract class ViewDatetimeEventBarBinding extends ViewDataBinding {
  @Bindable
  protected DatetimeEventBarViewmodel mVm;

  protected ViewDatetimeEventBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * Implementations must accept null and store the value in mVm so that getVm reflects it.
   */
  public abstract void setVm(@Nullable DatetimeEventBarViewmodel vm);

  @Nullable
  public DatetimeEventBarViewmodel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewDatetimeEventBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDatetimeEventBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The DataBindingUtil result is cast, so this holds only for bindings created from
    // view_datetime_event_bar.
    return (ViewDatetimeEventBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_datetime_event_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewDatetimeEventBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDatetimeEventBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment: the caller decides where the returned root view goes.
    return (ViewDatetimeEventBarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_datetime_event_bar, null, false, bindingComponent);
  }

  public static ViewDatetimeEventBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDatetimeEventBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from view_datetime_event_bar.
    return (ViewDatetimeEventBarBinding)bind(bindingComponent, view, R.layout.view_datetime_event_bar);
  }
}
