// Stand-in for com.bigkoo.pickerview.listener.OnOptionsSelectListener (Android-PickerView
// library): gets the chosen index of each option level when the user confirms the picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
