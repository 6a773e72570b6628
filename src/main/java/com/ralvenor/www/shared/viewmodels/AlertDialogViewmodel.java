package com.ralvenor.www.shared.viewmodels;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvenor.www.shared.activities.RalveNorSharedBaseActivity;

/**
 * Adds no behaviour of its own; every dialog action comes from
 * RalveNorDialogFragmentViewmodel.
 */
public class AlertDialogViewmodel extends RalveNorDialogFragmentViewmodel {
	public AlertDialogViewmodel(RalveNorSharedBaseActivity context,
	                            MaterialDialog dialog,
	                            RalveNorDialogFragmentViewmodel.DialogOptions options) {
		super(context, dialog, options);
	}
}
