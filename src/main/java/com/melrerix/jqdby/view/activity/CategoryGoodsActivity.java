/*
 * Lets the user pick a product category from up to three linked columns, then either returns the
 * choice to the calling screen or, in mode 3, saves it on the server for one product. The int
 * extra whereFrom sets the mode. Modes 1 and 2 load through one presenter request and modes 3 and
 * 4 through another. Only mode 1 fetches a third level and requires a pick from it. Each request
 * carries a flag (1 top level, 2 second, 4 third, 3 save), and callBackSuccess routes each reply
 * by that flag: it fills the matching list, then chains to the next level using the first row's
 * code. Taps on the columns write the same selection fields that the confirm button reads.
 */
package com.melrerix.jqdby.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.ParentCategoryBean;
import com.melrerix.jqdby.model.ProductCategoryResultBean;
import com.melrerix.jqdby.presenter.HomeOrderPresenter;
import com.melrerix.jqdby.tools.SPUtils;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds requests through mPresenter and receives their replies through the IMvpView callbacks.
 */
public class CategoryGoodsActivity extends BaseActivity<HomeOrderPresenter, Object> implements IMvpView<Object> {

    /*父类*/
    private ArrayList<ParentCategoryBean.DataBean> parentDatas;
    /*子类*/
    private ArrayList<ParentCategoryBean.DataBean> childDatas;
    /*孙子类*/
    private ArrayList<ParentCategoryBean.DataBean> grandsonDatas=new ArrayList<>();

    /**
     * One adapter per column. Each reads its outer list field on every call, so a change to a list
     * only shows after notifyDataSetChanged on that adapter.
     */
    private CustomAdapter1 customAdapter1;
    private CustomAdapter2 customAdapter2;
    private CustomAdapter3 customAdapter3;

    /**
     * Current selection at each level. Each is empty until a load or a tap sets it, and the
     * confirm button reads them together to build the result.
     */
    private String parentName = "";
    private String parentCode = "";
    private String childCode = "";
    private String childName ="";
    private String grandsonCode = "";
    private String grandsonName = "";

    @BindView(R.id.returnButton)
    ImageView returnButton;//返回键
    @BindView(R.id.titleName)
    TextView titleName;//标题
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;//确定
    @BindView(R.id.my_listView1)
    ListView myListView1;
    @BindView(R.id.my_listView2)
    ListView myListView2;
    @BindView(R.id.my_listView3)
    ListView myListView3;
    /**
     * Mode from the launching intent, 1 when absent. Modes 1 and 2 use the product-category
     * request, 3 and 4 the custom-category request, and only mode 1 uses the third column.
     */
    private int whereFrom;
    /**
     * Sent only with the mode-3 save request, and 0 when the intent has none.
     */
    private int productId;//product_id


    @Override
    protected int getLayout() {
        return R.layout.activity_categroy_goods;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This value is replaced once the top level returns at least one row and its first row is
        // picked.
        whereFrom = getIntent().getIntExtra("whereFrom",1);
        parentCode = getIntent().getStringExtra("parentCode");
        productId = getIntent().getIntExtra("productId",0);

        setBarTtitle();
        tvPreservation.setVisibility(View.VISIBLE);
        tvPreservation.setText("确定");

        parentDatas=new ArrayList<>();
        childDatas=new ArrayList<>();

        // Adapters and listeners exist before the first request goes out, so its reply finds
        // customAdapter1 ready.
        initListView();
        // "0" asks for the top level. A whereFrom outside 1 to 4 sends no request and leaves all
        // columns empty.
        if (whereFrom == 1){
            getCategoryList("0");
        }else if (whereFrom == 2){
            getCategoryList("0");
        }else if (whereFrom == 3){
            getNatProductCategoryCodeList("0");//自定义分类
        }else if (whereFrom == 4){
            getNatProductCategoryCodeList("0");//自定义分类
        }

    }

    private void setBarTtitle(){
        // Mode 4 falls to the default case and gets the same title as mode 1.
        switch (whereFrom){
            case 1:
                titleName.setText("商品分类");
                break;
            case 2:
                titleName.setText("商品系统分类");
                break;
            case 3:
                titleName.setText("自定义分类");
                break;
            default:
                titleName.setText("商品分类");
                break;
        }
    }

    /**
     * Flag 1 marks the reply as top-level data for callBackSuccess. The parameter shadows the
     * parentCode field, so the field is not changed here.
     */
    private void getCategoryList(String parentCode){
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode",parentCode);
        map.put("BusAccountId",SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("getCategoryList", "getCategoryList: "+objectMap.toString());
        mPresenter.getComProductCategoryListByParentCode(objectMap,1);
    }

    /**
     * Same request with flag 2, so the reply fills the second column.
     */
    private void getCategoryList2(String parentCode){
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode",parentCode);
        map.put("BusAccountId",SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("getCategoryList", "getCategoryList: "+objectMap.toString());
        mPresenter.getComProductCategoryListByParentCode(objectMap,2);
    }

    /**
     * Flag 4 sends the reply to the third-column branch. Only mode 1 calls this.
     */
    private void getCategoryList3(String parentCode){
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode",parentCode);
        map.put("BusAccountId",SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("getCategoryList", "getCategoryList: "+objectMap.toString());
        mPresenter.getComProductCategoryListByParentCode(objectMap,4);
    }

    /**
     * 自定义分类
     */
    private void getNatProductCategoryCodeList(String parentCode){
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode",parentCode);
        map.put("BusAccountId",SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("getNatProductCategoryCodeList", "getNatProductCategoryCodeList: "+objectMap.toString());
        // These replies use the same flag-1 and flag-2 branches as the product-category requests,
        // so this request must also return a ParentCategoryBean for the cast there.
        mPresenter.getNatProductCategoryCodeList(objectMap,1);
    }

    private void getNatProductCategoryCodeList2(String parentCode){
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode",parentCode);
        map.put("BusAccountId",SPUtils.getInstance().getInt("BusAccountId"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("getNatProductCategoryCodeList", "getNatProductCategoryCodeList: "+objectMap.toString());
        mPresenter.getNatProductCategoryCodeList(objectMap,2);
    }

    /**
     * Saves the chosen second-level code for productId. With flag 3, callBackSuccess returns the
     * result and closes the screen when tag is 1, and enables the button again when tag is 2.
     */
    private void getNatProductUpdateCategoryCode(String childCode){
        Map<String, Object> map = new HashMap<>();
        map.put("ProductCategoryCode",childCode);
        map.put("ProductId",productId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("getNatProductCategoryCodeList", "getNatProductCategoryCodeList: "+objectMap.toString());
        mPresenter.getNatProductUpdateCategoryCode(objectMap,3);
    }

    private void initListView(){
        customAdapter2 = new CustomAdapter2();
        customAdapter1 = new CustomAdapter1();
        customAdapter3 = new CustomAdapter3();

        // Row 0 starts highlighted in the first two columns, matching the first code picked
        // automatically when each level loads. The third column highlights nothing, as
        // grandsonCode stays "" until a tap.
        customAdapter1.setCurrentItem(0);
        customAdapter2.setCurrentItem(0);
        customAdapter3.setCurrentItem(-1);

        // 加载数据并关联ListView
        myListView1.setAdapter(customAdapter1);
        myListView2.setAdapter(customAdapter2);
        myListView3.setAdapter(customAdapter3);
        // 为ListView绑定事件监听器
        myListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Choosing a parent clears the second and third columns, childCode and grandsonCode
            // before asking for that parent's children.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                customAdapter1.setCurrentItem(position);
                customAdapter1.notifyDataSetChanged();

                // The second column is set back to row 0 when the children arrive, so -1 only
                // lasts while that list is empty or still loading.
                customAdapter2.setCurrentItem(-1);
                customAdapter3.setCurrentItem(-1);

                childDatas.clear();
                customAdapter2.notifyDataSetChanged();

                // The tapped position indexes the same list the adapter draws from, so the code
                // and name match the row shown.
                parentCode=parentDatas.get(position).getProductCategoryCode();
                parentName = parentDatas.get(position).getProductCategoryName();
                childCode="";
                grandsonDatas.clear();
                customAdapter3.notifyDataSetChanged();
                grandsonCode = "";
                if (whereFrom == 1){
                    getCategoryList2(parentCode);
                }else if (whereFrom == 2){
                    getCategoryList2(parentCode);
                }else if (whereFrom == 3){
                    getNatProductCategoryCodeList2(parentCode);
                }else if (whereFrom == 4){
                    getNatProductCategoryCodeList2(parentCode);
                }
            }
        });
        // Choosing a child clears the third column and grandsonCode. Only mode 1 then asks for
        // grandchildren, so in the other modes the third column stays empty.
        myListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                customAdapter2.setCurrentItem(position);
                customAdapter2.notifyDataSetChanged();

                childCode=childDatas.get(position).getProductCategoryCode();
                childName = childDatas.get(position).getProductCategoryName();
                customAdapter3.setCurrentItem(-1);
                grandsonDatas.clear();
                customAdapter3.notifyDataSetChanged();
                grandsonCode = "";
                if (whereFrom == 1){
                    getCategoryList3(childCode);
                }
            }
        });
        myListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This tap is the only place grandsonCode gets a value, and mode 1 requires one
                // before confirming.
                customAdapter3.setCurrentItem(position);
                customAdapter3.notifyDataSetChanged();

                grandsonCode =grandsonDatas.get(position).getProductCategoryCode();
                grandsonName = grandsonDatas.get(position).getProductCategoryName();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HomeOrderPresenter();
    }

    /**
     * tag 1 carries loaded data for the request number in flag. tag 2 only shows the server
     * message. The flag-1 request has no tag-2 handling here.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Example in mode 1: the tag-1 flag-1 reply sends flag 2 for the first parent, and that
        // reply sends flag 4 for the first child, so opening the screen sends three requests in
        // turn.
        if (tag==1&&flag==1) {
            ParentCategoryBean categoryBean= (ParentCategoryBean) o;
            List<ParentCategoryBean.DataBean> data = categoryBean.getData();
            // Clearing first makes a repeated load replace the rows instead of appending to them.
            if (!parentDatas.isEmpty()){
                parentDatas.clear();
            }
            parentDatas.addAll(data);
            customAdapter1.notifyDataSetChanged();

            // Picks the first parent and loads its children, chaining level 1 to 2 (and to 3 in
            // mode 1). Its code and name are both taken.
            if (parentDatas != null && parentDatas.size() >0){
                parentCode = parentDatas.get(0).getProductCategoryCode();
                parentName = parentDatas.get(0).getProductCategoryName();
                if (whereFrom == 1){
                    getCategoryList2(parentCode);
                }else if (whereFrom == 2){
                    getCategoryList2(parentCode);
                }else if (whereFrom == 3){
                    getNatProductCategoryCodeList2(parentCode);
                }else if (whereFrom == 4){
                    getNatProductCategoryCodeList2(parentCode);
                }
            }
        }

        if (tag==1&&flag==2) {// 2级
            ParentCategoryBean categoryBean= (ParentCategoryBean) o;
            List<ParentCategoryBean.DataBean> data = categoryBean.getData();
            if (!childDatas.isEmpty()){
                childDatas.clear();
            }
            childDatas.addAll(data);
            customAdapter2.notifyDataSetChanged();

            if (childDatas != null && childDatas.size() >0){
                // Preselects and highlights the first child, code and name. If the list is empty,
                // childCode keeps its previous value.
                customAdapter2.setCurrentItem(0);
                childCode = childDatas.get(0).getProductCategoryCode();
                childName = childDatas.get(0).getProductCategoryName();
            }

            // This runs even when no child came back. It then sends the grandson request with
            // childCode as it stands, which is "" after a parent tap.
            if (whereFrom == 1){
                getCategoryList3(childCode);
            }
        }else if (tag==2&&flag==2){
            ParentCategoryBean categoryBean= (ParentCategoryBean) o;
            if (!TextUtils.isEmpty(categoryBean.getMessage())){
                ToolUtils.toast(this, categoryBean.getMessage());
            }
        }

        // Mode-3 save reply with data. The result holds parent and child only, without grandson
        // fields.
        if (tag==1&&flag==3) {// 返回
            ParentCategoryBean categoryBean= (ParentCategoryBean) o;
            if (!TextUtils.isEmpty(categoryBean.getMessage())){
                ToolUtils.toast(this, categoryBean.getMessage());
            }
            //返回数据
            ProductCategoryResultBean data = new ProductCategoryResultBean();
            data.setChildCode(childCode);
            data.setChildName(childName);
            data.setParentCode(parentCode);
            data.setParentName(parentName);
            Intent intent = new Intent();
            intent.putExtra("result",data);
            setResult(Activity.RESULT_OK,intent);
            // Runs after setResult, so the result is already in place when the screen closes.
            onBackPressed();
        }else if (tag==2&&flag==3){
            ParentCategoryBean categoryBean= (ParentCategoryBean) o;
            if (!TextUtils.isEmpty(categoryBean.getMessage())){
                ToolUtils.toast(this, categoryBean.getMessage());
            }
            tvPreservation.setEnabled(true);
        }

        // Grandchildren arrive with no row preselected, matching the -1 highlight, and
        // grandsonCode stays "" until a tap.
        if (tag==1&&flag==4) {// 3级 孙辈们
            ParentCategoryBean categoryBean= (ParentCategoryBean) o;
            List<ParentCategoryBean.DataBean> data = categoryBean.getData();
            if (!grandsonDatas.isEmpty()){
                grandsonDatas.clear();
            }
            grandsonDatas.addAll(data);
            customAdapter3.notifyDataSetChanged();
        }else if (tag==2&&flag==4){
            ParentCategoryBean categoryBean= (ParentCategoryBean) o;
            if (!TextUtils.isEmpty(categoryBean.getMessage())){
                ToolUtils.toast(this, categoryBean.getMessage());
            }
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {
        // A failed mode-3 save can be tried again.
        if (flag == 3) {
            tvPreservation.setEnabled(true);
        }
        // The same toast shows for every flag, and no list is changed here, so a failed load
        // leaves its column as it was.
        ToolUtils.toast(this, "请求失败，请稍后重试");
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Starts the screen with no extras, so whereFrom is 1, productId is 0 and parentCode is null
     * until the top level loads.
     */
    public static void launchers(Context context) {
        Intent intent = new Intent(context, CategoryGoodsActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_preservation:
                // Mode 1 needs a third-level pick. Every other mode needs only a second-level
                // code.
                if (whereFrom == 1){
                    if (TextUtils.isEmpty(grandsonCode)) {
                        ToolUtils.toast(this,"请选择子分类");
                        return;
                    }
                }else {
                    if (TextUtils.isEmpty(childCode)) {//子分类判空即可,子分类是最后一级,孙子分类 可以选择 可以不选择
                        ToolUtils.toast(this,"请选择子分类");
                        return;
                    }
                }

                // Disabled before any result or request is sent, so a second tap cannot send it
                // twice. A refused or failed mode-3 save enables it again.
                tvPreservation.setEnabled(false);
                // Modes 1, 2 and 4, and any other value, return the selection at once. Only mode 3
                // waits for the server.
                if (whereFrom == 1){
                    //返回数据
                    ProductCategoryResultBean data = new ProductCategoryResultBean();
                    data.setChildCode(childCode);
                    data.setChildName(childName);
                    data.setParentCode(parentCode);
                    data.setParentName(parentName);

                    data.setGrandsonCode(grandsonCode);
                    data.setGrandsonName(grandsonName);
                    Intent intent = new Intent();
                    intent.putExtra("result",data);
                    setResult(Activity.RESULT_OK,intent);
                    onBackPressed();
                }else if (whereFrom == 3){

                    // The result is returned later from callBackSuccess, once the flag-3 reply
                    // comes back.
                    getNatProductUpdateCategoryCode(childCode);//自定义分类 编辑商品 接口请求修改
                }else {
                    //返回数据
                    ProductCategoryResultBean data = new ProductCategoryResultBean();
                    data.setChildCode(childCode);
                    data.setChildName(childName);
                    data.setParentCode(parentCode);
                    data.setParentName(parentName);
                    Intent intent = new Intent();
                    intent.putExtra("result",data);
                    setResult(Activity.RESULT_OK,intent);
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after the base class's onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Adapter for the top column, one row per parent. A row is highlighted when its position
     * equals currentItem, and -1 highlights none.
     */
    private class CustomAdapter1 extends BaseAdapter {
        private int currentItem;

        public void setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
        }

        @Override
        public int getCount() {
            return parentDatas.size();
        }

        @Override
        public String getItem(int position) {
            return parentDatas.get(position).getProductCategoryName();
        }

        @Override
        public long getItemId(int position) {
            // Row ids come from each bean's hashCode, not from its position.
            return parentDatas.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // 如果convertView为空则通过megetInflater加一个进来
            if (convertView == null) {
                // The TextView is stored as the row's tag, so a recycled row skips findViewById.
                convertView = getLayoutInflater().inflate(R.layout.categroy_goods_item, container, false);
                // 获取此处的所有控件成员变量
                TextView tvsingle = convertView.findViewById(R.id.tv_single_choice);
                convertView.setTag(tvsingle);// 设置缓存
            }
            TextView tvsingle = (TextView) convertView.getTag();// 获取缓存
            tvsingle.setText(getItem(position));
            // 根据单选的类型来判断是否被选中并在此处初始化状态
            tvsingle.setSelected(false);
            // Every row sets its own selected state, because a recycled row may still carry the
            // state of the row it last showed.
            if (currentItem == position) {
                tvsingle.setSelected(true);
            } else {
                tvsingle.setSelected(false);
            }
            return convertView;
        }
    }

    /**
     * Same pattern as CustomAdapter1, over childDatas and with the child row layout.
     */
    private class CustomAdapter2 extends BaseAdapter {
        private int currentItem;

        public void setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
        }

        @Override
        public int getCount() {
            return childDatas.size();
        }

        @Override
        public String getItem(int position) {
            return childDatas.get(position).getProductCategoryName();
        }

        @Override
        public long getItemId(int position) {
            return childDatas.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // 如果convertView为空则通过megetInflater加一个进来
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.categroy_goods_child_item, container, false);
                // 获取此处的所有控件成员变量
                TextView tvsingle = convertView.findViewById(R.id.tv_single_choice);
                convertView.setTag(tvsingle);// 设置缓存
            }
            TextView tvsingle = (TextView) convertView.getTag();// 获取缓存
            tvsingle.setText(getItem(position));
            // 根据单选的类型来判断是否被选中并在此处初始化状态
            tvsingle.setSelected(false);
            if (currentItem == position) {
                tvsingle.setSelected(true);
            } else {
                tvsingle.setSelected(false);
            }
            return convertView;
        }
    }
    /**
     * Same pattern over grandsonDatas, using the same child row layout as the second column.
     */
    private class CustomAdapter3 extends BaseAdapter {
        private int currentItem;

        public void setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
        }

        @Override
        public int getCount() {
            return grandsonDatas.size();
        }

        @Override
        public String getItem(int position) {
            return grandsonDatas.get(position).getProductCategoryName();
        }

        @Override
        public long getItemId(int position) {
            return grandsonDatas.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // 如果convertView为空则通过megetInflater加一个进来
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.categroy_goods_child_item, container, false);
                // 获取此处的所有控件成员变量
                TextView tvsingle = convertView.findViewById(R.id.tv_single_choice);
                convertView.setTag(tvsingle);// 设置缓存
            }
            TextView tvsingle = (TextView) convertView.getTag();// 获取缓存
            tvsingle.setText(getItem(position));
            // 根据单选的类型来判断是否被选中并在此处初始化状态
            tvsingle.setSelected(false);
            if (currentItem == position) {
                tvsingle.setSelected(true);
            } else {
                tvsingle.setSelected(false);
            }
            return convertView;
        }
    }
}
