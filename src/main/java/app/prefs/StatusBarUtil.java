package app.prefs;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int defaultResult = context.getResources().getDimensionPixelSize(R.dimen.status_bar_default_height);
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return defaultResult;
    }
}
