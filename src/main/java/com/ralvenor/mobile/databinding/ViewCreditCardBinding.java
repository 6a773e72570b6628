/*
 * Gives typed access to the view_credit_card layout and its CreditCardViewmodel variable. Static
 * inflate overloads create the layout, either under a parent or standalone, and bind wraps a view
 * already inflated from that layout. Each overload that omits the DataBindingComponent uses
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVm, which stores the
 * model in mVm and schedules the views to refresh.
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
import com.ralvenor.mobile.viewmodels.CreditCardViewmodel;

public abstract class ViewCreditCardBinding extends ViewDataBinding {
  /**
   * Set only through setVm and read by getVm; it is null before the first setVm call.
   */
  @Bindable
  protected CreditCardViewmodel mVm;

  protected ViewCreditCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setVm(@Nullable CreditCardViewmodel vm);

  @Nullable
  public CreditCardViewmodel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, so the layout passed in must be view_credit_card.
    return (ViewCreditCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_credit_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Root is null and attachToRoot is false, so the caller owns placing the returned root view.
    return (ViewCreditCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_credit_card, null, false, bindingComponent);
  }

  public static ViewCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCreditCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from view_credit_card; a view from any other layout does not
    // yield this binding type.
    return (ViewCreditCardBinding)bind(bindingComponent, view, R.layout.view_credit_card);
  }
}
