/*
 * Lists the user's vehicles and reacts to taps in one of two modes. Intent extras read in onCreate
 * choose browse or selection mode. On every resume, and after each successful full reload,
 * refreshBinding builds a fresh viewmodel from the injected user controller and model and binds
 * it. Pull-to-refresh asks the controller for vehicles, and the vehicle request events arriving on
 * the bus stop the spinner. Tapping a row opens the vehicle editor in browse mode, or records the
 * choice and closes the screen in selection mode.
 */
package com.ralvenor.mobile.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ActivityVehiclesBinding;
import com.ralvenor.mobile.viewmodels.VehiclesActivityViewmodel;
import com.ralvenor.www.apiclient.events.VehicleDataRequestFailedEvent;
import com.ralvenor.www.apiclient.events.VehicleDataRequestSucceededEvent;
import com.ralvenor.www.apiclient.helpers.VehicleDataRequestType;
import com.ralvenor.www.shared.events.SimpleTextRowClickedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class VehiclesActivity extends RalveNorBaseActivity {

    private static String TAG = "VehiclesActivity";

    /**
     * Read once from the intent and copied into every new viewmodel, so they survive each rebuild.
     */
    private boolean isPurchaseMode = false;
    private boolean isSelectionMode = false;
    private int selectedId = 0;

    @Inject UserController userController;
    @Inject UserModel userModel;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.pull_to_refresh)
    MaterialRefreshLayout refreshLayout;

    private ActivityVehiclesBinding binding;
    private VehiclesActivityViewmodel viewmodel;

    @Override
    public void onBackPressed() {
        backWithCustomTransaction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before injectDependency, because its ButterKnife.bind looks
        // up toolbar and refreshLayout in that view; the refresh listener below needs
        // refreshLayout already bound.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicles);
        injectDependency();

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Ignored until refreshBinding has built a viewmodel. The spinner is stopped by
                // the request events, not here.
                if (viewmodel != null) {
                    userController.getVehicles();
                }
            }
        });

        Intent intent = getIntent();
        isPurchaseMode = intent.getBooleanExtra("key_is_purchase_mode", false);
        isSelectionMode = intent.getBooleanExtra("key_is_vehicle_selection_mode", false);
        // Set to 0 when no vehicle id was passed.
        selectedId = intent.getIntExtra("vehicle_id", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds from the current user model on every resume, including a return from the
        // vehicle editor.
        refreshBinding();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithCustomTransaction();
                handled = true;
                break;
        }

        if (handled) return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void injectDependency() {
        ButterKnife.bind(this);

        ((RalveNorApplication)getApplication()).createVehiclesActivityComponent(this).inject(this);

    }

    @Override
    public void clearIocComponents() {
        ((RalveNorApplication)getApplication()).releaseVehiclesActivityComponent();
    }

    @Subscribe
    public void vehicleRowClicked(SimpleTextRowClickedEvent event) {
        // In browse mode the row's value, expected to hold an integer vehicle id, is passed to the
        // editor. In selection mode it goes into the static DeviceContext.currentSelectedVehicleId
        // and the activity finishes without setting a result, so the caller must read the choice
        // from there.
        if (!viewmodel.isSelectionMode) {
            Intent intent = new Intent(this, AddUpdateVehicleActivity.class);
            intent.putExtra("vehicle_id", (int) event.rowViewmodel.value);
            startActivityWithCustomTransition(intent);
        } else {
            DeviceContext.currentSelectedVehicleId = (Integer) event.rowViewmodel.value;
            finishWithCustomTransaction();
        }
    }

    @Subscribe
    public void vehicleDataRequestFailed(VehicleDataRequestFailedEvent event) {
        refreshLayout.finishRefresh();
    }

    @Subscribe
    public void vehicleDataRequestSucceeded(VehicleDataRequestSucceededEvent event) {
        refreshLayout.finishRefresh();
        // Every success stops the spinner, but only a retrieveAll result rebuilds the list.
        if (event.options.type == VehicleDataRequestType.retrieveAll)
            refreshBinding();
    }

    private void refreshBinding() {
        viewmodel = new VehiclesActivityViewmodel(userController, userModel, this);
        viewmodel.isPurchaseMode = isPurchaseMode;
        viewmodel.isSelectionMode = isSelectionMode;
        viewmodel.selectedId = selectedId;
        viewmodel.setVehicles();

        // executePendingBindings applies the new viewmodel immediately instead of on the next
        // frame.
        binding.setVm(viewmodel);
        binding.executePendingBindings();
    }
}
