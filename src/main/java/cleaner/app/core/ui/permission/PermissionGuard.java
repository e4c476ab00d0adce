/*
 * Drives a permission flow for one activity. checkPaidAndRequest gates everything on paid status.
 * Unpaid users get a message dialog that leads to a renew or purchase dialog. Paid users go to
 * checkPermissions, which collects the missing permissions and then launches SyncActivity or shows
 * a bottom rationale dialog whose confirm calls requestPermissions with a PermissionCallback. The
 * floating recheck window and the ActionDialog opened by handleIntent both re-enter
 * checkPaidAndRequest, and PermissionCallback reaches the activity, handler and dialogShowing flag
 * through the static accessors.
 */
package cleaner.app.core.ui.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.core2.DialogUtil;
import app.base.core.util.common.DimensionUtils;
import ad.loader.impl.StringDecoder;
import app.feature.api.VipService;
import app.cleaner.core.ui.dialog.ActionDialog;
import app.ui.dialog.BottomDialog;
import app.ui.dialog.MessageDialog;

import com.petterp.floatingx.assist.FxGravity;

import defPackage.SyncActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lib.floating.core.control.dialog.ActivityDialog;
import lib.floating.core.window.app.FloatingWindow;
import lib.floating.core.window.app.helper.FloatingBuilder;
import app.permission.host.PermissionRequester;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.main.R;

public final class PermissionGuard {
   /**
    * getPermissionsToCheck returns one of these two arrays, and getMissingPermissions appends it
    * to the missing list.
    */
   public static final String[] noPermissions;
   public static final String[] requiredPermissions;
   public final AppCompatActivity activity;
   public ActionDialog actionDialog;
   /**
    * Keeps showRationale from stacking rationale dialogs: set when one opens, cleared by its
    * dismiss listener, and overwritten by PermissionCallback.onResult.
    */
   public boolean dialogShowing;
   /**
    * Builds the floating window only on the first getDialog call; with LazyThreadSafetyMode.NONE
    * it must be read from a single thread.
    */
   public final Lazy dialogLazy;
   public final Handler mainHandler;
   /**
    * In onOpenSettingsClick, true opens the renew dialog and false opens the purchase dialog.
    */
   public final boolean openDirectly;

   static {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      noPermissions = new String[]{};
      requiredPermissions = new String[]{};
   }

   public PermissionGuard(AppCompatActivity activity, boolean openDirectly) {
      super();
      this.activity = activity;
      this.openDirectly = openDirectly;
      this.dialogLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
         @Override
         public Object invoke() {
            // Horizontal offset in pixels taken from the screen width; on a 1080-pixel display it
            // is 930.
            float offsetX = AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels - 150.0F;
            FloatingBuilder<FloatingWindow.Config, FloatingWindow> builder = new FloatingWindow.Config();
            builder.setGravity(FxGravity.RIGHT_OR_BOTTOM);
            builder.setMargin(0.0F, 600.0F, 0.0F, 0.0F);
            builder.setDraggable(true);
            builder.setOffsetX(offsetX);
            builder.setLayout(R.layout.layout_floating_recheck);
            // Mask 1 leaves the first argument at its default; the click listener reruns the paid
            // check and request flow.
            FloatingBuilder.show$default(builder, 0L, new RecheckClickListener(PermissionGuard.this), 1, null);
            return builder.build().attach(PermissionGuard.getActivity(PermissionGuard.this));
         }
      });
      // Bound to the main looper, so posted tasks run on the UI thread and can touch the activity.
      this.mainHandler = new Handler(Looper.getMainLooper());
   }

   public static final void requestPermissionsFor(PermissionGuard guard, List permissions) {
      guard.requestPermissions(permissions);
   }

   public static final AppCompatActivity getActivity(PermissionGuard guard) {
      return guard.activity;
   }

   public static final Handler getMainHandler(PermissionGuard guard) {
      return guard.mainHandler;
   }

   public static final void setDialogShowing(PermissionGuard guard, boolean showing) {
      guard.dialogShowing = showing;
   }

   public static final void onDialogDismissed(PermissionGuard guard, DialogInterface dialog) {
      guard.dialogShowing = false;
   }

   public final ActivityDialog<Activity> getDialog() {
      return (ActivityDialog<Activity>)this.dialogLazy.getValue();
   }

   public final void handleIntent(Intent intent) {
      // Acts only on an intent without extras; the ActionDialog is created once and reused for
      // later intents.
      if (intent.getExtras() == null) {
         if (this.actionDialog == null) {
            this.actionDialog = new ActionDialog(this.activity, granted -> {
               // Only a positive result re-enters the flow; returning Unit satisfies the Kotlin
               // function type.
               if (granted) {
                  recheckPermissions(this);
               }

               return Unit.INSTANCE;
            });
         }

         DialogUtil.showDialog(this.actionDialog);
      }

   }

   public final void checkPermissions() {
      List<String> missing = this.getMissingPermissions(this.activity);
      // When every missing permission is already held, the flow moves straight to SyncActivity.
      if (!PermissionRequester.hasPermissions(this.activity, missing)) {
         this.showRationale(missing);
      } else {
         SyncActivity.Launcher.start(this.activity);
      }

   }

   public static final void recheckPermissions(PermissionGuard guard) {
      guard.checkPaidAndRequest();
   }

   public final void showRationale(List<String> permissions) {
      if (!PermissionRequester.hasPermissions(this.activity, permissions)) {
         // With the feature disabled, no rationale is shown and no request is made.
         if (VipService.Companion.get().isFeatureEnabled()) {
            if (this.dialogShowing) {
               return;
            }

            // Set before showing, so a second call while the dialog is visible returns early.
            this.dialogShowing = true;
            BottomDialog dialog = new BottomDialog(this.activity);
            dialog.setConfirmListener(new BottomDialog.ConfirmListener() {
               @Override
               public void onConfirm() {
                  PermissionGuard.requestPermissionsFor(PermissionGuard.this, permissions);
               }
            });
            dialog.setOnDismissListener(dismissed -> onDialogDismissed(this, dismissed));
            DialogUtil.showDialog(dialog);
         }

      }
   }

   public final String[] getPermissionsToCheck() {
      // noRationale is true when the system reports that no rationale should be shown for this
      // permission.
      boolean noRationale = !ActivityCompat.shouldShowRequestPermissionRationale(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
      String[] permissions;
      // noPermissions is used only when the never-asked flag is clear and a rationale should be
      // shown; every other case yields requiredPermissions.
      if (!DimensionUtils.Permissions.isNeverAsked() && !noRationale) {
         permissions = noPermissions;
      } else {
         permissions = requiredPermissions;
      }

      return permissions;
   }

   public static final void onOpenSettingsClick(PermissionGuard guard, View view) {
      // Mask 4 leaves the listener argument to its default value
      if (guard.openDirectly) {
         VipService.DefaultImpls.showRenewDialog$default(VipService.Companion.get(), guard.activity, 0, null, 4, null);
      } else {
         VipService.DefaultImpls.showPurchaseDialog$default(VipService.Companion.get(), guard.activity, 1, null, 4, null);
      }

   }

   public final void checkPaidAndRequest() {
      // Unpaid users never reach the permission check; the dialog's positive button leads to the
      // renew or purchase dialog instead.
      if (VipService.Companion.get().isPaid()) {
         this.checkPermissions();
      } else {
         MessageDialog dialog = new MessageDialog(this.activity);
         dialog.setMessage(AppContextHolder.getContext().getString(R.string.premium_required));
         dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               PermissionGuard.onOpenSettingsClick(PermissionGuard.this, view);
            }
         });
         DialogUtil.showDialog(dialog);
      }

   }

   public final void showDialog() {
      this.getDialog().show();
   }

   public final List<String> getMissingPermissions(Activity activity) {
      ArrayList<String> missing = new ArrayList<>();
      // When the check-needed flag is set, the list stays empty.
      if (!DimensionUtils.Permissions.isCheckNeeded()) {
         if (!PermissionRequester.isGranted(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            missing.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         CollectionsKt.addAll(missing, this.getPermissionsToCheck());
      }

      return missing;
   }

   public final void requestPermissions(List<String> permissions) {
      // Each request gets its own callback holding the same list, which onResult and onDenied
      // consult.
      PermissionRequester.requestWithCallback(this.activity, new PermissionCallback(permissions, this), permissions);
   }
}
