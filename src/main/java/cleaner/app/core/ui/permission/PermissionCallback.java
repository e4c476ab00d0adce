/*
 * Receives the outcome of a permission request that PermissionGuard starts, and works through the
 * guard's activity, main handler and dialogShowing flag. When a permission in the requested list
 * is denied, onDenied may post a ReceiverActivity launch for half a second later. onResult first
 * clears every pending message on that handler, so a result that arrives within that delay cancels
 * the launch. It then starts SyncActivity or shows a denial toast.
 */
package cleaner.app.core.ui.permission;

import android.app.Activity;

import app.base.core.util.common.ToastHelper;
import ad.loader.impl.StringDecoder;

import defPackage.ReceiverActivity;
import defPackage.SyncActivity;

import java.util.List;

import app.permission.ChainedListener;
import app.permission.host.PermissionRequester;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.main.R;

public final class PermissionCallback extends ChainedListener {
   public final PermissionGuard guard;
   public final List<String> permissions;

   public PermissionCallback(List<String> permissions, PermissionGuard guard) {
      super();
      this.permissions = permissions;
      this.guard = guard;
   }

   public static final void openReceiver(PermissionGuard guard) {
      ReceiverActivity.start(PermissionGuard.getActivity(guard));
   }

   @Override
   public void onResult(boolean allGranted, String... names) {
      // Does nothing once the activity is finishing.
      if (!PermissionGuard.getActivity(this.guard).isFinishing()) {
         PermissionGuard.getMainHandler(this.guard).removeCallbacksAndMessages(null);
         // Stores whether every requested permission is now held; while this is true,
         // PermissionGuard.showRationale opens no further rationale dialog.
         PermissionGuard.setDialogShowing(this.guard, PermissionRequester.hasPermissions(AppContextHolder.getContext(), this.permissions));
         if (PermissionRequester.isGranted(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            SyncActivity.Launcher.start(PermissionGuard.getActivity(this.guard));
         } else if (!PermissionRequester.isGranted(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Reached only when neither check passes; if the second permission is granted, no
            // toast is shown.
            ToastHelper.show(PermissionGuard.getActivity(this.guard), R.string.permission_denied, 0);
         }

      }
   }

   @Override
   public void onDenied(Activity activity, String permission) {
      if (this.permissions.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
         PermissionGuard.getMainHandler(this.guard).postDelayed(() -> openReceiver(this.guard), 500L);
      }

   }
}
