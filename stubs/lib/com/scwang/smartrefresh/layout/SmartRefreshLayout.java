// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout library):
// pull to refresh is handed on to androidx SwipeRefreshLayout (the refresh listener is called as
// the pull is released into the refreshing state); load more fires when the content
// can scroll no further down after the user scrolled it down (a scroll or fling that reaches the
// end, or an upward drag released at the end, which also covers content shorter than the view).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    /** True from onLoadMore until finishLoadMore. */
    private boolean loading;
    /** The scrolling view inside (the first list/scroll view found), watched for its end. */
    private View content;
    private boolean dragging;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A pull starts a refresh only when the inner list is at its top, even if it is nested.
        setOnChildScrollUpCallback((parent, child) -> content != null && content.canScrollVertically(-1));
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Shows the refreshing state and calls the refresh listener at once, as a pull would. */
    public boolean autoRefresh() {
        if (refreshListener == null || isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        refreshListener.onRefresh(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchContent();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isAttachedToWindow()) {
            watchContent();
        }
    }

    private void watchContent() {
        View found = null;
        for (int i = 0; i < getChildCount() && found == null; i++) {
            found = findScrolling(getChildAt(i));
        }
        if (found == null || found == content) {
            return;
        }
        content = found;
        if (found instanceof RecyclerView) {
            ((RecyclerView) found).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !dragging) {
                        loadMoreAtEnd();
                    }
                }
            });
        } else {
            found.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY && !dragging) {
                    loadMoreAtEnd();
                }
            });
        }
    }

    private static View findScrolling(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasRefreshing = isRefreshing();
                boolean handled = super.dispatchTouchEvent(ev);
                dragging = false;
                if (!wasRefreshing && isRefreshing()) {
                    // The pull went far enough: SwipeRefreshLayout now shows the refresh.
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    } else {
                        setRefreshing(false);
                    }
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downY - ev.getY() > touchSlop) {
                    loadMoreAtEnd();
                }
                return handled;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadMoreAtEnd() {
        if (loadMoreListener == null || loading || isRefreshing()) {
            return;
        }
        if (content == null) {
            watchContent();
        }
        View end = content != null ? content : (getChildCount() > 1 ? getChildAt(1) : null);
        if (end != null && end.canScrollVertically(1)) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }
}
