/*
 * Hosts two fragments in fl_content and switches between them by showing one and hiding the other,
 * so both keep their state while hidden. initData adds both once with Mine hidden, then calls
 * selectTab(0). Each tab tap calls selectTab, which also colours the chosen tab's label.
 */
package com.melrerix.jqdby.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.presenter.MainActivityPresenter;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.fragment.HomePageFragment;
import com.melrerix.jqdby.view.fragment.MineFragment;

/**
 * The main screen: two tabs, Home (HomePageFragment) and Mine (MineFragment); Home shows first.
 */
public class MainActivity extends BaseActivity<MainActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;

    private Fragment homePageFragment;
    private Fragment mineFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MainActivityPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Created once in initData; switching tabs reuses these instances rather than replacing
        // them.
        homePageFragment = new HomePageFragment();
        mineFragment = new MineFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, homePageFragment)
                .add(R.id.fl_content, mineFragment)
                .hide(mineFragment)
                .commit();
        selectTab(0);
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        // Any id other than tv_tab_mine selects Home.
        selectTab(view.getId() == R.id.tv_tab_mine ? 1 : 0);
    }

    private void selectTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (tab == 0) {
            // Show and hide only, with no replace, so the hidden fragment's views and data survive
            // the switch.
            transaction.show(homePageFragment).hide(mineFragment);
        } else {
            transaction.show(mineFragment).hide(homePageFragment);
        }
        transaction.commit();
        // The chosen tab is shown in colorPrimary and the other in grey. Example: tab 1 colours
        // Mine and greys Home.
        int selected = getResources().getColor(R.color.colorPrimary);
        tvTabHome.setTextColor(tab == 0 ? selected : Color.GRAY);
        tvTabMine.setTextColor(tab == 1 ? selected : Color.GRAY);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
    }
}
