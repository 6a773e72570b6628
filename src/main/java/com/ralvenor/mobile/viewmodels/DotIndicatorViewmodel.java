/*
 * Holds whether one indicator dot is the current one, set at construction for binding.
 */
package com.ralvenor.mobile.viewmodels;

import com.ralvenor.mobile.activities.RalveNorBaseActivity;

public class DotIndicatorViewmodel extends RalveNorBaseViewmodel {
    public boolean isCurrent;

    public DotIndicatorViewmodel(boolean isCurrent, RalveNorBaseActivity context) {
        super(context);
        this.isCurrent = isCurrent;
    }
}
