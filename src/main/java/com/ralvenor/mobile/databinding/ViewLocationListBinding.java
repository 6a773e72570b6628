/*
 * Declares the typed binding for the view_location_list layout, which carries one bindable
 * MainActivityViewmodel. Its static inflate overloads all funnel into DataBindingUtil.inflate with
 * R.layout.view_location_list. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those without a parent neither attach nor take a
 * parent. The bind overloads wrap an existing view inflated from the same layout.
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

public abstract class ViewLocationListBinding extends ViewDataBinding {

    /**
     * The model last passed to setVm, and null before that. getVm reads it directly.
     */
    @Bindable
    protected MainActivityViewmodel mVm;

    protected ViewLocationListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations keep mVm, set the model dirty bit and schedule a rebind.
     */
    public abstract void setVm(@Nullable MainActivityViewmodel vm);

    @Nullable
    public MainActivityViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the binding for this layout id extends this class. With
        // attachToRoot true, the new view is added to root.
        return (ViewLocationListBinding)DataBindingUtil.<ViewLocationListBinding>inflate(inflater, R.layout.view_location_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the returned root view
        // itself.
        return (ViewLocationListBinding)DataBindingUtil.<ViewLocationListBinding>inflate(inflater, R.layout.view_location_list, null, false, bindingComponent);
    }
    public static ViewLocationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLocationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from view_location_list.
        return (ViewLocationListBinding)bind(bindingComponent, view, R.layout.view_location_list);
    }
}
