/*
 * Shows a titled page with an expandable list built from two fixed in-class arrays of group titles
 * and child texts, with the first group expanded when the page opens. The return button closes the
 * page. The presenter is created as BaseActivity expects, but the callback bodies in this class
 * are empty.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.ExpandableListviewAdapter;

/**
 * Registered as the presenter's view through IMvpView, though callBackSuccess and callBackError do
 * nothing here.
 */
public class UsuallyQuestionActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {





    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.el_listView)
    ExpandableListView elListView;

    @Override
    protected int getLayout() {
        return R.layout.activity_usually_question;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("常见问题");
        initListView();
    }

    /**
     * groups and childs are index-matched: childs[i] holds the child rows of groups[i], so both
     * must keep the same length, currently 3.
     */
    private String[] groups = {"开发部", "人力资源部", "销售部"};

    /**
     * Each group has one child string, so each group expands to a single row.
     */
    private String[][] childs = {{"赵珊珊钱丹丹孙可可李冬冬简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系"}

            , {"周大福吴端口郑非王疯狂简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系"}

            , {"冯程程陈类楚哦魏王简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系统将会自主完成循坏出界，简单省心，资金利用率高。系"}};


    private void initListView() {
        // The adapter takes the two arrays directly; changing either array changes what the list
        // shows.
        ExpandableListviewAdapter adapter = new ExpandableListviewAdapter(this, groups, childs);
        elListView.setAdapter(adapter);
        // expandGroup(0) needs at least one entry in groups.
        elListView.expandGroup(0);//默认展开第一个
        //设置一级条目的点击事件
        elListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group itself.
                return false;
            }
        });
        //设置一级条目的展开事件
        elListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });
        //设置一级条目的闭合事件
        elListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {

            }
        });
        //设置二级条目的点击事件
        elListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning true marks a child click as handled, so nothing further happens on it.
                return true;
            }
        });
    }


    private void getStoreInfo() {


    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object obj, int tag, int flag) {


    }

    @Override
    public void callBackError(Object error, Object data, int flag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        onBackPressed();
    }


    /**
     * Starts the page with no extras; it reads nothing from its intent.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, UsuallyQuestionActivity.class);
        context.startActivity(intent);
    }
}
