// Stand-in for the app-update SDK's app record (the update SDK and its server are not in the tree):
// the app a prompt is about, named by its package, and the prompt's key.
package com.updater.appinfo;

public class AppInfo {
    public String packageName;
    public String key;

    public AppInfo() {
    }

    public AppInfo(String packageName, String key) {
        this.packageName = packageName;
        this.key = key;
    }
}
