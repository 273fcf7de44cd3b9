package com.melrerix.jqdby.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A Dada business type: the code sent as "Business" and the name the picker shows.
 */
public class BusinessTypeBean implements IPickerViewData {

    private int code;
    private String name;

    public BusinessTypeBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
