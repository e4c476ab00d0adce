package ad.loader.impl;

import app.base.common.ui.StatusBarPadding;
import base.ui.common.util.ActivityHelper;
import host.app.ui.ad.container.AdContainer;

public final class AdReporter {

    public void report(BaseBindingFragment fragment, AdContainer container) {
        // The decoded strings are not used.
        Strings2.decode(new byte[]{}, new byte[]{});
        Strings2.decode(new byte[]{}, new byte[]{});
        ActivityHelper.logStart(fragment);
        ActivityHelper.logEnd(fragment);
        StatusBarPadding.applyStatusBarPadding(container);
    }
}
