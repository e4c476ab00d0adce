package is.cysaTro;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Locale;

import is.is.SystemClock;
import is.prefs.SharedPrefs;
import is.report.LicenseReportV2Builder;
import is.scan.FileScanner;

/**
 * 授权信息检查器
 */
public final class LicenseChecker {

    public static final LicenseChecker INSTANCE = new LicenseChecker();

    public final int check(Context context, FileScanner fs) {
        String primary = SharedPrefs.HOLDER.get(context).getTertiary();
        if (TextUtils.isEmpty(primary)) {
            return 0;
        }
        byte[] payload;
        try {
            payload = Base64.decode(primary, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return 0;
        }
        String token = SharedPrefs.HOLDER.get(context).getSecondary();
        String loc = Locale.getDefault().toString();
        long nowSec = SystemClock.HOLDER.get(context).getTimeMillis() / 1000;
        String pkg = context.getPackageName();
        return LicenseReportV2Builder.build(
                fs,
                fs.hashString(pkg),
                PackageSignatures.INSTANCE.getVersionCode(context, pkg),
                !TextUtils.isEmpty(token) ? fs.hashString(token) : 0,
                fs.hashBytes(payload),
                DeviceInfo.INSTANCE.getDeviceId(context),
                fs.hashString(loc),
                nowSec
        );
    }
}
