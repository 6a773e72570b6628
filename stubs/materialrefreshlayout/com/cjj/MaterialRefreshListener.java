// Stand-in for the pull-to-refresh library's MaterialRefreshListener (not served here):
// told by MaterialRefreshLayout when a refresh starts.
package com.cjj;

public interface MaterialRefreshListener {
    void onRefresh(MaterialRefreshLayout materialRefreshLayout);
}
