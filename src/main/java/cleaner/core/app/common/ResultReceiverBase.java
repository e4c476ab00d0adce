/*
 * Provides a base broadcast receiver for scan results, together with a static Sender. The Sender
 * packs a ScanType and a processed-item count into an Intent and broadcasts it through
 * LocalBroadcastManager, so only receivers registered in the same process get it.
 */
package cleaner.core.app.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.scan.core.ScanType;

/** Receiver for scan results; {@link Sender} broadcasts them locally. */
public abstract class ResultReceiverBase extends BroadcastReceiver {
    public static final Sender SENDER;

    public static final class Sender {
        public Sender() {
        }

        public final void sendResult(Context context, ScanType scanType, long processedCount) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), scanType);
            // The count is stored as a long extra, so receivers must read it with getLongExtra;
            // reading it as an int returns the default value instead.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), processedCount);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        public Sender(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SENDER = new Sender(null);
    }
}
