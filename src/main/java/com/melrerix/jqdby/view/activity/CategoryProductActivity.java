/*
 * Keeps the two category lists in step with one chosen top category. Every first load, reload and
 * tap goes through selectParent, which stores the category's code, clears the children and the
 * detail, and sends two requests whose replies come back by flag. parentCode survives reloads, so
 * the same category is chosen again. parentData is set only when the detail reply succeeds, and
 * the edit, add-child and child-row actions wait on it. The screen registers with EventBus in
 * initData and unregisters in onDestroy.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.events.RefreshActionEvent;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.ParentCategoryBean;
import com.melrerix.jqdby.model.ParentCategoryBean2;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;
import com.melrerix.jqdby.view.adapter.CategoryProductAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 店铺分类：左边一级分类，右边所选一级分类的二级分类。"新增" adds a top category, the bottom bar
 * edits the chosen top category or adds a child to it, and a child row opens its editor. Flags: 1
 * the top level, 2 the children, 3 the chosen top category's detail (the editor's form of it).
 * The editor's RefreshActionEvent reloads the top level (1) or the children (2).
 */
public class CategoryProductActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.lv_parent_category)
    ListView lvParentCategory;
    @BindView(R.id.lv_child_category)
    ListView lvChildCategory;

    /**
     * There are two instances of the same adapter type, one per list; setCurrentItem marks the
     * chosen row in the top list.
     */
    private CategoryProductAdapter parentAdapter;
    private CategoryProductAdapter childAdapter;
    /**
     * The chosen top category: its code ("" when there is none) and its detail, null until loaded.
     */
    private String parentCode = "";
    private ParentCategoryBean2.DataBean parentData;

    @Override
    protected int getLayout() {
        return R.layout.activity_category_product;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        titleName.setText("商品分类");
        tvPreservation.setText("新增");
        tvPreservation.setVisibility(View.VISIBLE);

        parentAdapter = new CategoryProductAdapter(this);
        childAdapter = new CategoryProductAdapter(this);
        lvParentCategory.setAdapter(parentAdapter);
        lvChildCategory.setAdapter(childAdapter);
        lvParentCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectParent(position);
            }
        });
        lvChildCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The child editor also needs the top category's detail, so a tap that comes
                // before the detail reply only shows a toast.
                if (parentData == null) {
                    ToolUtils.toast(CategoryProductActivity.this, "请先选择一级分类");
                    return;
                }
                ParentCategoryBean.DataBean child = childAdapter.getItem(position);
                EditOrAddCategoryActivity.launchers(CategoryProductActivity.this, child.getSort(), 3, child, parentData);
            }
        });

        // A ParentCode of "0" asks for the top level, and flag 1 routes the reply to the top list.
        getCategoryList("0", 1);
    }

    private void getCategoryList(String parentCode, int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", parentCode);
        // BusAccountId comes from the stored values and is 0 when nothing was saved.
        map.put("BusAccountId", SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("getCategoryList", "getCategoryList: " + objectMap.toString());
        mPresenter.getProductCategoryCodeList(objectMap, flag);
    }

    private void getCategoryById(int productCategoryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ProductCategoryId", productCategoryId);
        // Flag 3: on tag 1 the reply fills parentData.
        mPresenter.getProductCategoryById(MD5Utils.getObjectMap(map), 3);
    }

    /**
     * Highlights the top category, empties the children and asks for them and for its detail.
     */
    private void selectParent(int position) {
        parentAdapter.setCurrentItem(position);
        ParentCategoryBean.DataBean bean = parentAdapter.getItem(position);
        parentCode = bean.getProductCategoryCode();
        // Cleared first, so an edit started between the two replies cannot use the previous
        // category's detail.
        parentData = null;
        // Empties the right list at once, so old children do not show under the new top category
        // while the request runs.
        childAdapter.setData(new ArrayList<ParentCategoryBean.DataBean>());
        getCategoryList(parentCode, 2);
        getCategoryById(bean.getProductCategoryId());
    }

    @Subscribe
    public void onRefreshList(RefreshActionEvent event) {
        if (event.getIsRefresh() == 1) {
            getCategoryList("0", 1);
        } else if (event.getIsRefresh() == 2 && !TextUtils.isEmpty(parentCode)) {
            getCategoryList(parentCode, 2);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    /**
     * tag 2 (none or refused) empties the list it answers; a reload keeps the chosen top category
     * when it is still there, else takes the first.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (flag == 1) {
            ParentCategoryBean bean = (ParentCategoryBean) o;
            // A failed top-level reply is treated as an empty list.
            List<ParentCategoryBean.DataBean> data = tag == 1 ? bean.getData() : new ArrayList<ParentCategoryBean.DataBean>();
            parentAdapter.setData(data);
            // With no top categories the selection is reset, so later child refreshes and editor
            // actions are blocked.
            if (data.isEmpty()) {
                parentCode = "";
                parentData = null;
                childAdapter.setData(new ArrayList<ParentCategoryBean.DataBean>());
                return;
            }
            // Looks for the previous code: if it was at index 2 and a new category now sorts ahead
            // of it, position becomes 3. If the code is gone, position stays 0. With duplicate
            // codes the last match wins.
            int position = 0;
            for (int i = 0; i < data.size(); i++) {
                if (parentCode.equals(data.get(i).getProductCategoryCode())) {
                    position = i;
                }
            }
            // Re-selecting reloads the children and the detail even when the choice did not
            // change.
            selectParent(position);
        } else if (flag == 2) {
            ParentCategoryBean bean = (ParentCategoryBean) o;
            childAdapter.setData(tag == 1 ? bean.getData() : new ArrayList<ParentCategoryBean.DataBean>());
        } else if (flag == 3) {
            ParentCategoryBean2 bean = (ParentCategoryBean2) o;
            if (tag == 1) {
                // Only a successful detail reply unlocks the edit, add-child and child-row
                // actions; a refusal shows the server's message when there is one.
                parentData = bean.getData();
            } else if (!TextUtils.isEmpty(bean.getMessage())) {
                ToolUtils.toast(this, bean.getMessage());
            }
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {

    }

    public static void launchers(Context context) {
        Intent intent = new Intent(context, CategoryProductActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation, R.id.tv_edit_category, R.id.tv_add_child_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_preservation:
                // Adding a top category needs no chosen parent.
                EditOrAddCategoryActivity.launchers(this, 1);
                break;
            case R.id.tv_edit_category:
            case R.id.tv_add_child_category:
                // Both bottom-bar actions share the check that the chosen top category's detail is
                // loaded.
                if (parentData == null) {
                    ToolUtils.toast(this, "请先选择一级分类");
                    return;
                }
                if (view.getId() == R.id.tv_edit_category) {
                    EditOrAddCategoryActivity.launchers(this, parentData.getSort(), 4, parentData);
                } else {
                    // A new child is passed an empty sort.
                    EditOrAddCategoryActivity.launchers(this, "", 2, parentData);
                }
                break;
        }
    }
}
