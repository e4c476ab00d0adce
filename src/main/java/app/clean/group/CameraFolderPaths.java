/*
 * A no-argument Kotlin function object that builds candidate camera-folder paths for every volume
 * returned by StorageLocator.finder.
 */
package app.clean.group;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import app.scan.StorageVolume;
import app.scan.StorageLocator;
import melmeBex.dradaRo.ScanSdk;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraFolderPaths extends Lambda implements Function0 {
    /**
     * Shared instance, usable wherever a Function0 is expected.
     */
    public static final CameraFolderPaths instance = new CameraFolderPaths();

    public CameraFolderPaths() {
        // Arity zero, matching Function0.
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        Context context = ScanSdk.helper.getContext();
        Iterable paths = StorageLocator.finder.listAllVolumes(context);
        ArrayList result = new ArrayList();
        for (StorageVolume volume : (Iterable<StorageVolume>) paths) {
            // Volumes with an empty or null root are skipped and add nothing.
            if (!TextUtils.isEmpty(volume.rootPath)) {
                // No separator is inserted, so a root of "/storage/emulated/0/" gives
                // "/storage/emulated/0/Camera".
                result.add(volume.rootPath + "Camera");
                result.add(volume.rootPath + "100MEDIA");
                result.add(volume.rootPath + "100ANDRO");
                result.add(volume.rootPath + "DCIM/Camera");
                result.add(volume.rootPath + "DCIM/100MEDIA");
                result.add(volume.rootPath + "DCIM/100ANDRO");
                // This relative entry is added once per usable volume, so two volumes put it in
                // the list twice.
                result.add("DCIM/Camera/");
            }
        }
        return result;
    }
}
