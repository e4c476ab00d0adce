package Strings2.main.core.analytics.stringresolver;

import android.content.Context;

/**
 * Asks for the permission some launchers want before an app may add home-screen shortcuts;
 * given to {@code ScanSettings} at start-up.
 */
public final class PermissionPresenter {

    public final Context context;

    public PermissionPresenter(Context context) {
        this.context = context;
    }
}
