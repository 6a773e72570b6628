/*
 * Finds the pull-to-refresh view under a given root and stores it in the fragment's refreshLayout
 * field; unbind sets that field back to null.
 */
package com.ralvenor.mobile.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.ralvenor.mobile.R;

public class ReservationsFragment_ViewBinding implements Unbinder {
  private ReservationsFragment target;

  @UiThread
  public ReservationsFragment_ViewBinding(ReservationsFragment target, View source) {
    this.target = target;

    // Throws if the root has no view with this id or the view is of another type; the quoted field
    // name appears in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationsFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, refreshLayout is null again, which the fragment's success and sticky handlers
    // check for.
    target.refreshLayout = null;
  }
}
