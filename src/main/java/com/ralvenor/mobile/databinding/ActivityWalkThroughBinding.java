/*
 * Declares the data-binding class for the activity_walk_through layout. It exposes the image view
 * pager as a final field and holds a bindable WalkThroughActivityViewmodel that subclasses assign
 * in setVm. The static inflate and bind overloads all go through DataBindingUtil with the
 * activity_walk_through layout id, filling in the default binding component when none is passed.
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
import com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel;
import com.ralvenor.mobile.widgets.ViewPagerFixed;

public abstract class ActivityWalkThroughBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerFixed imageViewPager;

  /**
   * Assigned only by a subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected WalkThroughActivityViewmodel mVm;

  /**
   * ActivityWalkThroughBindingImpl passes 2 for _localFieldCount: one slot for the view model and
   * one for its current index field.
   */
  protected ActivityWalkThroughBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPagerFixed imageViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPager = imageViewPager;
  }

  @Nullable
  public WalkThroughActivityViewmodel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable WalkThroughActivityViewmodel vm);

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return DataBindingUtil.<ActivityWalkThroughBinding>inflate(inflater, R.layout.activity_walk_through, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent at all, so the returned root is not attached to any hierarchy.
    return DataBindingUtil.<ActivityWalkThroughBinding>inflate(inflater, R.layout.activity_walk_through, null, false, bindingComponent);
  }

  public static ActivityWalkThroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalkThroughBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from activity_walk_through.
    return (ActivityWalkThroughBinding)bind(bindingComponent, view, R.layout.activity_walk_through);
  }
}
