/*
 * Declares the binding type for the add-or-update credit card layout, which exposes no views as
 * fields and only carries a CreditCardViewmodel slot whose setter a subclass supplies. The static
 * inflate and bind overloads all pass this one layout id to DataBindingUtil, using the default
 * component when the caller gives none.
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
import com.ralvenor.mobile.viewmodels.CreditCardViewmodel;

public abstract class ViewAddUpdateCreditCardBinding extends ViewDataBinding {

    @Bindable
    protected com.ralvenor.mobile.viewmodels.CreditCardViewmodel mVm;

    /**
     * No child views are passed in, so callers reach the layout only through the root held by the
     * base class.
     */
    protected ViewAddUpdateCreditCardBinding(
            DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);

    }

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public com.ralvenor.mobile.viewmodels.CreditCardViewmodel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable com.ralvenor.mobile.viewmodels.CreditCardViewmodel vm);

    @NonNull
    public static ViewAddUpdateCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToParent) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, ViewGroup, attachToParent, DataBindingUtil.getDefaultComponent());

    } // end inflate

    @NonNull
    public static ViewAddUpdateCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup ViewGroup, boolean attachToParent,
                                                         @Nullable DataBindingComponent bindingComponent
    ) {
        return DataBindingUtil.<ViewAddUpdateCreditCardBinding>inflate(inflater, R.layout.view_add_update_credit_card, ViewGroup, attachToParent, bindingComponent);

    } // end inflate


    @NonNull
    public static ViewAddUpdateCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    } // end inflate


    @NonNull
    public static ViewAddUpdateCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
    ) {
        // A null parent and false mean the root comes back detached for the caller to add.
        return DataBindingUtil.<ViewAddUpdateCreditCardBinding>inflate(inflater, R.layout.view_add_update_credit_card, null, false, bindingComponent);

    } // end inflate

    public static ViewAddUpdateCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    } // end bind

    public static ViewAddUpdateCreditCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast trusts that the view was inflated from view_add_update_credit_card.
        return (ViewAddUpdateCreditCardBinding) bind(bindingComponent, view, R.layout.view_add_update_credit_card);

    } // end bind

} // end class definition
