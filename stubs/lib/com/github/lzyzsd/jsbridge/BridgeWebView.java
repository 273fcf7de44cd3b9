// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebView (JsBridge library): a WebView with the
// bridge's calls. No page script runs here, so a call to a page handler stays pending until the
// page answers; pageReply is where that answer comes in (tests play the page with it).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class BridgeWebView extends WebView {
    /** Calls to page handlers not answered yet, oldest first: {handlerName, data, callback}. */
    private final List<Object[]> pending = new ArrayList<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Handles page messages that name no handler; no page script runs here, so none comes. */
    public void setDefaultHandler(BridgeHandler handler) {
    }

    /** Calls the page's handler with data; its answer goes to callback when the page gives it. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        pending.add(new Object[]{handlerName, data, callback});
    }

    /**
     * The page answers the oldest pending call to handlerName with data. Returns false when no
     * such call is waiting.
     */
    public boolean pageReply(String handlerName, String data) {
        for (Object[] call : pending) {
            if (call[0].equals(handlerName)) {
                pending.remove(call);
                if (call[2] != null) {
                    ((CallBackFunction) call[2]).onCallBack(data);
                }
                return true;
            }
        }
        return false;
    }
}
