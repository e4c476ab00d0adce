package app.update2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import sdk.core.AppContextHolder;
import dradaRo.cysaTro.oioymmD.carrier.RolloutBucket;
import sdk.common.core.config.ConfigManager;

public final class ConfigCallback implements ConfigManager.Callback2 {

    @Override
    @SuppressLint("LongLogTag")
    public final void onResult(Bundle config, Context context) {
        if(config == null) {
            return;
        }
        // Nothing is added unless this device falls in rollout bucket 1.
        boolean isReady = RolloutBucket.isInRollout(AppContextHolder.getContext(), 1);
        if(!isReady) {
            return;
        }
        config.putString("CV_s", "1.7.2");
        int count = DownloadStore.INSTANCE.countEntries();
        config.putInt("CS_AC_l", count);
        String[] files = AppFiles.INSTANCE.getFilesDir(AppContextHolder.getContext()).list();
        // list() can return null, for example when the directory is missing, and that is reported
        // as 0.
        count = files != null ? files.length : 0;
        config.putInt("CS_FC_l", count);
    }
}
