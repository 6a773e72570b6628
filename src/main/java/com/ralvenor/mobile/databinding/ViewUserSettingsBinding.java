/*
 * Gives typed entry points for the view_user_settings layout. Each static inflate or bind overload
 * sends the layout id to DataBindingUtil, which builds the concrete binding and returns it cast to
 * this type. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() and then delegate. A subclass must implement setVm to
 * store a UserSettingsViewmodel in mVm and refresh the views; getVm only returns that field.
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
import com.ralvenor.mobile.viewmodels.UserSettingsViewmodel;

public abstract class ViewUserSettingsBinding extends ViewDataBinding {
  @Bindable
  protected UserSettingsViewmodel mVm;

  protected ViewUserSettingsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setVm(@Nullable UserSettingsViewmodel vm);

  @Nullable
  public UserSettingsViewmodel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return (ViewUserSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.view_user_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a view
    // hierarchy.
    return (ViewUserSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.view_user_settings, null, false, component);
  }

  public static ViewUserSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewUserSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from view_user_settings, using the same layout id the
    // inflate overloads use.
    return (ViewUserSettingsBinding)bind(component, view, R.layout.view_user_settings);
  }
}
