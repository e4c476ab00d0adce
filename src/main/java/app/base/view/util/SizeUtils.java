/*
 * Converts scaled-pixel sizes to pixels using the context held by AppContextHolder.
 */
package app.base.view.util;

import sdk.core.AppContextHolder;

import me.jessyan.autosize.utils.AutoSizeUtils;

public final class SizeUtils {
    public static final int spToPx(Number sp) {
        return AutoSizeUtils.sp2px(AppContextHolder.getContext(), sp.floatValue());
    }
}
