/*
 * Declares the binding for the promotions layout: it holds a PromotionsFragmentViewmodel, leaves
 * an abstract setVm to the subclass, and offers static factories. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_promotions and uses the default
 * DataBindingComponent when none is passed. The bind overloads attach to a view that is already
 * inflated instead.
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
import com.ralvenor.mobile.viewmodels.PromotionsFragmentViewmodel;

/**
 * Abstract binding for fragment_promotions, holding a PromotionsFragmentViewmodel. No view is
 * public; the subclass owns the promo-code field, the apply button and the credit text.
 */
public abstract class FragmentPromotionsBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setVm. getVm returns it as is, and it is null until a model is
     * set.
     */
    @Bindable
    protected PromotionsFragmentViewmodel mVm;

    protected FragmentPromotionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable PromotionsFragmentViewmodel vm);

    @Nullable
    public PromotionsFragmentViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. It is passed to layout inflation together with attachToRoot, and the
        // result is cast to this type because the layout id selects this binding.
        return (FragmentPromotionsBinding)DataBindingUtil.<FragmentPromotionsBinding>inflate(inflater, R.layout.fragment_promotions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (FragmentPromotionsBinding)DataBindingUtil.<FragmentPromotionsBinding>inflate(inflater, R.layout.fragment_promotions, null, false, bindingComponent);
    }
    public static FragmentPromotionsBinding bind(@NonNull View view) {
        // Uses the default component, so the one-argument and two-argument forms act the same when
        // that default is what the caller wants.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPromotionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be inflated from fragment_promotions, or the cast fails.
        return (FragmentPromotionsBinding)bind(bindingComponent, view, R.layout.fragment_promotions);
    }
}
