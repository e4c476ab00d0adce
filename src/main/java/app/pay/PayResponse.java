package app.pay;

import android.text.TextUtils;

import app.loader.core.impl.Codec;

import java.util.Map;

public class PayResponse {

    public String returnCode;
    public String memo;
    public String resultCode;

    public PayResponse(Map<String, String> map) {
        if (map == null) {
            return;
        }
        for (String keySet : map.keySet()) {
            if (TextUtils.equals(keySet,
                    Codec.decode(new byte[]{},
                            new byte[]{}))) {
                returnCode = map.get(keySet);
            } else if (TextUtils.equals(keySet,
                    Codec.decode(new byte[]{},
                            new byte[]{}))) {
                resultCode = map.get(keySet);
            } else if (TextUtils.equals(keySet,
                    Codec.decode(new byte[]{},
                            new byte[]{}))) {
                memo = map.get(keySet);
            }
        }
    }

    public String getReturnCode() {
        return returnCode;
    }

    @Override
    public String toString() {
        return Codec.decode(new byte[]{},
                new byte[]{}) + this.returnCode
                + Codec.decode(new byte[]{}, new byte[]{})
                + this.memo + Codec.decode(new byte[]{}, new byte[]{})
                + this.resultCode + Codec.decode(new byte[]{},
                new byte[]{});
    }
}
