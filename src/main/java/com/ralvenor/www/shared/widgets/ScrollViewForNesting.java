package com.ralvenor.www.shared.widgets;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A scroll view that can sit inside another scrolling container. While it can still scroll, it asks
 * its parents not to take the touch gesture away from it. It is a NestedScrollView, not a
 * ScrollView: from API 23 a ScrollView measures its child with an unspecified height that still
 * carries the viewport's size, and a wrap_content RecyclerView inside (the location body's
 * amenities grid) then lays out only the rows that fit the space left on screen, often none.
 * NestedScrollView measures with an unspecified height of 0, so the lists get all their rows.
 */
public class ScrollViewForNesting extends NestedScrollView {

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
