package app.oaid.task;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.Callable;

import tasks.TaskRunner;

import org.bun.mittmdid.help.MiitHelper;

import app.analytics.receiver.AgentManager;
import app.bridge.DeviceBridge;
import app.identity.DeviceIdentity;
import kit.device.DeviceTracker;
import app.oaid.sync.SyncManager;
import sdk.core.AppContextHolder;
import app.sdk.network.NetworkUtils;

public class OaidInitTask implements Runnable {
    @Override
    public void run() {
        Context ctx = AppContextHolder.getContext();
        if (AgentManager.getInstance().currentConfig().isOaidEnabled()
                && Build.VERSION.SDK_INT >= 26) {
            MiitHelper.getOAID();
        }
        NetworkUtils.refresh(AppContextHolder.getContext());
        SyncManager.init(ctx);
        AgentManager.getInstance().currentConfig().isReportEnabled();
        AppContextHolder.getAppKey();
        TaskRunner.call(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                if (AgentManager.getInstance().currentConfig().isTrackerEnabled()) {
                    if (!AppContextHolder.isEmbeddedMode() || !DeviceBridge.isAvailable()) {
                        DeviceTracker.register(AppContextHolder.getContext()
                                , AppContextHolder.getAppKey(), AppContextHolder.getChannelId3());
                        DeviceIdentity.getDeviceId();
                    }
                }
                return true;
            }
        }, TaskRunner.BACKGROUND);

        AgentManager.getInstance().restart();
    }
}
