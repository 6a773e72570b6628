/*
 * Shows the search filter screen by inflating a data-bound layout and binding a
 * SearchFilterViewmodel built from the injected LocationSearchModel and the host activity. The
 * application component fills the fields in onAttach, which the fragment lifecycle runs before
 * onCreateView, so setupBinding can rely on locationSearchModel being set.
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
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.databinding.FragmentSearchFilterBinding;
import com.ralvenor.mobile.viewmodels.SearchFilterViewmodel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SearchFilterFragment extends RalveNorBaseFragment {

    private SearchFilterViewmodel vm;
    private FragmentSearchFilterBinding binding;
    private RalveNorBaseActivity context;

    @Inject
    LocationSearchModel locationSearchModel;
    @Inject
    EventBus eventBus;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectDependency(getView());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must be assigned before setupBinding, which hands this activity to the view model. Any
        // host that is not a RalveNorBaseActivity throws ClassCastException here.
        context = (RalveNorBaseActivity) getActivity();
        // The view is not attached to the container here because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_filter, container, false);
        setupBinding();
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

    /**
     * Builds the view model from the injected model and the host activity, then binds it.
     * executePendingBindings evaluates the binding expressions now rather than on the next frame,
     * so the root returned from onCreateView already shows the view model's values.
     */
    private void setupBinding() {
        vm = new SearchFilterViewmodel(locationSearchModel, context);
        binding.setVm(vm);
        binding.executePendingBindings();
    }

    @Override
    public void clearIocComponents() {

    }
}
