/*
 * Shows a paged list of product records as cards in a RecyclerView. The layout and labels of every
 * card depend on one orderState value that is fixed when the adapter is built, not on the record.
 * setData replaces the list (page 1) or appends to it (later pages). onBindViewHolder fills a row
 * from its record, then applies the list-state layout through getApplayState, sets tvContent from
 * getProductState, and wires five click handlers. Those handlers pass the position and record
 * fields to two separately set listener interfaces, and clicks made while a listener is unset are
 * ignored.
 */
package com.melrerix.jqdby.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.model.ProductItemBean;
import com.melrerix.jqdby.tools.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeOnShelvesAdapter extends RecyclerView.Adapter<HomeOnShelvesAdapter.ViewHolder> {

    /**
     * Used to inflate rows, resolve string resources and load product images.
     */
    private Context context;
    /**
     * Backing list for the rows, created empty. getRecords returns this same list, so a caller
     * that changes it must notify the adapter itself.
     */
    private List<ProductItemBean.DataBean.RecordsBean> records;
    private OnOrderCardActionClickListener cardActionClickListener;
    /**
     * Receives only action 4 clicks; every other click goes to cardActionClickListener.
     */
    private OnOrderCardActionClickListener2 cardActionClickListener2;
    /**
     * Fixed for the adapter's lifetime. Values 3 to 7 change the card layout in getApplayState and
     * 4 changes the tvContent text; any other value keeps the default card.
     */
    private int orderState;

    public HomeOnShelvesAdapter(Context context, int orderState) {
        this.context = context;
        this.orderState = orderState;
        records = new ArrayList<>();
    }

    public OnOrderCardActionClickListener2 getCardActionClickListener2() {
        return cardActionClickListener2;
    }

    public void setCardActionClickListener2(OnOrderCardActionClickListener2 cardActionClickListener2) {
        this.cardActionClickListener2 = cardActionClickListener2;
    }

    public List<ProductItemBean.DataBean.RecordsBean> getRecords() {
        return records;
    }

    /**
     * Page 1 replaces the list and any other page appends to it. For example, page 1 with 10
     * records and then page 2 with 10 gives 20 rows. An empty list changes nothing, so an empty
     * page 1 leaves the previous records on screen. A null list throws at size().
     */
    public void setData(List<ProductItemBean.DataBean.RecordsBean> datas, int page) {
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
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_on_shelves_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ProductItemBean.DataBean.RecordsBean recordsBean = records.get(position);
        if (holder != null) {
            // The product id is converted to a string and formatted into the text_goods_number
            // resource.
            holder.orderId.setText(context.getResources().getString(R.string.text_goods_number, String.valueOf(recordsBean.getProductId())));
            holder.orderState.setText("#" + recordsBean.getProucutNo());

            ToolUtils.glideLoadImage(context, recordsBean.getProductPic(), holder.goodsImage, 6);
            holder.tvTitle.setText(recordsBean.getProductName());
            holder.tvGoodsPrice.setText("¥" + recordsBean.getSalestPrice());
            holder.tvActionStock.setText("库存" + recordsBean.getProductStock());
            holder.tvGoodsNum.setText("销量" + recordsBean.getSellCount());
            // The recommend tag is hidden only when isRecommend is 0; any other value shows it.
            holder.tvGoodsRecommend.setVisibility(recordsBean.getIsRecommend() ==0 ? View.GONE : View.VISIBLE);

            // Besides returning the label, getProductState sets isCheck to 2 on records whose
            // state is neither 0 nor 1.
            String productState = getProductState(recordsBean);
            // This must run after the price, stock, sales and recommend values are set above.
            // States 6 and 7 overwrite or hide those same views. Only ivTag and llBottom are reset
            // inside it, but orderState is the same for every row, so every reused row gets the
            // same changes.
            getApplayState(recordsBean, holder);
            //先设置初始值，然后根据不同的状态在设置不同的值

            if (holder.llBottom.getVisibility() == View.VISIBLE){
                if (orderState == 4 ){
                    holder.tvContent.setText("未通过");
                }else{
                    holder.tvContent.setText(productState);
                }
            }

            //事件绑定
            holder.orderStateAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        // Action 1 always reports type 1 together with the product id.
                        cardActionClickListener.onStateAction1(v, position, recordsBean.getProductId(), 1);
                    }
                }
            });

            holder.orderStateAction2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        cardActionClickListener.onStateAction2(v, position);
                    }
                }
            });

            holder.orderStateAction3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        // Passes tvContent so the listener can change its text directly, along
                        // with the record's current recommend flag and product state.
                        cardActionClickListener.onStateAction3(v, position,holder.tvContent,recordsBean.getIsRecommend() ,recordsBean.getProductState());
                    }
                }
            });

            holder.orderStateAction4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener2 != null) {
                        // Action 4 goes to the second listener with the adapter-wide orderState
                        // and the record's custom category code.
                        cardActionClickListener2.onStateAction4(v, position,orderState,recordsBean.getProductCategoryCode(),recordsBean.getProductId());
                    }
                }
            });
            // A tap on the whole card reports the product id through the first listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        cardActionClickListener.onOrderCardItem(v, position,recordsBean.getProductId());
                    }
                }
            });
        }
    }

    /**
     * Applies the per-state layout. For example, with orderState 6, the stock line becomes the
     * custom category ("自定义分类：无" when the name is empty), the price line becomes the system
     * category in a light grey, action 4 appears as "选择自定义分类", and actions 2 and 3 are hidden.
     */
    private void getApplayState(ProductItemBean.DataBean.RecordsBean recordsBean, ViewHolder holder) {
        // Resets the two views that state 3 changes, so the default is tag hidden and bottom bar
        // shown.
        holder.ivTag.setVisibility(View.GONE);
        holder.llBottom.setVisibility(View.VISIBLE);
        if (orderState == 3) {
            holder.ivTag.setVisibility(View.VISIBLE);
            holder.llBottom.setVisibility(View.GONE);
        } else if (orderState == 4) {
            // State 4 hides stock and sales, relabels action 1 as a reason button in dark blue,
            // and hides action 3.
            holder.tvGoodsNum.setVisibility(View.GONE);
            holder.tvActionStock.setVisibility(View.GONE);
            holder.orderStateAction1.setVisibility(View.VISIBLE);

            //拒绝理由
            holder.orderStateAction1.setText("查看原因");
            holder.orderStateAction1.setTextColor(Color.parseColor("#092D5D"));
            holder.orderStateAction3.setVisibility(View.GONE);
        } else if (orderState == 5) {
            // State 5 keeps the default layout but shows the stock text in red.
            holder.tvActionStock.setTextColor(Color.parseColor("#E8330F"));
        } else if (orderState == 6) {//待分类
            holder.tvGoodsRecommend.setVisibility(View.GONE);
            holder.tvGoodsNum.setVisibility(View.GONE);

            holder.orderStateAction4.setText("选择自定义分类");
            holder.orderStateAction4.setVisibility(View.VISIBLE);
            holder.orderStateAction2.setVisibility(View.GONE);
            holder.orderStateAction3.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.INVISIBLE);
            holder.tvGoodsPrice.setTextColor(Color.parseColor("#B7C4D7"));
            // TextUtils.isEmpty treats null as empty, so a missing category name also shows the
            // "无" fallback. This replaces the stock text set during bind.
            holder.tvActionStock.setText(TextUtils.isEmpty(recordsBean.getProductCategoryCodeName()) ? "自定义分类：无" : "自定义分类：" + recordsBean.getProductCategoryCodeName());
            holder.tvGoodsPrice.setText(TextUtils.isEmpty(recordsBean.getSystemProductCategoryCodeName()) ? "系统分类：无" : "系统分类：" + recordsBean.getSystemProductCategoryCodeName());
        } else  if (orderState == 7) {//分类
            holder.tvGoodsRecommend.setVisibility(View.GONE);
            holder.orderStateAction4.setVisibility(View.VISIBLE);

            holder.tvGoodsNum.setVisibility(View.GONE);

            holder.orderStateAction4.setText("修改自定义分类");
            holder.orderStateAction2.setVisibility(View.GONE);
            holder.orderStateAction3.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.INVISIBLE);

            holder.tvGoodsPrice.setTextColor(Color.parseColor("#B7C4D7"));
            holder.tvActionStock.setText(TextUtils.isEmpty(recordsBean.getProductCategoryCodeName()) ? "自定义分类：无" : "自定义分类：" + recordsBean.getProductCategoryCodeName());
            holder.tvGoodsPrice.setText(TextUtils.isEmpty(recordsBean.getSystemProductCategoryCodeName()) ? "系统分类：无" : "系统分类：" + recordsBean.getSystemProductCategoryCodeName());
        }
    }

    /**
     * Maps product state 0 to "未上架" and 1 to "已上架". Any other value also gives "未上架" and sets
     * isCheck to 2 on the record, so a state of 2 returns "未上架" and leaves isCheck at 2.
     */
    private String getProductState(ProductItemBean.DataBean.RecordsBean recordsBean) {
        String productState = "";
        switch (recordsBean.getProductState()) {
            case 0:
                productState = "未上架";
                break;
            case 1:
                productState = "已上架";
                break;
            default:
                productState = "未上架";
                recordsBean.setIsCheck(2);
                break;
        }
        return productState;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    /**
     * Separate listener used only for action 4; it is set through setCardActionClickListener2.
     */
    public interface OnOrderCardActionClickListener2 {
        void onStateAction4(View view, int position,int orderState,String productCategoryCode,int productId);
    }

    /**
     * Listener for actions 1 to 3 and for taps on the whole card.
     */
    public interface OnOrderCardActionClickListener {

        /**
         * @param position 位置
         * @param productId 商品id
         */
        void onStateAction1(View view, int position, int productId,int type);

        void onStateAction2(View view, int position);

        /**
         * @param content  点击后状态的改变
         */
        void onStateAction3(View view, int position, TextView content,int isRecommend,int productState);

        void onOrderCardItem(View view, int position,int productId);
    }

    /**
     * Its fields are package-private so the view-binding class can assign them by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.order_state)
        TextView orderState;
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_action_stock)
        TextView tvActionStock;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.order_state_action1)
        TextView orderStateAction1;
        @BindView(R.id.order_state_action2)
        TextView orderStateAction2;
        @BindView(R.id.order_state_action3)
        TextView orderStateAction3;
        @BindView(R.id.order_state_action4)
        TextView orderStateAction4;
        @BindView(R.id.tv_goods_recommend)
        TextView tvGoodsRecommend;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        ViewHolder(View view) {
            super(view);
            // Fills every annotated field or throws if a view is missing. The returned Unbinder is
            // not kept, so these fields are never cleared.
            ButterKnife.bind(this, view);
        }
    }
}
