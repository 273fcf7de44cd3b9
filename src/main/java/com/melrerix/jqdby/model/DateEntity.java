/*
 * Holds one calendar day's data in public mutable fields: its time in milliseconds, its weekday as
 * text and as a number, its day-of-month text and a today flag.
 */
package com.melrerix.jqdby.model;

public class DateEntity {

    //毫秒
    public long million;
    //周几
    public String weekName;
    //周几（数字）
    public int weekNum;
    //几号
    public String date;
    //是否为今天
    public boolean isToday;
    public String day;
    public String luna ;

    /**
     * Starts false, and toString leaves it out.
     */
    public boolean isChecked = false;

    @Override
    public String toString() {
        return "DateEntity{" +
                "million=" + million +
                ", weekName='" + weekName + '\'' +
                ", weekNum=" + weekNum +
                ", date='" + date + '\'' +
                ", isToday=" + isToday +
                ", day='" + day + '\'' +
                ", luna='" + luna + '\'' +
                '}';
    }
}
