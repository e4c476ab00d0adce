package app.battery.module;

import app.power.BatteryInfo;
import common.power.BatteryListener;

import java.util.ArrayList;

import trade.battery.matrices.batterymonitor.BatteryDetailsActivity;

public final class DetailsParams implements BatteryListener {
    public final BatteryDetailsActivity activity;
    public final boolean enabled;
    public final ArrayList items;

    public DetailsParams(BatteryDetailsActivity activity, ArrayList items, boolean enabled) {
        this.activity = activity;
        this.items = items;
        this.enabled = enabled;
    }

    /** Each new battery reading rebuilds the details list, as loadDetails did for the first one. */
    @Override
    public void onBatteryChanged(BatteryInfo info) {
        activity.buildItems(items, info, enabled);
    }
}
