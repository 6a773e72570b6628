/*
 * Drives a favorite toggle for one location. refresh copies the location's favorite state from the
 * user model into isFavorite. A tap plays a short pulse animation, and only when it ends is the
 * flag flipped and the user controller asked to add or remove the favorite.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.ObservableField;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.www.apiclient.formatters.Location;

public class FavoriteLocationSwitchViewmodel extends RalveNorBaseViewmodel {
    public ObservableField<Boolean> isFavorite = new ObservableField<>(false);
    private UserController userController;
    private UserModel userModel;
    private Location location;

    public FavoriteLocationSwitchViewmodel(Location location, UserController userController, UserModel userModel, RalveNorBaseActivity context) {
        super(context);
        this.userController = userController;
        this.userModel = userModel;
        this.location = location;
        this.refresh();
    }

    public void onClickFavorite(View view) {
        // The pulse scales from full size to 1.3 times over the first 100 ms, then the second
        // scale starts at 100 ms and shrinks back over the next 100 ms, both pivoting on the
        // view's center, about 200 ms in all; fill-after is off, so the view keeps no scaled
        // state.
        AnimationSet scaleAnimationSet = new AnimationSet(true);
        ScaleAnimation scaleUpAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleUpAnimation.setDuration(100);
        ScaleAnimation scaleDownAnimation = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleDownAnimation.setStartOffset(100);
        scaleDownAnimation.setDuration(100);
        scaleAnimationSet.addAnimation(scaleUpAnimation);
        scaleAnimationSet.addAnimation(scaleDownAnimation);
        scaleAnimationSet.setFillAfter(false);
        scaleAnimationSet.setInterpolator(new AccelerateInterpolator(1f));
        scaleAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // State changes only when the animation ends: the flag is flipped first, then the
            // model is asked whether the location is a favorite, and that answer, not the flipped
            // flag, decides between delete and add.
            @Override
            public void onAnimationEnd(Animation animation) {
                // toggle favorite state
                isFavorite.set(!isFavorite.get());

                // update user favorites list
                if (userModel.isFavorite(location.getId())) {
                    userController.deleteFavoriteLocation(location.getId());
                } else {
                    userController.addFavoriteLocation(location.getId());
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(scaleAnimationSet);
    }

    public void refresh() {
        // Skipped when there is no location or it has no id, leaving isFavorite at its last value,
        // which starts as false.
        if (this.location != null && this.location.getId()!=null) {
            this.isFavorite.set(this.userModel.isFavorite(this.location.getId()));
        }
    }
}
