/*
 * Runs a scan through a lazily resolved ScanEventListener and turns each page of items into groups
 * for a ResultListener2. start resets the per-run flags and registers the callback. Progress
 * events go straight to the caller's listener. Finished results go through the ScanDispatcher,
 * which feeds pages to the aggregator and calls the finish function. The aggregator rebuilds
 * results from scratch on every page. The finish function delivers a copy of results once per run,
 * then clears running and stopRequested.
 */
package app.cleaner;

import app.scan.ScanItem;
import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import app.clean.group.ResultListener2;
import app.clean.group.ScanRunner;
import app.scan2.ScanDispatcher;
import app.scan.TypedScanResult;
import app.scan.core2.ScanUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.PageState;
import app.data.model2.ItemGroup;
/**
 * Runs a scan through a shared ScanEventListener and regroups each page of items into one ItemGroup per
 * group name and type.
 */
public final class AggregatedScanTask implements SessionController {
   /**
    * Rebuilds results from one page and drops whatever earlier pages produced, so results only
    * ever reflect the latest page.
    */
   public final Function2<Integer, PageState, Unit> aggregator;
   public final ScanRunner callback;
   public ScanCallback listener;
   public final Lazy manager$delegate = LazyKt.lazy(AggregatedScanTask$AggregatorProvider.INSTANCE);
   public ArrayList<ItemGroup> results = new ArrayList<>();
   /**
    * Reported by isActive for every scan type; it is cleared only by the finish function.
    */
   public boolean running;
   /**
    * Set by the first finish call after start, so later finish calls in the same run deliver
    * nothing.
    */
   public boolean started;
   public long startTime;
   public boolean stopRequested;
   public final ScanDispatcher throttler;


   public AggregatedScanTask() {
      this.aggregator = new Function2<Integer, PageState, Unit>() {
         @Override
         public Unit invoke(Integer index, PageState pageState) {
            AggregatedScanTask.this.results.clear();
            ArrayList<ItemGroup> groups = AggregatedScanTask.this.results;
            // one group per name and type; types 0, 1 and 2 share a group
            TreeMap<String, ItemGroup> map = new TreeMap<>();
            // The TreeMap orders output groups by key. For example, "Apps_0" comes before
            // "Cache_0", whatever order the items arrive in.
            for(DataItem item : pageState.getItems()) {
               String name = item.getGroupName();
               if(TextUtils.isEmpty(name)) {
                  continue;
               }

               int type = item.getType();
               // Types 0, 1 and 2 merge under one key. An item "Cache" of type 2 gets key
               // "Cache_0", while type 5 gets "Cache_5".
               if(type == 0 || type == 1 || type == 2) {
                  type = 0;
               }

               String key = name + "_" + type;
               ItemGroup group = map.get(key);
               if(group == null) {
                  group = new ItemGroup();
                  // The limit takes the raw type of the first item that creates the group. A
                  // "Cache_0" group whose first item had type 2 keeps limit 2, even if later items
                  // have type 0.
                  group.setLimit(item.getType());
                  group.setTitle(name);
                  group.setSubtitle(name);
                  group.setChildren(new ArrayList<>());
                  map.put(key, group);
               }

               group.setTotalSize(group.getTotalSize() + item.getSize());
               group.setFileSize(group.getFileSize() + item.getCacheSize());
               // Items without children still add their sizes to the group.
               if(item.getChildren() != null) {
                  ArrayList<DataItem> children = group.getChildren();
                  ArrayList<DataItem> itemChildren = item.getChildren();
                  children.addAll(itemChildren);
               }
            }

            groups.addAll(new ArrayList<>(map.values()));
            return Unit.INSTANCE;
         }
      };

      this.throttler = new ScanDispatcher(this.aggregator, new Function1<ScanType, Unit>() {
         @Override
         public Unit invoke(ScanType scanType) {
            if(AggregatedScanTask.this.started) {
               return Unit.INSTANCE;
            }

            AggregatedScanTask.this.started = true;

            long elapsed = SystemClock.elapsedRealtime() - AggregatedScanTask.this.startTime;
            ResultListener2 resultListener = null;
            ScanCallback currentListener = AggregatedScanTask.this.listener;
            if(currentListener instanceof ResultListener2) {
               resultListener = (ResultListener2)currentListener;
            }

            if(resultListener != null) {
               // A copy is sent so that later aggregations, which clear results, do not change the
               // list the listener holds. stopRequested tells the listener whether the run was
               // stopped.
               resultListener.onResult(scanType, new ArrayList<>(AggregatedScanTask.this.results), AggregatedScanTask.this.stopRequested);
            }

            AggregatedScanTask.this.running = false;
            AggregatedScanTask.this.stopRequested = false;
            return Unit.INSTANCE;
         }
      });

      this.callback = new ScanRunner() {
         @Override
         public void onFinished(ScanType scanType, app.clean.group.ScanType source, TypedScanResult result, Bundle bundle) {
            // Reads listener and stopRequested at call time, so a stop issued before the finish is
            // reflected.
            throttler.dispatch(scanType, source, result,
                    listener, stopRequested, bundle);
         }

         @Override
         public void onProgress(ScanType scanType, app.clean.group.ScanType source, int code, String eventKey, long value, Bundle bundle) {
            ScanCallback listener1 = listener;
            if(listener1 != null)
               listener1.onEvent(scanType, eventKey, value, bundle);
         }
      };
   }

   @Override
   public void startScan(ArrayList<app.data.model2.DataItem> items, ScanListener listener) {
      ScanUtils.handleEvent(this, listener);
   }

   @Override
   public boolean isActive(ScanType scanType) {
      return this.running;
   }

   @Override
   public void start(ScanType scanType, ScanCallback listener) {
      // All flags and the dispatcher are reset before the callback is registered. A finish that
      // arrives during registration is therefore not swallowed by a stale started flag from the
      // previous run.
      this.listener = listener;
      this.running = true;
      this.stopRequested = false;
      this.started = false;
      this.throttler.reset();
      this.startTime = SystemClock.elapsedRealtime();
      ((ScanEventListener)this.manager$delegate.getValue()).onEvent(scanType, this.callback);
   }

   @Override
   public void stop(ScanType scanType) {
      // Set before onComplete so that any finish reported as a result of the stop carries the
      // stopped flag.
      this.stopRequested = true;
      ((ScanEventListener)this.manager$delegate.getValue()).onComplete(scanType);
   }

   @Override
   public void removeCallback(ScanCallback callback) {
   }
}
