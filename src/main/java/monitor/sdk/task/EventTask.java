/*
 * Task of type 29 that serializes two record kinds from the collector's snapshot, scenes under key
 * 20 and labels under key 21, into one pair in the buffer. performWork builds both lists first and
 * then the pair from their offsets, and each list builder marks its key as sent once its list is
 * encoded. With no durations and no key prefix, runTask applies no time gate and never stores a
 * timestamp for this task.
 */
package monitor.sdk.task;

import sdk.monitor.collector.BaseCollector;
import probe.monitor.core.DeviceProbe;
import app.data.tables.IntPairWriter;
import app.data.tables.LabelTable;
import app.data.tables.Scene;
import monitor.sdk.report.Reporter;
import serial.buffer.core.BufferBuilder;
import serial.buffer.core.TableBase;
import shared.config.CacheSettings;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;

public class EventTask extends Task {

    public EventTask(Context context, BaseCollector config) {
        super(context, config);
    }

    @Override
    public int getType() {
        return 29;
    }

    @Override
    public CacheSettings.Duration getMaxVersionInfo() {
        // Null makes getMaxVersion cache Integer.MAX_VALUE, so runTask calls performWork directly
        // instead of execute.
        return null;
    }

    @Override
    public CacheSettings.Duration getMinVersionInfo() {
        return null;
    }

    @Override
    public String getKeyPrefix() {
        return null;
    }

    @Override
    public int performWork(BufferBuilder builder) {
        // Stays 0 when the collector has no snapshot, which runTask treats as nothing produced.
        int p2 = 0;
        final Reporter.Snapshot snapshot = getConfig().getConfig();
        if (snapshot != null) {
            final SparseArray<ArrayList<TableBase>> snapshotTables = snapshot.getTables();
            // Both lists are built before createPair because it takes their finished offsets; an
            // absent or empty list contributes 0.
            final int p1 = addScenes(builder, snapshotTables);
            p2 = addLabels(builder, snapshotTables);
            return IntPairWriter.createPair(builder, p1, p2);
        }
        return p2;
    }

    public final int addScenes(BufferBuilder builder, SparseArray<ArrayList<TableBase>> snapshotTables) {
        int p1 = 0;
        final ArrayList<TableBase> sceneArray = snapshotTables.get(20);
        if (sceneArray != null) {
            final int n = sceneArray.size();
            // An empty list writes nothing and leaves key 20 unmarked.
            if (n > 0) {
                int[] arr = new int[n];
                for (int i = 0; i < n; i++) {
                    final Scene scene = ((Scene) sceneArray.get(i));
                    final String name = scene.getName();
                    final long crashTime = scene.getEnd();
                    final long startTime = scene.getStart();
                    final long budget = scene.getBudget();
                    final int rerun = scene.getMode();
                    final int crashCount = scene.getDepth();
                    final String appName = scene.getIndexName();
                    // Both string ids are created while the arguments are evaluated, before
                    // createScene starts its own table.
                    int off = Scene.createScene(builder, DeviceProbe.getIdOrZero(builder, name), crashTime, startTime, budget, rerun, crashCount, DeviceProbe.getIdOrZero(builder, appName));
                    arr[i] = off;
                }
                // Marked only after all scenes are encoded; an exception in the loop leaves key 20
                // unmarked, and runTask logs it.
                getConfig().markSent(20);
                p1 = IntPairWriter.createIntList(builder, arr);
            }
        }
        return p1;
    }

    public final int addLabels(BufferBuilder builder, SparseArray<ArrayList<TableBase>> snapshotTables) {
        int p1 = 0;
        final ArrayList<TableBase> labelArray = snapshotTables.get(21);
        if (labelArray != null) {
            final int n = labelArray.size();
            if (n > 0) {
                int[] array = new int[n];
                for (int i = 0; i < n; i++) {
                    LabelTable labelTable = (LabelTable) labelArray.get(i);
                    final long time = labelTable.getStamp();
                    final String text = labelTable.getLabel();
                    int o = LabelTable.createLabel(builder, time, DeviceProbe.getIdOrZero(builder, text));
                    array[i] = o;
                }
                getConfig().markSent(21);
                // Unlike addScenes, which uses createIntList, labels are written with
                // createIntVector.
                p1 = IntPairWriter.createIntVector(builder, array);
            }
        }
        return p1;
    }


}
