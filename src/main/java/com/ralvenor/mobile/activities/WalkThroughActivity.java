/*
 * Shows the walkthrough screen, binding a viewmodel that gets the injected Gson and a reference
 * back to this activity.
 */
package com.ralvenor.mobile.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.databinding.ActivityWalkThroughBinding;
import com.ralvenor.mobile.viewmodels.WalkThroughActivityViewmodel;

public class WalkThroughActivity extends RalveNorBaseActivity {

    private static String TAG = "WalkThroughActivity";

    private ActivityWalkThroughBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walk_through);
        // Must come before the viewmodel is built, since gson is only set by this injection.
        injectDependency();

        WalkThroughActivityViewmodel viewmodel = new WalkThroughActivityViewmodel(gson);
        viewmodel.walkThroughActivity = this;

        binding.setVm(viewmodel);
        binding.executePendingBindings();
    }

    /**
     * Left empty so the back button does nothing and cannot dismiss the walkthrough.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void injectDependency() {
        ((RalveNorApplication)getApplication()).createWalkThroughActivityComponent(this).inject(this);
    }

    /**
     * Releases the component built in injectDependency.
     */
    @Override
    public void clearIocComponents() {
        ((RalveNorApplication)getApplication()).releaseWalkThroughActivityComponent();
    }
}
