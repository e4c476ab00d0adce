package melmeBex.iwoE.oioymmD.ouEosg.nwgoiayE;

import android.text.TextUtils;

import ad.loader.impl.strings.DECODER;

import java.util.Iterator;
import java.util.Map;

public class PayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        } else {
            Iterator keys = rawResult.keySet().iterator();

            while (true) {
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (TextUtils.equals(key, DECODER.decode(new byte[]{}, new byte[]{}))) {
                        resultStatus = rawResult.get(key);
                    } else if (TextUtils.equals(key, DECODER.decode(new byte[]{}, new byte[]{}))) {
                        memo = rawResult.get(key);
                    } else if (TextUtils.equals(key, DECODER.decode(new byte[]{}, new byte[]{}))) {
                        result = rawResult.get(key);
                    }
                }
                return;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
    @Override
    public String toString() {
        return DECODER.decode(new byte[]{}, new byte[]{})
                + resultStatus + DECODER.decode(new byte[]{}, new byte[]{})
                + result + DECODER.decode(new byte[]{}, new byte[]{})
                + memo + DECODER.decode(new byte[]{}, new byte[]{});
    }

}
