package com.ralvenor.www.shared.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that can sit inside another scrolling container. While it can still scroll, it asks
 * its parents not to take the touch gesture away from it.
 */
public class ScrollViewForNesting extends ScrollView {

    public ScrollViewForNesting(Context context) {
        super(context);
    }

    public ScrollViewForNesting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null
                && (canScrollVertically(1) || canScrollVertically(-1))) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
