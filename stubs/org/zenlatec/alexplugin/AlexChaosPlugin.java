// Stand-in for the Alex analytics plugin of the Chaos JS bridge (outside code, not served): it
// handles no action.
package org.zenlatec.alexplugin;

import android.content.Context;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.engine.ChaosEngine;

import org.json.JSONObject;

public class AlexChaosPlugin extends ChaosPlugin {
    public AlexChaosPlugin(Context context, ChaosEngine engine) {
        super(context, engine);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String exec(String action, JSONObject args, CallbackContext callbackContext) {
        return null;
    }
}
