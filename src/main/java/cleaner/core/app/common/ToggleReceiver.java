/*
 * Carries a single boolean state between components of one process over LocalBroadcastManager.
 * ToggleHelper.sendState broadcasts the state in an Intent, register subscribes a ToggleReceiver
 * with an IntentFilter, and onReceive passes the boolean to the subclass's onStateChanged. Local
 * broadcasts are not kept, so a receiver must be registered before a sendState call in order to
 * see that state.
 */
package cleaner.core.app.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ToggleReceiver extends BroadcastReceiver {
    public static final String ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_STATE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final ToggleHelper HELPER = new ToggleHelper(null);

    public abstract void onStateChanged(boolean checked);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored, and a missing state extra is read as false.
        if (Intrinsics.areEqual(intent.getAction(), ACTION)) {
            onStateChanged(intent.getBooleanExtra(EXTRA_STATE, false));
        }
    }

    public static final class ToggleHelper {
        public ToggleHelper() {
        }

        public final void sendState(Context context, boolean z) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        public final void register(Context context, ToggleReceiver toggleReceiver) {
            IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LocalBroadcastManager.getInstance(context).registerReceiver(toggleReceiver, intentFilter);
        }

        public final void unregister(Context context, BroadcastReceiver broadcastReceiver) {
            // The receiver must be the same instance that was passed to register for the
            // LocalBroadcastManager to find and remove it.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        }

        public ToggleHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
