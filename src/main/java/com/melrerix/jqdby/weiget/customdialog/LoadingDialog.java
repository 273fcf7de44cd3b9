/*
 * Shows a modal spinner with a line of text, laid out in code rather than from a layout resource.
 * Builder writes each setting straight into one LoadingDialog it creates up front, and
 * onCreateDialog reads those settings when the framework builds the Dialog. Cancelling has three
 * separate switches: the fragment's cancelable flag, outCancel for taps outside the dialog, and
 * onBack for the back key.
 */
package com.melrerix.jqdby.weiget.customdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * 加载中弹框: a spinner with a text, built by LoadingDialog.newLoadingDialogBuilder().
 */
public class LoadingDialog extends DialogFragment {

    private String loadingText;
    private boolean outCancel;
    private boolean onBack;
    private int mWidth;
    private int mHeight;
    private int animation;

    public static Builder newLoadingDialogBuilder() {
        return new Builder();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setGravity(Gravity.CENTER);
        // 16 dp turned into pixels. At density 2.0 this is 32 px on each side, and the text gets
        // the same gap on its left from the spinner.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(requireContext()));
        TextView text = new TextView(requireContext());
        text.setText(loadingText);
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(outCancel);
        // 返回键关闭弹框
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Acts only on ACTION_UP, so one press dismisses once, and returns true to consume
                // the key. With onBack false it returns false, and the Dialog's own back handling,
                // which follows the cancelable flag, goes ahead.
                if (onBack && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // getWindow can be null, so size and animation are applied only when a window exists.
        // mWidth and mHeight go to setLayout as given, either in pixels or as LayoutParams
        // constants.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(mWidth, mHeight);
            // 0 names no style resource, so the window keeps its default animations unless
            // setAnimation supplied one.
            if (animation != 0) {
                window.setWindowAnimations(animation);
            }
        }
        return dialog;
    }

    public static class Builder {

        /**
         * One instance per Builder. Each setter changes it at once, and build returns this same
         * object rather than a copy.
         */
        private final LoadingDialog dialog = new LoadingDialog();

        public Builder setLoadingText(String loadingText) {
            dialog.loadingText = loadingText;
            return this;
        }

        public Builder setCancel(boolean cancel) {
            // Sets DialogFragment's own cancelable flag, not a field of this class.
            dialog.setCancelable(cancel);
            return this;
        }

        public Builder setOutCancel(boolean outCancel) {
            dialog.outCancel = outCancel;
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

        public Builder setOnBack(boolean onBack) {
            dialog.onBack = onBack;
            return this;
        }

        public Builder setAnimation(int animation) {
            dialog.animation = animation;
            return this;
        }

        public LoadingDialog build() {
            return dialog;
        }
    }
}
