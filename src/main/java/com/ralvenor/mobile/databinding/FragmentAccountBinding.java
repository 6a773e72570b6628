/*
 * Holds the included settings binding and the bindable vm field for fragment_account, leaving
 * setVm to the concrete binding.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.viewmodels.UserSettingsViewmodel;

/**
 * Abstract binding for fragment_account, a frame around the included view_user_settings.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    @NonNull
    public final ViewUserSettingsBinding viewUserSettings;

    @Bindable
    protected UserSettingsViewmodel mVm;

    /**
     * The settings binding comes from the subclass's mapped bindings array; _localFieldCount is
     * its number of observed slots, 1 there.
     */
    protected FragmentAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewUserSettingsBinding viewUserSettings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewUserSettings = viewUserSettings;
    }

    public abstract void setVm(@Nullable UserSettingsViewmodel vm);

    @Nullable
    public UserSettingsViewmodel getVm() {
        return mVm;
    }
}
