package com.ralvenor.www.shared.events;

import com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel;

/**
 * Carries the clicked row itself, so receivers read its text and value.
 */
public class SimpleTextRowClickedEvent {
    public final SimpleTextRowViewmodel rowViewmodel;

    public SimpleTextRowClickedEvent(SimpleTextRowViewmodel rowViewmodel) {
        this.rowViewmodel = rowViewmodel;
    }
}
