package core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrobex.av.lib.service.AntivirusRtpService;

/**
 * Registered by AntivirusRtpService for package changes: the package named in the broadcast's
 * data is handed to the service for a real-time scan (kind 1 = installed package).
 */
public class PackageChangeReceiver extends BroadcastReceiver {
    public final AntivirusRtpService service;

    public PackageChangeReceiver(AntivirusRtpService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        String pkg = data != null ? data.getSchemeSpecificPart() : null;
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        AntivirusRtpService.requestCheck(this.service, pkg, 1);
    }
}
