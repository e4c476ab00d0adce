package app.permission.guide;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the guide window on the broadcasts PermissionGuideManager registers it for.
 */
public final class GuideReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PermissionGuideManager.getInstance().dismiss();
    }
}
