/*
 * Creates and wraps bindings for the view_list_item layout and holds the row's ListItemViewmodel.
 * Each inflate overload ends in DataBindingUtil.inflate with that layout id, using the default
 * DataBindingComponent when none is given. bind wraps a view that was inflated earlier. setVm and
 * all view updates belong to the concrete subclass that DataBindingUtil returns, and the model
 * sits in the protected mVm field that getVm reads.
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
import com.ralvenor.mobile.viewmodels.ListItemViewmodel;

/**
 * Abstract binding for one view_list_item row (icon and text) holding a ListItemViewmodel.
 */
public abstract class ViewListItemBinding extends ViewDataBinding {

    @Bindable
    protected ListItemViewmodel mVm;

    protected ViewListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ListItemViewmodel vm);

    @Nullable
    public ListItemViewmodel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout params to the inflated row, which is
     * returned unattached.
     */
    @NonNull
    public static ViewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewListItemBinding)DataBindingUtil.<ViewListItemBinding>inflate(inflater, R.layout.view_list_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row has no container layout params until it is added to one.
     */
    @NonNull
    public static ViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewListItemBinding)DataBindingUtil.<ViewListItemBinding>inflate(inflater, R.layout.view_list_item, null, false, bindingComponent);
    }
    /**
     * Uses the default component, the same one the parameterless inflate overloads use.
     */
    public static ViewListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be inflated from view_list_item, or the cast fails.
        return (ViewListItemBinding)bind(bindingComponent, view, R.layout.view_list_item);
    }
}
