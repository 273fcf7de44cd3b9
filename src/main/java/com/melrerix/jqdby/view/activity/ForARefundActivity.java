/*
 * Shows three refund lists as fragments in a ViewPager, with a SlidingTabLayout as its tab strip.
 * Unlike the other screens it extends FragmentActivity directly, so it does its own layout setup
 * and view binding in onCreate. Each time a page is selected, it posts a RefreshDataBean carrying
 * that page's index on the default EventBus. Tab titles and fragments are matched by position.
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
import com.melrerix.jqdby.model.RefreshDataBean;
import com.melrerix.jqdby.view.fragment.HasRefusedToFragment;
import com.melrerix.jqdby.view.fragment.OffTheStocksFragment;
import com.melrerix.jqdby.view.fragment.PendingFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ForARefundActivity extends FragmentActivity {
    @BindView(R.id.retrue_btn)
    ImageView retrueBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.order_pager)
    ViewPager orderPager;

    /**
     * Order must match the fragments list: index 0 is PendingFragment, 1 is OffTheStocksFragment
     * and 2 is HasRefusedToFragment.
     */
    private final String[] mTitles = {"待处理", "已完成", "已拒绝"};
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_arefund);
        // Binding must follow setContentView, or the views would not exist yet; every bound field
        // is used after this line.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        fragments.add(PendingFragment.getInstance());
        fragments.add(OffTheStocksFragment.getInstance());
        fragments.add(HasRefusedToFragment.getInstance());
        titleName.setText("退款");

        mSlidingTabLayout.setTabSpaceEqual(true);
        // The tab layout takes the pager together with the titles and the fragments, so the three
        // titles and three fragments pair up by index.
        mSlidingTabLayout.setViewPager(orderPager, mTitles, this, fragments);
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // A new bean is posted on each selection; choosing the second tab posts position
                // 1.
                RefreshDataBean mRefreshDataBean = new RefreshDataBean();
                mRefreshDataBean.position = i;
                EventBus.getDefault().post(mRefreshDataBean);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public static void launcher(Context context) {
        Intent intent = new Intent(context, ForARefundActivity.class);
        // NEW_TASK lets callers holding a non-activity Context, such as an application context,
        // start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @OnClick(R.id.retrue_btn)
    public void onViewClicked() {
        // Closes the screen directly instead of going through onBackPressed.
        finish();
    }

}
