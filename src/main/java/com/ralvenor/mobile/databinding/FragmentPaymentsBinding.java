package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cjj.MaterialRefreshLayout;
import com.ralvenor.mobile.viewmodels.PaymentsFragmentViewmodel;

/**
 * Abstract binding for fragment_payments. Its root is the pull-to-refresh layout, which
 * PaymentsFragment and PaymentsActivity (through the include in activity_payments) look up by id.
 */
public abstract class FragmentPaymentsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialRefreshLayout pullToRefresh;

    @Bindable
    protected PaymentsFragmentViewmodel mVm;

    protected FragmentPaymentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MaterialRefreshLayout pullToRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pullToRefresh = pullToRefresh;
    }

    public abstract void setVm(@Nullable PaymentsFragmentViewmodel vm);

    @Nullable
    public PaymentsFragmentViewmodel getVm() {
        return mVm;
    }
}
