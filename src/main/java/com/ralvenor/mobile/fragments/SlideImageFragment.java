/*
 * Shows one image slide. The view model arrives as a JSON string in the fragment arguments under
 * key_vm, is turned back into an ImageViewmodel with the injected Gson, and is bound to the
 * layout. Gson must be injected in onAttach first, because onCreateView uses it.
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
import com.ralvenor.mobile.databinding.FragmentSliderImageBinding;
import com.ralvenor.mobile.viewmodels.ImageViewmodel;

public class SlideImageFragment extends RalveNorBaseFragment {

    private ViewGroup rootView;
    private ImageViewmodel vm;
    private FragmentSliderImageBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectDependency(null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // this is where the view is inflated
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slider_image, container, false);
        // this extracts the view model from the arguments and assigns it to the viewmodel
        String vmJson = getArguments().getString("key_vm");
        // Gson returns null for a null string, so a missing key_vm leaves the binding with a null
        // view model. getArguments() itself must not be null, or the line above throws.
        vm = gson.fromJson(vmJson, ImageViewmodel.class);
        binding.setVm(vm);
        binding.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public void injectDependency(View view) {
        ((RalveNorApplication) getContext().getApplicationContext())
                .getApplicationComponent()
                .inject(this);
    }

    @Override
    public void clearIocComponents() {

    }
}
