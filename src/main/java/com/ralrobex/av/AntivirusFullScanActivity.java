/*
 * Runs the full-scan screen: it starts the scan engine, shows each scanned name and the progress
 * in a ScanResultView, and then opens a result page. The engine reports each name to scanCallback,
 * which resolves an app label and sends the name to a background ScanWorkerHandler. That handler
 * keeps names in a bounded queue and hands one to the main-thread uiHandler every 100 ms, so the
 * subtitle changes at a steady rate however fast names arrive. Progress comes from a two-minute
 * ValueAnimator through postProgress. The result page opens only once both scanFinished and
 * isResumed are set, in onResume or through finishIfReady.
 */
package com.ralrobex.av;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

import av.result.callback.ScanResultListener;
import antivirus.util.ClipboardUtil;
import app.scan.listeners.FullScanCompleteTask;
import app.scan.listeners.ScanProgressListener;
import virus.model.AppInfo;
import app.detail.popup.FullScanDialog;
import antivirus.scan.ScanEngineCallback;
import app.antivirus.scan.VirusScanManager;
import virus.util.AvUtils;
import antivirus.view.LayoutSizeListener;
import antivirus.view.ScanResultView;

import app.core2.DialogUtil;
import app.core2.EventLogger;
import app.core.activity.IntentArgsActivity;
import core.scan.config.ScanSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;

import sdk.ipc.prefs.RemotePrefs;

public class AntivirusFullScanActivity extends IntentArgsActivity {
    /**
     * Its size is the count shown in the exit dialog, and it decides whether leaving after the
     * scan opens the result page or just finishes.
     */
    public final Set<String> selectedItems = new HashSet<>();
    /**
     * Names waiting to be shown. Adding and polling both happen inside
     * ScanWorkerHandler.handleMessage on the worker thread, so this plain LinkedList is never
     * touched by two threads.
     */
    public final Queue<String> scanQueue = new LinkedList<>();

    public ValueAnimator progressAnimator;
    public ScanResultView scanView;
    public ScanWorkerHandler workerHandler;
    public FullScanDialog dialog;
    public String extraSource;
    public String lastScanName;
    public String sourceTag;

    /**
     * Set in onResume and cleared in onPause, so the result page is never opened while the screen
     * is in the background.
     */
    public boolean isResumed;
    public boolean scanFinished;

    /**
     * Counts every engine report, including empty names, plus each extra item added by finishScan
     * and by the clipboard check in init.
     */
    public int scannedCount = 0;
    public int virusCount = 0;
    /**
     * Takes the values 0, 1 and 2, and changes only through updateScanState.
     */
    public int scanState;
    /**
     * The worker's 100 ms tick stops rescheduling itself once this reaches 100.
     */
    public int workerProgress = 0;

    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 shows virusCount, 2 shows a scanned name, 4 takes a progress value from
            // postProgress, and 5 marks the view as pending and lets it close once its own
            // progress has reached 1000.
            switch (msg.what) {
                case 1:
                    if (scanView != null) {
                        scanView.setVirusCount(virusCount);
                    }
                    break;
                case 2:
                    if (scanView != null && msg.obj != null) {
                        String target = (String) msg.obj;
                        if (scanView.subtitleView != null) {
                            // scanningText is a format string, and the name fills its placeholder.
                            scanView.subtitleView.setText(String.format(Locale.US, scanView.scanningText, target));
                        }
                        scanView.setFileSize(scannedCount);
                    }
                    break;
                case 4:
                    // postProgress boxed the int into msg.obj, and this cast unboxes it.
                    int progress = (int) msg.obj;
                    if (scanView != null) {
                        scanView.progressValue = progress;
                        if (scanView.progressController != null) {
                            // The animator runs from 0 to 100 while the view counts to 1000, so a
                            // progress of 37 sets a target of 370.
                            scanView.progressController.setTarget(progress * 10);
                        }
                    }
                    break;
                case 5:
                    if (scanView != null) {
                        scanView.pendingFlag = true;
                        if (scanView.progress >= 1000) {
                            scanView.readyToClose = true;
                        }
                    }
                    break;
            }
        }
    };

    public final ScanResultListener scanCallback = new ScanResultListener() {
        @Override
        public void onMessage(String scanName) {
            // Counted before the empty check, so an empty report still raises the scanned count
            // and resends the previous lastScanName.
            scannedCount++;
            if (!TextUtils.isEmpty(scanName)) {
                lastScanName = scanName;
                // Names with this suffix are shown as they are, with no PackageManager lookup.
                if (scanName.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    lastScanName = scanName;
                } else {
                    if (AvUtils.packageManager == null) {
                        // The PackageManager is cached in a static field, so later reports skip
                        // getPackageManager.
                        AvUtils.packageManager = AntivirusFullScanActivity.this.getPackageManager();
                    }
                    PackageManager pm = AvUtils.packageManager;
                    String name = null;
                    try {
                        // Turns a package name into its visible app label. A package that is not
                        // installed throws here, and the raw name is shown instead.
                        name = pm.getApplicationLabel(pm.getApplicationInfo(scanName, 0)).toString();
                    } catch (Exception e) {
                        // label lookup failed; the raw name is used instead
                    }
                    if (TextUtils.isEmpty(name)) {
                        lastScanName = scanName;
                    } else {
                        lastScanName = name;
                    }
                }
            }
            Message msg = Message.obtain();
            msg.what = 0x1234;
            msg.obj = lastScanName;
            // The name goes to the worker queue rather than straight to the UI, which lets the
            // worker pace the display.
            workerHandler.sendMessage(msg);
        }

        @Override
        public void onItemsLoaded(ArrayList<AppInfo> items) {
            // The engine's item list is counted in finishScan as both scanned and found.
            finishScan(AntivirusFullScanActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), items);
        }

        @Override
        public void onClear() {
            // Finishes with an empty list. init also uses this path when starting the engine
            // fails.
            finishScan(AntivirusFullScanActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), new ArrayList<>());
        }
    };

    public static void finishScan(AntivirusFullScanActivity activity, String targetPkg, List<AppInfo> items) {
        // The safety advice counts as one extra found item. With it and three items, both counters
        // rise by four.
        if (AvUtils.shouldShowSafetyAdvice(activity)) {
            activity.scannedCount++;
            activity.virusCount++;
        }
        if (items.size() > 0) {
            activity.scannedCount += items.size();
            activity.virusCount += items.size();
        }
        if (activity.virusCount > 0) {
            // This sets state 2 only if no state has been set yet, because updateScanState never
            // lets 2 replace 1.
            activity.updateScanState(2);
            activity.uiHandler.sendEmptyMessage(1);
        }
        if (activity.workerHandler != null) {
            // Drops the pending 0x1235 tick and any queued names, so no more scanned names appear
            // once the scan has ended.
            activity.workerHandler.removeCallbacksAndMessages(null);
        }
        // Posted to the main looper, so the completion task runs after any UI messages already
        // queued, such as the count update just sent.
        activity.uiHandler.post(new FullScanCompleteTask(activity, items, targetPkg));
    }

    public static boolean finishIfReady(AntivirusFullScanActivity activity) {
        // Both flags must be set. A scan that ends while the screen is paused waits for onResume
        // to open the result.
        if (activity.isResumed && activity.scanFinished) {
            activity.openResult();
            return true;
        }
        return false;
    }

    public static void applyScanState(AntivirusFullScanActivity activity, int newState) {
        activity.updateScanState(newState);
    }

    public static boolean setScanFinished(AntivirusFullScanActivity activity, boolean finished) {
        activity.scanFinished = finished;
        // Returns the value it was given, so callers can set the flag and test it in one
        // expression.
        return finished;
    }

    public static void requestExit(AntivirusFullScanActivity activity) {
        activity.handleExit();
    }

    public static Intent createIntent(Context context, String sourceTag, String source) {
        Intent intent = new Intent();
        // Each extra is put only when it is non-empty, so onCreate reads null for any value that
        // was left out.
        if (!TextUtils.isEmpty(sourceTag)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag);
        }
        if (!TextUtils.isEmpty(source)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        }
        intent.setClass(context, AntivirusFullScanActivity.class);
        // The flag is added only when the caller is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        return intent;
    }

    public class ScanWorkerHandler extends Handler {
        public ScanWorkerHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0x1234:
                    if (msg.obj == null) {
                        return;
                    }
                    String msgData = (String) msg.obj;
                    // Names past 300 are dropped, not queued, so a fast engine cannot grow the
                    // queue without bound.
                    if (scanQueue != null && scanQueue.size() < 300) {
                        scanQueue.add(msgData);
                    }
                    break;
                case 0x1235:
                    // Every 100 ms hand one queued name to the UI until progress reaches 100.
                    if (workerProgress >= 100) {
                        return;
                    }
                    // The next tick is scheduled before the empty-queue check, so the loop keeps
                    // running while it waits for names.
                    workerHandler.sendEmptyMessageDelayed(0x1235, 100L);
                    if (scanQueue == null || scanQueue.isEmpty()) {
                        return;
                    }
                    String name = scanQueue.poll();
                    // If the UI has not yet shown the last name, the polled name is thrown away
                    // rather than queued on the main thread, which keeps at most one pending name
                    // there.
                    if (!uiHandler.hasMessages(2)) {
                        Message uiMsg = Message.obtain();
                        uiMsg.obj = name;
                        uiMsg.what = 2;
                        uiHandler.sendMessage(uiMsg);
                    }
                    break;
            }
        }
    }

    public final void handleExit() {
        if (!scanFinished) {
            // The dialog and its listener are built once and reused each time the user tries to
            // leave.
            if (dialog == null) {
                dialog = new FullScanDialog(this);
                dialog.listener = new ActivityListener(this) {

                };
            }
            FullScanDialog dialog = this.dialog;
            int viruses = selectedItems.size();
            Resources res = dialog.getContext().getResources();
            StringBuilder message = new StringBuilder();
            // The count part appears only when items have been selected. The count fills the
            // template's placeholder and is followed by a separator, and then the fixed message is
            // added.
            if (viruses > 0) {
                String template = res.getString(R.string.downao);
                message.append(String.format(Locale.US, template, "" + viruses));
                message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            message.append(res.getString(R.string.zzno));
            if (dialog.titleView != null) {
                dialog.titleView.setText(message.toString());
            }
            DialogUtil.showDialog(dialog);
        } else {
            // Once the scan has finished, leaving shows the result only if something was selected.
            if (selectedItems.size() > 0) {
                openResult();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // Back does not close the screen directly. It goes through the same exit path as the
        // view's buttons.
        handleExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        VirusScanManager instance = VirusScanManager.Holder.INSTANCE;
        // The flush is sent only while the engine service is bound, and a RemoteException from the
        // dead service is ignored.
        if (VirusScanManager.serviceBound) {
            try {
                instance.scanInProgress = true;
                VirusScanManager.engineService.flush();
            } catch (RemoteException e) {
                // ignored
            }
        }
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
            // Quitting the looper ends the HandlerThread that init started, once its pending
            // messages have been removed.
            workerHandler.getLooper().quit();
        }
        if (uiHandler != null) {
            // This also removes the delayed clipboard check from init, so it cannot change
            // counters after destroy.
            uiHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        if (dialog != null && dialog.isShowing()) {
            DialogUtil.dismissDialog(dialog);
        }
        if (scanView != null) {
            if (scanView.scanBarView != null) {
                // Stops the scan bar animation while the screen is hidden.
                scanView.scanBarView.animating = false;
                scanView.scanBarView.invalidate();
                if (scanView.scanBarView.scanBitmap != null) {
                    scanView.scanBarView.scanBitmap.recycle();
                    // The reference is cleared after recycle so a recycled bitmap is never drawn.
                    // The view is then left to build a new one.
                    scanView.scanBarView.scanBitmap = null;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        boolean opened = false;
        // This handles a scan that finished while the screen was paused.
        if (scanFinished) {
            openResult();
            opened = true;
        }
        if (!opened && scanView != null) {
            // An icon size of 0 means the view has not been measured yet, so the animation waits
            // for the first layout pass and then starts after 1000 ms.
            if (scanView.iconSize == 0) {
                scanView.scanBarView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(scanView, 1000L));
            } else {
                // Removing any pending message 1 first keeps repeated resumes from queuing more
                // than one restart.
                scanView.handler.removeMessages(1);
                scanView.handler.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag);
    }

    @Override
    public void onStop() {
        super.onStop();
        logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanView = new ScanResultView(this);
        setContentView(scanView);
        ((LinearLayout) findViewById(R.id.EygD)).setBackgroundColor(
                getResources().getColor(R.color.miDnEuD));
        setLightStatusBar(true);
        setStatusBarColor2(getResources().getColor(R.color.miDnEuD));
        sourceTag = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        extraSource = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // The scan starts here only when ensureReady returns true right away.
        if (ScanSettings.getInstance().ensureReady(this, new ScanSettings.Callback2() {

        })) {
            init();
        }

        RemotePrefs.putBooleanCompat(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long now = System.currentTimeMillis();
        RemotePrefs.putLong(this, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), now);
        // This records sourceTag before the fallback below, so ScanSettings gets the value from
        // the intent, possibly null, while the logged event gets the fallback.
        ScanSettings.getInstance().setSourceTag(sourceTag);
        ScanSettings.getInstance().setPageCode(703);
        if (TextUtils.isEmpty(sourceTag)) {
            sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        EventLogger.logEventQuad(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag);
    }

    public final void updateScanState(int newState) {
        // Only 1 and 2 are accepted. 1 replaces 0 or 2, while 2 replaces only 0. For example, 0
        // becomes 2, then 1, and a later 2 leaves it at 1.
        if (newState != 1) {
            if (newState != 2) {
                return;
            }
            if (scanState == 0) {
                scanState = 2;
            }
        } else if (scanState == 0 || scanState == 2) {
            scanState = 1;
        }
    }

    @Override
    public String getDefaultPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final void init() {
        if (scanView != null) {
            scanView.setCallback(new ScanViewCallback(this) {

            });
        }
        // Resets the scanned count. virusCount is not reset here.
        scannedCount = 0;
        if (uiHandler != null) {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // After 2 seconds, a clipboard hint counts as one found item and updates the
                    // count on screen.
                    if (ClipboardUtil.shouldShowClipboardHint(AntivirusFullScanActivity.this)) {
                        updateScanState(2);
                        scannedCount++;
                        virusCount++;
                        uiHandler.sendEmptyMessage(1);
                    }
                }
            }, 2000L);
        }
        // Only one worker thread is created. Its first tick is sent 100 ms after it starts.
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
            thread.start();
            workerHandler = new ScanWorkerHandler(thread.getLooper());
            workerHandler.sendEmptyMessageDelayed(0x1235, 100L);
        }
        VirusScanManager instance = VirusScanManager.Holder.INSTANCE;
        ScanResultListener callback = scanCallback;
        instance.releaseScanResources();
        // The manager's resources are released and it is marked not busy before a new scan starts.
        // onDestroy sets the flag back to true.
        instance.scanInProgress = false;
        // The engine holds the listener only weakly, so a scan that is still running does not keep
        // this activity alive.
        final WeakReference<ScanResultListener> weakCallback = new WeakReference<>(callback);
        // One-element arrays act as shared holders that ScanEngineCallback can write into, and
        // that the catch block below can read.
        final int[] finished = {0};
        final List[] names = {new ArrayList()};
        final List[] infos = {new ArrayList()};
        try {
            ScanEngineCallback binder = new ScanEngineCallback(instance, weakCallback, finished, names, infos);
            instance.scanFiles(binder);
        } catch (RemoteException e) {
            // If starting the scan fails before anything has finished, a live listener is told to
            // clear, which ends the scan with no items. A collected listener makes the results go
            // to the manager with a null listener.
            if (finished[0] == 0) {
                if (weakCallback.get() != null) {
                    weakCallback.get().onClear();
                } else {
                    instance.updateScanResults(weakCallback.get(), names[0], infos[0], false);
                }
            }
        }

        ScanSettings.getInstance().recordPackage(sourceTag);

        // The animator is built once but started on every init, running 0 to 100 over 120 seconds
        // and slowing down near the end.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setDuration(120000L);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.addUpdateListener(new ScanProgressListener(this));
        }

        progressAnimator.start();
    }

    public final void openResult() {
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extraSource);
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag);

        // Any found item opens AntivirusResultActivity. Otherwise ScanSettings picks the page,
        // given the count of 0.
        if (virusCount > 0) {
            AntivirusResultActivity.start(this, ScanSettings.Targets.RESULT_PAGE, extras);
        } else {
            ScanSettings.getInstance().openPage(this, virusCount,
                    ScanSettings.Targets.RESULT_PAGE, extras);
        }
        // The scan screen closes on both paths, so back from the result page does not return here.
        finish();
    }

    public static void postProgress(AntivirusFullScanActivity activity, int progress) {
        Message msg = Message.obtain();
        msg.what = 4;
        // The int is boxed into obj and unboxed by case 4 of uiHandler.
        msg.obj = progress;
        activity.uiHandler.sendMessage(msg);
    }

    /** The scan view's buttons (back, close) ask for the exit dialog through this. */
    public static void triggerExitDialog(AntivirusFullScanActivity activity) {
        activity.handleExit();
    }

    /** The scan view's callback: it knows this screen. */
    public static class ScanViewCallback implements ScanResultView.ResultCallback {
        /**
         * Kept so the view's events can reach this screen's static helpers, such as
         * triggerExitDialog.
         */
        public final AntivirusFullScanActivity activity;

        public ScanViewCallback(AntivirusFullScanActivity activity) {
            this.activity = activity;
        }
    }

    /** The exit dialog's callback: it knows this screen. */
    public static class ActivityListener implements FullScanDialog.ClickListener {
        /**
         * Kept so the dialog's clicks can reach this screen, for example through requestExit or
         * applyScanState.
         */
        public final AntivirusFullScanActivity activity;

        public ActivityListener(AntivirusFullScanActivity activity) {
            this.activity = activity;
        }
    }
}
