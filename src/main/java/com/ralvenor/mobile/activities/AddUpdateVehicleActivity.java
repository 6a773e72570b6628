/*
 * Runs the screen for adding, editing or deleting a vehicle, and for picking values from selection
 * lists inside that form. onCreate loads the vehicle by the intent's id and builds a view model
 * through setupBinding. EventBus events from vehicle-data requests then either close the screen
 * after a change, rebuild the view model, or refresh the open selection list. Selection mode is a
 * sub-state: back and up leave it before they leave the screen.
 */
package com.ralvenor.mobile.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBinding;
import com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel;
import com.ralvenor.www.apiclient.events.VehicleDataRequestFailedEvent;
import com.ralvenor.www.apiclient.events.VehicleDataRequestStartedEvent;
import com.ralvenor.www.apiclient.events.VehicleDataRequestSucceededEvent;
import com.ralvenor.www.apiclient.formatters.Vehicle;
import com.ralvenor.www.apiclient.helpers.VehicleDataRequestType;
import com.ralvenor.www.shared.events.SimpleTextRowClickedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AddUpdateVehicleActivity extends RalveNorBaseActivity {
    private static String TAG = "AddUpdateVehicleActivity";
    private ActivityAddUpdateVehicleBinding binding;
    private boolean isPurchaseMode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    UserController userController;
    @Inject
    UserModel userModel;
    private Vehicle vehicle;
    private AddUpdateVehicleActivityViewmodel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reset before super.onCreate, then read from the intent with false as the default.
        this.isPurchaseMode = false;
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_add_update_vehicle);
        injectDependency();
        this.isPurchaseMode = getIntent().getBooleanExtra("key_is_purchase_mode", false);
        // A missing vehicle_id extra falls back to 0. The vehicle fetched here is kept and reused
        // by every later setupBinding call without being fetched again.
        this.vehicle = this.userModel.getVehicle(getIntent().getIntExtra("vehicle_id", 0));
        setupBinding();
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void onBackPressed() {
        // Leaves selection mode first; only a back press outside it closes the screen.
        if (this.vm.isSelectionMode.get().booleanValue()) {
            this.vm.resetSelectionMode();
        } else {
            backWithCustomTransaction();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean eventConsumed = false;
        // Same two-step behaviour as back, for the item with this id; other items go to the
        // superclass.
        if (item.getItemId() == 16908332) {
            if (this.vm.isSelectionMode.get().booleanValue()) {
                this.vm.resetSelectionMode();
            } else {
                finishWithCustomTransaction();
            }
            eventConsumed = true;
        }
        if (eventConsumed) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void injectDependency() {
        ButterKnife.bind(this);
        ((RalveNorApplication) getApplication()).createAddUpdateVehicleActivityComponent(this).inject(this);
    }

    public void clearIocComponents() {
        ((RalveNorApplication) getApplication()).releaseAddUpdateVehicleActivityComponent();
    }

    @Subscribe
    public void onSimpleTextRowClicked(SimpleTextRowClickedEvent event) {
        // The clicked row's text becomes the chosen value for the current selection target.
        this.vm.updateSelection(event.rowViewmodel.text);
    }

    @Subscribe
    public void onVehicleDataRequestFailed(VehicleDataRequestFailedEvent event) {
        // Failures hide progress and show the message, leaving the view model as it was.
        dismissProgress();
        showBasicError(event.message);
    }

    @Subscribe
    public void onVehicleDataRequestStarted(VehicleDataRequestStartedEvent event) {
        showProgress(getString(R.string.label_processing));
    }

    @Subscribe
    public void onVehicleDataRequestSucceeded(VehicleDataRequestSucceededEvent event) {
        dismissProgress();
        // Add, update and delete reload the vehicle list and close the screen, and an add also
        // makes the new vehicle the current selection. Other request types refresh in place: with
        // no selection target the whole view model is rebuilt, otherwise only the selection list.
        if (event.options.type == VehicleDataRequestType.add || event.options.type == VehicleDataRequestType.update || event.options.type == VehicleDataRequestType.delete) {
            if (event.options.type == VehicleDataRequestType.add) {
                DeviceContext.currentSelectedVehicleId = event.vehicle.getId();
            }
            this.userController.getVehicles();
            finishWithCustomTransaction();
        } else if (this.vm.currentSelectionTarget.get() == null) {
            setupBinding();
        } else {
            this.vm.updateSelectionList();
        }
    }

    private void setupBinding() {
        // Each call replaces the view model, dropping any state the previous one held, and copies
        // isPurchaseMode onto it before binding.
        this.vm = new AddUpdateVehicleActivityViewmodel(this.vehicle, this.userController, this);
        this.vm.isPurchaseMode = this.isPurchaseMode;
        this.binding.setVm(this.vm);
        this.binding.executePendingBindings();
    }
}
