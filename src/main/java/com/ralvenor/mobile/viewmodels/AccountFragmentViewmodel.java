/*
 * Prepares the shared sign-up form model for editing an existing account. It switches the
 * inherited form into update mode and pre-fills email, first and last name, and phone from the
 * user model's current user.
 */
package com.ralvenor.mobile.viewmodels;

import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.www.apiclient.formatters.UserGetResult;

import org.greenrobot.eventbus.EventBus;

public class AccountFragmentViewmodel extends SignInUpActivityViewmodel {
    private UserModel userModel;

    public AccountFragmentViewmodel(UserController userController, UserModel userModel,
                                    EventBus eventBus, RalveNorBaseActivity context) {
        super(userController, eventBus, context);

        this.userModel = userModel;

        setIsUpdateMode(true);

        UserGetResult user = this.userModel.getCurrentUser();
        // With no current user, the inherited form fields keep whatever the superclass constructor
        // left in them.
        if (user != null) {
            signUpEmail = user.getEmail();
            firstName = user.getFirstName();
            lastName = user.getLastName();
            phone = user.getPhone();
        }
    }
}
