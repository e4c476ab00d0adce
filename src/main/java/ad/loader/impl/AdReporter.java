/*
 * Calls ActivityHelper's start and end logging on the given activity in that order, then applies
 * status-bar padding to the splash layout binding.
 */
package ad.loader.impl;

import app.base.common.ui.StatusBarPadding;
import common.kit.core.util.ActivityHelper;
import app.cleaner.core.base.BaseBindingActivity;
import gen.splash.ui.view.binding.SplashLayoutBinding;

public final class AdReporter {

    public void report(BaseBindingActivity<?> fragment, SplashLayoutBinding container) {
        // The decoded strings are not used.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // logStart runs before logEnd, and the padding is applied after both.
        ActivityHelper.logStart(fragment);
        ActivityHelper.logEnd(fragment);
        StatusBarPadding.applyStatusBarPadding(container);
    }
}
