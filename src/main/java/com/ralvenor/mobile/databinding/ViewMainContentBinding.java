/*
 * Declares the typed binding for view_main_content, holding one bindable MainActivityViewmodel
 * that subclasses set through setVm. Its static factories inflate R.layout.view_main_content
 * through DataBindingUtil.inflate or bind an existing view of that layout. The variants without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(), and the variants without a
 * parent create a detached view.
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
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;

public abstract class ViewMainContentBinding extends ViewDataBinding {

    /**
     * The model most recently given to setVm, or null. getVm returns it as is.
     */
    @Bindable
    protected MainActivityViewmodel mVm;

    protected ViewMainContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is allowed.
     */
    public abstract void setVm(@Nullable MainActivityViewmodel vm);

    @Nullable
    public MainActivityViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout's binding class extending this type. With attachToRoot
        // true, the inflated view is added to root.
        return (ViewMainContentBinding)DataBindingUtil.<ViewMainContentBinding>inflate(inflater, R.layout.view_main_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMainContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMainContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view where it belongs.
        return (ViewMainContentBinding)DataBindingUtil.<ViewMainContentBinding>inflate(inflater, R.layout.view_main_content, null, false, bindingComponent);
    }
    public static ViewMainContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMainContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for a view that was inflated from view_main_content.
        return (ViewMainContentBinding)bind(bindingComponent, view, R.layout.view_main_content);
    }
}
