/*
 * Declares the view references and the bindable vm field that the concrete activity_review binding
 * fills in, leaving setVm for it to implement.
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

import com.ralvenor.mobile.viewmodels.ReviewViewmodel;

/**
 * Abstract binding for activity_review: the toolbar views and the included view_review form.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout containerToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewReviewBinding viewReview;

    @Bindable
    protected ReviewViewmodel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the three views
     * come from the subclass's mapped bindings array.
     */
    protected ActivityReviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout containerToolbar
        , Toolbar toolbar
        , ViewReviewBinding viewReview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerToolbar = containerToolbar;
        this.toolbar = toolbar;
        this.viewReview = viewReview;
    }

    public abstract void setVm(@Nullable ReviewViewmodel vm);

    @Nullable
    public ReviewViewmodel getVm() {
        return mVm;
    }
}
