// Stand-in for the Chaos JS-bridge SDK's callback to the page (outside code, not served): with no
// bridge in the page, a result reaches nobody; it is only logged.
package com.chaos.library;

import android.util.Log;

public class CallbackContext {
    public void sendPluginResult(PluginResult result) {
        Log.d("CallbackContext", "no bridge: " + result.getStatus() + " " + result.getMessage());
    }
}
