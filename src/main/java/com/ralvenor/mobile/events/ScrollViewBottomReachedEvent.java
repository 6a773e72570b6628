/*
 * Wraps the EndlessScrollView reference, so a receiver can tell which scroll view the event
 * concerns.
 */
package com.ralvenor.mobile.events;

import com.ralvenor.mobile.widgets.EndlessScrollView;

public class ScrollViewBottomReachedEvent {
    public final EndlessScrollView endlessScrollView;

    public ScrollViewBottomReachedEvent(EndlessScrollView endlessScrollView) {
        this.endlessScrollView = endlessScrollView;
    }
}
