// Stand-in for com.ninetripods.sydialoglib.SYDialog (SYDialog library): a dialog builder on the
// platform AlertDialog. The given view is the dialog's body, the title and content are the
// dialog's title and message; the build listener gets the view once shown.
package com.ninetripods.sydialoglib;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class SYDialog implements IDialog {
    private final AlertDialog dialog;

    private SYDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View view;
        private String title;
        private String content;
        private float widthPercent;
        private int animStyle;
        private IDialog.OnBuildListener buildListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /** Width of the dialog as a share of the screen width, e.g. 0.8f. */
        public Builder setScreenWidthP(float percent) {
            widthPercent = percent;
            return this;
        }

        public Builder setAnimStyle(int style) {
            animStyle = style;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener listener) {
            buildListener = listener;
            return this;
        }

        public SYDialog show() {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            AlertDialog alert = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setView(view)
                    .create();
            SYDialog shown = new SYDialog(alert);
            alert.show();
            Window window = alert.getWindow();
            if (window != null) {
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
                if (widthPercent > 0) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthPercent);
                    window.setAttributes(params);
                }
            }
            if (buildListener != null && view != null) {
                buildListener.onBuildChildView(shown, view, 0);
            }
            return shown;
        }
    }
}
