/*
 * Fills AddUpdateVehicleActivity.toolbar from the source view tree at construction and empties it
 * in unbind, which may run only once.
 */
package com.ralvenor.mobile.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvenor.mobile.R;

/**
 * Binds the toolbar field of a AddUpdateVehicleActivity.
 */
public class AddUpdateVehicleActivity_ViewBinding implements Unbinder {
  private AddUpdateVehicleActivity target;

  @UiThread
  public AddUpdateVehicleActivity_ViewBinding(AddUpdateVehicleActivity target) {
    // The lookup runs at once on the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUpdateVehicleActivity_ViewBinding(AddUpdateVehicleActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUpdateVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target here makes a repeated unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
  }
}
