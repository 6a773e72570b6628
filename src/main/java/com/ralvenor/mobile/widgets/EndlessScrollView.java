/*
 * A ScrollView that notifies a listener when a scroll leaves the bottom of its last child exactly
 * at the bottom of the visible area.
 */
package com.ralvenor.mobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class EndlessScrollView extends ScrollView {

    private OnScrollViewListener onScrollViewListener;

    public EndlessScrollView(Context context) {
        super(context);
    }

    public EndlessScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndlessScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnEndlessScrollViewListener(OnScrollViewListener onScrollViewListener) {
        this.onScrollViewListener = onScrollViewListener;
    }


    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // This requires at least one child, because the last child is measured.
        View view = (View) getChildAt(getChildCount() - 1);
        // Example: child top 0, bottom 2000, view height 800, scrollY 1200 gives 2000 - (800 +
        // 1200 + 0) = 0, so the listener fires.
        int diff = (view.getBottom() - (getHeight() + getScrollY() + view.getTop()));


        // Notify the listener once the last child has been scrolled fully into view
        if (diff == 0 && onScrollViewListener != null) {
            onScrollViewListener.onScrollViewBottomReached(this);
        }
        // The parent's handling runs after the listener has been notified.
        super.onScrollChanged(x, y, oldX, oldY);
    }

    public interface OnScrollViewListener {
        void onScrollViewBottomReached(EndlessScrollView view);
    }
}
