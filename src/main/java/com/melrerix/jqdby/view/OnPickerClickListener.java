/*
 * Callback pair for picker selections, each passing the chosen PickerData.
 */
package com.melrerix.jqdby.view;

import com.melrerix.jqdby.model.PickerData;

public interface OnPickerClickListener {
    void OnPickerClick(PickerData data);
    void OnPickerConfirmClick(PickerData data);
}
