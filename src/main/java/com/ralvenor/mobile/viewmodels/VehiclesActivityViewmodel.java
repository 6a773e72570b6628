/*
 * Builds the rows of a vehicle list from the current user's vehicles in UserModel and renders them
 * into a LinearLayout through a binding adapter. setVehicles turns each vehicle into a
 * SimpleTextRowViewmodel and publishes the list through the vehicles field, which drives
 * displayVehicles. Selection mode changes how rows are built, and the skip button records a
 * vehicle id of -1 in DeviceContext before closing the screen.
 */
package com.ralvenor.mobile.viewmodels;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.AddUpdateVehicleActivity;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.www.apiclient.formatters.Vehicle;
import com.ralvenor.www.shared.adapters.ListBindingAdapter;
import com.ralvenor.www.shared.databinding.ViewSimpleTextRowBinding;
import com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel;

import java.util.ArrayList;
import java.util.List;

public class VehiclesActivityViewmodel extends RalveNorBaseViewmodel {

    private UserController userController;
    private UserModel userModel;

    public boolean isPurchaseMode = false;
    /**
     * setVehicles reads isSelectionMode and selectedId. The constructor has already built the list
     * with the defaults, so setVehicles must be called again after changing them.
     */
    public boolean isSelectionMode = false;
    public int selectedId = 0;

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<List<SimpleTextRowViewmodel>> vehicles = new ObservableField<>();

    public VehiclesActivityViewmodel(UserController userController, UserModel userModel, RalveNorBaseActivity baseActivity) {
        super(baseActivity);
        this.userController = userController;
        this.userModel = userModel;
        this.title.set(baseActivity.getString(R.string.label_vehicles));
        // The list is built right away, so the bound view has rows as soon as the activity binds
        // this viewmodel.
        setVehicles();
    }

    public void onClickAddVehicle(View view) {
        Intent intent = new Intent(this.context, AddUpdateVehicleActivity.class);
        context.startActivityWithCustomTransition(intent);
    }

    public void onClickSkip(View view) {
        // A -1 is stored as the shared selected vehicle id before the screen finishes.
        DeviceContext.currentSelectedVehicleId = -1;
        this.context.finishWithCustomTransaction();
    }

    /**
     * Renders each row with the simple text row layout and passes the divider layout to
     * ListBindingAdapter along with the rows. Each row binding gets its own row viewmodel.
     */
    @BindingAdapter("bind:vehicles")
    public static void displayVehicles(View view, List<SimpleTextRowViewmodel> vehicles) {

        final LinearLayout linearLayout = (LinearLayout) view;
        ListBindingAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel> listBindingAdapter = new ListBindingAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel>(R.layout.view_simple_text_row, R.layout.view_divider, vehicles,  linearLayout) {
            @Override
            protected void updateBinding(ViewSimpleTextRowBinding binding, SimpleTextRowViewmodel currentVm) {
                binding.setVm(currentVm);
            }
        };

        listBindingAdapter.bind();
    }

    public void setVehicles() {
        if (this.userModel != null && this.userModel.getCurrentUser() != null) {

            List<SimpleTextRowViewmodel> list = new ArrayList<>();
            for (Vehicle vehicle : this.userModel.getVehicles()) {
                SimpleTextRowViewmodel vehicleViewmodel = null;
                // The second constructor argument is true only for the row whose id matches
                // selectedId, and only while in selection mode. Outside selection mode, every row
                // gets false.
                if (this.isSelectionMode && this.selectedId == vehicle.getId()) {
                    vehicleViewmodel = new SimpleTextRowViewmodel(vehicle.getDescription(), true, false,context);
                } else {
                    vehicleViewmodel = new SimpleTextRowViewmodel(vehicle.getDescription(), false,false,context);
                }

                // The row keeps the vehicle id in value and uses the vehicle label as its
                // description, in addition to the vehicle description passed to the constructor.
                vehicleViewmodel.value = vehicle.getId();
                vehicleViewmodel.description = vehicle.getLabel();
                vehicleViewmodel.isSimple = false;
                // Rows hide the chevron in selection mode.
                if (this.isSelectionMode) {
                    vehicleViewmodel.showChevron = false;
                }

                list.add(vehicleViewmodel);
            }

            // Each call sets a new list object, so the observable always reports a change and the
            // layout runs displayVehicles again.
            this.vehicles.set(list);
        }
    }
}
