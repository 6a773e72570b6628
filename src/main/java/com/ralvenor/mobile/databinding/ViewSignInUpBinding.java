/*
 * Base type for the binding of the view_sign_in_up layout. It exposes six views found by id as
 * final fields and holds the SignInUpActivityViewmodel in mVm. The static inflate and bind methods
 * all delegate to DataBindingUtil, using the default component when none is given, and cast the
 * result to this type. A concrete subclass supplies setVm and the update logic.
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
import android.widget.TextView;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ViewSignInUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAccountPrivacyPolicyButton;

  @NonNull
  public final TextView createAccountTermsAndConditionsButton;

  @NonNull
  public final MaterialEditText firstName;

  @NonNull
  public final MaterialEditText lastNameFocusId;

  @NonNull
  public final TextView signInPrivacyPolicyButton;

  @NonNull
  public final TextView signInTermsAndConditionsButton;

  @Bindable
  protected SignInUpActivityViewmodel mVm;

  protected ViewSignInUpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView createAccountPrivacyPolicyButton,
      TextView createAccountTermsAndConditionsButton, MaterialEditText firstName,
      MaterialEditText lastNameFocusId, TextView signInPrivacyPolicyButton,
      TextView signInTermsAndConditionsButton) {
    // _localFieldCount tells the base class how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountPrivacyPolicyButton = createAccountPrivacyPolicyButton;
    this.createAccountTermsAndConditionsButton = createAccountTermsAndConditionsButton;
    this.firstName = firstName;
    this.lastNameFocusId = lastNameFocusId;
    this.signInPrivacyPolicyButton = signInPrivacyPolicyButton;
    this.signInTermsAndConditionsButton = signInTermsAndConditionsButton;
  }

  /**
   * Subclasses store the view model and schedule a rebind; the base class only declares this
   * method.
   */
  public abstract void setVm(@Nullable SignInUpActivityViewmodel vm);

  @Nullable
  public SignInUpActivityViewmodel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSignInUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSignInUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class registered for
    // R.layout.view_sign_in_up.
    return (ViewSignInUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_sign_in_up, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSignInUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSignInUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ViewSignInUpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_sign_in_up, null, false, bindingComponent);
  }

  public static ViewSignInUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSignInUpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from view_sign_in_up; the view must come from that
    // layout for the cast to succeed.
    return (ViewSignInUpBinding)bind(bindingComponent, view, R.layout.view_sign_in_up);
  }
}
