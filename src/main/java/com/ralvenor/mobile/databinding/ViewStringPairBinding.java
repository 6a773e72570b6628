/*
 * Gives typed entry points for the view_string_pair layout. Each static inflate or bind overload
 * sends the layout id to DataBindingUtil, which builds the concrete binding and returns it cast to
 * this type. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() and then delegate. A subclass must implement setVm, which
 * stores a StringPairViewmodel in mVm and schedules a rebind; getVm reads the same field.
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
import com.ralvenor.mobile.viewmodels.StringPairViewmodel;

public abstract class ViewStringPairBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setVm and read by getVm, so it stays null until a view model is
   * set.
   */
  @Bindable
  protected StringPairViewmodel mVm;

  protected ViewStringPairBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setVm(@Nullable StringPairViewmodel vm);

  @Nullable
  public StringPairViewmodel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewStringPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStringPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return (ViewStringPairBinding)DataBindingUtil.inflate(inflater, R.layout.view_string_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStringPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStringPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot() itself.
    return (ViewStringPairBinding)DataBindingUtil.inflate(inflater, R.layout.view_string_pair, null, false, component);
  }

  public static ViewStringPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewStringPairBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from view_string_pair, using the same layout id the
    // inflate overloads use.
    return (ViewStringPairBinding)bind(component, view, R.layout.view_string_pair);
  }
}
