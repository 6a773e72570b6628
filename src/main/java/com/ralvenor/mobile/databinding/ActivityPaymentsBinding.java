/*
 * Declares the binding type for the activity_payments layout. It exposes the toolbar and its
 * container, holds a bindable PaymentsFragmentViewmodel in mVm, and offers static inflate and bind
 * helpers. Every helper routes through DataBindingUtil or bind with R.layout.activity_payments and
 * casts the result. setVm is abstract and is implemented by ActivityPaymentsBindingImpl.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.PaymentsFragmentViewmodel;

public abstract class ActivityPaymentsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout containerToolbar;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Read through getVm; written only by subclasses, in setVm.
     */
    @Bindable
    protected PaymentsFragmentViewmodel mVm;

    /**
     * _localFieldCount is the number of observed slots the subclass registers; the two views come
     * from the subclass's binding array.
     */
    protected ActivityPaymentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout containerToolbar
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerToolbar = containerToolbar;
        this.toolbar = toolbar;
    }
    /**
     * ActivityPaymentsBindingImpl stores the value in mVm, observes it and schedules a rebind.
     */
    public abstract void setVm(@Nullable PaymentsFragmentViewmodel vm);

    @Nullable
    public PaymentsFragmentViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent; overloads without a
        // parent pass null and false, so the view is left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPaymentsBinding)DataBindingUtil.<ActivityPaymentsBinding>inflate(inflater, R.layout.activity_payments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPaymentsBinding)DataBindingUtil.<ActivityPaymentsBinding>inflate(inflater, R.layout.activity_payments, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; the cast assumes it was inflated from
     * activity_payments.
     */
    public static ActivityPaymentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaymentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPaymentsBinding)bind(bindingComponent, view, R.layout.activity_payments);
    }
}
