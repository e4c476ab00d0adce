package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import app.update2.StatsLogger;
import sdk.core.AppContextHolder;

/** Tells the app's own receivers that an update file is in place. */
public final class MessageRelay {
    public static final MessageRelay INSTANCE = new MessageRelay();
    public static final String ACTION_FILE_UPDATED = "act_file_updated";
    public static final String EXT_NAME = "ext_name";

    private MessageRelay() {
    }

    /** The relay can tell the app of new files once the app's context is set. */
    public boolean isReadyFlag() {
        return AppContextHolder.getContext() != null;
    }

    /** Whether a receiver of the app is declared for the file-updated broadcast. */
    public boolean hasListener(String fileName) {
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(ACTION_FILE_UPDATED).setPackage(context.getPackageName()).putExtra(EXT_NAME, fileName);
        return !context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty();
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

    /** How often each config file was read since the last report: one count per file name, sent as the update store's stats event. */
    public static void sendCounters(HashMap<String, Integer> counts) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            bundle.putInt(entry.getKey(), entry.getValue());
        }
        AppContextHolder.reportEvent(StatsLogger.TAG, StatsLogger.EVENT, bundle);
    }

    public static void reportCounters(HashMap<String, Integer> counts) {
        sendCounters(counts);
    }
}
