/*
 * Runs a scan through a lazily resolved scheduler, treated as a ScanEventListener. Each page
 * becomes a single group, and results are delivered once per run through a ScanDispatcher. start
 * resets flags and registers the callback. The callback forwards progress events directly and
 * hands finished results to the dispatcher, which calls the aggregator and the finish function.
 * The finish function sends a copy of results to the listener when it is a ResultListener2, then
 * clears running and stopRequested.
 */
package app.cleaner;

import app.scan.ScanItem;
import app.data.model2.DataItem;
import media.cleanup.ScanListener;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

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
 * Runs a scan and wraps each page in a single ItemGroup that ignores index 101.
 */
public final class SimpleScanTask implements SessionController {
   public final Function2<Integer, PageState, Unit> aggregator;
   public final ScanRunner callback;
   public ScanCallback listener;
   public final Lazy manager$delegate;
   /**
    * Replaced on every page by the aggregator, so it holds at most one group.
    */
   public ArrayList<ItemGroup> results;
   public boolean running;
   public boolean started;
   public long startTime;
   public boolean stopRequested;
   public final ScanDispatcher throttler;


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
      this.listener = listener;
      this.running = true;
      this.stopRequested = false;
      this.started = false;
      // Reset before registering so that a finish during registration is not blocked by the
      // started flag from the previous run.
      this.throttler.reset();
      this.startTime = SystemClock.elapsedRealtime();
      ((ScanEventListener)this.manager$delegate.getValue()).onEvent(scanType, this.callback);
   }

   @Override
   public void stop(ScanType scanType) {
      // Set before onComplete so the delivered result reports the stop.
      this.stopRequested = true;
      ((ScanEventListener)this.manager$delegate.getValue()).onComplete(scanType);
   }

   @Override
   public void removeCallback(ScanCallback callback) {
   }

   public SimpleScanTask() {
      this.results = new ArrayList<>();
      this.manager$delegate = LazyKt.lazy(SimpleScanTask$SchedulerProvider.INSTANCE);
      this.aggregator = new Function2<Integer, PageState, Unit>() {
         @Override
         public Unit invoke(Integer index, PageState pageState) {
            // Clearing first keeps one group per page instead of accumulating groups across pages.
            results.clear();
            ArrayList<ItemGroup> groups = SimpleScanTask.this.results;
            ItemGroup group = new ItemGroup();
            group.ignoreIndex(101);
            // The page's endTime serves as the group total. Zero-size items are only removed when
            // this total is non-zero.
            group.setTotalSize(pageState.getEndTime());
            group.setChildren(pageState.getItems());
            if(group.getChildren() != null) {
               ArrayList<DataItem> children = group.getChildren();
               // When the list is empty or the total is zero, no items are removed and none get a
               // parent. For example, item sizes 0, 40 and 60 with total 100 leave the 40 and 60
               // items, each linked to the group.
               if(!children.isEmpty() && group.getTotalSize() != 0L) {
                  // drop empty items and link the rest to the group
                  Iterator<DataItem> iterator = group.getChildren().iterator();

                  while(iterator.hasNext()) {
                     DataItem item = iterator.next();
                     if(item.getSize() == 0L) {
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that removing from the list during iteration would raise.
                        iterator.remove();
                     } else {
                        item.setParent(group);
                     }
                  }
               }
            }

            groups.add(group);
            return Unit.INSTANCE;
         }
      };

      this.throttler = new ScanDispatcher(this.aggregator, new Function1<ScanType, Unit>() {
         @Override
         public Unit invoke(ScanType scanType) {

            // Only the first finish after start delivers a result.
            if(SimpleScanTask.this.started) {
               return Unit.INSTANCE;
            }

            SimpleScanTask.this.started = true;

            long elapsed = SystemClock.elapsedRealtime() - SimpleScanTask.this.startTime;
            ResultListener2 resultListener = null;
            ScanCallback currentListener = SimpleScanTask.this.listener;
            if(currentListener instanceof ResultListener2) {
               resultListener = (ResultListener2)currentListener;
            }

            if(resultListener != null) {
               // A copy is sent so the next page's clear does not empty the listener's list.
               resultListener.onResult(scanType, new ArrayList<>(SimpleScanTask.this.results), SimpleScanTask.this.stopRequested);
            }

            SimpleScanTask.this.running = false;
            SimpleScanTask.this.stopRequested = false;
            return Unit.INSTANCE;
         }
      });

      this.callback = new ScanRunner() {
         @Override
         public void onFinished(ScanType scanType, app.clean.group.ScanType source, TypedScanResult result, Bundle bundle) {

            throttler.dispatch(scanType, source, result,
                    listener, stopRequested, bundle);
            // Cleared right after dispatch as well as in the finish function, so isActive turns
            // false even when the finish function returned early because started was already set.
            running = false;

         }

         @Override
         public void onProgress(ScanType scanType, app.clean.group.ScanType source, int code, String eventKey, long value, Bundle bundle) {
            // Events go only to the current listener and are dropped when none is set.
            ScanCallback listener1 = listener;
            if(listener1 != null)
               listener1.onEvent(scanType, eventKey, value, bundle);

         }
      };
   }
}
