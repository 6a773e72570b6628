/*
 * Abstract base for the image item binding: it keeps the ImageViewmodel in mVm and returns it from
 * getVm, while the concrete subclass implements setVm and pushes the model's values into the
 * views.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.viewmodels.ImageViewmodel;

/**
 * Abstract binding for view_image, one image of a horizontal image strip.
 */
public abstract class ViewImageBinding extends ViewDataBinding {

    @Bindable
    protected ImageViewmodel mVm;

    protected ViewImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ImageViewmodel vm);

    @Nullable
    public ImageViewmodel getVm() {
        return mVm;
    }
}
