/*
 * Static helpers for the antivirus screens: reading, writing and clearing clipboard text,
 * remembering which clipboard text was last dismissed so its hint is not repeated, and querying
 * the virus scan manager's records and engine version. Clipboard reads and writes return early
 * whenever Fornax.oioymmD.miDnEuD() returns true. The remembered text and the update flag live in
 * RemotePrefs under the anti_virus group. shouldShowClipboardHint and ignoreClipboardText work as
 * a pair: the first compares the current clip with the stored one, the second stores it.
 */
package antivirus.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.context.AppContextHolder;
import app.antivirus.scan.VirusScanManager;
import virus.model.AppInfo;
import virus.util.AvUtils;
import app.core2.PropertyUtils;

import org.corelab.fornax.Fornax;

import sdk.ipc.prefs.RemotePrefs;

public class ClipboardUtil {

    public static final AppContextHolder helper = new AppContextHolder();
    /** The same holder under the name the result screen uses. */
    public static final AppContextHolder contextHolder = helper;

    static {
        // The holder hands the app's context to the package tasks (uninstall, record lookup).
        helper.context = sdk.core.AppContextHolder.getContext();
    }

    /** The clipboard text now shown was handled: its hint is not shown again for the same text. */
    public static void setClipboardHintShown(Context context) {
        ignoreClipboardText(context, readClipboardText(context));
    }

    public static void clearClipboard(Context context) {
        // A configured text replaces the clip when set; an empty value writes an empty clip
        // instead.
        String clear = PropertyUtils.lookupString("av_config.prop", "av_clipboard_clear_text", "");
        if (AvUtils.isEmpty(clear)) {
            setClipboardText(context, "");
        } else {
            setClipboardText(context, clear);
        }
    }

    public static void setClipboardText(Context context, String content) {
        if (Fornax.oioymmD.miDnEuD()) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", content);
        clipboardManager.setPrimaryClip(clipData);
    }

    public static void dismissItem(AppInfo info) {
        if (info != null) {
            // The file at the record's path is deleted before the record is removed from the scan
            // manager.
            AvUtils.deleteRecursively(info.path);
            VirusScanManager.Holder.INSTANCE.removeRecord(info);
        }
    }

    public static boolean hasEverUpdated(Context context) {
        // The default -1 stands for no stored value; only exactly 1 counts as updated.
        int hasEverUpdate = RemotePrefs.getInt(context, "key_av_has_ever_update_success", "anti_virus", -1);
        return hasEverUpdate == 1;

    }

    public static String readClipboardText(Context context) {
        if (Fornax.oioymmD.miDnEuD()) {
            return "";
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return "";
        }
        ClipData clipData = null;
        try {
            clipData = clipboardManager.getPrimaryClip();
        } catch (Exception e) {
            // a failed read is treated as an empty clipboard
        }
        if (clipData == null) {
            return "";
        }
        // Only the first item of the clip is read; an item with no text gives an empty string
        // through the null check below.
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null) {
            return "";
        }
        CharSequence text = item.getText();
        if (text == null) {
            return "";
        }
        return text.toString();
    }

    public static List<AppInfo> getPendingItems() {
        List<AppInfo> pendingItems = new ArrayList<>();
        VirusScanManager scanManager = VirusScanManager.Holder.INSTANCE;
        // The raw list is read as AppInfo; null entries are skipped and only records whose
        // isPending() is true are copied into a new list, so callers can change the result without
        // touching the manager's list.
        List records = scanManager.virusRecords;
        if (records != null) {
            for (AppInfo info : (List<AppInfo>) records) {
                if (info != null) {
                    if (info.isPending()) {
                        pendingItems.add(info);
                    }
                }
            }
        }
        return pendingItems;
    }

    public static boolean shouldShowClipboardHint(Context context) {
        String clipText = readClipboardText(context);
        String lastClipText = RemotePrefs.getString(context, "key_privacy_clip_board_last_ignored", "anti_virus", "");
        // An empty clipboard never shows the hint; otherwise it shows unless the text matches the
        // last ignored text ignoring case, e.g. "Abc" after "abc" was ignored gives false.
        if (TextUtils.isEmpty(clipText)) {
            return false;
        }
        return !clipText.equalsIgnoreCase(lastClipText);
    }

    public static void ignoreClipboardText(Context context, String clipText) {
        // Empty text is not stored, so the earlier remembered text stays in place.
        if (AvUtils.isEmpty(clipText)) {
            return;
        }
        RemotePrefs.putString(context, "key_privacy_clip_board_last_ignored", "anti_virus", clipText);
    }

    public static String getStateCode() {
        int stateCode;
        // The version is read only while the engine service is bound; unbound or a RemoteException
        // both give "0".
        if (VirusScanManager.serviceBound) {
            try {
                stateCode = VirusScanManager.engineService.getVersion();
            } catch (RemoteException e) {
                e.printStackTrace();
                stateCode = 0;
            }
        } else {
            stateCode = 0;
        }
        return String.valueOf(stateCode);
    }
}
