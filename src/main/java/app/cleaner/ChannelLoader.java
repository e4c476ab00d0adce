/*
 * Runs one scan session and regroups its results. start resets the flags and the ScanDispatcher,
 * then registers listener with the lazily resolved ScanEventListener. Progress goes straight to
 * the callback, and finished results go to loader.dispatch. The dispatcher rebuilds items through
 * groupFunction and reports through the completion function. stop only marks the session cancelled
 * and asks the service to complete, and the completion function then delivers items with that
 * flag.
 */
package app.cleaner;

import app.scan.ScanItem;
import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.scan.TypedScanResult;
import app.scan2.ScanDispatcher;
import app.scan.core2.ScanUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.data.model2.PageState;

import java.util.ArrayList;
import java.util.TreeMap;

public final class ChannelLoader implements SessionController {

    public ScanCallback callback;
    /**
     * active is cleared only by the completion function, cancelled is set by stop and passed to
     * dispatch and onResult, and finished limits the result to one delivery per start.
     */
    public boolean active, cancelled, finished;
    public long startedAt;
    public ArrayList<ItemGroup> items = new ArrayList<>();

    public final Lazy service = LazyKt.lazy(ChannelLoaderSupplier.INSTANCE);

    public final Function2<Integer, PageState, Unit> groupFunction =
        new Function2<>() {
          @Override
          public Unit invoke(Integer integer, PageState result) {
            // The Integer argument is not read; clearing first makes each call replace items
            // wholly instead of adding to groups from an earlier page state.
            items.clear();
            ArrayList<ItemGroup> groups = items;
            TreeMap<String, ItemGroup> map = new TreeMap<>();
            for (DataItem item : result.getItems()) {
              String key = item.getPackageName();
              if (TextUtils.isEmpty(key)) continue;
              // kinds 0, 1 and 2 are collected into one group per key
              ItemGroup group = map.get(key + "_" + (item.getLevel() == 0 || item.getLevel() == 1 || item.getLevel() == 2 ? 0 : item.getLevel()));
              // Levels 0, 1 and 2 fold to suffix 0, so package "a" at level 1 or 2 keys "a_0"
              // while level 5 keys "a_5". A group's limit is the level of the item that created
              // it. Items with an empty package name add nothing, not even sizes.
              if (group == null) {
                group = new ItemGroup();
                group.setLimit(item.getLevel());
                group.setTitle(key);
                group.setSubtitle(key);
                group.setChildren(new ArrayList<>());
                map.put(key + "_" + (item.getLevel() == 0 || item.getLevel() == 1 || item.getLevel() == 2 ? 0 : item.getLevel()), group);
              }
              group.setTotalSize(group.getTotalSize() + item.getTotalSize());
              group.setFileSize(group.getFileSize() + item.getFileSize());
              if (item.getChildren() != null) {
                ArrayList<DataItem> children = group.getChildren();
                ArrayList<DataItem> children2 = item.getChildren();
                children.addAll(children2);
              }
            }
            // TreeMap orders groups by key as text, so "a_10" comes before "a_5".
            groups.addAll(new ArrayList<>(map.values()));
            return Unit.INSTANCE;
          }
        };

    public final ScanDispatcher loader = new ScanDispatcher(groupFunction, new Function1<ScanType, Unit>() {
      @Override
      public Unit invoke(ScanType scanType) {
        // A second completion before the next start is ignored.
        if (!finished) {
          finished = true;
          // Only a ResultListener2 callback receives the result, as a copy of items so later
          // regrouping cannot alter it; the flags below reset either way.
          long ms = SystemClock.elapsedRealtime() - startedAt;
          { ResultListener2 resultListener2 = callback instanceof ResultListener2 ? (ResultListener2) callback : null; if (resultListener2 != null) resultListener2.onResult(scanType, new ArrayList<>(items), cancelled); }
          active = false;
          cancelled = false;
        }
        return Unit.INSTANCE;
      }
    });

    public final ScanRunner listener = new ScanRunner() {
      @Override
      public void onFinished(ScanType scanType, app.clean.group.ScanType scanType1, TypedScanResult typedScanResult, Bundle bundle) {
        loader.dispatch(scanType, scanType1, typedScanResult, callback, cancelled, bundle);
      }

      @Override
      public void onProgress(ScanType scanType, app.clean.group.ScanType scanType1, int value, String data, long startedAt, Bundle bundle) {
          if (callback != null) {
            callback.onEvent(scanType, data, startedAt, bundle);
          }
      }
    };

    @Override
    public void removeCallback(ScanCallback callback2) {

    }

    @Override
    public void startScan(ArrayList<app.data.model2.DataItem> arrayList, ScanListener sizeListener) {
      ScanUtils.handleEvent(this, sizeListener);
    }

    @Override
    public boolean isActive(ScanType scanType) {
        return active;
    }

    @Override
    public void start(ScanType scanType, ScanCallback callback2) {
        // State is reset before the listener is registered, so service events see a fresh
        // dispatcher and start time.
        callback = callback2;
        active = true;
        cancelled = false;
        finished = false;
        loader.reset();
        startedAt = SystemClock.elapsedRealtime();
      ((ScanEventListener) service.getValue()).onEvent(scanType, listener);
    }

    @Override
    public void stop(ScanType scanType) {
        // active stays true until completion runs; cancelled is set before onComplete so the
        // following result carries it.
        cancelled = true;
      ((ScanEventListener) service.getValue()).onComplete(scanType);
    }
}
