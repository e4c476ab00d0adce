/*
 * Holds the fields of a payment result map, filled once in the constructor. handlePayResult reads
 * the status and memo to pick a callback and logs the whole object through toString.
 */
package melmeBex.iwoE.oioymmD.ouEosg.nwgoiayE;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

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
            // Only three specific keys are copied; any other key is ignored. A missing key leaves
            // its field null, and a null map leaves all three null.
            Iterator keys = rawResult.keySet().iterator();

            while (true) {
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        resultStatus = rawResult.get(key);
                    } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        memo = rawResult.get(key);
                    } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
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
        // Null fields print as "null" through string concatenation.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultStatus + StringDecoder.decode(new byte[]{}, new byte[]{})
                + result + StringDecoder.decode(new byte[]{}, new byte[]{})
                + memo + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
