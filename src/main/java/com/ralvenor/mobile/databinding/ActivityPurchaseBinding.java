/*
 * Declares the binding type for the activity_purchase layout. It exposes non-null handles to the
 * toolbar, its container, a FrameLayout named paymentSelectionFragment, and the privacy-policy and
 * terms TextViews, and it holds a bindable PurchaseViewmodel. The static inflate and bind helpers
 * all go through DataBindingUtil or bind with R.layout.activity_purchase and cast the result to
 * this type. setVm is left for a subclass to implement.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.PurchaseViewmodel;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout containerToolbar;
    @NonNull
    public final FrameLayout paymentSelectionFragment;
    @NonNull
    public final TextView purchasePrivacyPolicyButton;
    @NonNull
    public final TextView purchaseTermsAndConditionsButton;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Returned by getVm; only subclasses assign it, through setVm.
     */
    @Bindable
    protected PurchaseViewmodel mVm;

    /**
     * The five views are supplied by the subclass from its binding array, and _localFieldCount is
     * how many observed slots it registers.
     */
    protected ActivityPurchaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout containerToolbar
        , FrameLayout paymentSelectionFragment
        , TextView purchasePrivacyPolicyButton
        , TextView purchaseTermsAndConditionsButton
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerToolbar = containerToolbar;
        this.paymentSelectionFragment = paymentSelectionFragment;
        this.purchasePrivacyPolicyButton = purchasePrivacyPolicyButton;
        this.purchaseTermsAndConditionsButton = purchaseTermsAndConditionsButton;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so storing the view model and scheduling a rebind belong to the subclass.
     */
    public abstract void setVm(@Nullable PurchaseViewmodel vm);

    @Nullable
    public PurchaseViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPurchaseBinding)DataBindingUtil.<ActivityPurchaseBinding>inflate(inflater, R.layout.activity_purchase, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and false, so the caller must add the returned root view to a hierarchy
     * itself.
     */
    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPurchaseBinding)DataBindingUtil.<ActivityPurchaseBinding>inflate(inflater, R.layout.activity_purchase, null, false, bindingComponent);
    }
    /**
     * Uses the default component for a view that is already inflated.
     */
    public static ActivityPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_purchase.
     */
    public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPurchaseBinding)bind(bindingComponent, view, R.layout.activity_purchase);
    }
}
