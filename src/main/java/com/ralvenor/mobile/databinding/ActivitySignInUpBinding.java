/*
 * Declares the toolbar views, the included sign-in/up forms binding and the bindable vm field used
 * by the concrete binding, which must supply setVm.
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

import com.ralvenor.mobile.viewmodels.SignInUpActivityViewmodel;

/**
 * Abstract binding for activity_sign_in_up: the toolbar views and the included view_sign_in_up
 * forms, which hold the terms and privacy links the activity looks up by id.
 */
public abstract class ActivitySignInUpBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout containerToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewSignInUpBinding viewSignInUp;

    @Bindable
    protected SignInUpActivityViewmodel mVm;

    /**
     * The subclass passes 2 as _localFieldCount, one slot for vm and one for vm.title, and takes
     * the three views from its mapped bindings array by index.
     */
    protected ActivitySignInUpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout containerToolbar
        , Toolbar toolbar
        , ViewSignInUpBinding viewSignInUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerToolbar = containerToolbar;
        this.toolbar = toolbar;
        this.viewSignInUp = viewSignInUp;
    }

    public abstract void setVm(@Nullable SignInUpActivityViewmodel vm);

    @Nullable
    public SignInUpActivityViewmodel getVm() {
        return mVm;
    }
}
