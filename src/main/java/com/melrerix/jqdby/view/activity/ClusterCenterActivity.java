/*
 * Shows a screen whose title text is set in initData and which closes through onBackPressed when
 * its back button is tapped; launchers() starts it from any Activity.
 */
package com.melrerix.jqdby.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;

/**
 * The cluster center opened from Mine: its title bar with the back button.
 */
public class ClusterCenterActivity extends BaseActivity<HomeOrderPresenter, Object> {

    @BindView(R.id.titleName)
    TextView titleName;

    @Override
    protected int getLayout() {
        return R.layout.activity_cluster_center;
    }

    /**
     * Left empty, so this screen creates no presenter of its own.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("集群中心");
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Builds an explicit Intent for this class. The caller is an Activity, so no new-task flag is
     * needed.
     */
    public static void launchers(Activity activity) {
        activity.startActivity(new Intent(activity, ClusterCenterActivity.class));
    }
}
