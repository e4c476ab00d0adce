// Stand-in for AndroidProcesses' AndroidAppProcess (com.jaredrummler:android-processes), which no
// registry here serves: a running app's package, whose PackageInfo the package manager gives.
package com.jaredrummler.android.processes.models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AndroidAppProcess {

    public final String name;

    public AndroidAppProcess(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return name;
    }

    public PackageInfo getPackageInfo(Context context, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(getPackageName(), flags);
    }
}
