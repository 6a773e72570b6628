/*
 * Fills a user settings screen with the current user's email, full name, one capital initial and
 * counted summaries of favorite locations and vehicles, all taken from UserModel. The constructor
 * fills these fields once, and refreshUser can be called again later to re-read the model. The
 * click handlers open the account, favorite locations, payments and vehicles screens through the
 * base activity's custom transition, start the app review, or log out through UserController after
 * an analytics sign-out event.
 */
package com.ralvenor.mobile.viewmodels;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.FavoriteLocationsActivity;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.activities.PaymentsActivity;
import com.ralvenor.mobile.activities.SignInUpActivity;
import com.ralvenor.mobile.activities.VehiclesActivity;
import com.ralvenor.mobile.controllers.AppAnalyticsController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;

public class UserSettingsViewmodel extends RalveNorBaseViewmodel {

    /**
     * The five observable fields start as empty strings, so the bound views show blanks until
     * refreshUser finds a current user.
     */
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> favText = new ObservableField<>("");
    public ObservableField<String> fullName = new ObservableField<>("");
    public ObservableField<String> nameInitial = new ObservableField<>("");
    public ObservableField<String> vehicleText = new ObservableField<>("");
    private UserController userController;
    private UserModel userModel;

    public UserSettingsViewmodel(UserModel userModel, UserController userController, RalveNorBaseActivity ralveNorBaseActivity) {
        // The superclass constructor runs first, and refreshUser below depends on it because it
        // reads context for the string resources.
        super(ralveNorBaseActivity);
        this.userModel = userModel;
        this.userController = userController;
        refreshUser();
    }

    @Override
    public void onClick(View view) {

    }

    public void onClickAccount(View view) {
        Intent intent = new Intent(context, SignInUpActivity.class);
        // The boolean extra opens the sign-in screen in update mode, not as a new sign-in.
        intent.putExtra("key_is_update_user_mode",true);
        context.startActivityWithCustomTransition(intent);
    }

    public void onClickFavoriteLocations(View view) {
        Intent intent = new Intent(context, FavoriteLocationsActivity.class);
        context.startActivityWithCustomTransition(intent);
    }

    public void onClickLogout(View view) {
        // The analytics event is logged before logout.
        AppAnalyticsController.logSignOutEvent();
        userController.logout();
    }

    /**
     * A RippleView calls the logout handler only when its ripple animation finishes, not on the
     * first touch.
     */
    @BindingAdapter("bind:rippleOnClickLogout")
    public static void rippleOnClickLogout(View view, final UserSettingsViewmodel vm) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickLogout(rippleView);
            }
        });
    }

    public void onClickPaymentMethods(View view) {
        Intent intent = new Intent(context, PaymentsActivity.class);
        context.startActivityWithCustomTransition(intent);
    }

    public void onClickReview(View view) {
        context.launchAppReview();
    }

    public void onClickVehicles(View view) {
        Intent intent = new Intent(context, VehiclesActivity.class);
        context.startActivityWithCustomTransition(intent);
    }

    /**
     * Does nothing when there is no model or no current user, so all fields keep their previous
     * values.
     */
    public void refreshUser() {

        if (userModel != null && userModel.getCurrentUser() != null) {
            email.set(userModel.getCurrentUser().getEmail());
            fullName.set(userModel.getCurrentUser().getFirstName() + " " + userModel.getCurrentUser().getLastName());
            // The initial comes from the first name, or from the last name if the first name is
            // empty. If both are empty, nameInitial keeps its earlier value, which is an empty
            // string on the first call.
            if (!TextUtils.isEmpty(userModel.getCurrentUser().getFirstName())) {
                nameInitial.set(userModel.getCurrentUser().getFirstName().substring(0, 1).toUpperCase());
            } else if (!TextUtils.isEmpty(userModel.getCurrentUser().getLastName())) {
                nameInitial.set(userModel.getCurrentUser().getLastName().substring(0, 1).toUpperCase());
            }

            // With three favorites, favText becomes "3 " plus the lowercased plural location
            // label. With exactly one, it uses the singular label.
            if (userModel.getFavoriteLocations().size() > 0) {
                String countText = Integer.toString(userModel.getFavoriteLocations().size()) + " ";
                favText.set(countText + ((userModel.getFavoriteLocations().size() == 1) ? context.getString(R.string.label_location).toLowerCase() : context.getString(R.string.label_locations).toLowerCase()));
            } else {
                // Clears the text so that a count from an earlier refresh does not stay on screen
                // after the list becomes empty.
                this.favText.set("");
            }

            if (userModel.getVehicles().size() > 0) {
                String countText = Integer.toString(userModel.getVehicles().size()) + " ";
                vehicleText.set(countText + ((userModel.getVehicles().size() == 1) ? context.getString(R.string.label_vehicle).toLowerCase() : context.getString(R.string.label_vehicles).toLowerCase()));
            } else {
                this.vehicleText.set("");
            }

        }
    }
}
