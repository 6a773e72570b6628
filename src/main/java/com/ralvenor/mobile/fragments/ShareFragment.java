/*
 * Shows the share screen, a data-bound layout whose view model is built from the injected
 * UserModel and the host activity. onAttach injects the fields through the application component,
 * and because onAttach runs before onCreateView, userModel is set by the time setupBinding
 * constructs ShareFragmentViewmodel.
 */
package com.ralvenor.mobile.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.FragmentShareBinding;
import com.ralvenor.mobile.viewmodels.ShareFragmentViewmodel;

import javax.inject.Inject;

public class ShareFragment extends RalveNorBaseFragment {

    private FragmentShareBinding binding;
    private ShareFragmentViewmodel vm;
    private RalveNorBaseActivity context;

    @Inject
    UserModel userModel;

    /**
     * Injection must happen here, before onCreateView reads userModel.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectDependency(null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before setupBinding needs it. A host that is not a RalveNorBaseActivity
        // throws ClassCastException.
        context = (RalveNorBaseActivity) getActivity();
        // The view is not attached to the container because the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share, container, false);
        setupBinding();
        return binding.getRoot();
    }

    @Override
    public void injectDependency(View view) {
        ((RalveNorApplication) getContext().getApplicationContext())
                .getApplicationComponent()
                .inject(this);
    }

    /**
     * The constructor takes the activity first and then the model, the reverse of
     * SearchFilterViewmodel. executePendingBindings pushes the view model's values into the views
     * before the root is returned.
     */
    private void setupBinding() {
        vm = new ShareFragmentViewmodel(context, userModel);
        binding.setVm(vm);
        binding.executePendingBindings();
    }

    @Override
    public void clearIocComponents() {

    }
}
