/*
 * Binds HomeOnShelvesListActivity's views from a root view and sends clicks on the head image, the
 * search icon and the back button to onViewClicked; unbind undoes all of this. The one-argument
 * constructor uses the window's decor view as that root. Each clickable view is also kept in a
 * field so that unbind can remove its listener, and unbind works only once.
 */
package com.melrerix.jqdby.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrerix.jqdby.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeOnShelvesListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private HomeOnShelvesListActivity target;

    /**
     * Kept only so unbind can clear these views' click listeners.
     */
    private View view7f09014a;
    private View view7f090310;
    private View view7f09030d;

    @UiThread
    public HomeOnShelvesListActivity_ViewBinding(HomeOnShelvesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeOnShelvesListActivity_ViewBinding(final HomeOnShelvesListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from the layout,
        // instead of returning null.
        view = Utils.findRequiredView(source, R.id.iv_head_bg, "field 'ivHeadBg' and method 'onViewClicked'");
        target.ivHeadBg = Utils.castView(view, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        view7f09014a = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before passing the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_img, "field 'souSuo' and method 'onViewClicked'");
        target.souSuo = Utils.castView(view, R.id.right_img, "field 'souSuo'", ImageView.class);
        view7f090310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views without click handlers are only looked up and cast to their field type.
        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.my_recycler, "field 'myRecycler'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.m_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.rlTk = Utils.findRequiredViewAsType(source, R.id.rlTk, "field 'rlTk'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.returnButton, "field 'returnButton' and method 'onViewClicked'");
        target.returnButton = Utils.castView(view, R.id.returnButton, "field 'returnButton'", ImageView.class);
        view7f09030d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.leftTitleName = Utils.findRequiredViewAsType(source, R.id.left_titleName, "field 'leftTitleName'", TextView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeOnShelvesListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivHeadBg = null;
        target.souSuo = null;
        target.myRecycler = null;
        target.mRefresh = null;
        target.rlTk = null;
        target.returnButton = null;
        target.leftTitleName = null;
        target.titleName = null;

        // Clearing the listeners stops the views from calling back into the released activity.
        view7f09014a.setOnClickListener(null);
        view7f09014a = null;
        view7f090310.setOnClickListener(null);
        view7f090310 = null;
        view7f09030d.setOnClickListener(null);
        view7f09030d = null;
    }
}
