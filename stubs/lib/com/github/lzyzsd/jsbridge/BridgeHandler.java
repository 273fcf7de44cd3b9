// Stand-in for com.github.lzyzsd.jsbridge.BridgeHandler (JsBridge library): handles a message the
// page sends to the app and answers it through the function.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
