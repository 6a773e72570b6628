/*
 * Declares the abstract binding for the view_location_detail_and_search layout, exposing its
 * ScrollViewForNesting as panelScrollView and holding a LocationDetailAndSearchViewmodel in mVm.
 * Every inflate and bind factory passes that layout id to DataBindingUtil, filling in the default
 * DataBindingComponent when none is given. A concrete subclass builds the instance, supplies the
 * scroll view to the constructor and implements setVm.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.LocationDetailAndSearchViewmodel;
import com.ralvenor.www.shared.widgets.ScrollViewForNesting;

public abstract class ViewLocationDetailAndSearchBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ScrollViewForNesting panelScrollView;
    // variables
    @Bindable
    protected LocationDetailAndSearchViewmodel mVm;

    /**
     * localFieldCount is the number of observable slots the subclass reserves; panelScrollView is
     * the view the subclass passes in.
     */
    protected ViewLocationDetailAndSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ScrollViewForNesting panelScrollView) {
        super(bindingComponent, root, localFieldCount);
        this.panelScrollView = panelScrollView;
    }
    @Nullable
    public LocationDetailAndSearchViewmodel getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable LocationDetailAndSearchViewmodel Vm);

    @NonNull
    public static ViewLocationDetailAndSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLocationDetailAndSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ViewLocationDetailAndSearchBinding)android.databinding.DataBindingUtil.<ViewLocationDetailAndSearchBinding>inflate(inflater, R.layout.view_location_detail_and_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLocationDetailAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLocationDetailAndSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the returned root is not attached and its layout parameters are not
        // resolved against a container.
        return (ViewLocationDetailAndSearchBinding)android.databinding.DataBindingUtil.<ViewLocationDetailAndSearchBinding>inflate(inflater, R.layout.view_location_detail_and_search, null, false, bindingComponent);
    }
    public static ViewLocationDetailAndSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewLocationDetailAndSearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the layout id tells the base class which layout the view
        // is expected to come from.
        return (ViewLocationDetailAndSearchBinding)bind(bindingComponent, view, R.layout.view_location_detail_and_search);
    }
}
