// Stand-in for com.ninetripods.sydialoglib.IDialog (SYDialog library): the shown dialog as the
// build listener sees it.
package com.ninetripods.sydialoglib;

import android.view.View;

public interface IDialog {
    void dismiss();

    /** Called once the dialog's view is in place, so the app can wire its buttons. */
    interface OnBuildListener {
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }
}
