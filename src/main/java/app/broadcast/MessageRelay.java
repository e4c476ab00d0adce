package app.broadcast;

import android.content.Context;
import android.content.Intent;

import sdk.core.AppContextHolder;

/** Tells the app's own receivers that an update file is in place. */
public final class MessageRelay {
    public static final MessageRelay INSTANCE = new MessageRelay();
    public static final String ACTION_FILE_UPDATED = "act_file_updated";
    public static final String EXT_NAME = "ext_name";

    private MessageRelay() {
    }

    public void sendNameBroadcast(String fileName) {
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(ACTION_FILE_UPDATED);
        // The package keeps the broadcast inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXT_NAME, fileName);
        try {
            context.sendBroadcast(intent);
        } catch (Throwable e) {
            // nothing to tell
        }
    }
}
