// Stand-in for the Chaos IAP plugin's result sent back to the page (outside code, not served).
package com.chaos.plugin.iap.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class IAPResult {
    private final IAPResultStatus status;
    private final String message;
    private final Object data;

    private IAPResult(IAPResultStatus status, String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public static IAPResult success(Map<?, ?> data) {
        return new IAPResult(IAPResultStatus.SUCCESS, "", data);
    }

    public static IAPResult fail(String message) {
        return new IAPResult(IAPResultStatus.FAIL, message, null);
    }

    public static IAPResult notInstall(String message) {
        return new IAPResult(IAPResultStatus.NOT_INSTALL, message, null);
    }

    public static IAPResult notSupport(String message) {
        return new IAPResult(IAPResultStatus.NOT_SUPPORT, message, null);
    }

    public IAPResultStatus getStatus() {
        return status;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status.name());
            json.put("message", message);
            if (data instanceof Map) {
                json.put("data", new JSONObject((Map<?, ?>) data));
            }
        } catch (JSONException e) {
            // the values above are always valid JSON
        }
        return json.toString();
    }
}
