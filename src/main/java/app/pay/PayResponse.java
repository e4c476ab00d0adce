/*
 * Builds a payment result from a string map. Each key is compared against three decoded names, and
 * a match fills returnCode, resultCode or memo; toString joins the three values between decoded
 * separators.
 */
package app.pay;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.util.Map;

public class PayResponse {

    public String returnCode;
    public String memo;
    public String resultCode;

    public PayResponse(Map<String, String> map) {
        // A null map leaves all three fields null instead of throwing.
        if (map == null) {
            return;
        }
        // Keys that match none of the three decoded names are ignored, so extra entries in the map
        // do no harm.
        for (String keySet : map.keySet()) {
            if (TextUtils.equals(keySet,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                returnCode = map.get(keySet);
            } else if (TextUtils.equals(keySet,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                resultCode = map.get(keySet);
            } else if (TextUtils.equals(keySet,
                    StringDecoder.decode(new byte[]{},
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
        // Any field still null shows up as the text null in the joined result.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.returnCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.memo + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.resultCode + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
