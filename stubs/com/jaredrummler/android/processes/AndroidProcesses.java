// Stand-in for AndroidProcesses (com.jaredrummler:android-processes), which no registry here
// serves. The library reads the running apps from /proc, which Android 7 and later close to other
// apps; this stand-in reports none, as the library does there. AppLister uses it on Android 6 and
// earlier only.
package com.jaredrummler.android.processes;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.ArrayList;
import java.util.List;

public final class AndroidProcesses {

    private AndroidProcesses() {
    }

    public static List<AndroidAppProcess> getRunningAppProcesses() {
        return new ArrayList<>();
    }
}
