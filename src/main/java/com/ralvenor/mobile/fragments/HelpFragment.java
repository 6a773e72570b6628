/*
 * Shows a help screen bound to a HelpFragmentViewmodel built from the host activity. onCreateView
 * inflates the layout and binds the viewmodel, and onViewCreated then wires the
 * terms-and-conditions button to that viewmodel. The fragment injects nothing and holds nothing to
 * release, so both base-class hooks are empty.
 */
package com.ralvenor.mobile.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.databinding.FragmentHelpBinding;
import com.ralvenor.mobile.viewmodels.HelpFragmentViewmodel;

public class HelpFragment extends RalveNorBaseFragment {
    /**
     * The host activity, cached in onCreateView and passed to the viewmodel.
     */
    private RalveNorBaseActivity context;
    private HelpFragmentViewmodel vm;
    private FragmentHelpBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The cast requires the host activity to be a RalveNorBaseActivity, or a
        // ClassCastException follows.
        context = (RalveNorBaseActivity) getActivity();
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        setupBinding();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Safe to reach vm here because onViewCreated runs after onCreateView has built it; the
        // listener reads vm when the click happens, so it uses whichever instance is bound at that
        // moment.
        view.findViewById(R.id.termsAndConditionsButton)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view parameter shadows the outer one and is the clicked button, which is
                    // passed on to the viewmodel.
                    vm.onClickTermsOfService(view);
                }
            });
    }

    @Override
    public void clearIocComponents() { }

    @Override
    public void injectDependency(View view) { }

    private void setupBinding() {
        // Binds immediately with executePendingBindings, so the layout holds viewmodel data before
        // onCreateView returns.
        vm = new HelpFragmentViewmodel(context);
        binding.setVm(vm);
        binding.executePendingBindings();
    }
}
