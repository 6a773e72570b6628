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
import com.ralvenor.mobile.viewmodels.DailySearchViewmodel;

/**
 * Abstract Binding class to handle data binding w/ {@link com.ralvenor.mobile.viewmodels.DailySearchViewmodel}.
 */
public abstract class ViewSearchFilterDailyBinding extends ViewDataBinding {
    /**
     * Underlying field handling binding to the {@link com.ralvenor.mobile.viewmodels.DailySearchViewmodel}.
     */
    @Bindable
    protected DailySearchViewmodel mVm;

    /**
     * Standard constructor implementation to ensure proper behavior of this binding.
     */
    protected ViewSearchFilterDailyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount is the number of observables the subclass tracks. It is passed up
        // unchanged.
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Getter for the viewmodel property.
     * @return The currently bound viewmodel, or null if none are bound.
     */
    public @Nullable DailySearchViewmodel getVm() {
        // This is a plain field read, and it is null until setVm runs.
        return mVm;
    }

    /**
     * Setter for the viewmodel property.
     */
    public abstract void setVm(@Nullable DailySearchViewmodel viewmodel);

    /**
     * Construct an instance of the data binding subclass and inflate it from the
     * parent node in preparation for binding.
     *
     * @param inflater The {@link LayoutInflater} to use for binding.
     * @param parent The parent to which the binding should be added, if possible.
     * @param attachToParent True to immediately attach the binding to the parent, false to just
     *   return it
     *
     * @return A fully-constructed and bound instance of the
     *   {@link ViewSearchFilterDailyBinding} generated data binding class.
     */
    public static @NonNull ViewSearchFilterDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Construct an instance of the data binding subclass and inflate it from the
     * parent node in preparation for binding.
     *
     * @param inflater The {@link LayoutInflater} to use for binding.
     * @param parent The parent to which the binding should be added, if possible.
     * @param attachToParent True to immediately attach the binding to the parent, false to just
     *   return it
     * @param component The {@link DataBindingComponent} to use for binding.
     *
     * @return A fully-constructed and bound instance of the
     *   {@link ViewSearchFilterDailyBinding} generated data binding class.
     */
    public static @NonNull ViewSearchFilterDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
                                          @Nullable DataBindingComponent component) {
        // The layout id fixes which XML is inflated. With attachToParent false the root is
        // returned unattached, and parent only supplies layout params.
        return DataBindingUtil.<ViewSearchFilterDailyBinding>inflate(inflater, R.layout.view_search_filter_daily, parent, attachToParent, component);
    }

    /**
     * Construct an instance of the data binding subclass and inflate it from the
     * root node of the given {@link LayoutInflater} in preparation for binding.
     *
     * @param inflater The {@link LayoutInflater} to use for binding.
     *
     * @return A fully-constructed and bound instance of the
     *   {@link ViewSearchFilterDailyBinding} generated data binding class.
     */
    public static @NonNull ViewSearchFilterDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Construct an instance of the data binding subclass and inflate it from the
     * root node of the given {@link LayoutInflater} in preparation for binding.
     *
     * @param inflater The {@link LayoutInflater} to use for binding.
     * @param component The {@link DataBindingComponent} to use for binding.
     *
     * @return A fully-constructed and bound instance of the
     *   {@link ViewSearchFilterDailyBinding} generated data binding class.
     */
    public static @NonNull ViewSearchFilterDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root's layout_ attributes are not applied, and the root is returned
        // unattached.
        return DataBindingUtil.<ViewSearchFilterDailyBinding>inflate(inflater, R.layout.view_search_filter_daily, null, false, component);
    }

    /**
     * Construct an instance of the data binding subclass and prepare it for
     * binding to work with the given root node.
     *
     * @param view An already inflated root node to use for binding.
     *
     * @return A fully-constructed and bound instance of the
     *   {@link ViewSearchFilterDailyBinding} generated data binding class.
     */
    public static ViewSearchFilterDailyBinding bind(@NonNull View view) {
        // Same as below, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Construct an instance of the data binding subclass and prepare it for
     * binding to work with the given root node.
     *
     * @param view An already inflated root node to use for binding.
     * @param bindingComponent The {@link DataBindingComponent} to use for binding.
     *
     * @return A fully-constructed and bound instance of the
     *   {@link ViewSearchFilterDailyBinding} generated data binding class.
     */
    public static ViewSearchFilterDailyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of view_search_filter_daily.
        return (ViewSearchFilterDailyBinding)bind(bindingComponent, view, R.layout.view_search_filter_daily);
    }
}
