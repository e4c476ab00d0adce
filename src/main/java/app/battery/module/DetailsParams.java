package app.battery.module;

import events.listener.Listener;

import java.util.ArrayList;

import trade.battery.matrices.batterymonitor.BatteryDetailsActivity;

public final class DetailsParams implements Listener {
    public final BatteryDetailsActivity activity;
    public final boolean enabled;
    public final ArrayList items;

    public DetailsParams(BatteryDetailsActivity activity, ArrayList items, boolean enabled) {
        this.activity = activity;
        this.items = items;
        this.enabled = enabled;
    }
}
