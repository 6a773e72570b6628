/*
 * Shows a single-field input dialog with a title and hint. The OK callback posts the entered text
 * over an EventBus as a SimpleValueCollectedEvent, tagged with the valueCollector string given at
 * construction. Cancel only hides the keyboard. The class never registers on the bus itself.
 */
package com.ralvenor.mobile.widgets;

import android.databinding.DataBindingUtil;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.databinding.ViewSimpleValueDialogBinding;
import com.ralvenor.mobile.events.SimpleValueCollectedEvent;
import com.ralvenor.mobile.viewmodels.SimpleValueViewmodel;
import com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel;

import org.greenrobot.eventbus.EventBus;

public class SimpleValueDialog {

    private RalveNorBaseActivity context;
    private final EventBus eventBus;
    private ViewSimpleValueDialogBinding binding;
    private SimpleValueViewmodel simpleValueViewmodel;
    /**
     * Passed back unchanged in each SimpleValueCollectedEvent, so subscribers can match the value
     * to its request.
     */
    private String valueCollector;
    private String hint;
    private RalveNorDialogFragmentViewmodel.DialogOptions options;

    public SimpleValueDialog(EventBus eventBus, String valueCollector, RalveNorBaseActivity context, String title, String hint) {
        this.context = context;
        this.eventBus = eventBus;
        this.valueCollector = valueCollector;
        options = new RalveNorDialogFragmentViewmodel.DialogOptions();
        options.title = title;
        this.hint = hint;
    }

    public void show() {

        options.positive = context.resourceString(R.string.dialog_button_ok);
        options.negative = context.resourceString(R.string.dialog_button_cancel);
        options.onPositive = new Runnable() {
            @Override
            public void run() {
                // valueText is read when OK runs, so the event carries the text as edited.
                eventBus.post(new SimpleValueCollectedEvent(simpleValueViewmodel.valueText, valueCollector));
            }
        };
        options.onNegative = new Runnable() {
            @Override
            public void run() {
                // The dialog forces the soft keyboard visible, so cancel has to hide it
                // explicitly.
                context.hideKeyboard();
            }
        };

        // The dialog is built without being shown, so the soft input mode can be set on its window
        // before it appears.
        MaterialDialog dialog = new MaterialDialog.Builder(context).customView(R.layout.view_simple_value_dialog, false).build();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        dialog.show();

        simpleValueViewmodel = new SimpleValueViewmodel(context, dialog, options);
        // The hint is set before binding, so the first executePendingBindings shows it.
        simpleValueViewmodel.valueHint = hint;

        binding = DataBindingUtil.bind(dialog.getCustomView());
        binding.setVm(simpleValueViewmodel);
        binding.executePendingBindings();
    }
}
