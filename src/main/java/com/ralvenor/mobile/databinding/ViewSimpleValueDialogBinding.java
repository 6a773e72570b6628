/*
 * Gives typed entry points for the view_simple_value_dialog layout. Each static inflate or bind
 * overload passes the layout id to DataBindingUtil, which builds the concrete binding and returns
 * it cast to this type. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(), so each chain ends in one of three library calls. A
 * subclass holds the view references and must implement setVm, which stores a SimpleValueViewmodel
 * in mVm and schedules a rebind; getVm only reads that field.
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
import com.ralvenor.mobile.viewmodels.SimpleValueViewmodel;

public abstract class ViewSimpleValueDialogBinding extends ViewDataBinding {
  /**
   * Shared with the subclass: setVm writes it and getVm returns it, so it is null until setVm has
   * run with a non-null view model.
   */
  @Bindable
  protected SimpleValueViewmodel mVm;

  protected ViewSimpleValueDialogBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setVm(@Nullable SimpleValueViewmodel vm);

  @Nullable
  public SimpleValueViewmodel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSimpleValueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSimpleValueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters and the caller must add getRoot() to a parent itself.
    return (ViewSimpleValueDialogBinding)DataBindingUtil.inflate(inflater, R.layout.view_simple_value_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSimpleValueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSimpleValueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller places the binding's root view,
    // for example as a dialog's content.
    return (ViewSimpleValueDialogBinding)DataBindingUtil.inflate(inflater, R.layout.view_simple_value_dialog, null, false, component);
  }

  public static ViewSimpleValueDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSimpleValueDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from view_simple_value_dialog, using
    // ViewDataBinding's static bind with the same layout id the inflate overloads use.
    return (ViewSimpleValueDialogBinding)bind(component, view, R.layout.view_simple_value_dialog);
  }
}
