// Stand-in for com.github.lzyzsd.jsbridge.DefaultHandler (JsBridge library): takes page messages
// that name no handler and answers them with nothing.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
