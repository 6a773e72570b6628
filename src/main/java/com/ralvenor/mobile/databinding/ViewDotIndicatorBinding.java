/*
 * Declares the binding type for the view_dot_indicator layout: it holds the bindable
 * DotIndicatorViewmodel in mVm, leaves setVm to a concrete subclass, and offers static inflate and
 * bind factories that all pass R.layout.view_dot_indicator to DataBindingUtil.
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
import com.ralvenor.mobile.viewmodels.DotIndicatorViewmodel;

public abstract class ViewDotIndicatorBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DotIndicatorViewmodel mVm;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed fields the
     * subclass will register.
     */
    protected ViewDotIndicatorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable DotIndicatorViewmodel Vm);

    @Nullable
    public DotIndicatorViewmodel getVm() {
        return mVm;
    }

    /**
     * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ViewDotIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDotIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewDotIndicatorBinding)android.databinding.DataBindingUtil.<ViewDotIndicatorBinding>inflate(inflater, R.layout.view_dot_indicator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewDotIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned
     * binding's root view to a hierarchy itself.
     */
    @NonNull
    public static ViewDotIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewDotIndicatorBinding)android.databinding.DataBindingUtil.<ViewDotIndicatorBinding>inflate(inflater, R.layout.view_dot_indicator, null, false, bindingComponent);
    }
    public static ViewDotIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from view_dot_indicator; the result is cast to this type.
     */
    public static ViewDotIndicatorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewDotIndicatorBinding)bind(bindingComponent, view, R.layout.view_dot_indicator);
    }
}
