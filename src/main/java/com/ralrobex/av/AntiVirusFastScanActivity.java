/*
 * Runs the quick antivirus scan screen: onCreate builds six status cards in a RecyclerView and
 * queues message 3 on a main-thread handler, which starts the app scan through VirusScanManager,
 * the count-up animation and a 200 ms loop of status text (message 108). The scan listener calls
 * report, which totals threats, sends a timed stat event and sends message 2. Message 2 waits
 * until at least 5 seconds have passed since the start, then marks cards, brings the counter to
 * its target and posts the update, refresh and finish tasks. Messages 105, 107 and 106 chain into
 * finishScan, which opens a result page chosen by threatCount and closes this screen. Fields such
 * as stage, threatCount and the cards are shared by the handler, the static helpers and the
 * FastScan* tasks, which each receive this activity.
 */
package com.ralrobex.av;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.av.ui.view.AnimScanView;
import com.ralrobex.av.ui.view.AutoGrowthTextView;

import ad.loader.impl.StringDecoder;
import app.core2.EventLogger;
import app.core2.TimeUtil;
import app.core2.TypefaceHolder;
import app.core.activity.IntentArgsActivity;
import common.core.framework.base.list.holder.HolderItem;
import app.core.base.common.activity.scan.ScanItemAdapter;
import core.scan.config.ScanSettings;
import sdk.core.AppContextHolder;
import sdk.ipc.prefs.RemotePrefs;
import app.info2.TrackerFactory;
import app.stats.event.types.TimedStatEvent;
import antivirus.view.CountUpdateListener;
import antivirus.view.InverseCountUpdateListener;
import av.result.callback.ScanResultListener;
import av.result.card.StatusViewHolderFactory;
import av.result.card.StatusItem;
import app.antivirus.scan.VirusScanManager;
import virus.model.AppInfo;
import app.scan.listeners.FastScanFinishTask;
import app.scan.listeners.FastScanIdleTask;
import app.scan.listeners.FastScanProgressTask;
import app.scan.listeners.FastScanRefreshTask;
import app.scan.listeners.FastScanStartTask;
import app.scan.listeners.FastScanStepTask;
import app.scan.listeners.FastScanUpdateTask;
import app.scan.listeners.ScanAnimationStarter;
import virus.util.AvUtils;

import java.util.ArrayList;
import java.util.List;

public class AntiVirusFastScanActivity extends IntentArgsActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    /**
     * Backs the adapter; onCreate fixes the order, so position 4 is the risky card that message 2
     * scrolls to.
     */
    public final List<HolderItem> items = new ArrayList<>();
    public ScanItemAdapter adapter;
    public boolean searching;
    /**
     * Stays empty until onCreate loads it; message 108 indexes it, and message 108 is first sent
     * from message 3, which onCreate queues only after loading it.
     */
    public String[] statusMessages = {};
    /**
     * Built in message 3 from a decoded prefix plus the current time in milliseconds; report uses
     * it to time the stat event.
     */
    public String scanId = "";
    /**
     * Makes message 3 start the scan at most once per activity instance.
     */
    public boolean started = false;
    public String sourceId;
    public Bundle extras;
    /**
     * Set when message 3 starts the scan; message 2 measures its 5 second minimum from here.
     */
    public long startTime = 0L;
    public AnimScanView animView = null;
    public TextView statusText;
    public AutoGrowthTextView growthView = null;
    public Toast toast;
    /**
     * Makes the animation clearing in onDestroy run only once.
     */
    public boolean destroyed = false;
    public boolean bindRequested = false;
    /**
     * Starts at -1; nextStage post-increments it, and message 2 lifts anything below 2 to 2.
     */
    public int stage = -1;
    public StatusItem cardVirus = null;
    public StatusItem cardTrojan = null;
    public StatusItem cardAdware = null;
    public StatusItem cardSpyware = null;
    public StatusItem cardRisky = null;
    public StatusItem cardOther = null;
    /**
     * Next index into statusMessages; message 108 wraps it back to 0.
     */
    public int rotateIndex = 0;
    /**
     * Cleared when message 3 starts the scan and set once report runs.
     */
    public boolean finished = false;
    /**
     * Summed in report; a value above 0 makes finishScan open AntivirusResultActivity instead of
     * the settings navigation.
     */
    public int threatCount;
    /**
     * Starts at 0 and only moves through updateState.
     */
    public int progressState;
    /**
     * Bound to the main looper, so every case below runs on the UI thread and may touch views
     * directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    // Example: if report arrives 3200 ms after the start, message 2 is sent again
                    // after 1800 ms, so the rest of this case runs no earlier than 5000 ms in.
                    long elapsed = System.currentTimeMillis() - AntiVirusFastScanActivity.this.startTime;
                    if (elapsed < 5000) {
                        Message m = new Message();
                        m.what = 2;
                        AntiVirusFastScanActivity.this.handler.sendMessageDelayed(m, 5000 - elapsed);
                        return;
                    }
                    // Only the first message 2 to get here marks the three cards and scrolls;
                    // later ones find stage already at 2.
                    if (AntiVirusFastScanActivity.this.stage < 2) {
                        AntiVirusFastScanActivity.this.cardVirus.spinState = 1;
                        AntiVirusFastScanActivity.this.cardTrojan.spinState = 1;
                        AntiVirusFastScanActivity.this.cardSpyware.spinState = 1;
                        AntiVirusFastScanActivity.this.adapter.notifyDataSetChanged();
                        AntiVirusFastScanActivity.this.stage = 2;
                        if (AntiVirusFastScanActivity.this.recyclerView != null) {
                            AntiVirusFastScanActivity.this.recyclerView.scrollToPosition(4);
                        }
                    }
                    AntiVirusFastScanActivity.setSearching(AntiVirusFastScanActivity.this, true);
                    // Let the counter run on to its target value
                    AutoGrowthTextView view = AntiVirusFastScanActivity.this.growthView;
                    // Stops the growth run, then animates from the current value to the maximum
                    // over 600 ms; the null check keeps a repeated message 2 from starting a
                    // second pulse animation.
                    view.running = false;
                    int current = view.currentValue;
                    int target = view.maxValue;
                    if (current < target && view.pulseAnimator == null) {
                        view.pulseAnimator = ValueAnimator.ofInt(current, target);
                        view.pulseAnimator.setDuration(600L);
                        view.pulseAnimator.setInterpolator(new DecelerateInterpolator());
                        view.pulseAnimator.addUpdateListener(new InverseCountUpdateListener(view));
                        view.pulseAnimator.start();
                    }
                    // The three tasks run in this order on this handler, at 200, 400 and 600 ms.
                    AntiVirusFastScanActivity.this.handler.postDelayed(new FastScanUpdateTask(AntiVirusFastScanActivity.this), 200);
                    AntiVirusFastScanActivity.this.handler.postDelayed(new FastScanRefreshTask(AntiVirusFastScanActivity.this), 400);
                    AntiVirusFastScanActivity.this.handler.postDelayed(new FastScanFinishTask(AntiVirusFastScanActivity.this), 600);
                    return;
                }
                case 3:
                    // A repeated message 3 falls through and does nothing.
                    if (!AntiVirusFastScanActivity.this.started) {
                        AntiVirusFastScanActivity.this.started = true;
                        AntiVirusFastScanActivity.this.startTime = System.currentTimeMillis();
                        AntiVirusFastScanActivity.this.scanId = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
                        AntiVirusFastScanActivity.this.finished = false;
                        // The progress task runs 1.5 s after the start, whatever the scan has done
                        // by then.
                        AntiVirusFastScanActivity.this.handler.postDelayed(new FastScanProgressTask(AntiVirusFastScanActivity.this), 1500);
                        AntiVirusFastScanActivity.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AntiVirusFastScanActivity.this.sourceId);
                        // Start the counter from its base value
                        AutoGrowthTextView view = AntiVirusFastScanActivity.this.growthView;
                        // Resets the counter to its start value before animating to maxValue over
                        // view.duration; the animator is created only if none exists yet.
                        int start = view.currentValue = view.startValue;
                        view.running = true;
                        if (view.growthAnimator == null) {
                            view.growthAnimator = ValueAnimator.ofInt(start, view.maxValue);
                            view.growthAnimator.setDuration(view.duration);
                            view.growthAnimator.setInterpolator(new DecelerateInterpolator());
                            view.growthAnimator.addUpdateListener(new CountUpdateListener(view));
                            view.growthAnimator.start();
                        }
                        // Starts the status-text loop at once; each 108 reschedules itself.
                        Message m2 = new Message();
                        m2.what = 108;
                        AntiVirusFastScanActivity.this.handler.sendMessage(m2);
                        AntiVirusFastScanActivity.this.handler.postDelayed(new FastScanIdleTask(AntiVirusFastScanActivity.this), 500);
                        AntiVirusFastScanActivity.this.handler.postDelayed(new FastScanStartTask(AntiVirusFastScanActivity.this), 1200);
                        // Results come back through scanListener, whose two result callbacks both
                        // go to report.
                        VirusScanManager.Holder.INSTANCE.scanAllApps(AntiVirusFastScanActivity.this.scanListener, true);
                        ScanSettings.getInstance().recordSource(AntiVirusFastScanActivity.this.sourceId);
                        return;
                    }
                    return;
                // Finishing chain: 105 waits 1 s and sends 107, which sends 106 straight away, and
                // 106 calls finishScan, so 105 closes the screen about one second later.
                case 105: {
                    Message msg0 = new Message();
                    msg0.what = 107;
                    AntiVirusFastScanActivity.this.handler.sendMessageDelayed(msg0, 1000);
                    return;
                }
                case 106:
                    AntiVirusFastScanActivity.finishScan(AntiVirusFastScanActivity.this);
                    return;
                case 107: {
                    Message msg1 = new Message();
                    msg1.what = 106;
                    AntiVirusFastScanActivity.this.handler.sendMessage(msg1);
                    return;
                }
                case 108: {
                    // Example with three messages: indices 0, 1 and 2 are shown, then rotateIndex
                    // reaches 3 and wraps to 0; the loop runs every 200 ms until onDestroy clears
                    // the handler.
                    String message = AntiVirusFastScanActivity.this.statusMessages[AntiVirusFastScanActivity.this.rotateIndex];
                    AntiVirusFastScanActivity.this.rotateIndex++;
                    if (AntiVirusFastScanActivity.this.rotateIndex >= AntiVirusFastScanActivity.this.statusMessages.length) {
                        AntiVirusFastScanActivity.this.rotateIndex = 0;
                    }
                    if (AntiVirusFastScanActivity.this.statusText != null) {
                        AntiVirusFastScanActivity.this.statusText.setText(AntiVirusFastScanActivity.this.getString(R.string.mwiEzysgn, new Object[]{message}));
                    }
                    Message msg2 = new Message();
                    msg2.what = 108;
                    AntiVirusFastScanActivity.this.handler.sendMessageDelayed(msg2, 200);
                    return;
                }
                default:
                    return;
            }
        }
    };
    /**
     * Both result callbacks end in report; onClear passes an empty list, so only the safety-advice
     * check can raise the count there, and onMessage ignores its text.
     */
    public final ScanResultListener scanListener = new ScanResultListener() {
        @Override
        public void onItemsLoaded(ArrayList<AppInfo> items) {
            report(AntiVirusFastScanActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), items);
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onClear() {
            report(AntiVirusFastScanActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), new ArrayList<>());
        }
    };

    /**
     * Returns the value it stores, so the call can be used as an expression.
     */
    public static boolean setBindRequested(AntiVirusFastScanActivity host, boolean bindRequested) {
        boolean z = bindRequested;
        host.bindRequested = z;
        return z;
    }

    /**
     * The isFinishing check stops a second result page from opening if 106 arrives again after
     * finish has been called.
     */
    public static void finishScan(AntiVirusFastScanActivity host) {
        if (!host.isFinishing()) {
            // Intent extras may be absent, so a fresh bundle is made before the two keys are
            // written.
            if (host.extras == null) {
                host.extras = new Bundle();
            }
            host.extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            host.extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), host.sourceId);
            // With threats the dedicated result activity opens; with none, ScanSettings picks the
            // page from the zero count.
            if (host.threatCount > 0) {
                AntivirusResultActivity.launchResult(host, ScanSettings.Pages.RESULT, host.extras);
            } else {
                ScanSettings.getInstance().navigate(host, host.threatCount, ScanSettings.Pages.RESULT, host.extras);
            }
            host.finish();
        }
    }

    /**
     * Sets finished, adds one threat when AvUtils reports safety advice, then adds the found
     * items; example: advice shown and two items gives an increase of 3. threatCount is never
     * reset here, so a second call adds on top.
     */
    public static void report(AntiVirusFastScanActivity host, String packageName, List<AppInfo> items) {
        host.finished = true;
        if (AvUtils.shouldShowSafetyAdvice(host)) {
            host.threatCount++;
        }
        if (items.size() > 0) {
            host.threatCount += items.size();
        }
        // Only a positive count moves progressState and posts the step task; a clean scan skips
        // both.
        if (host.threatCount > 0) {
            host.updateState(2);
            host.handler.post(new FastScanStepTask(host));
        }
        // Stores the count in the scan manager.
        VirusScanManager.Holder.INSTANCE.setLastScanAvCount(host.threatCount);
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The timer is keyed by scanId, which message 3 sets.
        TimedStatEvent event = TrackerFactory.getTracker().startTimedEvent();
        event.startTimer(host.scanId);
        event.sendTimed(67240565, extras);
        // Message 2 finishes the screen, but waits for the 5 second minimum first.
        Message msg = new Message();
        msg.what = 2;
        host.handler.sendMessage(msg);
    }

    /**
     * Returns the value it stores, like setBindRequested.
     */
    public static boolean setSearching(AntiVirusFastScanActivity host, boolean searching) {
        boolean z = searching;
        host.searching = z;
        return z;
    }

    /**
     * Each string goes into the intent only when non-empty, so null or "" leaves that extra out.
     */
    public static Intent buildIntent(Context ctx, String sourceId, String startingPage) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(sourceId)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceId);
        }
        if (!TextUtils.isEmpty(startingPage)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), startingPage);
        }
        intent.setClass(ctx, AntiVirusFastScanActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started
        // from a context that is not an Activity.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(268435456);
        }
        return intent;
    }

    /**
     * Post-increment: with stage at -1 it returns -1 and leaves stage at 0.
     */
    public static int nextStage(AntiVirusFastScanActivity host) {
        int i = host.stage;
        host.stage = i + 1;
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing int extra reads as -1, so the preference is written only when the extra is
            // exactly 1.
            if (intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) == 1) {
                RemotePrefs.putIntLegacy(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            // May stay null; finishScan creates a bundle in that case.
            this.extras = intent.getExtras();
        }
        setContentView(R.layout.miDnEuD);
        setLightStatusBar(true);
        int color = getResources().getColor(R.color.oioymmD);
        setStatusBarColor2(color);
        ((LinearLayout) findViewById(R.id.EygD)).setBackgroundColor(getResources().getColor(R.color.oioymmD));
        this.recyclerView = (RecyclerView) findViewById(R.id.sog);
        AnimScanView animScanView = (AnimScanView) findViewById(R.id.Doogiso);
        this.animView = animScanView;
        // scanView and animView hold the same view; the step tasks use the scanView name.
        this.scanView = animScanView;
        this.growthView = (AutoGrowthTextView) findViewById(R.id.ml);
        Typeface typeface = TypefaceHolder.INSTANCE.getTypeface();
        this.growthView.setTypeface(typeface);
        ((TextView) findViewById(R.id.oaou)).setText(R.string.ogdnE);
        this.statusText = (TextView) findViewById(R.id.aDEynnno);
        // footerView is the same TextView as statusText.
        this.footerView = this.statusText;
        this.statusMessages = getResources().getStringArray(R.array.av_fast_scan_targets);
        ImageView backButton = (ImageView) findViewById(R.id.aiul);
        backButton.setOnClickListener(this);
        // 8 is View.GONE, so the back button is hidden even though its click handler is wired.
        backButton.setVisibility(8);
        this.cardVirus = new StatusItem(1, 0);
        this.cardTrojan = new StatusItem(2, 0);
        this.cardAdware = new StatusItem(3, 0);
        this.cardSpyware = new StatusItem(4, 0);
        this.cardRisky = new StatusItem(5, 0);
        this.cardOther = new StatusItem(6, 0);
        // The step tasks name the cards by their place in the list.
        this.topState = this.cardVirus;
        this.bottomState = this.cardTrojan;
        this.middleState = this.cardSpyware;
        this.headerState = this.cardAdware;
        this.loadedState = this.cardRisky;
        this.footerState = this.cardOther;
        // List order is virus, trojan, spyware, adware, risky, other, which the place-named fields
        // above follow.
        this.items.add(this.cardVirus);
        this.items.add(this.cardTrojan);
        this.items.add(this.cardSpyware);
        this.items.add(this.cardAdware);
        this.items.add(this.cardRisky);
        this.items.add(this.cardOther);
        this.adapter = new ScanItemAdapter(this, this.items, new StatusViewHolderFactory());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        // Posting to the view delays the animation start until the view has been laid out.
        this.animView.post(new ScanAnimationStarter(this));
        this.sourceId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ScanSettings.getInstance().startScan(this, this.sourceId, this.extras);
        ScanSettings.getInstance().trackEvent(701);
        Context context = AppContextHolder.getContext();
        String now = TimeUtil.INSTANCE.formatNow();
        RemotePrefs.putStringLegacy(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), now);
        Message msg = new Message();
        msg.what = 3;
        // The 50 ms delay lets onCreate and the first layout finish before message 3 starts the
        // scan.
        this.handler.sendMessageDelayed(msg, 50);
    }

    /**
     * State 1 moves 0 or 2 to 1, and state 2 moves only 0 to 2; example: 0 becomes 2, then 1, and
     * a later 2 leaves it at 1. Other values change nothing.
     */
    public final void updateState(int state) {
        if (state != 1) {
            if (state == 2 && this.progressState == 0) {
                this.progressState = 2;
            }
        } else if (this.progressState == 0 || this.progressState == 2) {
            this.progressState = 1;
        }
    }

    @Override
    public String getDefaultPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aiul:
                EventLogger.logEventPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        // The toast is made once and reused; 17 is Gravity.CENTER and 0 is LENGTH_SHORT.
        if (this.toast == null) {
            this.toast = Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            this.toast.setGravity(17, 0, 0);
        }
        // super is never called, so the back key shows the toast and does not leave the screen.
        this.toast.show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending message and posted task, which ends the 108 loop and any waiting
        // message 2 or finish chain.
        this.handler.removeCallbacksAndMessages(null);
        VirusScanManager scanManager = VirusScanManager.Holder.INSTANCE;
        // Only when the engine service is bound is a stop requested and the service flushed; a
        // RemoteException from the flush is ignored.
        if (VirusScanManager.serviceBound) {
            try {
                scanManager.stopRequested = true;
                VirusScanManager.engineService.flush();
            } catch (RemoteException e) {
            }
        }
        if (!this.destroyed) {
            this.destroyed = true;
            if (this.animView != null) {
                this.animView.centerIcon.clearAnimation();
                this.animView.pulseIcon.clearAnimation();
                this.animView.leftIcon.clearAnimation();
                this.animView.rightIcon.clearAnimation();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Logs the screen duration each time the activity stops.
        logDuration(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ---- What the fast scan's step tasks (app.scan.listeners.FastScan*) call on this screen ----

    /** The scan animation, as the step tasks name it. */
    public AnimScanView scanView;
    /** The status line under the animation, hidden when the scan ends. */
    public View footerView;
    /** The six step cards by their place in the list: virus, trojan, spyware, adware, risky, other. */
    public StatusItem topState;
    public StatusItem bottomState;
    public StatusItem middleState;
    public StatusItem headerState;
    public StatusItem loadedState;
    public StatusItem footerState;

    /** The step cards changed: the list shows them again. */
    public static void refresh(AntiVirusFastScanActivity host) {
        // invalidate only redraws the list; it does not call the adapter's notify methods as
        // message 2 does.
        if (host.recyclerView != null) {
            host.recyclerView.invalidate();
        }
    }

    /** The settings screen's "scan now" opens the fast scan with this. */
    public static Intent createIntent(Context ctx, String sourceId, String startingPage) {
        // Delegates to buildIntent with the same arguments.
        return buildIntent(ctx, sourceId, startingPage);
    }
}
