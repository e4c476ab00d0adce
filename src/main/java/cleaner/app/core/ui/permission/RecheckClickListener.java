/*
 * Click handler for the floating recheck window; each click reruns the guard's paid check and
 * permission request flow.
 */
package cleaner.app.core.ui.permission;

import android.view.View;

public final class RecheckClickListener implements View.OnClickListener {
   public final PermissionGuard guard;

   public RecheckClickListener(PermissionGuard guard) {
      this.guard = guard;
   }

   @Override
   public final void onClick(View view) {
      PermissionGuard.recheckPermissions(this.guard);
   }
}
