/*
 * Runs a scan through the lazily fetched dispatcher and, when it finishes, turns each queued scan
 * item into its own group for the caller's callback. start records the start time, clears
 * finished, marks the loader running and registers a new Completion that holds the callback and
 * this loader. Completion reads and writes the owner's running, finished and startedAt fields, so
 * a later start overwrites what an earlier session set.
 */
package app.cleaner;

import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.scan.ScanCaches;
import app.scan.core2.ScanUtils;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.data.model2.PageState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scan session whose results are built from ScanCaches.videoQueue once the dispatcher reports
 * success, rather than from the result passed in.
 */
public final class AsyncLoader implements SessionController {
  public boolean running;
  /**
   * Set by stop and cleared by start, then passed to onResult, so it tells the callback whether
   * stop was called after the latest start.
   */
  public boolean finished;
  public long startedAt;

  @Override public void startScan(ArrayList<app.data.model2.DataItem> batch, ScanListener listener) {
    ScanUtils.handleEvent(this, listener);
  }

  @Override public boolean isActive(ScanType type) {
    return running;
  }

  /**
   * The flags are set before the dispatcher gets the runner, so isActive is already true if
   * results come back during onEvent itself.
   */
  @Override public void start(ScanType type, ScanCallback callback) {
    Completion runner = new Completion(callback, this);
    finished = false;
    running = true;
    startedAt = SystemClock.elapsedRealtime();
    ((ScanEventListener) app.clean.group.ServiceLocator.lazyDispatcher.getValue()).onEvent(type, runner);
  }

  /**
   * Only marks the session finished and forwards completion; running stays true until onFinished
   * runs.
   */
  @Override public void stop(ScanType type) {
    finished = true;
    ((ScanEventListener) app.clean.group.ServiceLocator.lazyDispatcher.getValue()).onComplete(type);
  }

  @Override public void removeCallback(ScanCallback listener) {
  }

  public static final class Completion extends ScanRunner {
    public final ScanCallback callback;
    public final AsyncLoader owner;

    public Completion(ScanCallback callback, AsyncLoader owner) {
      this.callback = callback;
      this.owner = owner;
    }

    /**
     * The result and bundle are ignored; each queued scan item and its children go through the
     * factory, and any item the factory returns null for is skipped.
     */
    @Override public void onFinished(ScanType type, app.clean.group.ScanType inner, TypedScanResult result, Bundle bundle) {
      PageState state = new PageState();
      state.setPageType(1008);
      state.setItems(new ArrayList<>());
      state.setEndTime(0L);
      Iterator<ScanItem> iterator = ScanCaches.videoQueue.iterator();
      for (; iterator.hasNext(); ) {
        ScanItem scanItem = iterator.next();
        DataItem dataItem = DataItem.FACTORY.create(scanItem, null);
        if (dataItem != null) {
          dataItem.setChildren(new ArrayList<>());

          Iterable<ScanItem> iterable = scanItem.children;
          if (iterable != null) {
            for (ScanItem child : iterable) {
              DataItem dataItem2 = DataItem.FACTORY.create(child, null);
              if (dataItem2 != null) {
                Collection<DataItem> collection = dataItem.getChildren();
                Intrinsics.checkNotNull(collection);
                collection.add(dataItem2);
              }
            }
          }

          // only items that still have children are kept
          Collection<DataItem> collection = dataItem.getChildren();
          boolean notEmpty = collection != null && !collection.isEmpty();
          if (notEmpty) {
            // endTime sums the sizes of kept items; kept items of 300 and 200 give 500.
            state.setEndTime(state.getEndTime() + dataItem.getSize());
            state.getItems().add(dataItem);
          }
        }
      }
      // Each kept item becomes one group titled by its package name, with a null name giving an
      // empty subtitle, its level as the limit and its children copied in; a group whose total is
      // not above zero is left out.
      ArrayList<ItemGroup> groupList = new ArrayList<>();
      for (DataItem item : state.getItems()) {
        ItemGroup group = new ItemGroup();
        group.setTitle(item.getPackageName());
        String subtitle = item.getPackageName();
        if (subtitle == null) {
          subtitle = "";
        }
        group.setSubtitle(subtitle);
        group.setLimit(item.getLevel());
        group.setTotalSize(group.getTotalSize() + item.getSize());
        group.setChildren(new ArrayList<>());
        if (item.getChildren() != null) {
          Collection<DataItem> items = group.getChildren();
          Intrinsics.checkNotNull(items);
          Collection<DataItem> children = item.getChildren();
          Intrinsics.checkNotNull(children);
          items.addAll(children);
        }
        if (group.getTotalSize() > 0L) {
          groupList.add(group);
        }
      }
      long finishedAt = SystemClock.elapsedRealtime() - owner.startedAt;
      ScanCallback target = callback;
      // Groups are sent one at a time through onCategoryResult, then as one list to onResult if
      // the callback is also a ResultListener2; a null callback gets neither.
      for (ItemGroup group : groupList) {
        if (target == null) continue;
        target.onCategoryResult(type, group.getCategory(), group);
      }
      ScanCallback tail = callback;
      ResultListener2 again = null; if (tail instanceof ResultListener2) again = (ResultListener2) tail;
      if (again != null) {
        again.onResult(type, groupList, owner.finished);
      }
      // Cleared only after both reports, so isActive stays true while the callback runs.
      owner.running = false;
    }

    @Override public void onProgress(ScanType type, app.clean.group.ScanType inner, int scanResult, String message, long errorCode, Bundle bundle) {
      if (callback != null) {
        callback.onEvent(type, message, errorCode, bundle);
      }
    }
  }

}
