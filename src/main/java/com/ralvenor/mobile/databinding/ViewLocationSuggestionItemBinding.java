/*
 * Declares the typed binding for view_location_suggestion_item, exposing a single bindable
 * LocationSuggestionViewmodel through an abstract setVm and a plain getter. Static factories
 * either inflate R.layout.view_location_suggestion_item via DataBindingUtil.inflate or bind an
 * existing view of that layout. Whenever the caller omits a DataBindingComponent,
 * DataBindingUtil.getDefaultComponent() is substituted.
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
import com.ralvenor.mobile.viewmodels.LocationSuggestionViewmodel;

public abstract class ViewLocationSuggestionItemBinding extends ViewDataBinding {

    /**
     * Holds the bound suggestion model. It is written by setVm in the implementation and is null
     * until then.
     */
    @Bindable
    protected LocationSuggestionViewmodel mVm;

    protected ViewLocationSuggestionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations record the model, flag it dirty and request a rebind; null clears what the
     * views show.
     */
    public abstract void setVm(@Nullable LocationSuggestionViewmodel vm);

    @Nullable
    public LocationSuggestionViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewLocationSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLocationSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, which the binding for this layout id extends. root and
        // attachToRoot are forwarded as given.
        return (ViewLocationSuggestionItemBinding)DataBindingUtil.<ViewLocationSuggestionItemBinding>inflate(inflater, R.layout.view_location_suggestion_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewLocationSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLocationSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, so the caller places the returned root.
        return (ViewLocationSuggestionItemBinding)DataBindingUtil.<ViewLocationSuggestionItemBinding>inflate(inflater, R.layout.view_location_suggestion_item, null, false, bindingComponent);
    }
    public static ViewLocationSuggestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewLocationSuggestionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from view_location_suggestion_item.
        return (ViewLocationSuggestionItemBinding)bind(bindingComponent, view, R.layout.view_location_suggestion_item);
    }
}
