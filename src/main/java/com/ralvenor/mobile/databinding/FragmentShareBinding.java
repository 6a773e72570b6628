/*
 * Abstract binding for the fragment_share layout that holds the ShareFragmentViewmodel in the
 * bindable mVm field. Its static factories inflate or wrap that layout through DataBindingUtil and
 * cast the result to this type. Subclasses implement setVm.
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

import com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel;

public abstract class FragmentShareBinding extends ViewDataBinding {

  // region variables
  @Bindable
  protected ShareFragmentViewmodel mVm;

  /**
   * _localFieldCount is the number of observed slots the concrete subclass registers.
   */
  protected FragmentShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel Vm);

  @Nullable
  public com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel getVm() {
    return mVm;
  } // endregion


  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default DataBindingComponent held by DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentShareBinding)DataBindingUtil.<FragmentShareBinding>inflate(inflater, com.ralvenor.mobile.R.layout.fragment_share, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view is inflated detached and the caller must add it
    // to a parent.
    return (FragmentShareBinding)DataBindingUtil.<FragmentShareBinding>inflate(inflater, com.ralvenor.mobile.R.layout.fragment_share, null, false, bindingComponent);
  }
  public static FragmentShareBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_share rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentShareBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.fragment_share);
  }
}
