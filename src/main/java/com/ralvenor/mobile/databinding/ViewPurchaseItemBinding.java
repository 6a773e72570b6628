/*
 * Gives typed access to the view_purchase_item layout when it is bound to a PurchaseItemViewmodel.
 * The static inflate and bind methods create or attach the binding through DataBindingUtil or the
 * base class. The model is kept in mVm. setVm is abstract, so storing a model and refreshing the
 * views is left to a subclass, while getVm only reads the field back.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.viewmodels.PurchaseItemViewmodel;

public abstract class ViewPurchaseItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Bindable, so observers of this binding can be told when the model is replaced; it stays null
     * until setVm runs.
     */
    @Bindable
    protected PurchaseItemViewmodel mVm;

    protected ViewPurchaseItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setVm(@Nullable PurchaseItemViewmodel vm);

    @Nullable
    public PurchaseItemViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; the four-argument overload does the
        // inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource passed here decides which binding DataBindingUtil builds, and the
        // result is cast to this type.
        return (ViewPurchaseItemBinding)DataBindingUtil.<ViewPurchaseItemBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_purchase_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the root view comes back detached and without
        // parent layout parameters.
        return (ViewPurchaseItemBinding)DataBindingUtil.<ViewPurchaseItemBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_purchase_item, null, false, bindingComponent);
    }
    public static ViewPurchaseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewPurchaseItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewPurchaseItemBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.view_purchase_item);
    }

}
