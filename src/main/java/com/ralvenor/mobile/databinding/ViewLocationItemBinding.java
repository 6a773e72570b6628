/*
 * Declares the typed binding for the view_location_item layout, holding one bindable
 * LocationViewmodel. It also offers static factories that either inflate that layout or attach to
 * a view already inflated from it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.view_location_item. The bind overloads go through ViewDataBinding's bind with the same
 * layout id. Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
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
import com.ralvenor.mobile.viewmodels.LocationViewmodel;

public abstract class ViewLocationItemBinding extends ViewDataBinding {

    /**
     * The current view model. Subclasses assign it in setVm and getVm returns it; it stays null
     * until a model is set.
     */
    @Bindable
    protected LocationViewmodel mVm;

    protected ViewLocationItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind; a null model is
     * accepted.
     */
    public abstract void setVm(@Nullable LocationViewmodel vm);

    @Nullable
    public LocationViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the class bound to this layout extending this type. attachToRoot is
        // passed through unchanged, so with true the inflated view is added to root.
        return (ViewLocationItemBinding)DataBindingUtil.<ViewLocationItemBinding>inflate(inflater, R.layout.view_location_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching it.
        return (ViewLocationItemBinding)DataBindingUtil.<ViewLocationItemBinding>inflate(inflater, R.layout.view_location_item, null, false, bindingComponent);
    }
    public static ViewLocationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLocationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view that was inflated from view_location_item.
        return (ViewLocationItemBinding)bind(bindingComponent, view, R.layout.view_location_item);
    }
}
