/*
 * Declares the binding type for the view_search_suggestion layout, which holds a
 * MainActivityViewmodel in the bindable field mVm. Its static inflate and bind overloads fill in
 * the default DataBindingComponent when none is given and leave creation of the concrete binding
 * to DataBindingUtil. Subclasses implement setVm and must store the model in mVm for getVm to
 * return it.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ViewSearchSuggestionBinding extends android.databinding.ViewDataBinding {

    /**
     * Set through the subclass's setVm and read back by getVm.
     */
    @android.databinding.Bindable
    protected com.ralvenor.mobile.viewmodels.MainActivityViewmodel mVm;


    /**
     * Implementations register the model for change tracking and schedule a rebind.
     */
    public abstract void setVm(@android.support.annotation.Nullable com.ralvenor.mobile.viewmodels.MainActivityViewmodel vm);

    public @android.support.annotation.Nullable com.ralvenor.mobile.viewmodels.MainActivityViewmodel getVm() {
        return mVm;
    }

    /**
     * Passes through the number of observable slots the concrete subclass tracks.
     */
    protected ViewSearchSuggestionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount
 );
    }

    @NonNull
    public static com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which can be null if none was installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return android.databinding.DataBindingUtil.<com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_search_suggestion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return android.databinding.DataBindingUtil.<com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_search_suggestion, null, false, bindingComponent);
    }

    public static com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from view_search_suggestion.
        return (com.ralvenor.mobile.databinding.ViewSearchSuggestionBinding) bind(bindingComponent, view, com.ralvenor.mobile.R.layout.view_search_suggestion);
    }
}
