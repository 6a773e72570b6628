/*
 * Backs a reserve button that either starts the purchase flow for one location or signals that the
 * user must sign in first. A ripple binding calls onClick once the ripple completes, and a
 * separate binding records the button view's height after its first layout.
 */
package com.ralvenor.mobile.viewmodels;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.activities.PurchaseActivity;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.events.ReservationRequestPendingEvent;

public class ReserveButtonViewmodel extends RalveNorBaseViewmodel {

    public boolean enabled = true;
    public ObservableField<Integer> locationId = new ObservableField<>(0);

    public ObservableField<String> caption = new ObservableField<>();

    private UserModel userModel;

    private View view;

    public int reserveViewHeight;

    public ReserveButtonViewmodel(int locationId, UserModel userModel, RalveNorBaseActivity context)
    {
        super(context);

        this.locationId.set(locationId);
        this.userModel = userModel;
    }

    public void onClick(View rippleView) {

        // While enabled is false, clicks do nothing at all.
        if (enabled) {
            if(userModel.getCurrentUser() == null) {
                //not logged in. post a pending reservation request event.
                eventBus.post(new ReservationRequestPendingEvent());
            } else if (app.deviceContext.getIsConnected()) {
                // Signed in and connected: the purchase screen receives the location id, which is
                // read at click time, so a later locationId.set takes effect on the next click.
                if (context != null) {
                    Intent intent = new Intent(this.context, PurchaseActivity.class);
                    intent.putExtra("key_purchase_location_id", locationId.get());

                    context.startActivityWithCustomTransition(intent);
                }
            } else {
                context.showNoNetworkOverlay();
            }
        }
    }

    @BindingAdapter("bind:reserveViewHeight")
    public static void reserveViewHeight(View view, final ReserveButtonViewmodel vm)
    {
        vm.view = view;

        // The listener removes itself on its first call, so reserveViewHeight keeps the height
        // from the first layout change only and stays 0 until that happens.
        vm.view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                vm.reserveViewHeight = v.getHeight();
                v.removeOnLayoutChangeListener(this);
            }
        });
    }

    @BindingAdapter("bind:rippleOnClick")
    public static void bindRippleClick(View view, final ReserveButtonViewmodel vm) {
        RippleView rv = (RippleView) view;

        // onClick is routed through the ripple's completion callback rather than a plain click
        // listener; the view must be a RippleView.
        rv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClick(rippleView);
            }
        });
    }
}
