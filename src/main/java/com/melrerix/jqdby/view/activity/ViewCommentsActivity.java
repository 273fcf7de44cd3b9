/*
 * Shows the text comments on one product. The product id arrives as an Intent extra, a single
 * request with tag 1 is sent from initData, and a successful reply replaces the shared dataList
 * before the inner adapter is told to redraw. The adapter reads dataList directly, so the list
 * must exist before the adapter is attached. The back button finishes the activity.
 */
package com.melrerix.jqdby.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseActivity;
import com.melrerix.jqdby.https.MD5Utils;
import com.melrerix.jqdby.model.CommentBean;
import com.melrerix.jqdby.model.ProductCommentBean;
import com.melrerix.jqdby.presenter.ViewCommentsPresenter;
import com.melrerix.jqdby.tools.ToolUtils;
import com.melrerix.jqdby.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品评价：the buyers' comments on one product (from the product detail and from an order's
 * comment list).
 */
public class ViewCommentsActivity extends BaseActivity<ViewCommentsPresenter, Object> implements IMvpView<Object> {
    /**
     * These fields are filled by the generated ViewCommentsActivity_ViewBinding before initData
     * runs.
     */
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    /**
     * Read from the "ProductId" extra; it is -1 when the extra is absent, and the request is still
     * sent with that value.
     */
    private int productId;
    /**
     * Shared with CommentsAdapter, which reads it on every bind and count. It is cleared and
     * refilled in place, so the adapter never needs a new reference.
     */
    private List<ProductCommentBean.DataBean> dataList;
    private CommentsAdapter commentsAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_view_comments;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("商品评价");
        // Uses the same "ProductId" key that launcher writes.
        productId = getIntent().getIntExtra("ProductId", -1);
        // Must be created before setAdapter, because the RecyclerView may ask getItemCount, which
        // reads this list, as soon as it has an adapter.
        dataList = new ArrayList<>();
        commentsAdapter = new CommentsAdapter();
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        myRecycler.setAdapter(commentsAdapter);
        // Runs last so the adapter and list are ready when the reply arrives.
        requestDatas();
    }

    private void requestDatas() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ProductId", productId);
        Map<String, Object> map = MD5Utils.getObjectMap(paramsMap);
        // Tag 1 marks this as the comment-list request, which callBackSuccess matches to refill
        // the rows.
        mPresenter.getNatProductCommentList(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ViewCommentsPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // The cast happens before the tag is checked, so every successful reply delivered here
        // must be a CommentBean.
        CommentBean commentBean = (CommentBean) o;
        // Only tag 1 with flag 1 refills the list. Any other tag leaves the rows unchanged.
        if (tag == 1 && flag == 1) {
            dataList.clear();
            dataList.addAll(commentBean.getData());
            commentsAdapter.notifyDataSetChanged();
        } else if (tag == 2 && flag == 1) {
            // Shows the server message only when it is non-empty, so a blank message raises no
            // toast.
            if (!TextUtils.isEmpty(commentBean.getMessage())) {
                ToolUtils.toast(this, commentBean.getMessage());
            }
        }
    }

    @Override
    public void callBackError(Object error, Object data, int flag) {

    }

    public static void launcher(Context context, int productId) {
        Intent intent = new Intent(context, ViewCommentsActivity.class);
        intent.putExtra("ProductId", productId);
        context.startActivity(intent);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }

    private class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent but does not attach (false), leaving the RecyclerView to
            // add the row itself.
            return new Holder(LayoutInflater.from(ViewCommentsActivity.this).inflate(R.layout.view_comments_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Positions index dataList directly, so they stay valid only while
            // notifyDataSetChanged follows every change to the list.
            ProductCommentBean.DataBean bean = dataList.get(position);
            holder.tvContent.setText(bean.getCommentContent());
            holder.tvTime.setText(bean.getCreateTime());
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tvContent;
            TextView tvTime;

            Holder(View view) {
                super(view);
                tvContent = view.findViewById(R.id.tv_comment_content);
                tvTime = view.findViewById(R.id.tv_comment_time);
            }
        }
    }
}
