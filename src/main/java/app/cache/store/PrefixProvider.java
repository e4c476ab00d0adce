package app.cache.store;

import app.base.core.impl.webview.ProcessHelper;

public class PrefixProvider {
    public static String getPrefix() {
        return ProcessHelper.getProcessName();
    }
}
