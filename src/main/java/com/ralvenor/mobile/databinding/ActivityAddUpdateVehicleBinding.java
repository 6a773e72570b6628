/*
 * Declares the public type of activity_add_update_vehicle's binding together with static entry
 * points that create one. The inflate overloads inflate the layout through DataBindingUtil, using
 * the default component unless one is passed. The bind overloads attach a binding to a view
 * already inflated from that layout. Since the class is abstract, every returned object is a
 * subclass, whose setVm stores the model.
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

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel;

/**
 * Abstract binding for activity_add_update_vehicle. It exposes the toolbar views and holds an
 * AddUpdateVehicleActivityViewmodel; the subclass binds the form and the selection lists.
 */
public abstract class ActivityAddUpdateVehicleBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout containerToolbar;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stays null until the subclass's setVm assigns it; getVm returns whatever was last set.
     */
    @Bindable
    protected AddUpdateVehicleActivityViewmodel mVm;

    protected ActivityAddUpdateVehicleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout containerToolbar
        , Toolbar toolbar
   ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerToolbar = containerToolbar;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable AddUpdateVehicleActivityViewmodel vm);

    @Nullable
    public AddUpdateVehicleActivityViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAddUpdateVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddUpdateVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the layout's root view is added to root; root may be null, and
        // then no parent is used while inflating.
        return (ActivityAddUpdateVehicleBinding)DataBindingUtil.<ActivityAddUpdateVehicleBinding>inflate(inflater, R.layout.activity_add_update_vehicle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddUpdateVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the layout is inflated detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddUpdateVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddUpdateVehicleBinding)DataBindingUtil.<ActivityAddUpdateVehicleBinding>inflate(inflater, R.layout.activity_add_update_vehicle, null, false, bindingComponent);
    }
    /**
     * For a view hierarchy that already exists, for example one set by setContentView; it uses the
     * default component.
     */
    public static ActivityAddUpdateVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddUpdateVehicleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be inflated from activity_add_update_vehicle, or the cast fails.
        return (ActivityAddUpdateVehicleBinding)bind(bindingComponent, view, R.layout.activity_add_update_vehicle);
    }
}
