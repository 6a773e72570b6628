/*
 * Holds the text of a single dialog input. onValueChange returns a watcher that copies the full
 * current text into valueText on every change, where other code can read it. valueHint is a plain
 * public field that nothing here sets, and the constructor only passes the activity, dialog and
 * options to the base viewmodel.
 */
package com.ralvenor.mobile.viewmodels;

import android.text.Editable;
import android.text.TextWatcher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel;

public class SimpleValueViewmodel extends RalveNorDialogFragmentViewmodel {

    public String valueHint;
    public String valueText;

    public SimpleValueViewmodel(RalveNorBaseActivity context, MaterialDialog dialog, DialogOptions options) {
        super(context, dialog, options);
    }

    public TextWatcher onValueChange() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                valueText = text.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        };
    }
}
