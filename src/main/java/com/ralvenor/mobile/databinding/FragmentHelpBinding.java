/*
 * Declares the terms link view and the bindable vm field for fragment_help; the concrete binding
 * implements setVm.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralvenor.mobile.viewmodels.HelpFragmentViewmodel;

/**
 * Abstract binding for fragment_help. The terms link has no expression; HelpFragment wires it
 * by id.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
    @NonNull
    public final TextView termsAndConditionsButton;

    @Bindable
    protected HelpFragmentViewmodel mVm;

    /**
     * termsAndConditionsButton comes from slot 6 of the subclass's mapped array, where it is
     * mapped by id.
     */
    protected FragmentHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView termsAndConditionsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsAndConditionsButton = termsAndConditionsButton;
    }

    public abstract void setVm(@Nullable HelpFragmentViewmodel vm);

    @Nullable
    public HelpFragmentViewmodel getVm() {
        return mVm;
    }
}
