package app.net.okhttp;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import dradaRo.gnDEE.oioymmD.account.AccountCore;
import sdk.account.client.net.spi.ResponseParser;

public abstract class JsonResponseParser<T> implements ResponseParser<T> {
    public Context context;
    public JSONObject json;
    public int code;
    public String message;

    public JsonResponseParser(Context c) {
        this.context = c.getApplicationContext();
    }


    @Override
    public T fetch(boolean unstoppable, String body) throws ApiException {
        if (body == null || body.isEmpty()) {
            throw new ApiException(-4115, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            this.json = new JSONObject(body);
            this.code = this.json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -4112);
            this.message = this.json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (this.code != 0 && this.code != -4112) {
                if (AccountCore.getTokenStore() != null) {
                    AccountCore.getTokenStore().handleError(this.context, this.code, this.message);
                }
                throw new ApiException(this.code, this.message);
            }
        } catch (JSONException e) {
            throw new ApiException(-4115, "");
        }
        return parseBody(body);
    }

    public abstract T parseBody(String body) throws ApiException;
}
