/*
 * Checks a list of runtime permissions against the activity and asks the system only for the ones
 * not yet granted.
 */
package app.ui.dialog2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class SyncTask {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** Requests the permissions not yet granted; returns true if all were already granted. */
    public static boolean requestPermissions(Activity activity, List<String> permissions, int requestCode) {
        // Permissions are collected in input order, and a duplicate in the input list is collected
        // again.
        List<String> toRequest = new ArrayList<>();
        
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i);
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                toRequest.add(permission);
            }
        }
        
        // The outcome of the request arrives later through the activity's permission callback with
        // this requestCode, so false here means pending rather than denied; an empty input list
        // returns true.
        if (toRequest.size() > 0) {
            String[] requestArray = new String[toRequest.size()];
            for (int i = 0; i < requestArray.length; i++) {
                requestArray[i] = toRequest.get(i);
            }
            ActivityCompat.requestPermissions(activity, requestArray, requestCode);
            return false;
        }
        
        return true;
    }
}
