/*
 * Behaves like a StaggeredGridLayoutManager but reports that it cannot scroll on either axis, so
 * the RecyclerView lays out its items yet never scrolls them itself.
 */
package com.ralvenor.www.shared.adapters.helpers;

import android.support.v7.widget.StaggeredGridLayoutManager;

public class NoScrollStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public NoScrollStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
