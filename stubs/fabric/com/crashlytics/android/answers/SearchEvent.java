// Stand-in for the analytics kit's SearchEvent (not served here): a predefined "search" event.
package com.crashlytics.android.answers;

public class SearchEvent extends PredefinedEvent<SearchEvent> {
    @Override
    public String getName() {
        return "search";
    }
}
