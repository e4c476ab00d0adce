// Stand-in for the Chaos JS-bridge SDK's plugin base (outside code, not served).
package com.chaos.library;

import android.content.Context;

import com.chaos.library.engine.ChaosEngine;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ChaosPlugin {
    protected final Context context;
    protected final ChaosEngine engine;

    public ChaosPlugin(Context context, ChaosEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    public abstract String getVersion();

    /** Handles an action sent from the page; replies through the callback or the returned JSON. */
    public abstract String exec(String action, JSONObject args, CallbackContext callbackContext) throws JSONException;
}
