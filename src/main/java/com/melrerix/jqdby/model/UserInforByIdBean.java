/*
 * Holds a user lookup response as public fields: Result, Message and a DataBean of user details,
 * with no getters, setters or checks, so any code can read or overwrite the values directly.
 */
package com.melrerix.jqdby.model;

public class UserInforByIdBean {

    public String Result;
    public String  Message;
    /**
     * Only DataBean overrides toString; printing the outer object gives the default class name and
     * hash form.
     */
    public DataBean  Data;


    public static class DataBean{

        public int UserID;
        public int UserLevel;
        public String HeadPortrait;
        public String RegisterPhone;
        public String NickName;
        public String UUID;
        public String RYToken;
        public int IsFirend;

        public String DateOfBirth;
        public String HomeAddress;
        public String LocationAddress;
        public int IsAttention;

        @Override
        public String toString() {
            // Lists every field in declaration order, including RYToken and RegisterPhone, so
            // logging it writes those values out in full.
            return "DataBean{" +
                    "UserID=" + UserID +
                    ", UserLevel=" + UserLevel +
                    ", HeadPortrait='" + HeadPortrait + '\'' +
                    ", RegisterPhone='" + RegisterPhone + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", UUID='" + UUID + '\'' +
                    ", RYToken='" + RYToken + '\'' +
                    ", IsFirend=" + IsFirend +
                    ", DateOfBirth='" + DateOfBirth + '\'' +
                    ", HomeAddress='" + HomeAddress + '\'' +
                    ", LocationAddress='" + LocationAddress + '\'' +
                    ", IsAttention=" + IsAttention +
                    '}';
        }
    }

}
