/*
 * Offers shelve, recommend, delete and cancel for one product row. The builder fills one instance:
 * onCreateView uses its datas list to word two of the entries, and onStart applies its size and
 * gravity to the window. A tap on any entry first closes the dialog. It then reports the entry
 * through the DialogResultListener, so that listener has to be set before the user taps.
 */
package com.melrerix.jqdby.weiget.customdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melrerix.jqdby.R;
import com.melrerix.jqdby.weiget.DialogResultListener;

import java.util.ArrayList;

/**
 * Bottom dialog of a product row's actions. datas holds the row's shelf state (index 0, 1 on
 * shelf) and recommend flag (index 1, 0 not recommended), which name the shelve and recommend
 * entries; each entry reports to the DialogResultListener and closes the dialog.
 */
public class SelectListDialog extends DialogFragment implements View.OnClickListener {

    private ArrayList<Integer> datas = new ArrayList<>();
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity;
    private DialogResultListener dialogResultListener;

    public static Builder newSelectDialogBuilder() {
        return new Builder();
    }

    public void setDialogResultListener(DialogResultListener dialogResultListener) {
        this.dialogResultListener = dialogResultListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_select_list, container, false);
        TextView tvShelve = view.findViewById(R.id.tv_shelve);
        TextView tvRecommend = view.findViewById(R.id.tv_recommend);
        // The size checks let an empty or short datas list fall back to 上架 and 设为推荐. Only the
        // value 1 at index 0 counts as on shelf, while any nonzero value at index 1 counts as
        // recommended; for example, 2 still shows 取消推荐.
        tvShelve.setText(datas.size() > 0 && datas.get(0) == 1 ? "下架" : "上架");
        tvRecommend.setText(datas.size() > 1 && datas.get(1) != 0 ? "取消推荐" : "设为推荐");
        tvShelve.setOnClickListener(this);
        tvRecommend.setOnClickListener(this);
        view.findViewById(R.id.tv_delete).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size and gravity are set here because super.onStart has shown the dialog, so its window
        // exists. getDialog is null when the fragment runs without a dialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(mWidth, mHeight);
            window.setGravity(gravity);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the listener check, so the cancel entry, which reports nothing, still
        // closes the dialog, and so does any entry when no listener is set.
        dismiss();
        if (dialogResultListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_shelve) {
            // Passes the stored current value, not a changed one; choosing the new state is left
            // to the listener.
            dialogResultListener.onShelve(datas.get(0));
        } else if (id == R.id.tv_recommend) {
            dialogResultListener.onSetRecommend(datas.get(1));
        } else if (id == R.id.tv_delete) {
            // Delete reports only the event and carries no data.
            dialogResultListener.deleteProduct(null);
        }
    }

    public static class Builder {
        private final SelectListDialog dialog = new SelectListDialog();

        public Builder setDatas(ArrayList<Integer> datas) {
            // Copies the list, so later changes to the caller's list do not alter the labels.
            dialog.datas = new ArrayList<>(datas);
            return this;
        }

        public Builder setmWidth(int mWidth) {
            dialog.mWidth = mWidth;
            return this;
        }

        public Builder setmHeight(int mHeight) {
            dialog.mHeight = mHeight;
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public SelectListDialog build() {
            return dialog;
        }
    }
}
