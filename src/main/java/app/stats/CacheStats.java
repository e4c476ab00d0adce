/*
 * Reports scan and clean lifecycle events to a tracker. Events are sent only when the device falls
 * inside a rollout bucket. Each callback reads the rollout percentage from storage on every call,
 * so a changed value applies to the next event, then clamps it. Start events carry only a few
 * fields. End events add the trigger, duration and sizes.
 */
package app.stats;

import android.os.Bundle;

import app.cache.load.LoadSource;
import app.scan.core2.ScanUtils;
import kotlin.NoWhenBranchMatchedException;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import dradaRo.cysaTro.oioymmD.carrier.RolloutBucket;
import app.sync.StorageFacade;
import app.info2.TrackerFactory;

public final class CacheStats implements engine.stats.StatsSink {

    // rollout percentage, clamped to 0..100
    public final int clampPercent(int percent) {
        // For example, 150 becomes 100, -5 becomes 0 and 40 stays 40.
        if (percent > 100) return 100;
        if (percent < 0) return 0;
        return percent;
    }

    @Override
    public void recordScan(ScanType type, boolean manual, long duration, long size, long extra) {
        String name = ScanUtils.getTypeLabel(type);
        String id = ScanUtils.getTypeDescription(type);
        String trigger = manual ? "manual" : "auto";
        // The stored value defaults to 100 when absent. After clamping, it is the percentage
        // passed to the rollout check.
        int thresh = StorageFacade.INSTANCE.readIntValue("PG5v5BG", 100);
        int clamped = clampPercent(thresh);

        // Outside the rollout bucket nothing is built or sent, so the label lookups above have no
        // other effect here.
        if (RolloutBucket.isInRollout(ScanSdk.helper.getContext(), clamped)) {
            TrackerFactory.Tracker builder = TrackerFactory.createBuilder("CLN_EG");

            Bundle b = new Bundle();
            b.putString("name_s", name);
            b.putString("type_s", id);
            b.putString("action_s", "end");
            b.putString("trigger_s", trigger);
            b.putLong("duration_l", duration);
            // The long sizes are widened to double for the bundle. Very large values may lose
            // low-order precision.
            b.putDouble("garbage_size_d", size);
            b.putDouble("storage_size_d", extra);
            // Scan end shares its event id with scan start, and the action field tells the two
            // apart.
            builder.sendWithExtras(84060021, b);
        }
    }

    @Override
    public void onCleanStart(ScanType type) {
        ScanUtils.getTypeTag(type);
        ScanUtils.getTypeDescription(type);
        int thresh = StorageFacade.INSTANCE.readIntValue("PG5v5BG", 100);
        int clamped = clampPercent(thresh);

        if (RolloutBucket.isInRollout(ScanSdk.helper.getContext(), clamped)) {
            TrackerFactory.Tracker builder = TrackerFactory.createBuilder("CLN_EG");
            Bundle b = new Bundle();
            b.putString("action_s", "start");
            // Clean start sends only the action, with no name or type fields.
            builder.sendWithExtras(84059253, b);
        }
    }

    @Override
    public void onScanStart(ScanType type) {
        String name = ScanUtils.getTypeLabel(type);
        String id = ScanUtils.getTypeDescription(type);
        int thresh = StorageFacade.INSTANCE.readIntValue("PG5v5BG", 100);
        int clamped = clampPercent(thresh);

        if (RolloutBucket.isInRollout(ScanSdk.helper.getContext(), clamped)) {
            TrackerFactory.Tracker builder = TrackerFactory.createBuilder("CLN_EG");
            Bundle b = new Bundle();
            b.putString("name_s", name);
            b.putString("type_s", id);
            b.putString("action_s", "start");
            // Uses the same event id as recordScan, so "start" and "end" pair up under it.
            builder.sendWithExtras(84060021, b);
        }
    }

    @Override
    public void recordItem(ScanType type, boolean manual,
                                       LoadSource container, long duration,
                                       long size, long extra) {
        ScanUtils.getTypeTag(type);
        ScanUtils.getTypeDescription(type);
        String trigger = manual ? "manual" : "auto";
        int thresh = StorageFacade.INSTANCE.readIntValue("PG5v5BG", 100);
        int clamped = clampPercent(thresh);

        if (RolloutBucket.isInRollout(ScanSdk.helper.getContext(), clamped)) {
            TrackerFactory.Tracker builder = TrackerFactory.createBuilder("CLN_EG");
            Bundle lb = new Bundle();
            lb.putString("action_s", "end");
            String cnt;
            // A null container makes this enum switch throw NullPointerException. Any value other
            // than CACHE or FILE throws NoWhenBranchMatchedException. Either way it happens after
            // the tracker is created, and no event is sent.
            switch (container) {
                case CACHE:
                    cnt = "cache"; break;
                case FILE:
                    cnt = "file"; break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            lb.putString("container_s", cnt);
            lb.putString("trigger_s", trigger);
            lb.putLong("duration_l", duration);
            lb.putDouble("clean_size_d", size);
            lb.putDouble("storage_size_d", extra);
            // Clean end reuses the clean-start event id, distinguished by action "end".
            builder.sendWithExtras(84059253, lb);
        }
    }
}
