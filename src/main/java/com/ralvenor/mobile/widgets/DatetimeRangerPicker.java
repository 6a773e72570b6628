/*
 * Shows a dialog for choosing a start and end datetime, seeded from a LocationSearchModel, and
 * reports the chosen range over an EventBus. The constructor registers the instance on the bus.
 * show() registers it again if needed, shows a MaterialDialog, and binds a
 * DatetimeRangePickerViewmodel to the dialog's custom view. Dismissing the dialog unregisters the
 * instance. An EventViewRequestedEvent that arrives while it is registered closes the current
 * dialog.
 */
package com.ralvenor.mobile.widgets;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.databinding.ViewDatetimeRangePickerBinding;
import com.ralvenor.mobile.events.DatetimeRangeChangeRequestedEvent;
import com.ralvenor.mobile.events.EventViewRequestedEvent;
import com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel;
import com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DatetimeRangerPicker {

    private RalveNorBaseActivity context;
    private LocationSearchModel locationSearchModel;
    private EventBus eventBus;
    private MaterialDialog dialog;
    private ViewDatetimeRangePickerBinding binding;
    private DatetimeRangePickerViewmodel datetimeRangePickerViewmodel;
    /**
     * The title is fixed at construction; button labels and callbacks are reassigned on each show.
     */
    private RalveNorDialogFragmentViewmodel.DialogOptions options;

    public DatetimeRangerPicker(LocationSearchModel locationSearchModel, RalveNorBaseActivity context, EventBus eventBus, String title) {
        this.context = context;
        this.locationSearchModel = locationSearchModel;
        this.eventBus = eventBus;
        this.eventBus.register(this);
        options = new RalveNorDialogFragmentViewmodel.DialogOptions();
        options.title = title;
    }

    public void show() {
        // The dialog's dismiss unregisters this instance, so a later show registers it again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        options.positive = context.resourceString(R.string.dialog_button_ok);
        options.negative = context.resourceString(R.string.dialog_button_cancel);
        // The callback reads the viewmodel's datetimes when it runs, so it posts the edited range
        // rather than the seeded one.
        options.onPositive = new Runnable() {
            @Override
            public void run() {
                eventBus.post(new DatetimeRangeChangeRequestedEvent(datetimeRangePickerViewmodel.startDatetime, datetimeRangePickerViewmodel.endDatetime, false));
            }
        };
        // The dialog must be shown before the viewmodel is built, because the viewmodel takes the
        // dialog and binding needs its custom view.
        dialog = new MaterialDialog.Builder(context).customView(R.layout.view_datetime_range_picker, false)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // The guard keeps a second dismiss from unregistering an instance that is
                        // already off the bus.
                        if (eventBus.isRegistered(DatetimeRangerPicker.this)) {
                            eventBus.unregister(DatetimeRangerPicker.this);
                        }
                    }
                }).show();

        boolean hasVenue = locationSearchModel.getVenue() != null;
        String message = context.getString(R.string.message_select_a_event);

        // With no SEO event and a venue named "Arena", the message is the select-event string plus
        // " Arena". An SEO event's description replaces the string entirely. With neither, the
        // plain string is used.
        if (locationSearchModel.getSeoEvent() == null) {
            if (locationSearchModel.getVenue() != null) {
                message += " " + locationSearchModel.getVenue().getName();
            }
        }
        else {
            message = locationSearchModel.getSeoEvent().getDescription();
        }

        datetimeRangePickerViewmodel = new DatetimeRangePickerViewmodel(locationSearchModel.getStartDate(), locationSearchModel.getEndDate(), hasVenue, message, context, dialog, options);

        binding = DataBindingUtil.bind(dialog.getCustomView());
        binding.setVm(datetimeRangePickerViewmodel);
        // Applies the bound values now instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    @Subscribe
    public void onEventViewRequested(EventViewRequestedEvent event) {
        // dialog is null until show has run once.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
