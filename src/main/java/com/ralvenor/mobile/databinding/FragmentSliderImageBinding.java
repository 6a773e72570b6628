/*
 * Abstract binding for the fragment_slider_image layout that holds an ImageViewmodel in the
 * bindable mVm field. The static inflate overloads differ only in whether a parent with an attach
 * flag and a DataBindingComponent are given. Those without a component use DataBindingUtil's
 * default, and those without a parent inflate detached. The bind overloads wrap a view already
 * inflated from this layout.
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

import com.ralvenor.mobile.viewmodels.ImageViewmodel;

public abstract class FragmentSliderImageBinding extends ViewDataBinding {

  // region variables
  @Bindable
  protected ImageViewmodel mVm;

  protected FragmentSliderImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells the base how many observed slots the concrete subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getVm reads mVm, so an implementation must store the viewmodel there for getVm to return it.
   */
  public abstract void setVm(@Nullable com.ralvenor.mobile.viewmodels.ImageViewmodel Vm);

  @Nullable
  public com.ralvenor.mobile.viewmodels.ImageViewmodel getVm() {
    return mVm;
  } // endregion


  @NonNull
  public static FragmentSliderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSliderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil returns a generic binding; the cast narrows it to this class.
    return (FragmentSliderImageBinding)DataBindingUtil.<FragmentSliderImageBinding>inflate(inflater, com.ralvenor.mobile.R.layout.fragment_slider_image, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSliderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the inflated view is not attached to any parent.
    return (FragmentSliderImageBinding)DataBindingUtil.<FragmentSliderImageBinding>inflate(inflater, com.ralvenor.mobile.R.layout.fragment_slider_image, null, false, bindingComponent);
  }
  public static FragmentSliderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSliderImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Calls the protected ViewDataBinding.bind with this layout id to wrap the given view.
    return (FragmentSliderImageBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.fragment_slider_image);
  }
}
