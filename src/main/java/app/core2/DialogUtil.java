package app.core2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import cleaner.core.app.common.DebugFlags;
import ad.loader.impl.StringDecoder;

/**
 * Safe show/dismiss helpers for dialogs.
 */
public class DialogUtil {

  /**
   * Show a dialog if it exists and its context host is not being destroyed.
   *
   * @param dialog the dialog; no-op when null or when host is finishing/already showing.
   */
  public static void showDialog(Dialog dialog) {
    if (dialog == null) {
      return;
    }
    try {
      Context ctx = dialog.getContext();
      if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
        return;
      }
      if (dialog.isShowing()) {
        return;
      }
      dialog.show();
    } catch (Throwable t) {
      if (DebugFlags.DEBUG) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + t);
      }
    }
  }

  public static void dismissDialog(Dialog dialog) {
    if (dialog == null) {
      return;
    }
    try {
      Context ctx = dialog.getContext();
      if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {
        return;
      }
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
    } catch (Throwable t) {
      if (DebugFlags.DEBUG) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + t);
      }
    }
  }
}
