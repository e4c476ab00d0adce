/*
 * Drives a scan through the cleanup dispatcher and merges the collected items into per-package
 * groups that are reported once per session. start saves the callback, clears the cancelled and
 * handled flags, resets the collector and registers the runner; each finished result goes to a
 * ScanDispatcher built from GroupBuilder and CompletionHandler, along with the listener and the
 * cancelled flag. GroupBuilder refills results from a PageState and CompletionHandler hands a copy
 * to the listener. stop sets cancelled and forwards completion to the dispatcher.
 */
package app.cleaner;

import app.scan.ScanItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.scan.TypedScanResult;
import app.scan2.ScanDispatcher;
import app.scan.core2.ScanUtils;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.data.model2.PageState;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SyncLoader implements SessionController {

  /**
   * Blocks repeat reports from CompletionHandler until start clears it.
   */
  public boolean handled;
  /**
   * Set by start and cleared only in CompletionHandler, since onFinished here leaves it alone.
   */
  public boolean active;
  public ScanCallback listener;
  public long startedAt;
  public boolean cancelled;
  /**
   * Cleared and refilled by each GroupBuilder call.
   */
  public ArrayList<ItemGroup> results = new ArrayList<>();
  /**
   * Resolved on the first start or stop, from the cleanup dispatcher.
   */
  public final Lazy service = LazyKt.lazy(DispatcherFactory.INSTANCE);

  public final ScanDispatcher collector;
  public final Function2<Integer, PageState, Unit> merger = new GroupBuilder();
  {
    // Runs after merger is assigned, because initializers run in declaration order, so the
    // collector never gets a null merger.
    CompletionHandler completion = new CompletionHandler();
    collector = new ScanDispatcher(merger, completion);
  }
  public final ScanRunner callback = new ScanRunner() {
    @Override public void onFinished(ScanType type, app.clean.group.ScanType inner, TypedScanResult result, Bundle bundle) {
      // Only forwards the result; the session stays active until the collector's completion step
      // runs.
      collector.dispatch(type, inner, result, listener, cancelled, bundle);
    }

    @Override public void onProgress(ScanType type, app.clean.group.ScanType inner, int scanResult, String message, long errorCode, Bundle bundle) {
      if (listener != null) {
        listener.onEvent(type, message, errorCode, bundle);
      }
    }
  };

  @Override public void startScan(ArrayList<app.data.model2.DataItem> batch, ScanListener listener) {
    ScanUtils.handleEvent(this, listener);
  }

  @Override public boolean isActive(ScanType type) {
    return active;
  }



  /**
   * The previous session's handled and cancelled flags are cleared first, so this session can
   * report and is not marked cancelled.
   */
  @Override public void start(ScanType type, ScanCallback callback) {
    listener = callback;
    active = true;
    cancelled = false;
    handled = false;
    collector.reset();
    startedAt = SystemClock.elapsedRealtime();
    ((ScanEventListener) service.getValue()).onEvent(type, this.callback);
  }

  @Override public void stop(ScanType type) {
    cancelled = true;
    ((ScanEventListener) service.getValue()).onComplete(type);
  }

  @Override public void removeCallback(ScanCallback listener) {
  }

  public static final class DispatcherFactory extends Lambda<ScanEventListener> implements Function0<ScanEventListener> {
    public static final DispatcherFactory INSTANCE = new DispatcherFactory();

    public DispatcherFactory() {
      super(0);
    }

    @Override public ScanEventListener invoke() {
      return (ScanEventListener) app.clean.group.ServiceLocator.cleanupDispatcher.getValue();
    }
  }

  private final class GroupBuilder extends Lambda<Unit> implements Function2<Integer, PageState, Unit> {
    GroupBuilder() {
      super(2);
    }

    /**
     * results is emptied first, so it only holds groups from this page. Items without a package
     * name are skipped; levels 0, 1 and 2 share one key, so items of package b at levels 0 and 2
     * become one group b_0, and level 5 makes b_5. Each group sums sizes and counts and collects
     * children, and its limit keeps the level of the first item seen for that key.
     */
    @Override public Unit invoke(Integer integer, PageState pageState) {
      integer.intValue();
      results.clear();
      ArrayList<ItemGroup> outList = results;
      TreeMap<String, ItemGroup> treeMap = new TreeMap<>();
      Iterator<DataItem> iterator = pageState.getItems().iterator();
      while (iterator.hasNext()) {
        DataItem dataItem = iterator.next();
        String pkg = dataItem.getPackageName();
        if (TextUtils.isEmpty(pkg)) continue;
        Intrinsics.checkNotNull(pkg);
        int level = dataItem.getLevel();
        // levels 0 to 2 share one group per package
        switch (level) {
          case 0:
          case 1:
          case 2: level = 0; break;
          default: break;
        }
        String key = pkg + "_" + level;
        if (treeMap.get(key) == null) {
          ItemGroup group = new ItemGroup();
          group.setLimit(dataItem.getLevel());
          group.setTitle(pkg);
          group.setSubtitle(pkg);
          group.setChildren(new ArrayList<>());
          treeMap.put(key, group);
        }
        ItemGroup group = treeMap.get(key);
        group.setTotalSize(group.getTotalSize() + dataItem.getSize());
        group.setFileSize(group.getFileSize() + dataItem.getCount());
        if (dataItem.getChildren() != null) {
          Collection<DataItem> items = group.getChildren();
          Intrinsics.checkNotNull(items);
          Collection<DataItem> children = dataItem.getChildren();
          Intrinsics.checkNotNull(children);
          items.addAll(children);
        }
      }
      // Groups come out in TreeMap key order, sorted by package and then by level as text.
      Collection<ItemGroup> values = treeMap.values();
      ArrayList<ItemGroup> result = new ArrayList<>(values);
      outList.addAll(result);
      return Unit.INSTANCE;
    }
  }

  private final class CompletionHandler extends Lambda<Unit> implements Function1<ScanType, Unit> {
    CompletionHandler() {
      super(1);
    }

    /**
     * Only the first call after start reports; a ResultListener2 listener gets a copy of results
     * and the cancelled flag.
     */
    @Override public Unit invoke(ScanType type) {
      if (handled) {
        return Unit.INSTANCE;
      }
      handled = true;
      long cost = SystemClock.elapsedRealtime();
      ResultListener2 target = null; if (listener instanceof ResultListener2) target = (ResultListener2) listener;
      long elapsed = cost - startedAt;
      if (target != null) {
        // The listener receives a copy of the results list.
        target.onResult(type, new ArrayList<>(results), cancelled);
      }
      // Both flags are cleared here, which ends the session for isActive.
      active = false;
      cancelled = false;
      return Unit.INSTANCE;
    }
  }
}
