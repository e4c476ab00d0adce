/*
 * Shows the findings of a virus scan as one flat list and lets the user act on them one at a time
 * or all at once. buildResults assembles the list: a summary card, then up to three sections, each
 * under a HeaderItem, holding found app or file cards, a clipboard row and a safety-advice row.
 * Row callbacks add items to pendingQueue and call requestNext, and uiHandler message 2 then acts
 * on one queued item. handleItem removes the item, and its header when the section empties, and
 * ends in refreshView. refreshView either posts message 1 to redraw the summary and the list or,
 * once only the summary card is left, opens the next screen and finishes.
 */
package com.ralrobex.av;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import trade.cleanup.matrices.audiocleaning.view.StableLinearLayoutManager;
import com.bumptech.glide.Glide;

import app.core2.DialogUtil;
import app.core2.EventLogger;
import app.core.activity.IntentArgsActivity;
import app.core.model.CacheKey;
import core.scan.config.ScanSettings;
import tasks.TaskRunner;
import app.core2.PropertyUtils;
import virus.result.VirusResultItem;
import virus.util.AvUtils;
import av.result.card.CardItem;
import app.context.AppContextHolder;
import app.context.PackageLookupTask;
import app.detail.popup.AnchoredPopup;
import app.detail.popup.AppDetailPopup;
import app.detail.popup.ResultDialog;
import app.detail.popup.ToastWrapper;
import app.tasks.TaskQueue;
import av.result.header.HeaderItem;
import virus.model.AppInfo;
import scanner.list.ListAdapter;
import scanner.list.ListItem;
import app.scan.listeners.PackageRemovedReceiver;
import app.scan.listeners.ResultActivityCallback;
import app.scan.listeners.ResultDismissListener;
import app.scan.listeners.ResultItemRemoveListener;
import app.scan.listeners.ResultListFilterTask;
import app.scan.listeners.ResultPresenter;
import app.antivirus.scan.VirusScanManager;
import zon.result.ResultItem;
import antivirus.card.AntivirusItem;
import antivirus.util.ClipboardUtil;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import org.corelab.fornax.Fornax;

/**
 * Main antivirus result activity.
 * Responsible for displaying scan results, handling result item actions,
 * managing the result list, and user interactions.
 */
public class AntivirusResultActivity extends IntentArgsActivity implements View.OnClickListener {
    public static int launchCount;
    /**
     * Static, so it is shared by every instance; onCreate overwrites it from the launching intent,
     * and buildResults copies it onto the summary card. It stays FULL until an intent carries a
     * mode.
     */
    public static ScanSettings.ScanMode scanMode = ScanSettings.ScanMode.FULL;

    // ========== UI Components ==========
    public View headerView;
    public RecyclerView recyclerView = null;
    /**
     * The bottom button (id dssE) that handles every row; message 1 hides it once countItems
     * reaches zero.
     */
    public TextView statusView;
    public AppDetailPopup detailPopup;
    public AnchoredPopup popup;

    // ========== Item Lists ==========
    public final ArrayList<ListItem> allItems = new ArrayList<>();
    /**
     * FIFO of rows waiting to be acted on; message 2 removes index 0 each time it runs.
     * handledItems below is the same list object, not a copy.
     */
    public final List<ListItem> pendingQueue = new ArrayList<>();
    /**
     * Clipboard rows currently in the list; their count is part of countItems and decides whether
     * the type-2 header stays.
     */
    public final List<ListItem> typeTwoItems = new ArrayList<>();
    /**
     * Safety-advice rows currently in the list; emptied by handleItem case 3, which then drops the
     * type-3 header.
     */
    public final List<ListItem> typeThreeItems = new ArrayList<>();
    /**
     * Keys of every card and advice row built so far; buildResults only adds to it and nothing
     * here clears it. Once every row is handled, its size is still the number of findings, and
     * message 1 writes that number into the summary text.
     */
    public final Set<String> selectedKeys = new HashSet<>();

    // ========== Adapters & Headers ==========
    public ListAdapter resultAdapter;
    /**
     * Makes sure refreshView starts the next screen and calls finish() at most once, even if it
     * runs again before the activity is gone.
     */
    public boolean finishing = false;
    /**
     * Header of the app section, or null when the last build had no cards; case 1 of handleItem
     * removes it when resultGroup.cards becomes empty.
     */
    public HeaderItem appHeader;
    public HeaderItem typeTwoHeader;
    public HeaderItem typeThreeHeader;
    /**
     * Every header built in buildResults shares this payload, so tapping any header shows the same
     * popup anchored at headerView.
     */
    public HeaderItem.HeaderPayload headerListener = new HeaderListener(this) {
        @Override
        public void onClick() {
            popup.showAt(headerView);
        }
    };
    /**
     * Set in onCreate before message 3 is posted, because buildResults and message 1 read it.
     */
    public Context appContext = null;

    /**
     * Replaced on every buildResults; its cards list is what countItems and countByType(1) count
     * as app rows.
     */
    public TaskQueue resultGroup;
    /**
     * Set by onActivityResult and consumed by onResume, which then rebuilds the whole list instead
     * of asking for the next queued item.
     */
    public boolean activityResultPending;
    /**
     * initialCount is captured only on the first buildResults of this instance; later rebuilds
     * leave it alone.
     */
    public boolean initialCountSet = false;

    /**
     * Number of countable rows at the first build; refreshView passes it to ScanSettings.start
     * when moving to the next screen.
     */
    public int initialCount = 0;
    /**
     * The advice row from the last build, or null when advice was not shown or has been handled.
     */
    public VirusResultItem pendingItem;
    /**
     * Read from the launching intent's extras in onCreate; stays null when the intent has no
     * extras.
     */
    public String sourceTag;
    /**
     * Compared with a fixed string in onCreate, openFullScan and onClick to pick the ScanSettings
     * flag and which events to log.
     */
    public String scanType;
    public String detailState;
    /**
     * The summary card at the top of the list; message 1 rewrites its label and description as
     * rows disappear.
     */
    public AntivirusItem summaryItem;
    /**
     * Registered once in onCreate (only while null) and unregistered in onDestroy; failures in
     * either call are ignored.
     */
    public BroadcastReceiver receiver;
    /**
     * Created on the first install-prompt made while the all-rows action runs, then reused.
     */
    public ToastWrapper toastWrapper;
    /**
     * Built once on the first card whose app is not installed, with its callback and dismiss
     * listener attached, then reused for every later such card.
     */
    public ResultDialog detailDialog;

    /**
     * True while the all-rows action runs: it blocks the summary card's action and a second start
     * from the bottom button, shows a toast per uninstall prompt, and is cleared by message 2 once
     * pendingQueue is empty.
     */
    public boolean actionRunning;


    /**
     * Main-looper handler that carries three messages: 1 redraws the summary and the list, 2 acts
     * on the head of pendingQueue, and 3 performs the first build. Because it uses the main
     * looper, these steps run on the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // When this Fornax check returns true, the message is dropped unhandled.
            if (Fornax.oioymmD.miDnEuD()) {
                return;
            }

            switch (msg.what) {
                case 1:
                    // Update visibility of status view based on item count
                    if (resultGroup != null && statusView != null) {
                        if (countItems() > 0) {
                            statusView.setVisibility(View.VISIBLE);
                        } else {
                            statusView.setVisibility(View.GONE);
                        }
                    }

                    // Update summary item based on items and selections
                    int itemCount = countItems();
                    // With no countable rows left, the text depends on whether anything was ever
                    // found. For example, with three keys in selectedKeys the count 3 is formatted
                    // into the detail string; if formatting throws, the unformatted string is
                    // kept.
                    if (itemCount <= 0) {
                        if (!selectedKeys.isEmpty()) {
                            summaryItem.label = getString(R.string.mouEn);
                            String detail = getString(R.string.miDnEuD);
                            try {
                                detail = String.format(Locale.US, detail, Integer.valueOf(selectedKeys.size()));
                            } catch (Exception ignored) {
                            }
                            summaryItem.description = detail;
                        } else {
                            // Nothing was found: only the label changes, and the description keeps
                            // whatever it had.
                            String[] fallback = {getString(R.string.mouEn), ""};
                            summaryItem.label = fallback[0];
                            String fallbackDetail = fallback[1];
                        }
                    } else {
                        // Rows remain, so the summary shows the in-progress label and text.
                        summaryItem.label = getString(R.string.vallaTo);
                        summaryItem.description = appContext.getString(R.string.quadaNix);
                    }
                    // Message 1 always ends by pushing allItems into the adapter, so list changes
                    // made by handleItem appear here.
                    showItems(allItems);
                    break;

                // Acts on at most one item per message. Types 2 and 3 post the next message
                // themselves through requestNext, while type 1 does not; the next type-1 step
                // starts when requestNext is called again, for example from onResume.
                case 2:
                    if (!pendingQueue.isEmpty()) {
                        ListItem item = pendingQueue.remove(0);
                        if (item != null) {
                            int type = item.getType();
                            if (type == 1) {
                                CardItem cardItem = (CardItem) item;
                                AppInfo appInfo = cardItem.appInfo;
                                if (appInfo != null) {
                                    // Installed app: a system screen is started for the app's
                                    // package URI through the context holder. NEW_TASK lets it
                                    // start from a context that is not an Activity. Protected
                                    // packages are skipped, and any exception is swallowed so the
                                    // queue keeps going.
                                    if (appInfo.isInstalled()) {
                                        AppContextHolder holder = ClipboardUtil.contextHolder;
                                        try {
                                            // Ask the system to remove the installed package
                                            if (!AvUtils.isProtectedPackage(appInfo.packageName)) {
                                                Intent intent = new Intent();
                                                Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + appInfo.packageName);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                intent.setData(uri);
                                                holder.context.startActivity(intent);
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        // Only during the all-rows action does a toast name the
                                        // app being handled, formatted into the toast's label.
                                        if (actionRunning) {
                                            if (toastWrapper == null) {
                                                toastWrapper = new ToastWrapper(AntivirusResultActivity.this);
                                            }
                                            ToastWrapper wrapper = toastWrapper;
                                            ToastWrapper.ToastView toastView = wrapper.view;
                                            if (toastView != null) {
                                                String appName = appInfo.appName;
                                                TextView messageView = toastView.textView;
                                                if (messageView != null) {
                                                    messageView.setText(String.format(toastView.label,
                                                            StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                                                                    + StringDecoder.decode(new byte[]{}, new byte[]{})));
                                                }
                                            }
                                            wrapper.toast.setView(wrapper.view);
                                            wrapper.toast.show();
                                        }
                                    } else {
                                        // App not installed: the single reused dialog is filled
                                        // with this card's data before each showing.
                                        if (detailDialog == null) {
                                            detailDialog = new ResultDialog(AntivirusResultActivity.this);
                                            detailDialog.callback = new ResultActivityCallback(AntivirusResultActivity.this);
                                            detailDialog.setOnDismissListener(new ResultDismissListener(AntivirusResultActivity.this));
                                        }

                                        ResultDialog dialog = detailDialog;
                                        dialog.data = cardItem;

                                        // Set app icon if available
                                        if ((dialog.info = cardItem.appInfo) != null && dialog.iconView != null) {
                                            Glide.with(dialog.getContext())
                                                    .load(new CacheKey(dialog.info.packageName))
                                                    .into(dialog.iconView);
                                        }

                                        // Set app name if available
                                        TextView nameText = dialog.titleText;
                                        if (nameText != null) {
                                            AppInfo info = dialog.info;
                                            if (info != null) {
                                                String title = info.appName;
                                                if (title != null) {
                                                    nameText.setText(title);
                                                }
                                            }
                                        }

                                        TextView okButton = dialog.okButton;
                                        if (okButton != null) {
                                            okButton.setText(String.format(dialog.label,
                                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + dialog.getDisplayName()
                                                            + StringDecoder.decode(new byte[]{}, new byte[]{})));
                                        }

                                        // Handle detail text visibility
                                        TextView detailText = dialog.detailText;
                                        // The detail text is set only when that view is on screen.
                                        if (detailText != null && detailText.isShown()) {
                                            dialog.detailText.setText(dialog.getDisplayName());
                                        }

                                        DialogUtil.showDialog(dialog);
                                    }
                                }
                            } else if (type == 2) {
                                // Clipboard row: mark the hint as shown so the next buildResults
                                // leaves it out, drop the row, then move to the next queued item.
                                ClipboardUtil.setClipboardHintShown(appContext);
                                handleItem(item);
                                requestNext();
                            } else if (type == 3) {
                                // Advice row: turn real-time protection on, drop the row, then
                                // move on.
                                AvUtils.setRealTimeProtection(getApplicationContext(), true);
                                handleItem(item);
                                requestNext();
                            }

                            // Runs for every dequeued item, so the summary updates, or the screen
                            // hands over when nothing is left.
                            refreshView();

                            // The last-scan count drops by one per handled item, except for an app
                            // card whose app is still installed. For example, 5 becomes 4 after a
                            // clipboard row or a not-installed card.
                            if (item.getType() == 1) {
                                AppInfo appInfo = ((CardItem) item).appInfo;
                                if (appInfo == null || !appInfo.isInstalled()) {
                                    VirusScanManager scanManager = VirusScanManager.Holder.INSTANCE;
                                    scanManager.setLastScanAvCount(scanManager.getLastScanAvCount() - 1);
                                }
                            } else {
                                VirusScanManager scanManager = VirusScanManager.Holder.INSTANCE;
                                scanManager.setLastScanAvCount(scanManager.getLastScanAvCount() - 1);
                            }
                        }
                        // Only an empty queue ends the all-rows action; a non-null item left in
                        // the queue keeps actionRunning true.
                        if (pendingQueue.isEmpty()) {
                            setActionRunning(AntivirusResultActivity.this, false);
                        }
                    }
                    break;

                case 3:
                    // First build, posted from onCreate; skipped when the activity is already
                    // finishing.
                    if (!isFinishing()) {
                        rebuildAll(AntivirusResultActivity.this);
                        showItems(allItems);
                    }
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * A card tap remembers the tapped view, queues the card and asks the handler to act on it.
     */
    public final CardItem.CardExtra itemListener = new CardListener(this) {
        public View anchorView;

        @Override
        public void onAction(View view, CardItem cardItem) {
            anchorView = view;
            pendingQueue.add(cardItem);
            requestNext();
        }
    };


    /**
     * The clipboard row's own button is handled at once, without going through pendingQueue or
     * message 2.
     */
    public final ResultItem.Callback2 toolListener = new ResultItem.Callback2() {
        @Override
        public void onItemAction(View view, ResultItem resultItem) {
            ClipboardUtil.setClipboardHintShown(appContext);
            handleItem(resultItem);
            refreshView();
        }
    };


    /**
     * Event key passed with the screen's reports; onCreate swaps it for another value in QUICK
     * mode.
     */
    public String reportKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public boolean searching = false;


    /**
     * The summary card's action is ignored while the all-rows action runs; otherwise it opens the
     * full scan and closes this screen.
     */
    public final AntivirusItem.ActivityRef summaryListener = new CardCallback(this) {
        @Override
        public void onAction(View view) {
            if (actionRunning) {
                return;
            }
            openFullScan();
        }
    };


    /**
     * Section sizes by item type: 1 counts resultGroup.cards (0 with no group or no list), 2
     * counts clipboard rows, 3 counts advice rows, and any other type gives 0.
     */
    public static int countByType(AntivirusResultActivity activity, int type) {
        int typeTwoCount = 0;
        switch (type) {
            case 1:
                // Count items in result group
                TaskQueue resultGroup = activity.resultGroup;
                if (resultGroup != null) {
                    List<CardItem> cards = resultGroup.cards;
                    if (cards != null) {
                        typeTwoCount = cards.size();
                    }
                }
                break;
            case 2:
                typeTwoCount = activity.typeTwoItems.size();
                break;
            case 3:
                typeTwoCount = activity.typeThreeItems.size();
                break;
            default:
                break;
        }
        return typeTwoCount;
    }

    /**
     * Static pass-through to countItems for callers that hold the activity.
     */
    public static int itemCountOf(AntivirusResultActivity activity) {
        return activity.countItems();
    }

    /**
     * Static pass-through to buildResults; message 3 uses it.
     */
    public static void rebuildAll(AntivirusResultActivity activity) {
        activity.buildResults();
    }

    /**
     * Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
     * The mode travels as its ordinal, which onCreate reads back with fromValue.
     */
    public static void launch(Context context, ScanSettings.ScanMode mode, Bundle extras) {
        Intent intent = new Intent(context, AntivirusResultActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtras(extras);

        // Store scan mode in the intent extras
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mode.ordinal());

        context.startActivity(intent);
    }

    /**
     * Returns the value it stores, so callers can use the assignment as an expression.
     */
    public static boolean setActionRunning(AntivirusResultActivity activity, boolean actionRunning) {
        activity.actionRunning = actionRunning;
        return actionRunning;
    }

    public static void requestNextFor(AntivirusResultActivity activity) {
        activity.requestNext();
    }

    public static void handleItemFor(AntivirusResultActivity activity, ListItem item) {
        activity.handleItem(item);
    }

    /**
     * Stores the flag on the activity and returns it.
     */
    public static boolean setSearching(AntivirusResultActivity activity, boolean searching) {
        activity.searching = searching;
        return searching;
    }

    /**
     * The list is not built here: onCreate sets up views, the item animator and the receiver, and
     * then posts message 3.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nwgoiayE);
        rootView = findViewById(android.R.id.content);
        setLightStatusBar(true);
        setStatusBarColor2(getResources().getColor(R.color.oioymmD));

        EventLogger.logCommand(StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        appContext = getApplicationContext();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Extras are read only when the intent carries a bundle; otherwise sourceTag,
                // scanType and scanMode keep their earlier values.
                sourceTag = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                scanType = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Get scan mode from intent extras and convert to enum
                int scanModeOrdinal = extras.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                scanMode = ScanSettings.ScanMode.fromValue(scanModeOrdinal);
                if (scanMode == ScanSettings.ScanMode.QUICK) {
                    reportKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        // The ScanSettings flag is set on every creation, true only when scanType matches, and
        // always with this screen's sourceTag.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scanType)) {
            ScanSettings.getInstance().setFlag(true, sourceTag);
        } else {
            ScanSettings.getInstance().setFlag(false, sourceTag);
        }

        headerView = findViewById(R.id.zzno);
        View backBtn = findViewById(R.id.aiul);
        TextView titleView = findViewById(R.id.oaou);
        titleView.setText(R.string.ogdnE);

        ImageView filterBtn = findViewById(R.id.inE);
        filterBtn.setVisibility(View.VISIBLE);

        recyclerView = findViewById(R.id.saowwo);
        statusView = findViewById(R.id.dssE);
        LinearLayout resultContainer = findViewById(R.id.EygD);
        resultContainer.setBackgroundColor(getResources().getColor(R.color.oioymmD));


        backBtn.setOnClickListener(this);
        filterBtn.setOnClickListener(this);
        statusView.setOnClickListener(this);

        recyclerView.setLayoutManager(new StableLinearLayoutManager(this));


        // Removed rows animate for 375 ms.
        RecyclerView.ItemAnimator itemAnimator = new ResultItemRemoveListener(this);
        itemAnimator.setRemoveDuration(375L);
        recyclerView.setItemAnimator(itemAnimator);

        LayoutAnimationController layoutAnimation = AnimationUtils.loadLayoutAnimation(
                getApplicationContext(),
                R.anim.oioymmD
        );


        recyclerView.setLayoutAnimation(layoutAnimation);
        // Registering only when receiver is null keeps one registration per instance; registration
        // errors are ignored.
        if (receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
            receiver = new PackageRemovedReceiver(this);

            try {
                registerReceiver(receiver, filter);
            } catch (Exception ignored) {
            }
        }
        // The first build is posted rather than called, so it runs after onCreate returns. The
        // onResume that runs before it calls requestNext on an empty queue, which does nothing.
        uiHandler.obtainMessage(3).sendToTarget();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported each time the screen becomes visible, with the key chosen by scan mode.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                reportKey,
                null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only records the return; the rebuild itself waits for onResume.
        activityResultPending = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a result comes back the whole list is rebuilt; otherwise the next queued row, if
        // any, is acted on.
        if (activityResultPending) {
            activityResultPending = false;
            buildResults();
        } else {
            requestNext();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiver receiver = this.receiver;
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
        }
        // Drops every pending message, including the 500 ms delayed redraws, so the handler does
        // not touch views after destroy.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged after super.onBackPressed(), with the same reportKey as the start event.
        EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}), reportKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * The first call creates the adapter over the given list; later calls replace the adapter's
     * own items and redraw all rows.
     */
    public void showItems(List<ListItem> items) {
        if (resultAdapter == null) {
            resultAdapter = new ListAdapter(this, items);
            recyclerView.setAdapter(resultAdapter);
        } else {
            resultAdapter.items.clear();
            resultAdapter.items.addAll(items);
            resultAdapter.notifyDataSetChanged();
            resultAdapter.notifyDataSetChanged();
        }
    }


    public final void refreshView() {
        // Anything but a list holding just the summary card only triggers a redraw through message
        // 1.
        if (allItems == null || allItems.size() != 1 || allItems.isEmpty() || !(allItems.get(0) instanceof AntivirusItem)) {
            if (uiHandler != null) {
                Message msg = new Message();
                msg.what = 1;
                uiHandler.sendMessage(msg);
            }
            return;
        }

        // Only the summary item is left: hand over to the next screen
        if (!finishing) {
            // Only the summary card is left, so ScanSettings.start opens the next screen with the
            // first row count, the mode from the launching intent (0 when missing) and the
            // intent's extras, and this screen finishes.
            Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : null;

            ScanSettings.getInstance().start(
                    this,
                    initialCount,
                    ScanSettings.ScanMode.fromValue(
                        getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)),
                    extras
            );

            finishing = true;
            finish();
        }
    }

    /**
     * Rebuilds every list and header from the current findings, clipboard state and advice
     * setting. For example, two found apps, no clipboard hint and advice on give summary, header
     * 1, card, card, header 3 and advice, for a countItems of 3.
     */
    public final void buildResults() {
        // 1. 初始化
        ArrayList<ListItem> resultItems = new ArrayList<>();
        CardItem.CardExtra listener = itemListener;

        // 2. 獲取待處理的結果項目
        TaskQueue resultGroup = new TaskQueue();
        ArrayList<CardItem> allCards = new ArrayList<>();
        // Each non-null finding becomes a card using the shared itemListener. virusType 1 also
        // goes into removedItems and 2 into pendingItems, but every card, whatever its type, goes
        // into cards, which is what the list shows and counts.
        ArrayList<AppInfo> pendingItems = (ArrayList) ClipboardUtil.getPendingItems();

        if (!pendingItems.isEmpty()) {
            ArrayList<CardItem> categoryA = new ArrayList<>();
            ArrayList<CardItem> categoryB = new ArrayList<>();

            for (AppInfo appInfo : pendingItems) {
                if (appInfo != null) {
                    CardItem cardItem = new CardItem();
                    cardItem.extra = listener;
                    cardItem.appInfo = appInfo;

                    int category = appInfo.virusType;
                    if (category == 1) {
                        categoryA.add(cardItem);
                    } else if (category == 2) {
                        categoryB.add(cardItem);
                    }
                    allCards.add(cardItem);
                }
            }

            if (!categoryA.isEmpty()) {
                resultGroup.removedItems = categoryA;
            }
            if (!categoryB.isEmpty()) {
                resultGroup.pendingItems = categoryB;
            }
        }
        resultGroup.cards = allCards;

        // 3. Header 1 + AppItems
        AntivirusItem scanItem = new AntivirusItem();
        scanItem.callback = summaryListener;
        scanItem.scanMode = scanMode;
        this.summaryItem = scanItem;
        resultItems.add(scanItem);

        ArrayList<CardItem> regularItems = new ArrayList<>();
        List<CardItem> groupCards = resultGroup.cards;
        if (groupCards != null && !groupCards.isEmpty()) {
            regularItems.addAll(resultGroup.cards);
        }

        HeaderItem header1 = null;
        // Each section, with a header whose type matches its rows, is added only when it has rows,
        // so empty sections get no header and their header field stays null.
        if (!regularItems.isEmpty()) {
            header1 = new HeaderItem(1);
            header1.payload = headerListener;
            resultItems.add(header1);
            resultItems.addAll(regularItems);
        }

        // 4. Header 2 + Result item 1
        ArrayList<ResultItem> clipboardItems = new ArrayList<>();
        // The clipboard row appears only when ClipboardUtil says the hint is still due; handling
        // the row marks it shown.
        if (ClipboardUtil.shouldShowClipboardHint(appContext)) {
            ResultItem clipboardItem = new ResultItem();
            clipboardItem.title = ClipboardUtil.readClipboardText(appContext);
            clipboardItem.callback = toolListener;
            clipboardItems.add(clipboardItem);
        }

        HeaderItem header2 = null;
        if (!clipboardItems.isEmpty()) {
            header2 = new HeaderItem(2);
            header2.payload = headerListener;
            resultItems.add(header2);
            resultItems.addAll(clipboardItems);
        }

        // 5. Header 3 + VirusResultItem
        ArrayList<VirusResultItem> virusItems = new ArrayList<>();
        boolean showVirusHint = AvUtils.shouldShowSafetyAdvice(appContext);
        // The advice row exists only when AvUtils says safety advice is due; pendingItem records
        // it, or null.
        VirusResultItem virusItem = showVirusHint ? new VirusResultItem() : null;
        pendingItem = virusItem;

        if (virusItem != null) {
            virusItem.owner = new ResultPresenter(this);
            virusItems.add(pendingItem);
        }

        HeaderItem header3 = null;
        if (!virusItems.isEmpty()) {
            header3 = new HeaderItem(3);
            header3.payload = headerListener;
            resultItems.add(header3);
            resultItems.addAll(virusItems);
        }

        // Store results
        this.resultGroup = resultGroup;
        this.appHeader = header1;
        this.typeTwoHeader = header2;
        this.typeThreeHeader = header3;

        this.typeTwoItems.clear();
        this.typeTwoItems.addAll(clipboardItems);

        this.typeThreeItems.clear();
        this.typeThreeItems.addAll(virusItems);

        this.allItems.clear();
        this.allItems.addAll(resultItems);

        // Update selected keys
        Set<String> selectedKeys = this.selectedKeys;
        ArrayList<String> selectedList = new ArrayList<>();

        // Installed cards add their package name, other cards their appInfo key, and the advice
        // row a fixed key. Because selectedKeys is a Set, a repeat build adds nothing new for the
        // same findings.
        for (int i = 0; i < resultItems.size(); i++) {
            Object item = resultItems.get(i);
            if (item instanceof CardItem) {
                CardItem card = (CardItem) item;
                if (card.appInfo != null) {
                    if (card.appInfo.isInstalled()) {
                        selectedList.add(card.appInfo.packageName);
                    } else {
                        selectedList.add(card.appInfo.key);
                    }
                }
            } else if (item instanceof VirusResultItem) {
                selectedList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        selectedKeys.addAll(selectedList);
        // With no findings, only the summary card remains, so this call starts the next screen and
        // finishes right away.
        refreshView();

        // Captured once, on the first build of this instance; rebuilds from onResume keep the
        // first number.
        if (!initialCountSet) {
            initialCount = countItems();
            initialCountSet = true;
        }
    }

    /**
     * Remove a specific item from the results list
     */
    public final int removeItem(ListItem item) {
        int itemType = -1;
        if (allItems != null && allItems.contains(item)) {
            itemType = allItems.indexOf(item);
            allItems.remove(item);
        }
        return itemType;
    }

    /**
     * Counts only actionable rows, app cards plus clipboard plus advice; headers and the summary
     * card are excluded.
     */
    public final int countItems() {
        int count = 0;
        if (resultGroup != null) {
            List<CardItem> cards = resultGroup.cards;
            count = cards != null ? cards.size() + 0 : 0;
        } else {
            count = 0;
        }
        count += typeTwoItems.size();
        return count + typeThreeItems.size();
    }

    /**
     * Remove a handled item (AppItem, ToolItem, or VirusItem) and its empty header from the results
     */
    public final void handleItem(ListItem item) {
        if (item == null) {
            return;
        }

        switch (item.getType()) {
            case 1: {
                final CardItem cardItem = (CardItem) item;
                // The package lookup for the card runs through TaskRunner; the outer Callable only
                // submits a PackageLookupTask and returns null.
                TaskRunner.execute(new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        AppInfo appInfo = cardItem.appInfo;
                        AppContextHolder holder = ClipboardUtil.contextHolder;
                        TaskRunner.execute(new PackageLookupTask(holder, appInfo));
                        return null;
                    }
                });
                // App cards leave resultGroup first, so the emptiness check sees the count after
                // this removal.
                if (resultGroup != null) {
                    resultGroup.removeItem(cardItem);
                    // Check if there are items left, if not remove header
                    List<CardItem> cards = resultGroup.cards;
                    boolean hasItems = cards != null && !cards.isEmpty();
                    if (!hasItems) {
                        removeItem(appHeader);
                    }
                }
                break;
            }
            case 2:
                typeTwoItems.remove(item);
                if (typeTwoItems.size() == 0) {
                    removeItem(typeTwoHeader);
                }

                // Besides refreshView's immediate redraw, a second one is posted 500 ms later for
                // clipboard and advice rows.
                if (uiHandler != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    uiHandler.sendMessageDelayed(msg, 500L);
                }
                break;
            case 3:
                typeThreeItems.remove(item);
                if (typeThreeItems.size() == 0) {
                    removeItem(typeThreeHeader);
                }

                // Clearing pendingItem keeps it from pointing at an advice row that is no longer
                // shown.
                if (item instanceof VirusResultItem) {
                    pendingItem = null;
                }

                if (uiHandler != null) {
                    Message msg = new Message();
                    msg.what = 1;
                    uiHandler.sendMessageDelayed(msg, 500L);
                }
                break;
            case 4:
                // Type 4 also comes out of typeTwoItems and can drop the type-2 header, but posts
                // no delayed redraw.
                typeTwoItems.remove(item);
                if (typeTwoItems.size() == 0) {
                    removeItem(typeTwoHeader);
                }
                break;
            default:
                break;
        }

        // Runs for every type, including ones the switch ignores, so any row passed in leaves
        // allItems.
        removeItem(item);
        refreshView();
    }

    /**
     * Logs events chosen by scanType, opens the full scan with the stored scan path, or a fixed
     * path when that is empty, and closes this screen.
     */
    public final void openFullScan() {
        String scanType = this.scanType;
        String source;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scanType)) {
            source = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            String property = PropertyUtils.lookupString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventLogger.logFlow(source,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), property,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } else {
            source = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        String scanPath = ScanSettings.getInstance().getScanPath();
        startActivity(AntivirusFullScanActivity.createIntent(
                this,
                TextUtils.isEmpty(scanPath) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : scanPath,
                source
        ));
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Bottom button: the all-rows action starts only if it is not already running, and the
        // last-scan count is reset to 0 on every tap.
        if (id == R.id.dssE) {

            EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");

            if (!actionRunning) {
                String scanType = this.scanType;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scanType)) {
                    EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                } else {
                    EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }
                // Set before the task is submitted, so a second tap while the task runs starts
                // nothing.
                actionRunning = true;

                // 開始清除動作
                TaskRunner.execute(new ResultListFilterTask(this));
            }

            VirusScanManager.Holder.INSTANCE.setLastScanAvCount(0);
        } else if (id == R.id.aiul) {
            String scanType = this.scanType;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scanType)) {
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            } else {
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }
            onBackPressed();
        } else if (id == R.id.inE) {
            // 篩選/設定選項
            String scanType = this.scanType;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(scanType)) {
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            } else {
                EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }

            String property = PropertyUtils.lookupString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventLogger.logFlow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), property,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            startActivity(new Intent(this, AntiVirusSettingsActivity.class));
            EventLogger.logClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    /**
     * Message 2 does nothing on an empty queue, so this is safe to call when nothing is waiting.
     */
    public final void requestNext() {
        Handler uiHandler = this.uiHandler;
        if (uiHandler != null) {
            uiHandler.sendEmptyMessage(2);
        }
    }

    @Override
    public String getDefaultPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // ---- What the result list's rows, dialogs and tasks call on this screen ----

    /** Items queued for handling by ResultListFilterTask (the "handle all" action). */
    public static int pendingCount;
    /** An interstitial is waiting before the summary card's action goes on. */
    public boolean pendingAd;
    /** The card rows queue what they hand over here; it is the queue requestNext works through. */
    public final List<ListItem> handledItems = pendingQueue;
    /** The popup that explains the real-time protection advice row. */
    public virus.popup.DetailPopup advicePopup;
    /** The window content, where the app detail popup is shown. */
    public View rootView;
    /** Cards the user chose to ignore in the app detail popup; refresh drops them from the list. */
    public final List<CardItem> ignoredItems = new ArrayList<>();

    /**
     * Walks a snapshot of ignoredItems and handles only cards still in allItems, so a card already
     * removed is not handled twice; the list is then emptied.
     */
    public void refresh() {
        for (CardItem item : new ArrayList<>(ignoredItems)) {
            if (allItems.contains(item)) {
                handleItem(item);
            }
        }
        ignoredItems.clear();
    }

    /**
     * Same count as the instance countItems.
     */
    public static int countItems(AntivirusResultActivity activity) {
        return activity.countItems();
    }

    /**
     * Same as countByType.
     */
    public static int getSectionCount(AntivirusResultActivity activity, int section) {
        return countByType(activity, section);
    }

    /**
     * Same as setActionRunning.
     */
    public static boolean setHandled(AntivirusResultActivity activity, boolean handled) {
        return setActionRunning(activity, handled);
    }

    /**
     * Posts message 2 for the next queued row.
     */
    public static void triggerRequestNext(AntivirusResultActivity activity) {
        activity.requestNext();
    }

    /**
     * Same as handleItem.
     */
    public static void processItem(AntivirusResultActivity activity, ListItem item) {
        activity.handleItem(item);
    }

    /** Opens the result list after the fast scan. */
    public static void launchResult(Context context, ScanSettings.ScanMode mode, Bundle extras) {
        // Starts this screen with the given mode and extras through launch.
        launch(context, mode, extras);
    }

    /** Opens the result list after the full scan. */
    public static void start(Context context, ScanSettings.ScanMode mode, Bundle extras) {
        // Starts this screen with the given mode and extras through launch.
        launch(context, mode, extras);
    }

    /** Handles every row, as the bottom button does. */
    public void goNext() {
        // Goes through the bottom button's click path, so it needs onCreate to have set
        // statusView.
        onClick(statusView);
    }

    public void refreshHandledItems() {
        // Posts message 2 to act on the head of pendingQueue.
        requestNext();
    }

    /** The summary card's callback: it knows this screen. */
    public static class CardCallback implements AntivirusItem.ActivityRef {
        public final AntivirusResultActivity activity;

        public CardCallback(AntivirusResultActivity activity) {
            this.activity = activity;
        }

        /**
         * Does nothing here; summaryListener overrides it with the full-scan action.
         */
        public void onAction(View view) {
        }
    }

    /** A found app's or file's card callback: it knows this screen and the card last tapped. */
    public static class CardListener implements CardItem.CardExtra {
        public final AntivirusResultActivity activity;
        /**
         * The base class only holds this field; nothing in this class writes it.
         */
        public View anchorView;

        public CardListener(AntivirusResultActivity activity) {
            this.activity = activity;
        }

        /**
         * Does nothing here; itemListener overrides it to queue the card.
         */
        public void onAction(View view, CardItem cardItem) {
        }
    }

    /** A section header's callback: it knows this screen. */
    public static class HeaderListener implements HeaderItem.HeaderPayload {
        public final AntivirusResultActivity activity;

        public HeaderListener(AntivirusResultActivity activity) {
            this.activity = activity;
        }

        /**
         * Does nothing here; headerListener overrides it to show the popup.
         */
        public void onClick() {
        }
    }

    /** What a header popup's actions work on: this screen and its app detail popup. */
    public static class ActionHost {
        /**
         * Set once in the constructor, along with popup.
         */
        public final AntivirusResultActivity activity;
        public final AppDetailPopup popup;

        public ActionHost(AntivirusResultActivity activity, AppDetailPopup popup) {
            this.activity = activity;
            this.popup = popup;
        }
    }
}
