/*
 * Shows one walkthrough frame. Its WalkThroughFrameViewmodel is passed in as JSON under the key_vm
 * argument and rebuilt with the injected Gson. It uses the same key name as the slide image
 * fragment, so whoever creates the fragment must put the serialized view model there before it is
 * shown.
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
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.databinding.ViewWalkThroughFrameBinding;
import com.ralvenor.mobile.viewmodels.WalkThroughFrameViewmodel;

public class WalkThroughFrameFragment extends RalveNorBaseFragment {

    private WalkThroughFrameViewmodel vm;
    private ViewGroup rootView;
    private ViewWalkThroughFrameBinding binding;

    /**
     * Injects gson before onCreateView deserializes with it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectDependency(null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_walk_through_frame, container, false);
        // A missing key gives null here, and Gson then returns null rather than throwing. A
        // fragment created without arguments throws NullPointerException on this line.
        String vmJson = getArguments().getString("key_vm");
        vm = gson.fromJson(vmJson, WalkThroughFrameViewmodel.class);
        binding.setVm(vm);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public void injectDependency(View view) {
        // Inject this Fragment into the application's component using the
        // ApplicationComponent instance from RalveNorApplication.
        ((RalveNorApplication) getContext().getApplicationContext())
                .getApplicationComponent()
                .inject(this);
    }

    @Override
    public void clearIocComponents() {

    }
}
