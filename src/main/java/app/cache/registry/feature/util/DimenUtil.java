package app.cache.registry.feature.util;

import sdk.common.base.SdkFacade;

public final class DimenUtil {
    public static final int dpToPx(int dp) {
        float density = SdkFacade.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
