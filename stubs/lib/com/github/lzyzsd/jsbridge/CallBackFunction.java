// Stand-in for com.github.lzyzsd.jsbridge.CallBackFunction (JsBridge library): receives a
// handler's answer.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
