// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout library): the
// view handed to the refresh and load-more listeners, with the two calls the app makes on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the refresh started by a pull or by autoRefresh. */
    void finishRefresh();

    /** Ends the load more, so the next arrival at the end of the content loads again. */
    void finishLoadMore();
}
