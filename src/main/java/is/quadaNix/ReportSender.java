/*
 * Stores the token the server returns: bytes are encoded with ByteEncoder and saved through
 * setSecondary, null being passed through as is; encodeDeviceInfo later reads it back with
 * getSecondary.
 */
package is.quadaNix;

import android.content.Context;

import is.codec.ByteEncoder;
import is.prefs.SharedPrefs;

public final class ReportSender {
    public static final ReportSender instance = new ReportSender();

    public final void sendReport(Context context, byte[] flushSig) {
        String flush = null;
        SharedPrefs sp = null;
        if (flushSig != null) {
            flush = ByteEncoder.encode(flushSig);
            sp = SharedPrefs.Companion.getInstance(context);
        } else {
            sp = SharedPrefs.Companion.getInstance(context);
        }
        sp.setSecondary(flush);
    }
}
