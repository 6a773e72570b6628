/*
 * Declares the abstract binding for the view_datetime_range_picker layout. It holds the five
 * picker views as public final fields set by the constructor, and keeps the
 * DatetimeRangePickerViewmodel in the @Bindable mVm field that getVm returns. setVm is left to a
 * subclass. The static inflate overloads create the layout and return its binding, while bind
 * attaches a binding to a view already inflated from that layout. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel;

public abstract class ViewDatetimeRangePickerBinding extends android.databinding.ViewDataBinding {
    
    @Bindable
    protected DatetimeRangePickerViewmodel mVm;

    /**
     * localFieldCount is the number of observable slots the subclass uses. The views arrive
     * already looked up and are stored as they are.
     */
    protected ViewDatetimeRangePickerBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView endDatePick
        , android.widget.LinearLayout endDatePickView
        , android.widget.TextView endTimePick
        , android.widget.TextView startDatePick
        , android.widget.TextView startTimePick
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.endDatePick = endDatePick;
        this.endDatePickView = endDatePickView;
        this.endTimePick = endTimePick;
        this.startDatePick = startDatePick;
        this.startTimePick = startTimePick;
    }
    /**
     * This is abstract: the concrete binding decides how a new viewmodel is stored and reaches the
     * views.
     */
    public abstract void setVm(@Nullable DatetimeRangePickerViewmodel vm);

    @Nullable
    public DatetimeRangePickerViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewDatetimeRangePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDatetimeRangePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ViewDatetimeRangePickerBinding)android.databinding.DataBindingUtil.<ViewDatetimeRangePickerBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_datetime_range_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewDatetimeRangePickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDatetimeRangePickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ViewDatetimeRangePickerBinding)android.databinding.DataBindingUtil.<ViewDatetimeRangePickerBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_datetime_range_picker, null, false, bindingComponent);
    }
    public static ViewDatetimeRangePickerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewDatetimeRangePickerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from view_datetime_range_picker; the layout id tells DataBindingUtil
        // which binding to build before the cast.
        return (ViewDatetimeRangePickerBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.view_datetime_range_picker);
    }
    /**
     * Public final fields give callers direct access to the picker views: endDatePickView is a
     * LinearLayout, and the other four are TextViews.
     */
    @NonNull
    public final android.widget.TextView endDatePick;
    @NonNull
    public final android.widget.LinearLayout endDatePickView;
    @NonNull
    public final android.widget.TextView endTimePick;
    @NonNull
    public final android.widget.TextView startDatePick;
    @NonNull
    public final android.widget.TextView startTimePick;
}
