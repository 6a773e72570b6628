/*
 * Declares the binding type for the walk-through frame layout. It offers static inflate and bind
 * entry points that create or attach a binding through DataBindingUtil, plus the view model slot
 * mVm that a concrete subclass fills through setVm. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent, so every path ends in the same DataBindingUtil call with
 * R.layout.view_walk_through_frame.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewWalkThroughFrameBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public static ViewWalkThroughFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewWalkThroughFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewWalkThroughFrameBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_walk_through_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewWalkThroughFrameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewWalkThroughFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated root is never attached, the same as passing attachToRoot
        // false.
        return android.databinding.DataBindingUtil.<ViewWalkThroughFrameBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_walk_through_frame, null, false, bindingComponent);
    }
    public static ViewWalkThroughFrameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewWalkThroughFrameBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout; the result is cast to this type.
        return (ViewWalkThroughFrameBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.view_walk_through_frame);
    }
//region bindables
    @Nullable
    public com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel getVm() {
        // Returns the last view model given to setVm, or null before any.
        return mVm;
    }
    /**
     * ViewWalkThroughFrameBindingImpl implements this by observing the model, storing it in mVm
     * and requesting a rebind.
     */
    public abstract void setVm(@Nullable com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel Vm);
//endregion
//region variables
    @Bindable
    protected com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel mVm;
//endregion
    protected ViewWalkThroughFrameBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
) {
        // localFieldCount is the number of observable slots the subclass uses; the Impl passes 1.
        super(bindingComponent, root, localFieldCount);
    }
}
