/*
 * Abstract base for the icon item binding: it holds the IconItemViewmodel in mVm and returns it
 * from getVm, leaving setVm and all view updates to the concrete subclass, which passes its
 * observed-slot count to the constructor.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.viewmodels.IconItemViewmodel;

/**
 * Abstract binding for view_icon_item, one selectable category icon in the review grid.
 */
public abstract class ViewIconItemBinding extends ViewDataBinding {

    @Bindable
    protected IconItemViewmodel mVm;

    protected ViewIconItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable IconItemViewmodel vm);

    @Nullable
    public IconItemViewmodel getVm() {
        return mVm;
    }
}
