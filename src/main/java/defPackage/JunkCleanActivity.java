/*
 * Scans storage for junk, shows the running size and the found groups, and hands off to a
 * CleaningActivity result screen. onViewCreated first checks how recently a clean ran and, if it
 * was within the configured window, jumps straight to the result. Otherwise it wires the listeners
 * and calls checkPermissionAndScan, which either scans at once or asks for storage permission
 * first. The scan callbacks fill titleText, badgeView and junkItems. badgeView's all-check
 * callback sets totalBytes, which onCleanClick and both result launchers read. The cleaned flag
 * stops a second result screen from opening, and loading blocks the back button.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.cleaner.core.base.BaseBindingActivity;
import app.cleaner.core.base.util.Analytics;
import app.core2.DialogUtil;
import app.base.core.util.common.ToastHelper;
import app.feature.api.ResourceDao;
import ad.loader.impl.StringDecoder;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.storage.CleanupHandler;
import app.storage.ScanCallbackBase;
import app.cleaner.core.feature.databinding.CleanBinding;
import app.cleaner.core.ui.dialog.ActionSheetDialog;
import app.cleaner.core.ui.util.SizeUtils;
import lib.prefs.core.store.PreferenceStore;
import app.permission.ChainedListener;
import app.permission.host.PermissionRequester;
import melmeBex.dradaRo.ScanSdk;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.core.ScanType;
import common.kit.core.util.ActivityHelper;
import sdk.core.AppContextHolder;
import app.sync.StorageFacade;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JunkCleanActivity extends BaseBindingActivity<CleanBinding> {
    /**
     * Size of the ticked items as last reported by badgeView's all-check callback. It stays zero
     * until that callback fires, and while it is zero or below, onCleanClick does nothing beyond
     * its report.
     */
    public long totalBytes;

    /**
     * Running sum of sizes passed to onItemFound during the scan. It only feeds titleText and is
     * kept apart from totalBytes.
     */
    public long scannedBytes;

    /**
     * Becomes true after either result screen opens. onViewCreated, onCleanClick and the
     * zero-total path each check it so that a result opens only once.
     */
    public boolean cleaned;

    /**
     * Filled by onResultsReady; ticked walks this list to pick the items handed to the cleanup
     * handler.
     */
    public ArrayList<DataItem> junkItems = new ArrayList<>();

    /**
     * Starts true, so back is ignored from the start. onReport clears it, and so does the cleanup
     * handler's change callback.
     */
    public boolean loading = true;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These static accessors let the anonymous listeners below reach the activity's fields through
     * an explicit instance.
     */
    public static final boolean isCleaned(JunkCleanActivity env) {
        return env.cleaned;
    }

    public static final long getScannedBytes(JunkCleanActivity env) {
        return env.scannedBytes;
    }

    public static final void setScannedBytes(JunkCleanActivity env, long data) {
        env.scannedBytes = data;
    }

    public static final void startScanJunk(JunkCleanActivity env) {
        env.scanJunk();
    }

    public static final void onCloseClick(JunkCleanActivity env, View view) {
        env.finish();
    }

    public static final ViewBinding getBinding(JunkCleanActivity env) {
        return env.binding;
    }

    public static final void retryPermissionRequest(JunkCleanActivity env) {
        env.requestStoragePermission();
    }

    public static final void proceedToResult(JunkCleanActivity env) {
        env.openCleanResult();
    }

    public static final void setTotalBytes(JunkCleanActivity env, long data) {
        env.totalBytes = data;
    }

    public static final ArrayList getJunkItems(JunkCleanActivity env) {
        return env.junkItems;
    }

    public static final void onCleanClick(final JunkCleanActivity env, View itemView) {
        // The click is reported before the size check, so it is counted even when nothing is
        // ticked.
        ExtendedConfigBuilder extendedConfigBuilder = new ExtendedConfigBuilder();
        extendedConfigBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        extendedConfigBuilder.build().report();
        if (env.totalBytes <= 0L) {
            return;
        }
        // Only ticked leaf items go to the handler. Its change callback just clears loading, which
        // lets back finish the screen again.
        CleanupHandler cleanupHandler = new CleanupHandler(ticked(env.junkItems)) {
            @Override
            public void onCleanupChanged() {
                JunkCleanActivity.setLoading(env, false);
            }
        };

        if (!env.cleaned) {
            env.openCleanedResult();
        }
    }

    /**
     * The found items that the list shows ticked, the only ones cleaned: the list's rows are the
     * items without children, each keeping its tick on the item (link, RecycleItemViewModel.setChecked).
     */
    private static ArrayList<DataItem> ticked(ArrayList<DataItem> items) {
        ArrayList<DataItem> ticked = new ArrayList<>();
        for (DataItem item : items) {
            // An item with a non-empty child list contributes only its ticked descendants, and its
            // own tick is ignored. For example, a group holding A (ticked) and B (unticked) yields
            // [A].
            if (item.getChildren() != null && !item.getChildren().isEmpty()) {
                ticked.addAll(ticked(item.getChildren()));
            } else if (item.isChecked()) {
                ticked.add(item);
            }
        }
        return ticked;
    }

    public static final void setLoading(JunkCleanActivity env, boolean data) {
        env.loading = data;
    }

    // Rounds the size to three decimals in the largest fitting unit and appends the unit text
    public final String formatSize(long totalBytes) {
        // A negative size gets a fixed StringDecoder string in place of a number.
        if (totalBytes < 0L) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            float ratio;
            // Below 1 KiB, computeRatio returns the byte count unchanged and no unit text is
            // appended, so 512 gives "512.0".
            if (totalBytes < 1024L) {
                ratio = computeRatio(totalBytes);
                return String.valueOf(ratio);
            }
            if (totalBytes < 1048576L) {
                // KiB range: the value is scaled by 1000, rounded, then divided back. For example,
                // 1536 becomes 1.5 × 1000 = 1500, which becomes 1.5, followed by the unit text.
                ratio = kotlin.math.MathKt.roundToInt((float) totalBytes / 1024 * 1000) / 1000.0F;
                return ratio + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // At 1 GiB and above, computeRatio divides by 1073741824, so 2147483648 gives 2.0 plus
            // the unit text.
            if (totalBytes >= 1073741824L) {
                ratio = computeRatio(totalBytes);
                return ratio + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The remaining case runs from 1 MiB to just under 1 GiB, so 5242880 gives 5.0 plus
            // the unit text.
            ratio = kotlin.math.MathKt.roundToInt((float) totalBytes / 1048576 * 1000) / 1000.0F;
            return ratio + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public final void requestStoragePermission() {
        ChainedListener permissionListener = new ChainedListener() {
            @Override
            public void onResult(boolean allGranted, String... deniedList) {
                // The permission result can arrive after the screen is closing, and starting a
                // scan or a toast on a dead activity must be avoided.
                if (JunkCleanActivity.this.isDestroyed() || JunkCleanActivity.this.isFinishing()) {
                    return;
                }
                // Rechecks the permission itself instead of relying on allGranted. If it is held,
                // the scan starts; if not, a toast is shown and the screen closes.
                boolean hasPermission = PermissionRequester.hasPermission(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (hasPermission) {
                    JunkCleanActivity.startScanJunk(JunkCleanActivity.this);
                    return;
                }
                ToastHelper.show(JunkCleanActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
                JunkCleanActivity.this.finish();
            }

            @Override
            public void onDenied(Activity activity, String permission) {
            }
        };
        PermissionRequester.requestPermissions(this, permissionListener, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Picks the largest binary unit the size reaches, then rounds to three decimals by scaling by
     * 1000, calling roundToInt and dividing back. For example, 1536 gives 1.5 and 1572864 gives
     * 1.5. Negative sizes give 0.
     */
    public final float computeRatio(long totalBytes) {
        float ratio;
        if (totalBytes < 0L) {
            return 0.0F;
        }
        if (totalBytes < 1024L) {
            // Bytes are whole numbers, so rounding here leaves the value unchanged; 700 gives
            // 700.0.
            ratio = kotlin.math.MathKt.roundToInt((float) totalBytes * 1000);
        } else if (totalBytes < 1048576L) {
            ratio = kotlin.math.MathKt.roundToInt((float) totalBytes / 1024 * 1000);
        } else if (totalBytes < 1073741824L) {
            ratio = kotlin.math.MathKt.roundToInt((float) totalBytes / 1048576 * 1000);
        } else {
            ratio = kotlin.math.MathKt.roundToInt((float) totalBytes / 1073741824 * 1000);
        }
        return ratio / 1000.0F;
    }

    @Override
    public CleanBinding inflateBinding(LayoutInflater inflater) {
        // Uses the activity's own getLayoutInflater() rather than the inflater passed in.
        CleanBinding inflate = CleanBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * Shows the loading view and starts its animation before building a DEEP_CLEAN scan callback
     * tied to this activity. The callbacks then update the screen as items and groups arrive.
     */
    public final void scanJunk() {
        ((CleanBinding) binding).loadingView.setVisibility(View.VISIBLE);
        ((CleanBinding) binding).animationView.start();
        ScanType scanType = ScanType.DEEP_CLEAN;
        ScanCallbackBase scanCallbackBase = new ScanCallbackBase(this, scanType) {
            @Override
            public void onProgress(ScanType type, int progress) {
            }

            @Override
            public void onItemFound(String fileName, long bytes) {
                JunkCleanActivity junkCleanActivity = JunkCleanActivity.this;
                // Adds each found item's size to the running total, so items of 300 and 700 bytes
                // leave scannedBytes at 1000. Only element 1 of the array from
                // SizeUtils.formatBytes is put into titleText.
                JunkCleanActivity.setScannedBytes(junkCleanActivity, JunkCleanActivity.getScannedBytes(junkCleanActivity) + bytes);
                String[] formatParts = SizeUtils.formatBytes(JunkCleanActivity.getScannedBytes(JunkCleanActivity.this));
                ((CleanBinding) JunkCleanActivity.getBinding(JunkCleanActivity.this)).titleText.setText(formatParts[1]);
            }

            @Override
            public void onReport(ArrayList<ItemGroup> groups) {
                ((CleanBinding) JunkCleanActivity.getBinding(JunkCleanActivity.this)).badgeView.setData(groups);
                ((CleanBinding) JunkCleanActivity.getBinding(JunkCleanActivity.this)).messageText.setVisibility(View.VISIBLE);
                // Once groups are on screen the loading state ends, so back now finishes the
                // activity.
                JunkCleanActivity.setLoading(JunkCleanActivity.this, false);
                ResourceDao instance = ResourceDao.Companion.get();
                // The total goes to Analytics only when ResourceDao reports the cleanup as done;
                // otherwise the method returns before summing.
                if (!instance.isCleanupDone()) {
                    return;
                }
                long total = 0;
                if (groups != null) {
                    long j = 0;
                    // The loop body runs once: it adds up getTotalSize over every group and then
                    // breaks. For example, groups of 2 MB and 3 MB report 5 MB, and null groups
                    // report 0.
                    while (true) {
                        long j2 = j;
                        for (ItemGroup junkGroup : groups) {
                            j2 += junkGroup.getTotalSize();
                            j = j2;
                        }
                        total = j;
                        break;
                    }
                }
                Analytics.instance.get().reportTotal(total);
            }

            @Override
            public void onResultsReady(ArrayList<DataItem> groups) {
                ((CleanBinding) JunkCleanActivity.getBinding(JunkCleanActivity.this)).loadingView.setVisibility(View.GONE);
                ((CleanBinding) JunkCleanActivity.getBinding(JunkCleanActivity.this)).animationView.stop();
                // The loading view has already been hidden above. A null list leaves junkItems as
                // it was; otherwise the items are appended to it.
                if (groups != null) {
                    JunkCleanActivity.getJunkItems(JunkCleanActivity.this).addAll(groups);
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while loading is true, until onReport or the cleanup handler clears it.
        if (!this.loading) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the same DEEP_CLEAN scan type that scanJunk registered for.
        ScanSdk.helper.cancelScan(ScanType.DEEP_CLEAN);
    }

    public final void openCleanResult() {
        // Formats totalBytes for CleaningActivity.Companion.showResult, finishes this screen, then
        // marks it cleaned. The zero-total path and the recent-clean shortcut both lead here.
        CleaningActivity.Companion.showResult(this, formatSize(this.totalBytes));
        finish();
        this.cleaned = true;
    }

    public final void openCleanedResult() {
        // Same sequence as openCleanResult but through CleaningActivity.Companion.start. It is
        // reached only from onCleanClick with a positive total.
        CleaningActivity.Companion.start(this, formatSize(this.totalBytes));
        finish();
        this.cleaned = true;
    }

    public final void checkPermissionAndScan() {
        // Above API 31 the scan starts without asking. At 31 and below, the dialog appears only
        // when the permission is missing.
        if (Build.VERSION.SDK_INT > 31) {
            scanJunk();
        } else if (!PermissionRequester.hasPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
            actionSheetDialog.setListener(new ActionSheetDialog.ActionListener() {

                @Override
                public void onSecondaryAction() {
                    // The secondary action moves on to the permission request, whose callback then
                    // scans or closes.
                    JunkCleanActivity.retryPermissionRequest(JunkCleanActivity.this);
                }

                @Override
                public void onPrimaryAction() {
                    ((CleanBinding) JunkCleanActivity.getBinding(JunkCleanActivity.this)).loadingView.setVisibility(View.GONE);
                    ((CleanBinding) JunkCleanActivity.getBinding(JunkCleanActivity.this)).animationView.stop();
                    JunkCleanActivity.this.finish();
                }
            });
            DialogUtil.showDialog(actionSheetDialog);
        } else {
            scanJunk();
        }
    }

    @Override
    @SuppressLint({""})
    public void onViewCreated(final CleanBinding viewBinding, Bundle savedInstanceState) {
        // The interval is in minutes and defaults to 5; lastCleanTime is a millisecond timestamp.
        // With 5 the window is 300000 ms, so a clean recorded 200000 ms ago opens the result
        // directly.
        int intervalMinutes = StorageFacade.instance.readIntValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
        long lastCleanTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cleaned recently: go straight to the result page
        if (System.currentTimeMillis() - lastCleanTime <= intervalMinutes * 1000 * 60 && !this.cleaned) {
            openCleanResult();
            return;
        }
        // Window setup and the orientation lock happen only when the scan screen is actually
        // shown.
        ActivityHelper.setupWindow(this);
        ActivityHelper.lockOrientation(this);
        viewBinding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                JunkCleanActivity.onCloseClick(JunkCleanActivity.this, view);
            }
        });
        viewBinding.badgeView.setOnGetScanData(new Function1<String, Unit>() {

            public final void onSelected(String name) {
                // Any selection marks messageText as selected, whatever name arrives.
                viewBinding.messageText.setSelected(true);
            }

            @Override
            public Unit invoke(String str) {
                onSelected(str);
                return Unit.INSTANCE;
            }
        });
        viewBinding.badgeView.setOnAllCheckData(new Function1<Long, Unit>() {

            public final void onTotal(long total) {
                // A non-zero total becomes totalBytes and is shown formatted on actionButton and
                // inside messageText. A total of zero, with no result opened yet, goes straight to
                // the result screen.
                if (total != 0) {
                    JunkCleanActivity.this.totalBytes = total;
                    float computeRatio = JunkCleanActivity.this.computeRatio(total);
                    viewBinding.actionButton.setText(JunkCleanActivity.this.formatSize(total));
                    viewBinding.messageText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + JunkCleanActivity.this.formatSize(total) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                if (JunkCleanActivity.isCleaned(JunkCleanActivity.this)) {
                    return;
                }
                JunkCleanActivity.proceedToResult(JunkCleanActivity.this);
            }

            @Override
            public Unit invoke(Long l) {
                onTotal(l.longValue());
                return Unit.INSTANCE;
            }
        });
        viewBinding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // messageText serves as the clean button.
                JunkCleanActivity.onCleanClick(JunkCleanActivity.this, view);
            }
        });
        // The scan starts only after every listener above is attached. The screen event is
        // reported afterwards, and never on the recent-clean shortcut, which returns earlier.
        checkPermissionAndScan();
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configBuilder.build().report();
    }
}
