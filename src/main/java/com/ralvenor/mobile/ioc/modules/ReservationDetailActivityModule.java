/*
 * Keeps the ReservationDetailActivity handed to its constructor; as it declares no @Provides
 * methods, the module contributes no bindings.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.ReservationDetailActivity;

import dagger.Module;

@Module
public class ReservationDetailActivityModule {
    private ReservationDetailActivity mReservationDetailActivity;

    public ReservationDetailActivityModule(ReservationDetailActivity activity) {
        this.mReservationDetailActivity = activity;
    }
}
