/*
 * Declares the binding for a view_event_header row: it keeps the EventViewmodel that the
 * subclass's setVm stores, and it offers static inflate and bind factories. Overloads without a
 * component fill in DataBindingUtil's default. Every path casts the generic result to this type
 * and relies on the layout id to produce a matching binding.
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
import com.ralvenor.mobile.viewmodels.EventViewmodel;

/**
 * Abstract binding for one row of the event list, holding an EventViewmodel: either an event
 * (day, date, name, start time) or the dismiss row.
 */
public abstract class ViewEventHeaderBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setVm stores a model. getVm reads it directly.
     */
    @Bindable
    protected EventViewmodel mVm;

    protected ViewEventHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable EventViewmodel vm);

    @Nullable
    public EventViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing root lets inflation take its layout parameters even when attachToRoot is false.
        return (ViewEventHeaderBinding)DataBindingUtil.<ViewEventHeaderBinding>inflate(inflater, R.layout.view_event_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the row gets no layout parameters from one, and the caller must attach
        // the root view.
        return (ViewEventHeaderBinding)DataBindingUtil.<ViewEventHeaderBinding>inflate(inflater, R.layout.view_event_header, null, false, bindingComponent);
    }
    public static ViewEventHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewEventHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be inflated from view_event_header, or the cast fails.
        return (ViewEventHeaderBinding)bind(bindingComponent, view, R.layout.view_event_header);
    }
}
