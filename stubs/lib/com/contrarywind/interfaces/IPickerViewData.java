// Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView library): an
// option item that gives the text the option picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
