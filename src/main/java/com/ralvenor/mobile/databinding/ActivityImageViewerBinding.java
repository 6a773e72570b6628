/*
 * Declares the public type of activity_image_viewer's binding: the app bar, the ViewPagerFixed
 * pager and the toolbar, fixed at construction, plus a vm held for the subclass. The static
 * inflate overloads create the layout and its binding through DataBindingUtil. The bind overloads
 * wrap a view already inflated from that layout. Both fall back to the default component when none
 * is passed.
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
import com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel;
import com.ralvenor.mobile.widgets.ViewPagerFixed;

/**
 * Abstract binding for activity_image_viewer: the toolbar views and the image pager, with an
 * ImageViewerActivityViewmodel that the subclass feeds into the pager.
 */
public abstract class ActivityImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout containerToolbar;
    @NonNull
    public final ViewPagerFixed imageViewPager;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until the subclass's setVm runs; getVm returns whatever was last set, including null.
     */
    @Bindable
    protected ImageViewerActivityViewmodel mVm;

    /**
     * The view fields are public and final, so callers reach the pager and toolbar directly from
     * the binding without looking them up by id.
     */
    protected ActivityImageViewerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout containerToolbar
        , ViewPagerFixed imageViewPager
        , Toolbar toolbar
   ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerToolbar = containerToolbar;
        this.imageViewPager = imageViewPager;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable ImageViewerActivityViewmodel vm);

    @Nullable
    public ImageViewerActivityViewmodel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root is used as the parent when given; with attachToRoot false the new views are
        // inflated against it but not added to it.
        return (ActivityImageViewerBinding)DataBindingUtil.<ActivityImageViewerBinding>inflate(inflater, R.layout.activity_image_viewer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as passing a null root with attachToRoot false: the layout is inflated detached.
        return (ActivityImageViewerBinding)DataBindingUtil.<ActivityImageViewerBinding>inflate(inflater, R.layout.activity_image_viewer, null, false, bindingComponent);
    }
    /**
     * For a view hierarchy that already exists; the layout check happens in the two-argument bind,
     * which this calls with the default component.
     */
    public static ActivityImageViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be inflated from activity_image_viewer, or the cast fails.
        return (ActivityImageViewerBinding)bind(bindingComponent, view, R.layout.activity_image_viewer);
    }
}
