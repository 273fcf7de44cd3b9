/*
 * Shows a paged list of orders as cards. Each card has an order number, a status label, a total,
 * one status-dependent action button and a nested list of the order's products, drawn by
 * HomeOrderGoodsAdapter. setData replaces the list on page 1 and appends on later pages.
 * onBindViewHolder fills a row, labels it with getOrderState, sets the action button and reason
 * text through whichShowAny, and forwards action and card taps to a single listener, which is
 * skipped while it is unset.
 */
package com.melrerix.jqdby.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.model.AllOrderBean;
import com.melrerix.jqdby.tools.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeOrderCardAdapter extends RecyclerView.Adapter<HomeOrderCardAdapter.ViewHolder> {

    /**
     * Used to inflate rows, resolve strings and build the child adapters and layout managers.
     */
    private Context context;
    private List<AllOrderBean.DataBean.RecordsBean> records;
    private OnOrderCardActionClickListener cardActionClickListener;
    /**
     * Passed only to each HomeOrderGoodsAdapter created during bind.
     */
    private Activity activity;
    private int listOrderState;

    public HomeOrderCardAdapter(Context context, Activity activity, int listOrderState) {
        this.context = context;
        records = new ArrayList<>();
        this.activity = activity;
        this.listOrderState = listOrderState;
    }

    /**
     * Page 1 with at least one record replaces the list, and later pages append. An empty list
     * changes nothing, so an empty page 1 leaves the old orders shown. A null list throws at
     * size().
     */
    public void setData(List<AllOrderBean.DataBean.RecordsBean> datas, int page) {
        if (page == 1) {
            if (datas.size() > 0) {
                records.clear();
                records.addAll(datas);
                notifyDataSetChanged();
            }
        } else {
            if (datas.size() > 0) {
                records.addAll(datas);
                notifyDataSetChanged();
            }
        }
    }

    public void setCardActionClickListener(OnOrderCardActionClickListener cardActionClickListener) {
        this.cardActionClickListener = cardActionClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_order_item, parent, false));
    }

    private int currentPosition;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllOrderBean.DataBean.RecordsBean recordsBean = records.get(position);
        List<AllOrderBean.DataBean.RecordsBean.ProductsBean> products = recordsBean.getProducts();

        currentPosition = position;

        if (holder != null
         && currentPosition  == position){

            // Formats the order serial number into the text_order_number resource.
            holder.orderId.setText(context.getResources().getString(R.string.text_order_number, recordsBean.getOrderSn()));

            // Unknown status ids show the "无状态" label.
            holder.orderState.setText(getOrderState(recordsBean.getOrderStatusId()));

            // Formats the order amount into the text_order_sum resource.
            String sumMoneyPay = context.getResources().getString(R.string.text_order_sum, recordsBean.getOrderAmount());
            holder.sumMoneyPay.setText(sumMoneyPay);

            // Must run on every bind, since it resets the reason text and the button selection
            // that a reused row may still carry.
            whichShowAny(recordsBean.getOrderStatusId(), holder,recordsBean.getBuyOrSellerCancale());

            //状态按钮监听
            holder.orderStateAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        // Reports the row position, status id and order id; the listener decides
                        // the action from the status.
                        cardActionClickListener.onStateAction1(v, position, recordsBean.getOrderStatusId(),recordsBean.getOrderId());
                    }
                }
            });


            if (ToolUtils.isNotEmptyForList(products)) {
                // A new child adapter and layout manager are created on each bind whose order has
                // products; a reused row of an order without products drops the previous ones.
                HomeOrderGoodsAdapter homeOrderGoodsAdapter = new HomeOrderGoodsAdapter(context, products, activity, recordsBean.getOrderStatusId());
                holder.childRoot.setLayoutManager(new LinearLayoutManager(context));
                holder.childRoot.setAdapter(homeOrderGoodsAdapter);
            } else {
                holder.childRoot.setAdapter(null);
            }

            //事件绑定
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        // Card taps report the status and order id but not the position.
                        cardActionClickListener.onOrderCardItem(v, recordsBean.getOrderStatusId(),recordsBean.getOrderId());
                    }
                }
            });
        }

    }

    /**
     * Only statuses 2 and 5 show action 1. Status 5 also shows who ended the order:
     * isBuyOrSellerCancale == 1 means the buyer cancelled, any other value means the order was
     * refused. Status 6 hides action 1 as the others do.
     */
    private void whichShowAny(int orderStatusId, ViewHolder holder,int isBuyOrSellerCancale) {
        // The reason text starts hidden and the button unselected on every call, and every case
        // sets the button's visibility. So a row reused from a status-5 order does not keep its
        // reason line.
        holder.tvContent.setVisibility(View.GONE);
        holder.orderStateAction1.setSelected(false);
        switch (orderStatusId) {
            case 1:
                holder.orderStateAction1.setVisibility(View.GONE);
                break;
            case 2:
                holder.orderStateAction1.setVisibility(View.VISIBLE);
                holder.orderStateAction1.setText("确认发货");
                holder.orderStateAction1.setSelected(true);
                break;
            case 3:
                holder.orderStateAction1.setVisibility(View.GONE);
                holder.orderStateAction1.setText("确认发货");
                holder.orderStateAction1.setSelected(true);
                break;
            case 4:
                holder.orderStateAction1.setVisibility(View.GONE);
                holder.orderStateAction1.setText("确认送达");
                holder.orderStateAction1.setSelected(true);
                break;
            case 5:
                holder.orderStateAction1.setVisibility(View.VISIBLE);
                //展示原因
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.orderStateAction1.setSelected(false);
                holder.orderStateAction1.setText("拒绝原因");
                if (isBuyOrSellerCancale==1){
                    //主动取消
                    holder.orderStateAction1.setText("取消原因");
                    holder.tvContent.setText("买家取消订单");
                }else {
                    holder.orderStateAction1.setText("拒绝原因");
                    holder.tvContent.setText("用户拒绝订单");
                }
                break;
            case 6:
                holder.orderStateAction1.setVisibility(View.GONE);
                break;
            default:
                holder.orderStateAction1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Maps status ids 1 to 7 to their labels, and any other id to "无状态"; for example, 6 gives
     * "待退款".
     */
    private String getOrderState(int orderStatusId) {
        String orderState = "无状态";
        switch (orderStatusId) {
            case 1:
                orderState = "待付款";
                break;
            case 2:
                orderState = "待发货";
                break;
            case 3:
                orderState = "已发货";
                break;
            case 4:
                orderState = "已完成";
                break;
            case 5:
                orderState = "已关闭";
                break;
            case 6:
                orderState = "待退款";
                break;
            case 7:
                orderState = "待退货";
                break;
            default:
                orderState = "无状态";
                break;
        }


        return orderState;
    }

    @Override
    public int getItemCount() {
        // One card per order record.
        return records.size();
    }


    /**
     * Listener for the action button and card taps. onStateAction2 is part of the interface but is
     * never called from this adapter.
     */
    public interface OnOrderCardActionClickListener {

        /**
         * @param position 位置
         * @param orderState  订单状态
         * @param id 订单id
         */
        void onStateAction1(View view, int position,int orderState,int id);
        void onStateAction2(View view, int position);

        void onOrderCardItem(View view, int orderState,int id);
    }

    /**
     * Its fields are package-private so the view-binding class can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.child_root)
        RecyclerView childRoot;
        @BindView(R.id.sum_money_pay)
        TextView sumMoneyPay;
        @BindView(R.id.order_state_action1)
        TextView orderStateAction1;

        ViewHolder(View view) {
            super(view);
            // Fills all six fields or throws if a view is missing. The Unbinder is discarded, so
            // the fields stay bound.
            ButterKnife.bind(this, view);
        }
    }
}
