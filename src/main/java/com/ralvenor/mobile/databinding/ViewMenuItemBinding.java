/*
 * Abstract binding for a drawer row layout. It holds the bound MenuItemViewmodel in mVm and offers
 * static inflate and bind entry points, all of which go through DataBindingUtil with the
 * view_menu_item layout id. The overloads without a DataBindingComponent pass the default
 * component, so callers that need custom adapters must use the other overloads.
 * ViewMenuItemBindingImpl implements setVm and does the actual view updates.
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
import com.ralvenor.mobile.viewmodels.MenuItemViewmodel;

/**
 * Abstract binding for one navigation drawer row (icon and label), holding a MenuItemViewmodel.
 */
public abstract class ViewMenuItemBinding extends ViewDataBinding {

    @Bindable
    protected MenuItemViewmodel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * ViewMenuItemBindingImpl passes 1, for the vm.
     */
    protected ViewMenuItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable MenuItemViewmodel vm);

    @Nullable
    public MenuItemViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMenuItemBinding)DataBindingUtil.<ViewMenuItemBinding>inflate(inflater, R.layout.view_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to its hierarchy itself.
        return (ViewMenuItemBinding)DataBindingUtil.<ViewMenuItemBinding>inflate(inflater, R.layout.view_menu_item, null, false, bindingComponent);
    }
    public static ViewMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be inflated from view_menu_item, or the cast fails.
        return (ViewMenuItemBinding)bind(bindingComponent, view, R.layout.view_menu_item);
    }
}
