/*
 * Shows four return-order lists as tabs. onCreate binds the views, builds the four fragments, and
 * hands them with their matching titles to the SlidingTabLayout, which drives the ViewPager.
 * Tapping the back view finishes the screen.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.view.fragment.HasRefusedSalesFragment;
import com.melrerix.jqdby.view.fragment.OffTheStocksSalesFragment;
import com.melrerix.jqdby.view.fragment.PendingSalesFragment;
import com.melrerix.jqdby.view.fragment.TheReturnOfFragment;

import java.util.ArrayList;

/**
 * 退货: tabs over the return order lists, in the order of their status ids 1 to 4.
 */
public class SalesReturnActivity extends FragmentActivity {
    @BindView(R.id.retrue_btn)
    ImageView retrueBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.order_pager)
    ViewPager orderPager;

    /**
     * Titles pair with fragments by index, so the two lists must keep the same length and order.
     */
    private final String[] mTitles = {"待处理", "退货中", "已完成", "已拒绝"};
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_arefund);
        // Binding must come after setContentView, because the views are looked up in the layout
        // set there. This class extends FragmentActivity rather than BaseActivity, so it binds
        // itself.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        // Each list comes from its fragment's getInstance and is added in the same order as the
        // titles.
        fragments.add(PendingSalesFragment.getInstance());
        fragments.add(TheReturnOfFragment.getInstance());
        fragments.add(OffTheStocksSalesFragment.getInstance());
        fragments.add(HasRefusedSalesFragment.getInstance());
        // The title is fixed text and does not come from the Intent.
        titleName.setText("退货");

        // Tabs share the bar's width equally instead of sizing to their text.
        mSlidingTabLayout.setTabSpaceEqual(true);
        // Builds the pager's adapter from the fragments and titles using this activity's fragment
        // manager, then links the tabs to the pages.
        mSlidingTabLayout.setViewPager(orderPager, mTitles, this, fragments);
    }

    public static void launcher(Context context) {
        Intent intent = new Intent(context, SalesReturnActivity.class);
        // NEW_TASK lets the screen be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.retrue_btn)
    public void onViewClicked() {
        finish();
    }
}
