/*
 * Builds the favorite locations screen: the title is set once, and setLocations turns each
 * favorite of the current user into a LocationViewmodel carrying its own favorite switch. A static
 * binding adapter renders that list into a LinearLayout using the item and divider layouts,
 * setting each row's vm.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ViewLocationItemBinding;
import com.ralvenor.www.apiclient.formatters.FavoriteLocation;
import com.ralvenor.www.shared.adapters.ListBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoriteLocationsActivityViewmodel extends RalveNorBaseViewmodel {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<List<LocationViewmodel>> locations = new ObservableField<>();
    private UserController userController;
    private UserModel userModel;

    public FavoriteLocationsActivityViewmodel(UserController userController, UserModel userModel, RalveNorBaseActivity context) {
        super(context);
        this.userController = userController;
        this.userModel = userModel;
        this.title.set(context.getString(R.string.label_favorite_locations));
        this.setLocations();
    }

    @BindingAdapter("bind:locations")
    public static void showLocations(View view, List<LocationViewmodel> locations) {
        // The bound view must be a LinearLayout, or the cast throws ClassCastException.
        LinearLayout favoriteLocationListLayout = (LinearLayout) view;
        ListBindingAdapter adapter = new ListBindingAdapter<ViewLocationItemBinding, LocationViewmodel>(R.layout.view_location_item, R.layout.view_divider, locations, favoriteLocationListLayout) {
            @Override
            protected void updateBinding(ViewLocationItemBinding addViewBindingRef, LocationViewmodel locationViewmodel) {
                addViewBindingRef.setVm(locationViewmodel);
            }
        };
        // bind() fills the layout from the list each time the binding supplies one.
        adapter.bind();
    }

    public void setLocations() {
        // Without a user model or a current user the list is left as it was, which is null until
        // first set.
        if (this.userModel != null && this.userModel.getCurrentUser()!=null) {
            List<LocationViewmodel> locations = new ArrayList<LocationViewmodel>();
            for (FavoriteLocation favoriteLocation : this.userModel.getFavoriteLocations()) {
                // Each row gets its own switch viewmodel, which reads that location's favorite
                // state as it is constructed.
                FavoriteLocationSwitchViewmodel favoriteLocationSwitchViewmodel = new FavoriteLocationSwitchViewmodel(favoriteLocation.getLocation(),this.userController, this.userModel, context);
                locations.add(new LocationViewmodel(favoriteLocation.getLocation(), false, false, favoriteLocationSwitchViewmodel, context));
            }
            this.locations.set(locations);
        }
    }
}
