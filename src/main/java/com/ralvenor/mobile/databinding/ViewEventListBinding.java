/*
 * Declares the binding for view_event_list around a MainActivityViewmodel, with an abstract setVm
 * for the subclass and static inflate and bind factories. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.view_event_list and uses the default DataBindingComponent
 * unless one is given. The cast to this type holds because that layout id yields a binding of this
 * type.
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

/**
 * Abstract binding for view_event_list, the venue's event list on the main screen. It holds the
 * MainActivityViewmodel; the subclass feeds the venue's events and the event-mode visibility.
 */
public abstract class ViewEventListBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setVm stores a model. getVm returns it directly.
     */
    @Bindable
    protected MainActivityViewmodel mVm;

    protected ViewEventListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable MainActivityViewmodel vm);

    @Nullable
    public MainActivityViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a non-null root with attachToRoot true adds the inflated list to that parent as
        // part of inflation.
        return (ViewEventListBinding)DataBindingUtil.<ViewEventListBinding>inflate(inflater, R.layout.view_event_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, so the caller must add the returned root view to
        // the screen.
        return (ViewEventListBinding)DataBindingUtil.<ViewEventListBinding>inflate(inflater, R.layout.view_event_list, null, false, bindingComponent);
    }
    public static ViewEventListBinding bind(@NonNull View view) {
        // Uses the default component, so bindings made here and by the matching inflate overloads
        // share the same adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewEventListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be inflated from view_event_list, or the cast fails.
        return (ViewEventListBinding)bind(bindingComponent, view, R.layout.view_event_list);
    }
}
