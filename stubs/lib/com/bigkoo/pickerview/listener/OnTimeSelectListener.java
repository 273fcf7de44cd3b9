// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView library):
// gets the chosen date when the user confirms the time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
