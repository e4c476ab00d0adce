/*
 * Holds shared constants for the Android/data area: a storage-documents tree URI pointing at
 * Android/data on primary storage, and a lazily built list of camera folder paths computed once by
 * CameraFolderPaths.
 */
package app.clean.group;

import android.net.Uri;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AndroidDataPaths {

    public static final AndroidDataPaths.Placeholder helper = new AndroidDataPaths.Placeholder();

    public static final Uri androidDataUri = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");

    public static final Lazy<ArrayList<String>> cameraFolderPaths = LazyKt.lazy(CameraFolderPaths.instance);

    public final static class Placeholder {
    }
}
