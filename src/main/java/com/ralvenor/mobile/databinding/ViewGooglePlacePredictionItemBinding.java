/*
 * Creates and wraps bindings for the view_google_place_prediction_item layout and holds the row's
 * GooglePlacePredictionViewmodel. Every inflate overload ends in DataBindingUtil.inflate with that
 * layout id, filling in the default DataBindingComponent when none is given. bind does the same
 * for a view that was already inflated. The concrete subclass that DataBindingUtil returns
 * implements setVm and all view updates. The model sits in the protected mVm field, which setVm
 * writes and getVm reads back.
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
import com.ralvenor.mobile.viewmodels.GooglePlacePredictionViewmodel;

/**
 * Abstract binding for one autocomplete suggestion row, holding a GooglePlacePredictionViewmodel.
 */
public abstract class ViewGooglePlacePredictionItemBinding extends ViewDataBinding {

    @Bindable
    protected GooglePlacePredictionViewmodel mVm;

    /**
     * _localFieldCount is how many observed slots the subclass tracks; the Impl passes 1, for the
     * model alone.
     */
    protected ViewGooglePlacePredictionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable GooglePlacePredictionViewmodel vm);

    @Nullable
    public GooglePlacePredictionViewmodel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout params to the inflated row, which is
     * returned unattached; with true, the row is also added to root.
     */
    @NonNull
    public static ViewGooglePlacePredictionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGooglePlacePredictionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewGooglePlacePredictionItemBinding)DataBindingUtil.<ViewGooglePlacePredictionItemBinding>inflate(inflater, R.layout.view_google_place_prediction_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row gets no layout params from a container until it is added
     * to one.
     */
    @NonNull
    public static ViewGooglePlacePredictionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewGooglePlacePredictionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewGooglePlacePredictionItemBinding)DataBindingUtil.<ViewGooglePlacePredictionItemBinding>inflate(inflater, R.layout.view_google_place_prediction_item, null, false, bindingComponent);
    }
    /**
     * Uses the default component, matching what the parameterless inflate overloads use.
     */
    public static ViewGooglePlacePredictionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewGooglePlacePredictionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be inflated from view_google_place_prediction_item, or the cast fails.
        return (ViewGooglePlacePredictionItemBinding)bind(bindingComponent, view, R.layout.view_google_place_prediction_item);
    }
}
