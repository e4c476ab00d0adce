package app.core2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import cleaner.core.app.common.DebugFlags;
import ad.loader.impl.StringDecoder;

/**
 * Simple intent/navigation helpers used across the app.
 */
public final class IntentUtil {
    public static final IntentUtil INSTANCE = new IntentUtil();

    /**
     * Starts a new-task activity whose data is the value parsed as a Uri behind a fixed prefix.
     * Does nothing when the context is null or the value is empty.
     */
    public final void launchUri(Context context, String value) {
        if (context == null) {
            return;
        }
        try {
            if (TextUtils.isEmpty(value)) {
                return;
            }
            Intent intent = new Intent();
            String prefixed = Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            Uri uri = Uri.parse(prefixed);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            if (DebugFlags.verboseEnabled) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
        }
    }

}
