/*
 * A grid of picked images with a trailing add cell. The count adds one extra cell while fewer than
 * selectMax images are held, and onBindViewHolder treats the position equal to the list size as
 * that add cell. Image cells show the picture and a delete mark that reports the cell's current
 * position to the delete listener. The public constructor allows one image, and subclasses pass
 * their own maximum.
 */
package com.melrerix.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.melrerix.jqdby.R;
import com.melrerix.jqdby.base.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images with a delete mark on each and an add cell while fewer than the maximum
 * are shown (one image here: the head image).
 */
public class GridImageAdapter2 extends RecyclerView.Adapter<BaseHolder> {

    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * The image limit: once the list holds this many, the add cell disappears.
     */
    private final int selectMax;
    /**
     * Replaced by setList, which keeps the given reference instead of copying it.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private OnItemDeleteClickLietener mItemDeleteClickLietener;

    public GridImageAdapter2(Context context, onAddPicClickListener mOnAddPicClickListener) {
        // Allows one image.
        this(context, mOnAddPicClickListener, 1);
    }

    protected GridImageAdapter2(Context context, onAddPicClickListener mOnAddPicClickListener, int selectMax) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setmItemDeleteClickLietener(OnItemDeleteClickLietener mItemDeleteClickLietener) {
        this.mItemDeleteClickLietener = mItemDeleteClickLietener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 5 and three images there are four cells, and the add cell sits at
        // position 3. With selectMax 1 and one image there is one cell and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // The add cell is always the position just after the last image.
        boolean isAdd = position == list.size();
        holder.setVisibility(R.id.tv_grid_add, isAdd)
                .setVisibility(R.id.tv_grid_del, !isAdd)
                .setVisibility(R.id.iv_grid_pic, !isAdd);
        // The add cell hides the picture and delete mark, so it needs only the whole-cell click.
        if (isAdd) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        // Clears any add-cell click left on a recycled view, so tapping an image cell does not
        // start a new pick.
        holder.itemView.setOnClickListener(null);
        holder.setGlide(R.id.iv_grid_pic, list.get(position).getPath());
        holder.setOnClickListener(R.id.tv_grid_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so after earlier deletions it reports where
                // the cell is now. NO_POSITION, for a cell being removed, is ignored.
                if (mItemDeleteClickLietener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mItemDeleteClickLietener.onItemDeleteClick(holder.getAdapterPosition());
                }
            }
        });
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemDeleteClickLietener {
        void onItemDeleteClick(int position);
    }
}
