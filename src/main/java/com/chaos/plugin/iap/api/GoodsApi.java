/*
 * Abstract base for in-app purchase goods operations, each reporting through an IAPCallback. Every
 * default body throws UnsupportedOperationException, so a subclass must override each method it
 * expects callers to use.
 */
package com.chaos.plugin.iap.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps this class from being removed or renamed by code shrinking.
 */
@Keep
public abstract class GoodsApi implements IAPCommonApi {
    public void godsList(@Nullable JSONObject params, @NonNull IAPCallback callback) {
        throw new UnsupportedOperationException("GoodsApi.godsList() not implemented");
    }

    public void buyGoods(int typeId, String useName, @NonNull IAPCallback callback) {
        throw new UnsupportedOperationException("GoodsApi.buyGoods() not implemented");
    }

    public void freeTrial(@Nullable JSONObject params, @NonNull IAPCallback callback) {
        throw new UnsupportedOperationException("GoodsApi.freeTrial() not implemented");
    }

    public void vipStatus(@Nullable JSONObject params, @NonNull IAPCallback callback) {
        throw new UnsupportedOperationException("GoodsApi.vipStatus() not implemented");
    }

    /**
     * Callers must handle the declared JSONException, though this default only throws
     * UnsupportedOperationException.
     */
    public void customActions(@Nullable String action,  @Nullable JSONObject params, @NonNull IAPCallback callback) throws JSONException {
        throw new UnsupportedOperationException("GoodsApi.customActions() not implemented");
    }


}
