/*
 * Runs one scan at a time through a lazily fetched ScanEventListener and reports progress and a
 * grouped result list to a ScanCallback. start stores the callback, clears the flags and the
 * dispatcher, then hands the inner ScanRunner to the scanner. The runner forwards progress events
 * straight to the callback and finished results to the ScanDispatcher. The dispatcher calls
 * ResultMerger to rebuild the results list and CompletionHandler to report it. The running,
 * stopped and finished flags are shared by these paths, and once finished is set, further
 * completion calls do nothing until start clears it.
 */
package app.cleaner;

import app.data.model2.ItemGroup;




import media.cleanup.ScanListener;
import app.clean.group.ScanRunner;
import app.share.ScanEventListener;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import app.scan.core2.ScanUtils;
import app.scan.TypedScanResult;
import app.scan2.ScanDispatcher;
import app.clean.group.ResultListener2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.data.model2.PageState;
import app.data.model2.DataItem;
import app.scan.ScanItem;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
public final class ScanSessionImpl implements SessionController {
   public ScanCallback scanCallback;
   public boolean running;
   public boolean finished;
   public boolean stopped;
   public long startTime;
   /**
    * Rebuilt from scratch on every ResultMerger call; CompletionHandler hands the listener a copy,
    * so later merges do not change a list already reported.
    */
   public ArrayList<ItemGroup> results = new ArrayList<>();
   /**
    * Resolved through ScannerProvider on the first getValue, which happens in start or stop, so
    * the constructor does not reach the service locator.
    */
   public final Lazy scanner;
   public final Function2<Integer, PageState, Unit> resultMerger;
   public final ScanDispatcher collector;
   public final ScanRunner callback;

   public ScanSessionImpl() {
      this.scanner = LazyKt.lazy(ScannerProvider.INSTANCE);
      this.resultMerger = new ResultMerger();
      CompletionHandler completionHandler = new CompletionHandler();
      this.collector = new ScanDispatcher(this.resultMerger, completionHandler);
      this.callback = new ScanRunner() {
         @Override
         public void onFinished(ScanType type, app.clean.group.ScanType scType, TypedScanResult result, Bundle extras) {
            ScanSessionImpl session = ScanSessionImpl.this;
            // The callback and the stopped flag are read when each result arrives, so a stop
            // issued mid-scan is seen by results delivered after it.
            session.collector.dispatch(type, scType, result, session.scanCallback, session.stopped, extras);
         }

         @Override
         public void onProgress(ScanType type, app.clean.group.ScanType scType, int code, String message, long value, Bundle extras) {
            ScanCallback listener = ScanSessionImpl.this.scanCallback;
            if (listener != null) {
               // The numeric code is dropped; only the message, value and extras reach the
               // callback.
               listener.onEvent(type, message, value, extras);
            }
         }
      };
   }

   @Override
   public boolean isActive(ScanType type) {
      // The type is not consulted: the session-wide flag is true from start until
      // CompletionHandler reports.
      return this.running;
   }

   @Override
   public void startScan(ArrayList<app.data.model2.DataItem> items, ScanListener sizeCallback) {
      ScanUtils.handleEvent(this, sizeCallback);
   }

   @Override
   public void removeCallback(ScanCallback listener) {
   }

   @Override
   public void start(ScanType type, ScanCallback listener) {
      this.scanCallback = listener;
      this.running = true;
      this.stopped = false;
      this.finished = false;
      // Reset runs before onEvent hands the runner to the scanner, so it comes ahead of any result
      // the new scan delivers.
      this.collector.reset();
      this.startTime = SystemClock.elapsedRealtime();
      ((ScanEventListener)this.scanner.getValue()).onEvent(type, this.callback);
   }

   @Override
   public void stop(ScanType type) {
      // Set before onComplete, so a result or completion delivered during or after that call
      // carries stopped as true.
      this.stopped = true;
      ((ScanEventListener)this.scanner.getValue()).onComplete(type);
   }

   public final class CompletionHandler extends Lambda implements Function1 {
      public CompletionHandler() {
         super(1);
      }

      @Override
      public Object invoke(Object argument) {
         ScanType type = (ScanType)argument;
         ScanSessionImpl session = ScanSessionImpl.this;
         // report the merged results only once per scan
         if (!session.finished) {
            session.finished = true;
            SystemClock.elapsedRealtime();
            ScanCallback listener = session.scanCallback;
            ResultListener2 resultListener;
            // Only a listener that also implements ResultListener2 receives the merged list; with
            // any other listener the flags are still reset below.
            if (listener instanceof ResultListener2) {
               resultListener = (ResultListener2)listener;
            } else {
               resultListener = null;
            }

            if (resultListener != null) {
               resultListener.onResult(type, new ArrayList<>(session.results), session.stopped);
            }

            // Clearing these makes isActive return false and lets the next start begin from clean
            // flags.
            session.running = false;
            session.stopped = false;
         }

         return Unit.INSTANCE;
      }
   }

   public final class ResultMerger extends Lambda implements Function2 {
      public ResultMerger() {
         super(2);
      }

      @Override
      public Object invoke(Object pageIndex, Object state) {
         ((Number)pageIndex).intValue();
         PageState page = (PageState)state;
         ScanSessionImpl.this.results.clear();
         ArrayList<ItemGroup> results = ScanSessionImpl.this.results;
         // group items by path and level; levels 0 to 2 share one group
         TreeMap map = new TreeMap<>();
         // Items with a null or empty path are skipped and count toward no group.
         for (DataItem item : page.getItems()) {
            String path = item.getPath();
            if (TextUtils.isEmpty(path)) {
               continue;
            }

            int level = item.getLevel();
            // For example, items at "/a" with levels 1 and 2 share key "/a_0", while a level 3
            // item at "/a" gets its own group "/a_3".
            if (level == 0 || level == 1 || level == 2) {
               level = 0;
            }

            String key = path + "_" + level;
            ItemGroup entry = (ItemGroup)map.get(key);
            if (entry == null) {
               entry = new ItemGroup();
               // The limit takes the original level of the first item in the group, so a group
               // opened by a level 2 item keeps limit 2 even if level 1 items join it.
               entry.setLimit(item.getLevel());
               entry.setTitle(path);
               entry.setDescription(path);
               entry.setChildren(new ArrayList<>());
               map.put(key, entry);
            }

            entry.setTotalSize(entry.getTotalSize() + item.getTotalSize());
            entry.setFileSize(entry.getFileSize() + item.getFileSize());
            // Sizes are added even when an item has no children; only the child merge is skipped.
            if (item.getChildren() != null) {
               ArrayList children = entry.getChildren();
               ArrayList<DataItem> itemChildren = item.getChildren();
               children.addAll(itemChildren);
            }
         }

         // The TreeMap iterates keys in string order, so "/a_0" comes out before "/a_3" and
         // "/b_0".
         results.addAll(new ArrayList(map.values()));
         return Unit.INSTANCE;
      }
   }
}
