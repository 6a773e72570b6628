/*
 * Wraps either one event or a dismiss row as a list item; a tap posts EventSelectedEvent with the
 * event, or EventSearchDismissedEvent for the dismiss row.
 */
package com.ralvenor.mobile.viewmodels;

import android.view.View;

import com.ralvenor.mobile.events.EventSearchDismissedEvent;
import com.ralvenor.mobile.events.EventSelectedEvent;
import com.ralvenor.www.apiclient.formatters.Event;

import org.joda.time.DateTime;

public class EventViewmodel extends RalveNorBaseViewmodel {
    public Event event;
    public String dayOfWeek;
    public String eventName;
    public String monthAndDate;
    public String startTime;
    public boolean isDismissRow = false;
    private DateTime eventDate;

    public EventViewmodel(Event event, boolean isDismissRow) {
        // Passes null as context, so nothing here may rely on the base's context.
        super(null);
        this.event = event;
        this.isDismissRow = isDismissRow;

        // For a dismiss row the event is never read and the text fields stay null; otherwise the
        // date must parse as ISO, and 8:00 PM on Friday 14 March gives "Fri", "Mar 14" and "8:00
        // PM".
        if (isDismissRow == false) {

            this.eventDate = DateTime.parse(this.event.getDate());
            this.dayOfWeek = this.eventDate.toString("EEE");
            this.eventName = this.event.getDescription();
            this.monthAndDate = this.eventDate.toString("MMM d");
            this.startTime = this.eventDate.toString("h:mm a");
        }
    }

    public void onClick(View view) {
        if (isDismissRow==true) {
            eventBus.post(new EventSearchDismissedEvent());
        } else {
            eventBus.post(new EventSelectedEvent(this.event));
        }

    }
}
