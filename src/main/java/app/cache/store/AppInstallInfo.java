package app.cache.store;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.Nullable;

public class AppInstallInfo {

    @Nullable
    public static PackageInfo getPackageInfo2(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch(Exception e) {

        }
        return null;
    }

    public static long getFirstInstallTime(Context context){
        PackageInfo packageInfo = getPackageInfo2(context);
        return packageInfo!=null ? packageInfo.firstInstallTime : 0;
    }

    public static String getAppLabel(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        int id = packageInfo.applicationInfo.labelRes;
        return context.getResources().getString(id);

    }

    public static byte[] getSignatureBytes(Context context) {
        try {
            byte[] bytes = new byte[16];
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) {
                return null;
            }
            System.arraycopy(signatures[0].toByteArray(), 0, bytes, 0, 16);
            return bytes;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isFreshInstall(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.firstInstallTime == info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }
}
