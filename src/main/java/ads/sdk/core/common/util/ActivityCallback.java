package ads.sdk.core.common.util;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ActivityCallback {

    void onForeground(@NonNull Activity activity);

    void onBackground(@NonNull Activity activity);

}
