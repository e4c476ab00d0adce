/*
 * Runs one cleanup category's scan screen. The launcher starts it with a ScanType extra, and once
 * the binding is ready, resolveCleanType sets the title and picks a scanner and a result fragment.
 * A loading fragment is shown while startCleanup registers one callback on the scan source for
 * that type. When the source reports or fails, the callback stores the outcome in the static
 * cleanResult and swaps the result fragment into the same container. Because cleanResult and
 * scanner are static, the launcher can read them after the screen is gone, and onDestroy takes the
 * callback off every source startCleanup can register it on.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;
import app.gate.share.ApkCategory;
import app.gate.share.ApkSource;
import app.gate.share.AudioSource;
import app.gate.share.AudioTypeSource;
import app.gate.share.BaseScanner;
import app.gate.share.BigFileCategory;
import app.gate.share.DeepCleanSource;
import app.gate.share.DeepCleanCategory;
import app.gate.share.DocumentSource;
import app.gate.share.DocumentTypeSource;
import app.gate.share.DownloadCategory;
import app.gate.share.DownloadSource;
import app.gate.share.ImageCategory;
import app.gate.share.ImageSource;
import app.gate.share.QqSource;
import app.gate.share.ScanSession;
import app.gate.share.MiscCategory;
import app.gate.share.SizeCalculator;
import app.gate.share.WechatSource;
import app.gate.share.WechatTypeSource;
import cleaner.core.app.common.GroupUtils;
import app.ui.binding.FrameImageBinding;
import app.cleanup.scan.ui.BaseScanFragment;
import app.cleanup.scan.ui.LoadingFragment;
import app.cleanup.scan.ui.JunkScanFragment;
import app.cleanup.core.ui.fragment.OrderCatalog;
import app.chat.model.FlaggedEntry;
import app.permission.dialog.PermissionHelper;
import app.permission.dialog.RationaleDialog;
import ad.loader.impl.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.scan.core.CleanError;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import common.kit.core.util.ActivityHelper;

import trade.cleanup.matrices.main.R;
import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

public final class CleanupDetailActivity extends BaseBindingActivity<FrameImageBinding> {
    /**
     * Holds the last scan outcome from any instance. Only the callback sets it, so until a new
     * report or error arrives it still holds the previous screen's result.
     */
    public static FlaggedEntry cleanResult;
    /**
     * Holds the scanner chosen by resolveCleanType. For a type the switch has no case for, it
     * keeps whatever an earlier screen stored.
     */
    public static BaseScanner scanner;
    public static final String EXTRA_CLEAN_TYPE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Shared entry point: launch opens this screen, and the getters read the static results
     * without needing an instance.
     */
    public static final CleanupLauncher launcher = new CleanupLauncher(null);
    /**
     * Holds the fragment shown once the scan answers. It stays null for types resolveCleanType
     * does not map, and then nothing ever replaces the loading fragment.
     */
    public BaseScanFragment<?> currentFragment;
    /**
     * Holds the loading fragment built from the type; onBindingReady shows it first and requires
     * it to be non-null.
     */
    public LoadingFragment typeInfo;
    /**
     * Stays UNKNOW until resolveCleanType replaces it with the type from the intent.
     */
    public ScanType cleanType = ScanType.UNKNOW;
    /**
     * There is one instance per activity, so the object added to a source in startCleanup is the
     * one onDestroy removes. Only onError and onReport change the screen.
     */
    public final ScanCallback callback = new ScanCallback() {
        // On failure, records an entry flagged false with size 0 and the error as payload, then
        // shows the result fragment so it can read that entry.
        @Override
        public void onError(CleanError error) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            CleanupLauncher cleanupLauncher = CleanupDetailActivity.launcher;
            CleanupDetailActivity.setCleanResult(new FlaggedEntry(false, 0L, error));
            CleanupDetailActivity.refreshFragment(CleanupDetailActivity.this);
        }

        // On success, records an entry flagged true, whose size SizeCalculator derives from the
        // report and this screen's type. For WECHAT, the report's group list is merged before the
        // result fragment is shown.
        @Override
        public void onReport(ScanType type, ReportProvider result, boolean requiresReboot) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            CleanupLauncher cleanupLauncher = CleanupDetailActivity.launcher;
            CleanupDetailActivity.setCleanResult(new FlaggedEntry(true,
                    SizeCalculator.computeSize(result, CleanupDetailActivity.getCleanType(CleanupDetailActivity.this)),
                    result));
            if (CleanupDetailActivity.getCleanType(CleanupDetailActivity.this) == ScanType.WECHAT) {
                JunkReport report = result.getReport();
                ArrayList data;
                // A null report gives a null list, and the merge is skipped.
                if (report == null) {
                    data = null;
                } else {
                    data = report.getData();
                }
                if (data != null) {
                    // The merged list is built before the clear because mergeGroups reads data.
                    // Clearing and refilling in place keeps the same list object, so anything
                    // already holding it sees the merged groups.
                    ArrayList<ItemGroup> mergeGroups = GroupUtils.mergeGroups(data);
                    data.clear();
                    data.addAll(mergeGroups);
                }
            }
            // The swap comes last, so the result fragment is attached only after cleanResult is
            // set and, for WECHAT, the groups are merged.
            CleanupDetailActivity.refreshFragment(CleanupDetailActivity.this);
        }

        @Override
        public void onProgress(ScanType type, int progress) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onEvent(ScanType type, String eventName, long timestamp, Bundle payload) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onCategoryResult(ScanType type, int key, ItemGroup item) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    };

    /**
     * The callback uses this static setter, and each call overwrites the result stored by any
     * earlier screen.
     */
    public static final void setCleanResult(FlaggedEntry entry) {
        cleanResult = entry;
    }

    public static final FlaggedEntry peekCleanResult() {
        return cleanResult;
    }

    /**
     * A static form of the close handler, called by the click lambda set in onBindingReady; it
     * only finishes the screen.
     */
    public static final void onCloseClick(CleanupDetailActivity cleanupDetailActivity, View view) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        cleanupDetailActivity.finish();
    }

    /**
     * These static accessors take the activity as an argument, which lets the callback and the
     * permission-dialog lambdas reach its instance state.
     */
    public static final ScanType getCleanType(CleanupDetailActivity activity) {
        return activity.cleanType;
    }

    public static final BaseScanner getCleanItem() {
        return scanner;
    }

    public static final void refreshFragment(CleanupDetailActivity activity) {
        activity.showCurrentFragment();
    }

    public static final ScanCallback getCallback(CleanupDetailActivity activity) {
        return activity.callback;
    }

    /**
     * Returns the same static result that the launcher's getter returns.
     */
    public final FlaggedEntry getCleanResult() {
        return cleanResult;
    }

    /**
     * Replaces whatever occupies container R.id.aony, so the loading and result fragments take
     * turns in one slot. commitAllowingStateLoss lets a scan answer that arrives after the
     * activity saved its state still swap fragments instead of throwing IllegalStateException,
     * though the change can be lost on restore.
     */
    public final void showFragment(Fragment targetFragment, String fragmentTag) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        beginTransaction.replace(R.id.aony, targetFragment, fragmentTag);
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public FrameImageBinding inflateBinding(LayoutInflater inflater) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        FrameImageBinding inflate = FrameImageBinding.inflate(inflater);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return inflate;
    }

    /**
     * Does nothing while currentFragment is null, as it is for any type resolveCleanType leaves
     * unmapped.
     */
    public final void showCurrentFragment() {
        BaseScanFragment<?> baseOrderFragment = this.currentFragment;
        if (baseOrderFragment != null) {
            showFragment(baseOrderFragment, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The callback is removed from all nine sources, not only the one matching cleanType, so it is
     * dropped whichever branch or dialog lambda added it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // the scan sources outlive the screen: it stops taking their reports when it goes
        for (ScanSession session : new ScanSession[]{WechatSource.INSTANCE, QqSource.INSTANCE, ImageCategory.INSTANCE,
                DocumentSource.INSTANCE, AudioSource.INSTANCE, ApkSource.INSTANCE, DownloadCategory.INSTANCE,
                DeepCleanSource.INSTANCE, BigFileCategory.INSTANCE}) {
            session.removeScanCallback(callback);
        }
    }

    /**
     * Must run after the binding exists because each case writes the title label; onBindingReady
     * calls it before showing any fragment.
     */
    public final void resolveCleanType() {
        Serializable serializableExtra = getIntent().getSerializableExtra(EXTRA_CLEAN_TYPE);
        // A missing extra throws NullPointerException here; a Serializable of another class would
        // fail the cast below with ClassCastException.
        if (serializableExtra == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        ScanType scanType = cleanType = (ScanType) serializableExtra;
        // typeInfo is created before the switch, so every type, mapped or not, gets a loading
        // fragment.
        typeInfo = LoadingFragment.FACTORY.newInstance(scanType);
        ScanType type = cleanType;
        // Example: IMAGE sets the title from R.string.is, uses ImageSource as the scanner and an
        // OrderCatalog fragment. Every other mapped type uses a JunkScanFragment.
        switch (type) {
            case WECHAT:
                ((FrameImageBinding) binding).label.setText(StringUtils.getString(R.string.oia));
                scanner = new WechatTypeSource();
                currentFragment = JunkScanFragment.companion.create();
                break;
            case QQ:
                ((FrameImageBinding) binding).label.setText(StringUtils.getString(R.string.cysaTro));
                scanner = new MiscCategory();
                currentFragment = JunkScanFragment.companion.create();
                break;
            case IMAGE:
                ((FrameImageBinding) binding).label.setText(StringUtils.getString(R.string.is));
                scanner = new ImageSource();
                currentFragment = OrderCatalog.COMPANION.create();
                break;
            case DOCUMENT:
                ((FrameImageBinding) binding).label.setText(StringUtils.getString(R.string.mnyznod));
                scanner = new DocumentTypeSource();
                currentFragment = JunkScanFragment.companion.create();
                break;
            case AUDIO:
                ((FrameImageBinding) binding).label.setText(StringUtils.getString(R.string.ogzasyamn));
                scanner = new AudioTypeSource();
                currentFragment = JunkScanFragment.companion.create();
                break;
            case APK:
                ((FrameImageBinding) binding).label.setText(StringUtils.getString(R.string.quadaNix));
                scanner = new ApkCategory();
                currentFragment = JunkScanFragment.companion.create();
                break;
            case DOWNLOAD:
                ((FrameImageBinding) binding).label.setText(StringUtils.getString(R.string.sn));
                scanner = new DownloadSource();
                currentFragment = JunkScanFragment.companion.create();
                break;
            case DEEP_CLEAN:
                ((FrameImageBinding) binding).label.setText(StringUtils.getString(R.string.zon));
                scanner = new DeepCleanCategory();
                currentFragment = JunkScanFragment.companion.create();
                break;
            // Types without a case, BIG_FILE among them, land here and leave the title, scanner
            // and currentFragment unchanged.
            default:
                break;
        }
        // The fragment gets its filter type before it is attached.
        BaseScanFragment<?> baseOrderFragment = currentFragment;
        if (baseOrderFragment != null) {
            baseOrderFragment.setFilterType(cleanType);
        }
    }

    /**
     * Order matters here. resolveCleanType fills typeInfo and currentFragment, then the loading
     * fragment's transaction is queued, and only then does startCleanup register the callback. Any
     * result swap is therefore queued after the loading fragment.
     */
    @Override
    public void onBindingReady(FrameImageBinding binding, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ActivityHelper.apply(this);
        StatusBarPadding.applyStatusBarPadding(binding);
        // The image view works as the close button.
        binding.image.setOnClickListener(view -> onCloseClick(this, view));
        resolveCleanType();
        LoadingFragment cleanTypeInfo = typeInfo;
        Intrinsics.checkNotNull(cleanTypeInfo);
        showFragment(cleanTypeInfo,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        startCleanup();
    }

    /**
     * When fornax returns true, no source is registered: the result fragment replaces the loading
     * one at once and no callback is awaited. Otherwise the callback is added to the source that
     * matches cleanType.
     */
    public final void startCleanup() {
        if (CleanupMatrixWPService.Companion.getOrThrow().fornax(this)) {
            BaseScanFragment<?> baseOrderFragment = currentFragment;
            if (baseOrderFragment != null) {
                showFragment(baseOrderFragment, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Only WECHAT, QQ and DEEP_CLEAN go through the permission check; the other types register
        // at once.
        ScanType type = cleanType;
        switch (type) {
            case WECHAT:
                // Above API 31 the scan starts without the permission prompt
                if (Build.VERSION.SDK_INT > 31) {
                    WechatSource.INSTANCE.addScanCallback(callback);
                    break;
                }
                // Example: on API 30, if the permission is already granted, the callback is
                // registered directly; if not, the rationale dialog decides.
                if (PermissionHelper.INSTANCE.hasPermission(this)) {
                    WechatSource.INSTANCE.addScanCallback(callback);
                    break;
                }
                // On grant, the dialog registers the callback through getCallback. On denial, it
                // shows a toast and finishes, so no source receives the callback.
                PermissionHelper.INSTANCE.showDialog(new RationaleDialog(this),
                        () -> {
                            WechatSource.INSTANCE.addScanCallback(getCallback(this));
                            return Unit.INSTANCE;
                        },
                        () -> {
                            Object[] args = new Object[0];
                            ToastUtils.showShort(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), args);
                            // Finishing here ends the screen without touching cleanResult, so the
                            // launcher still returns the previous result.
                            finish();
                            return Unit.INSTANCE;
                        });
                break;
            case QQ:
                // Applies the same API and permission rule as WECHAT, for QqSource.
                if (Build.VERSION.SDK_INT > 31) {
                    QqSource.INSTANCE.addScanCallback(callback);
                    break;
                }
                if (PermissionHelper.INSTANCE.hasPermission(this)) {
                    QqSource.INSTANCE.addScanCallback(callback);
                    break;
                }
                PermissionHelper.INSTANCE.showDialog(new RationaleDialog(this),
                        () -> {
                            QqSource.INSTANCE.addScanCallback(getCallback(this));
                            return Unit.INSTANCE;
                        },
                        () -> {
                            Object[] args = new Object[0];
                            ToastUtils.showShort(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), args);
                            finish();
                            return Unit.INSTANCE;
                        });
                break;
            case IMAGE:
                ImageCategory.INSTANCE.addScanCallback(callback);
                break;
            case DOCUMENT:
                DocumentSource.INSTANCE.addScanCallback(callback);
                break;
            case AUDIO:
                AudioSource.INSTANCE.addScanCallback(callback);
                break;
            case APK:
                ApkSource.INSTANCE.addScanCallback(callback);
                break;
            case DOWNLOAD:
                DownloadCategory.INSTANCE.addScanCallback(callback);
                break;
            // Applies the same API and permission rule as WECHAT, for DeepCleanSource.
            case DEEP_CLEAN:
                if (Build.VERSION.SDK_INT > 31) {
                    DeepCleanSource.INSTANCE.addScanCallback(callback);
                    break;
                }
                if (PermissionHelper.INSTANCE.hasPermission(this)) {
                    DeepCleanSource.INSTANCE.addScanCallback(callback);
                    break;
                }
                PermissionHelper.INSTANCE.showDialog(new RationaleDialog(this),
                        () -> {
                            DeepCleanSource.INSTANCE.addScanCallback(getCallback(this));
                            return Unit.INSTANCE;
                        },
                        () -> {
                            Object[] args = new Object[0];
                            ToastUtils.showShort(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), args);
                            finish();
                            return Unit.INSTANCE;
                        });
                break;
            // BIG_FILE registers on BigFileCategory even though resolveCleanType gave it no result
            // fragment. Its report updates cleanResult, but the loading fragment stays on screen.
            case BIG_FILE:
                BigFileCategory.INSTANCE.addScanCallback(callback);
                break;
            default:
                break;
        }
    }

    /**
     * Its getters read the activity's static fields, so they work with no instance alive and
     * return null before any scan has reported.
     */
    public static final class CleanupLauncher {
        public CleanupLauncher() {}

        public final void launch(Context context, ScanType scanType) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(context, CleanupDetailActivity.class);
            // resolveCleanType reads this value back; a null scanType arrives as a missing value,
            // and resolveCleanType then throws.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), scanType);
            context.startActivity(intent);
        }

        public final FlaggedEntry getCleanResult() {
            return CleanupDetailActivity.peekCleanResult();
        }

        public final BaseScanner getCleanItem() {
            return CleanupDetailActivity.getCleanItem();
        }

        /**
         * Ignores the marker argument and only delegates to the no-argument constructor.
         */
        public CleanupLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
