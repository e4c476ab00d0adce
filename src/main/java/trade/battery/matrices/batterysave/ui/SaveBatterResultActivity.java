/*
 * Result screen shown after a battery-saving action. Launcher packs the action type, token, count,
 * simple flag, show-count flag and duration into Intent extras, and onBindingReady reads them back
 * through readIntent before anything else uses those fields. The screen then picks a random tip
 * and fills the title, subtitle and date views according to the action type. It wires the nav
 * button and a two-column tile grid and, outside simple mode, records a timestamp and bumps a
 * launch counter. Leaving through the nav button or back posts an EventBus event chosen by action
 * type, while results for three request codes may open a report or start the feature before
 * finishing.
 */
package trade.battery.matrices.batterysave.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import ad.identity.sdk.device.report.IdentityParams;
import ad.identity.sdk.device.report.SessionParams;
import app.feature.battery.saver.FeatureFlags;
import app.ui.main.screen.databinding.DetailListBinding;
import Strings2.app.main.ui.keys.KeyConstants;
import app.core.ui.list.item.TileData;
import app.core.ui.list.util.DurationFormatter;
import app.permission.prompt.PermissionGuard;
import app.feature.api.ActivityLauncher;
import app.feature.api.DownloadLogger;
import app.common.core.service.FeatureManager;
import app.feature.api.PreferenceWriter;
import app.feature.api.Message2;
import ad.loader.impl.StringDecoder;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;
import app.core.base.settings.state.EventRecord;
import app.core.base.settings.state.Counter;
import app.base.core.util.common.ToastHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.power.Api;
import lib.prefs.core.store.PreferenceStore;
import common.kit.core.util.ActivityHelper;
import list.adapter.core.ItemAdapter;
import org.greenrobot.eventbus.EventBus;
import sdk.ipc.prefs.RemotePrefs;

import java.util.ArrayList;
import java.util.List;

import trade.battery.matrices.batterysave.R;

public final class SaveBatterResultActivity extends BaseBindingActivity<DetailListBinding> {
    /**
     * Shared launcher instance; its marker constructor only delegates to the no-argument one.
     */
    public static final Launcher companion = new Launcher(null);
    public String token;
    public String actionType;
    /**
     * Set from the intent; for the second and third action types, true makes the subtitle show the
     * short message with no date line, and it also makes onBindingReady skip trackAndRoute.
     */
    public boolean isSimple;
    /**
     * Shown in the subtitle of the first action type only when it is non-zero and showCount is
     * false.
     */
    public int batteryCount;
    public boolean showCount;
    /**
     * Milliseconds; stays 0 when the extra is absent, which keeps the date line unfilled, and is
     * also posted as the EventRecord timestamp on exit.
     */
    public long durationMillis;
    /**
     * Fourteen tip string ids that onBindingReady indexes at random.
     */
    public final ArrayList<Integer> messageIds;
    public final List<TileData> tiles;
    /**
     * Together with requestCodeSecond and the literal 32, these are the request codes
     * onActivityResult reacts to; any other code only reaches the super call.
     */
    public final int requestCodeFirst;
    public final int requestCodeSecond;

    public SaveBatterResultActivity() {
        this.token = StringDecoder.decode(new byte[0], new byte[0]);
        this.actionType = StringDecoder.decode(new byte[0], new byte[0]);
        this.messageIds = CollectionsKt.arrayListOf(new Integer[]{R.string.result_tip_1, R.string.result_tip_2, R.string.result_tip_3, R.string.result_tip_4, R.string.result_tip_5, R.string.result_tip_6, R.string.result_tip_7, R.string.result_tip_8, R.string.result_tip_9, R.string.result_tip_10, R.string.result_tip_11, R.string.result_tip_12, R.string.result_tip_13, R.string.result_tip_14});
        this.tiles = CollectionsKt.listOf(new TileData[]{});
        this.requestCodeFirst = 22;
        this.requestCodeSecond = 14;
    }

    /**
     * Builds the Intent that opens this screen; intentFor adds no extras, so an activity started
     * from it gets every default in readIntent.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent intentFor(Context context) {
            Intent intent = new Intent();
            intent.setClass(context, SaveBatterResultActivity.class);
            return intent;
        }

        // Arguments whose bit is set in the mask fall back to their defaults.
        public static void startWithDefaults(Launcher launcher, Context context, String token, String actionType, int batteryCount, boolean isSimple, boolean showCount, Long durationMillis, int mask, Object marker) {
            // Bits 8, 16, 32 and 64 each reset one argument; for example a mask of 72 sets 8 and
            // 64, so batteryCount and durationMillis become 0 while isSimple and showCount keep
            // the values passed. Token and actionType have no bit here and are always forwarded.
            if ((mask & 8) != 0) {
                batteryCount = 0;
            }
            if ((mask & 16) != 0) {
                isSimple = false;
            }
            if ((mask & 32) != 0) {
                showCount = false;
            }
            if ((mask & 64) != 0) {
                durationMillis = 0L;
            }
            launcher.startWith(context, token, actionType, batteryCount, isSimple, showCount, durationMillis);
        }

        /**
         * Writes six extras under decoded keys and starts the activity from the given context;
         * readIntent must read the same keys with matching types.
         */
        public final void startWith(Context context, String token, String actionType, int batteryCount, boolean isSimple, boolean showCount, Long durationMillis) {
            Intent intent = new Intent(context, SaveBatterResultActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), actionType);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), token);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), batteryCount);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), isSimple);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), durationMillis);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), showCount);
            context.startActivity(intent);
        }
    }

    /**
     * Static bridge so code holding the activity and service from outside an instance method can
     * reach openReportAndFinish.
     */
    public static final void forwardOpenReport(SaveBatterResultActivity activity, Activity target, DownloadLogger service) {
        activity.openReportAndFinish(target, service);
    }

    /**
     * Static target of the nav button listener; the view argument is not read.
     */
    public static final void onNavClick(SaveBatterResultActivity activity, View view) {
        activity.handleExit();
    }

    @Override
    public DetailListBinding inflateBinding(LayoutInflater inflater) {
        return DetailListBinding.inflate(getLayoutInflater());
    }

    /**
     * readIntent runs before the logging and before updateActionView, since both read the fields
     * it sets.
     */
    @Override
    public void onBindingReady(DetailListBinding detailBinding, Bundle bundle) {
        ActivityHelper.setupWindow(this);
        StatusBarPadding.applyStatusBarPadding(detailBinding);
        readIntent();
        if (FeatureFlags.INSTANCE.isEnabled()) {
            Log.d(StringDecoder.decode(new byte[0], new byte[0]), Intrinsics.stringPlus(StringDecoder.decode(new byte[0], new byte[0]), Boolean.valueOf(this.isSimple)));
            Log.d(StringDecoder.decode(new byte[0], new byte[0]), Intrinsics.stringPlus(StringDecoder.decode(new byte[0], new byte[0]), Long.valueOf(Api.getEstimatedTime())));
            Log.d(StringDecoder.decode(new byte[0], new byte[0]), Intrinsics.stringPlus(StringDecoder.decode(new byte[0], new byte[0]), Long.valueOf(this.durationMillis)));
        }
        // Random tip; a pick past the end of the list falls back to the first one.
        int rand = RangesKt.random(new IntRange(0, 14), Random.Default);
        // With 15 possible picks over 14 tips, index 14 lands here, so the first tip comes up for
        // 2 of the 15 picks and each other tip for 1.
        if (rand >= this.messageIds.size()) {
            detailBinding.titleText.setText(getString(this.messageIds.get(0).intValue()));
        } else {
            detailBinding.titleText.setText(getString(this.messageIds.get(rand).intValue()));
        }
        updateActionView();
        bindClickListeners(detailBinding);
        setupRecycler();
        // Simple mode leaves stored timestamps and counters untouched.
        if (!this.isSimple) {
            trackAndRoute();
        }
    }

    /**
     * The adapter is built over tiles, which the constructor sets to an empty list, with
     * SaveBatterResultBase registered as the binder for TileData items.
     */
    public final void setupRecycler() {
        ((DetailListBinding) this.binding).recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        ItemAdapter adapter = new ItemAdapter(this.tiles);
        adapter.register(TileData.class, new SaveBatterResultBase());
        ((DetailListBinding) this.binding).recyclerView.setAdapter(adapter);
    }

    public final void bindClickListeners(DetailListBinding binding) {
        binding.imageView.setOnClickListener(view -> onNavClick(this, view));
    }

    /**
     * Chooses title and status text by comparing actionType with three decoded values in turn; an
     * action type matching none of them leaves all three text views as the layout set them.
     */
    public final void updateActionView() {
        String str = this.actionType;
        if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            ((DetailListBinding) this.binding).priceText.setText(getString(R.string.result_title_count));
            ((DetailListBinding) this.binding).dateText.setVisibility(8);
            // The count text appears only when showCount is false and batteryCount is non-zero, so
            // false with 3 yields the first decoded string, 3 and the second decoded string; a
            // count of 0 or showCount true falls back to the fixed text. The date line is hidden
            // (GONE) for this action type.
            if (!this.showCount && this.batteryCount != 0) {
                ((DetailListBinding) this.binding).subtitleText.setText(StringDecoder.decode(new byte[0], new byte[0]) + this.batteryCount + StringDecoder.decode(new byte[0], new byte[0]));
            } else {
                ((DetailListBinding) this.binding).subtitleText.setText(StringDecoder.decode(new byte[0], new byte[0]));
            }
        } else if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            ((DetailListBinding) this.binding).priceText.setText(getString(R.string.result_title_duration));
            // The second and third action types differ only in the title resource and the three
            // strings handed to updateStatus.
            updateStatus(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        } else if (str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
            ((DetailListBinding) this.binding).priceText.setText(getString(R.string.result_title_duration_alt));
            updateStatus(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * In simple mode only simpleMsg is shown, and the method returns before touching the date
     * line.
     */
    public final void updateStatus(String simpleMsg, String durationLabel, String prefix) {
        if (this.isSimple) {
            ((DetailListBinding) this.binding).subtitleText.setText(simpleMsg);
            return;
        }
        ((DetailListBinding) this.binding).subtitleText.setText(durationLabel);
        // A zero or negative duration leaves the date view with whatever visibility it already
        // had; a positive one, say 90000, makes it visible as the prefix, a space and
        // DurationFormatter's text for 90000 ms.
        if (this.durationMillis > 0) {
            ((DetailListBinding) this.binding).dateText.setVisibility(0);
            ((DetailListBinding) this.binding).dateText.setText(prefix + " " + DurationFormatter.formatDurationMillis(this.durationMillis));
        }
    }

    /**
     * Shares through the Message2 service, then closes the screen; the context parameter is not
     * read.
     */
    private Unit shareAndFinish(Context context) {
        Message2.Companion.get().share(this, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        finish();
        return Unit.INSTANCE;
    }

    /**
     * Writes one value through the PreferenceWriter service, then finishes; the context argument
     * is not read.
     */
    private Unit writeAndFinish(Context context) {
        PreferenceWriter writer = PreferenceWriter.SERVICE_HOLDER.get();
        writer.write(this, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        finish();
        return Unit.INSTANCE;
    }

    /**
     * Starts a scan with this activity and a NavigateAction holding this activity and the same
     * service; unlike the neighbouring helpers it does not call finish itself.
     */
    private Unit scanAndOpenReport(Context context) {
        DownloadLogger svc = DownloadLogger.Companion.get();
        svc.startScan(this, 0, new NavigateAction(this, svc));
        return Unit.INSTANCE;
    }

    /**
     * Sends an identity report and stops the FeatureManager, then asks ActivityLauncher for a
     * permission, passing a DismissAndFinishAction built from that manager and this activity as
     * the callback.
     */
    private Unit reportAndRequestPermission(Context context) {
        IdentityParams params = new IdentityParams();
        params.setPackageName(StringDecoder.decode(new byte[0], new byte[0]));
        params.setDeviceId(StringDecoder.decode(new byte[0], new byte[0]));
        params.setAppId(StringDecoder.decode(new byte[0], new byte[0]));
        params.createReporter().report();
        FeatureManager manager = FeatureManager.holder.get();
        manager.stop();
        ActivityLauncher.Defaults.requestPermission$default(ActivityLauncher.locator.get(), this, new DismissAndFinishAction(manager, this), null, 4, null);
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the scan service reports ready. When the feature is required, a
        // granted permission starts it and finishes, while a missing one only shows a toast and
        // keeps the screen open. When it is not required, the report opens and the screen
        // finishes.
        if (requestCode == this.requestCodeFirst || requestCode == this.requestCodeSecond || requestCode == 32) {
            DownloadLogger scanService = DownloadLogger.Companion.get();
            if (scanService.isReady()) {
                if (FeatureManager.holder.get().isRequired()) {
                    if (PermissionGuard.INSTANCE.isPermissionGranted(this)) {
                        FeatureManager.holder.get().start();
                        finish();
                        return;
                    }
                    ToastHelper.show$default(this, StringDecoder.decode(new byte[0], new byte[0]), 0, 4, null);
                    return;
                }
                openReportAndFinish(this, scanService);
            }
        }
    }

    /**
     * super runs first and then handleExit, so the exit event is posted on every back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handleExit();
    }

    /**
     * Exit path shared by the nav button and back. The first two action types post an EventRecord
     * of type 2 carrying durationMillis, the third posts a Counter, and any other type posts
     * nothing; the screen finishes in every case.
     */
    public final void handleExit() {
        if (Intrinsics.areEqual(this.actionType, StringDecoder.decode(new byte[0], new byte[0])) || Intrinsics.areEqual(this.actionType, StringDecoder.decode(new byte[0], new byte[0]))) {
            EventBus instance2 = EventBus.getDefault();
            EventRecord eventRecord = new EventRecord();
            eventRecord.setType(2);
            eventRecord.setTimestamp(this.durationMillis);
            instance2.post(eventRecord);
        } else if (Intrinsics.areEqual(this.actionType, StringDecoder.decode(new byte[0], new byte[0]))) {
            EventBus.getDefault().post(new Counter(false, 1, 1, null));
        }
        finish();
    }

    /**
     * Missing extras fall back to false, 0 and 0L, while the two strings replace the constructor
     * values only when present, so a null extra keeps the earlier value. The session report
     * afterwards carries the resolved actionType and token.
     */
    public final void readIntent() {
        this.isSimple = getIntent().getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), false);
        this.showCount = getIntent().getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), false);
        this.batteryCount = getIntent().getIntExtra(StringDecoder.decode(new byte[0], new byte[0]), 0);
        this.durationMillis = getIntent().getLongExtra(StringDecoder.decode(new byte[0], new byte[0]), 0L);
        String it = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        if (it != null) {
            this.token = it;
        }
        String it2 = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        if (it2 != null) {
            this.actionType = it2;
        }
        SessionParams logEvent = new SessionParams();
        logEvent.setReferrer(StringDecoder.decode(new byte[0], new byte[0]));
        logEvent.setSerial(this.actionType);
        logEvent.setAuthToken(this.token);
        logEvent.createReporter().report();
    }

    /**
     * Only two action types are tracked: each stores the current wall-clock time under its own key
     * and bumps its own counter, while other types record nothing.
     */
    public final void trackAndRoute() {
        if (Intrinsics.areEqual(this.actionType, StringDecoder.decode(new byte[0], new byte[0]))) {
            PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[0], new byte[0]), System.currentTimeMillis());
            bumpLaunchCount();
        } else if (Intrinsics.areEqual(this.actionType, StringDecoder.decode(new byte[0], new byte[0]))) {
            PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[0], new byte[0]), System.currentTimeMillis());
            bumpLaunchCountAlt();
        }
    }

    public final void bumpLaunchCount() {
        String key = StringDecoder.decode(new byte[0], new byte[0]);
        int stored = RemotePrefs.getInt(this, key, KeyConstants.getFirstKey(), -1);
        // -1 marks a counter that was never stored, so the first bump writes 1 and a stored 4
        // becomes 5. Read and write both use KeyConstants.getFirstKey(), and bumpLaunchCountAlt
        // repeats this with the second key.
        int newVal = stored != -1 ? stored + 1 : 1;
        RemotePrefs.putInt(this, StringDecoder.decode(new byte[0], new byte[0]), KeyConstants.getFirstKey(), newVal);
    }

    public final void bumpLaunchCountAlt() {
        String key = StringDecoder.decode(new byte[0], new byte[0]);
        int stored = RemotePrefs.getInt(this, key, KeyConstants.getSecondKey(), -1);
        int newVal = stored != -1 ? stored + 1 : 1;
        RemotePrefs.putInt(this, StringDecoder.decode(new byte[0], new byte[0]), KeyConstants.getSecondKey(), newVal);
    }

    /**
     * A null activity skips both the report and finish, so the screen stays open; otherwise the
     * report opens for that activity and this screen finishes.
     */
    public final void openReportAndFinish(Activity activity, DownloadLogger service) {
        if (activity != null) {
            DownloadLogger.DefaultImpls.openReport$default(service, activity, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), 0, 8, null);
            finish();
        }
    }

}
