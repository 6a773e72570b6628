/*
 * Base for the app's viewmodels. It keeps the activity, casts the activity's application context
 * to RalveNorApplication, and provides an empty onClick for layouts to bind, which
 * MenuItemViewmodel overrides.
 */
package com.ralvenor.mobile.viewmodels;

import android.view.View;

import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.www.shared.viewmodels.RalveNorSharedBaseViewmodel;

public class RalveNorBaseViewmodel  extends RalveNorSharedBaseViewmodel {
    /** member attributes */
    transient protected RalveNorBaseActivity context;
    transient protected RalveNorApplication app;

    /** constructor */
    public RalveNorBaseViewmodel(RalveNorBaseActivity context) {
        super(context);
        this.context = context;
        // A null context, as MenuItemViewmodel passes, leaves app null.
        if(this.context != null) {
            this.app = (RalveNorApplication)this.context.getApplicationContext();
        }
    }

    /** click handler that layouts bind; does nothing unless a viewmodel overrides it */
    public void onClick(View view) {
    }
}
