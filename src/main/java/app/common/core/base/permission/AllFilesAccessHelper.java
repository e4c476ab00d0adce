/*
 * Tells the permission library whether all-files storage access is held, and opens the screen
 * where the user can grant it. isGranted picks its check by SDK level, and openSettings starts
 * that screen for a result that the calling activity receives.
 */
package app.common.core.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ad.loader.impl.StringDecoder;
import app.permission.PermissionChecker;

public class AllFilesAccessHelper extends PermissionChecker {
    public AllFilesAccessHelper() {

    }

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        // From Android 11 (R) on, the permission argument is ignored and only the storage-manager
        // state counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            // 0 is PackageManager.PERMISSION_GRANTED.
            return ContextCompat.checkSelfPermission(context, permission) == 0;
        }
    }

    @Override
    public boolean openSettings(@NonNull Activity activity) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
        int requestCode = 1024;
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
