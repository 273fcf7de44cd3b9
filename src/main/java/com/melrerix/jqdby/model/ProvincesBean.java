/*
 * Holds an area list response and lets each area entry act as a picker item through the library's
 * IPickerViewData interface. One DataBean type is used at every level: an entry can hold child
 * lists of the same type, so province entries can carry cities and cities can carry districts.
 */
package com.melrerix.jqdby.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class ProvincesBean {

    public String Result;
    public String Message;
    public List<DataBean> Data;

    @Override
    public String toString() {
        // Includes Data, which renders each entry through DataBean.toString, so codes and names
        // appear but no child lists.
        return "ProvincesBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean implements IPickerViewData {

        public String AreaCode;
        public String AreaName;
        /**
         * Both child lists are public and start as null; an entry given no children keeps null
         * rather than an empty list.
         */
        public ArrayList<DataBean> cityDatas;

        public ArrayList<DataBean> getCityDatas() {
            return cityDatas;
        }

        public void setCityDatas(ArrayList<DataBean> cityDatas) {
            this.cityDatas = cityDatas;
        }

        public ArrayList<DataBean> getDisTricdatas() {
            return disTricdatas;
        }

        public void setDisTricdatas(ArrayList<DataBean> disTricdatas) {
            this.disTricdatas = disTricdatas;
        }

        public ArrayList<DataBean> disTricdatas;



        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "AreaCode='" + AreaCode + '\'' +
                    ", AreaName='" + AreaName + '\'' +
                    '}';
        }

        @Override
        public String getPickerViewText() {
            // The picker shows AreaName as the item's text; a null AreaName comes back as null.
            return AreaName;
        }
    }
}
