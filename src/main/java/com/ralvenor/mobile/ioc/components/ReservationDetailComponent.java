/*
 * Subcomponent obtained with a ReservationDetailActivityModule. Its single inject method fills a
 * ReservationDetailActivity's @Inject fields from that module and the application graph.
 */
package com.ralvenor.mobile.ioc.components;

import com.ralvenor.mobile.activities.ReservationDetailActivity;
import com.ralvenor.mobile.ioc.modules.ReservationDetailActivityModule;
import com.ralvenor.mobile.ioc.scopes.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ReservationDetailActivityModule.class})
public interface ReservationDetailComponent {
    void inject(ReservationDetailActivity acitivty);
}
