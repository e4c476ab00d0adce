package app.base.common.ui;

import app.core.common.ui.StatusBarMode;

/** A page (fragment) that tells its host which status bar style to use while it is shown. */
public interface StatusBarOwner {
    default StatusBarMode getStatusBarMode() {
        return StatusBarMode.DEFAULT;
    }
}
