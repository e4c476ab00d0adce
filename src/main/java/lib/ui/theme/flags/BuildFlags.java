package lib.ui.theme.flags;

import sdk.core.AppContextHolder;

/**
 * The screen width in pixels (the one-key login dialog spans it).
 */
public final class BuildFlags {
    private BuildFlags() {
    }

    public static int getFlags() {
        return AppContextHolder.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
