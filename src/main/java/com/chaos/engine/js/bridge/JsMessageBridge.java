/*
 * Turns queued native messages into one JavaScript string and runs it in a WebView. Each callback
 * casts the queue's engine to WebViewEngine and builds the script on the calling thread. It then
 * posts a loadUrl("javascript:...") call to the activity's UI thread. Both builders lock the
 * bridge instance, so builds from different threads run one at a time.
 */
package com.chaos.engine.js.bridge;

import com.chaos.engine.js.WebViewEngine;
import com.chaos.library.BridgeMode;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NotifyMessage;
import com.chaos.library.ResultMessage;

import java.util.LinkedList;

public class JsMessageBridge extends BridgeMode {

    // Build the result Javascript code
    public final String buildResultScript(LinkedList<ResultMessage> messages) {
        synchronized (this) {
            StringBuilder script = new StringBuilder();
            // Messages are appended in list order, so the script runs them in the order they were
            // queued.
            for (ResultMessage message : messages) {
                // Each message sits in its own try block. The catch logs the error, so an exception
                // thrown by one message does not stop the rest of the script.
                script.append("try{");
                message.encodeAsJsMessage(script);
                script.append("}catch(e){console.error(e);}");
            }
            // An empty list gives an empty string, so the callback then loads only "javascript:".
            return script.toString();
        }
    }

    // Build the notify Javascript code
    public final String buildNotifyScript(LinkedList<NotifyMessage> messages) {
        synchronized (this) {
            StringBuilder script = new StringBuilder();
            for (NotifyMessage message : messages) {
                script.append("try{");
                message.encodeToJs(script);
                script.append("}catch(e){console.error(e);}");
            }
            return script.toString();
        }
    }

    @Override
    public void onNativeNotifyEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<NotifyMessage> messages) {
        // The cast throws ClassCastException if the queue's engine is not a WebViewEngine.
        final WebViewEngine webViewEngine = (WebViewEngine)queue.getEngine();
        final String script = buildNotifyScript(messages);

        // Android WebView calls must run on the UI thread, so only the load is posted there.
        webViewEngine.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                webViewEngine.loadUrl("javascript:" + script);
            }
        });
    }

    @Override
    public void onNativeToEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<ResultMessage> messages) {
        String script = buildResultScript(messages);
        WebViewEngine webViewEngine = (WebViewEngine)queue.getEngine();
        // These final copies let the anonymous Runnable capture the engine and the script.
        final WebViewEngine engine = webViewEngine;
        final String str = script;
        webViewEngine.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                engine.loadUrl("javascript:" + str);
            }
        });
    }
}
