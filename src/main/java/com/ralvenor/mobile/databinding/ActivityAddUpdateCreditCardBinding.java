/*
 * Declares the public shape of the credit card screen's binding: three view fields that the
 * constructor sets once, and a vm field that only the subclass's setVm assigns and getVm reads
 * back. Callers hold this abstract type, while ActivityAddUpdateCreditCardBindingImpl does the
 * view mapping and the rebinding.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ralvenor.mobile.viewmodels.CreditCardViewmodel;

/**
 * Abstract binding for activity_add_update_credit_card: the toolbar views and the included
 * view_add_update_credit_card form, both driven by one CreditCardViewmodel.
 */
public abstract class ActivityAddUpdateCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout containerToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewAddUpdateCreditCardBinding viewAddUpdateCreditCard;

    @Bindable
    protected CreditCardViewmodel mVm;

    /**
     * _localFieldCount is how many observable objects the subclass can register;
     * ActivityAddUpdateCreditCardBindingImpl passes 1, for vm.
     */
    protected ActivityAddUpdateCreditCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout containerToolbar
        , Toolbar toolbar
        , ViewAddUpdateCreditCardBinding viewAddUpdateCreditCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerToolbar = containerToolbar;
        this.toolbar = toolbar;
        this.viewAddUpdateCreditCard = viewAddUpdateCreditCard;
    }

    public abstract void setVm(@Nullable CreditCardViewmodel vm);

    @Nullable
    public CreditCardViewmodel getVm() {
        return mVm;
    }
}
