/*
 * Stand-in for the Umeng push SDK's alias tracking (the push service is not rebuilt here).
 */
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
