// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView library): a
// one-level option picker shown as a platform single-choice list dialog. The first item starts
// chosen, as on a wheel; the submit button hands the chosen index to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final String submitText;
    private final String cancelText;
    private final boolean outSideCancelable;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             String submitText, String cancelText, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.outSideCancelable = outSideCancelable;
    }

    public void setPicker(List<T> options1Items) {
        items = options1Items == null ? new ArrayList<>() : options1Items;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        final int[] chosen = {0};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(texts, 0, (d, which) -> chosen[0] = which)
                .setNegativeButton(cancelText, null)
                .create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText, (d, which) -> {
            // With no items, texts is empty and chosen stays 0, so submitting calls no listener;
            // otherwise options2 and options3 are always 0.
            if (listener != null && chosen[0] < texts.length) {
                listener.onOptionsSelect(chosen[0], 0, 0, dialog.getButton(which));
            }
        });
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }
}
