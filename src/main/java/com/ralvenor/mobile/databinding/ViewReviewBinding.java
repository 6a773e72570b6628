/*
 * Gives a typed handle to the view_review layout: a ReviewViewmodel variable with its getter, the
 * reviewBlock view as a public field, and static inflate and bind factories. Every factory passes
 * the view_review layout id to DataBindingUtil. The variants without a component use the default
 * one, and the variants without a parent inflate detached.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralvenor.mobile.viewmodels.ReviewViewmodel;

/**
 * Abstract; a subclass provides setVm and the code that writes values into the views.
 */
public abstract class ViewReviewBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ReviewViewmodel mVm;
    // views
    @NonNull
    public final LinearLayout reviewBlock;


    /**
     * The subclass passes in the LinearLayout it found for reviewBlock, so the field is set once
     * and never reassigned.
     */
    protected ViewReviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            ,LinearLayout reviewBlock
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.reviewBlock = reviewBlock;
    }
    /**
     * Used to attach or replace the ReviewViewmodel that the layout displays; null is accepted.
     */
    public abstract void setVm(@Nullable ReviewViewmodel vm);
    @Nullable
    public ReviewViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing attachToRoot true adds the inflated layout to root; otherwise root only supplies
        // the layout parameters.
        return android.databinding.DataBindingUtil.<ViewReviewBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewReviewBinding>inflate(inflater, com.ralvenor.mobile.R.layout.view_review, null, false, bindingComponent);
    }
    public static ViewReviewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewReviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view inflated from view_review.
        return (ViewReviewBinding)bind(bindingComponent, view, com.ralvenor.mobile.R.layout.view_review);
    }
}
