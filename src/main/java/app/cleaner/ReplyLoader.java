/*
 * Runs a scan through the report dispatcher, then groups the collected items by package and level
 * and reports them once to the caller. start stores the callback, resets the session flags and the
 * collector, then registers the shared ScanRunner, whose onFinished hands each result to a
 * ScanDispatcher built from GroupBuilder and CompletionHandler. GroupBuilder rebuilds results from
 * a PageState, and CompletionHandler sends a copy of it to the listener and ends the session. stop
 * only sets cancelled and asks the dispatcher to complete.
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

public final class ReplyLoader implements SessionController {
  /**
   * Rebuilt in place by every GroupBuilder call; the listener only receives copies.
   */
  public ArrayList<ItemGroup> results = new ArrayList<>();
  public long startedAt;

  public ScanCallback listener;
  /**
   * Lets CompletionHandler report at most once per session; start clears it.
   */
  public boolean handled;
  public boolean active;
  public final Lazy service = LazyKt.lazy(DispatcherFactory.INSTANCE);

  public final ScanDispatcher collector;
  public boolean cancelled;
  public final Function2<Integer, PageState, Unit> merger = new GroupBuilder();
  {
    // Instance initializers and field initializers run in declaration order, so merger is already
    // set here; moved above its declaration, the collector would be built with null.
    CompletionHandler completion = new CompletionHandler();
    collector = new ScanDispatcher(merger, completion);
  }
  public final ScanRunner callback = new ScanRunner() {
    @Override public void onFinished(ScanType type, app.clean.group.ScanType inner, TypedScanResult result, Bundle bundle) {
      // The current cancelled flag goes with each result, so a stop made before this point reaches
      // the dispatcher; active is cleared here as well as in CompletionHandler.
      collector.dispatch(type, inner, result, listener, cancelled, bundle);
      active = false;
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
   * handled must be false again, or CompletionHandler would skip the report for this new session.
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
      return (ScanEventListener) app.clean.group.ServiceLocator.reportDispatcher.getValue();
    }
  }

  private final class GroupBuilder extends Lambda<Unit> implements Function2<Integer, PageState, Unit> {
    GroupBuilder() {
      super(2);
    }

    /**
     * Each call starts results from empty and skips items with a null or empty package name. With
     * levels 0 to 2 folded to 0, package a at levels 1 and 2 both map to key a_0, while level 3
     * gives a_3. Sizes and counts add up per key and children are appended, and the group's limit
     * keeps the level of the first item seen for that key.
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
      // TreeMap orders keys as strings, so groups come out sorted by package, and a_10 comes
      // before a_3.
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
     * A second call in the same session returns without reporting; onResult is only called when
     * the listener is a ResultListener2, along with cancelled as it stands then.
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
        // A copy is passed, so a later GroupBuilder call that clears and refills results leaves it.
        target.onResult(type, new ArrayList<>(results), cancelled);
      }
      // Reset after the report, so cancelled stays false until the next stop.
      active = false;
      cancelled = false;
      return Unit.INSTANCE;
    }
  }
}
