/*
 * Shows WeChat cleanup categories built from a scan. Each resume calls loadWhenReady, which scans
 * directly above API 31 and otherwise checks permission first. loadData launches a coroutine that
 * sets dataLoaded and scans pageType through a ScanListener, whose report becomes at most three
 * groups via groupItems in GroupAdapter. Clicking a group copies its children into the static
 * items list and opens WechatCleanupActivity. On restart, a result from that screen triggers a
 * rescan and a size refresh, and stopping cancels the scan.
 */
package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.core.util.common.ToastHelper;
import cleaner.app.core.ui.adapter.GroupAdapter;
import app.cleaner.ui.list.databinding.PageBinding;
import app.cleaner.core.ui.adapter.BaseListAdapter;
import app.feature.clean.wechat.util.FileTypeMatcher;
import app.feature.clean.wechat.util.SizeFormatter;
import ad.loader.impl.StringDecoder;

import app.permission.ChainedListener;
import app.permission.host.PermissionRequester;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScope;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.wechatcleaning.R;

/**
 * 微信专项清理页面
 */
@SuppressWarnings("ALL")
public final class WechatCleanActivity extends BaseBindingActivity<PageBinding> {
    /**
     * Holds the launch helper and access to the shared selection list.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * True from the start of a scan until its report arrives.
     */
    public boolean dataLoaded;
    /**
     * Set once a permission request is made; after that runWithPermission runs its block instead
     * of requesting again.
     */
    public boolean loading;
    public GroupAdapter adapter;
    public ScanType pageType = ScanType.WECHAT;
    /**
     * Static, so it outlives each activity instance; it holds the children of the last clicked
     * group.
     */
    public static final ArrayList<DataItem> items = new ArrayList<>();

    public static final ArrayList<DataItem> getAllItems() {
        return items;
    }


    public WechatCleanActivity() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Starts CleanResultActivity from the given context.
         */
        public final void launch(Context context) {
            Intent intent = new Intent(context, CleanResultActivity.class);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final ArrayList<DataItem> getItems() {
            return WechatCleanActivity.getAllItems();
        }
    }


    /**
     * Above API 31 the scan starts with no permission check; at 31 and below runWithPermission
     * decides, with a reload as its fallback block.
     */
    public final void loadWhenReady() {
        if (Build.VERSION.SDK_INT > 31) {
            loadData();
        } else {
            runWithPermission(() -> {
                reloadData(this);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public PageBinding inflateBinding(LayoutInflater inflater) {
        return PageBinding.inflate(inflater);
    }

    @Override
    public void onInitView(PageBinding binding, Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.oioymmD));
        binding.itemHolder.totalSizeText.setText(SizeFormatter.INSTANCE.format(0L));
        binding.backButton.setOnClickListener((view) -> {
            onBackClicked(this, view);
        });

        // Stays visible until a report arrives; ScanListener and ScanResultCoroutine hide it.
        binding.container.setVisibility(View.VISIBLE);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupAdapter(this);

        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    // Cleared first so the list holds only this group's children; a missing group
                    // or null children leave it empty.
                    WechatCleanActivity.Companion.getItems().clear();
                    ArrayList<DataItem> selected = WechatCleanActivity.Companion.getItems();
                    BaseListAdapter listAdapter = getAdapter(WechatCleanActivity.this);
                    ArrayList<DataItem> children = null;
                    if (listAdapter != null) {
                        ItemGroup item = (ItemGroup) listAdapter.getItem(position);
                        if (item != null) {
                            children = item.getChildren();
                        }
                    }
                    selected.addAll(children == null ? new ArrayList<DataItem>() : children);
                    BaseListAdapter typeAdapter = getAdapter(WechatCleanActivity.this);
                    boolean isSpecialCategory = false;
                    if (typeAdapter != null) {
                        ItemGroup item = (ItemGroup) typeAdapter.getItem(position);
                        // Only type code 1036 sets the flag passed to the next screen; any other
                        // code or a missing group leaves it false.
                        if (item != null && item.getTypeCode() == 1036) {
                            isSpecialCategory = true;
                        }
                    }
                    WechatCleanupActivity.launcher.start(WechatCleanActivity.this, isSpecialCategory);
                }
            });
        }
        binding.list.setAdapter(adapter);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Only a result from the cleanup screen triggers a rescan. The label first shows the
        // shared items' total, e.g. items of 2 KB and 3 KB give 5 KB, and a non-empty report later
        // overwrites it.
        if (WechatCleanupActivity.launcher.consumeResult()) {
            loadData();
            long total = 0;
            for (DataItem file : items) {
                total += file.getSize();
            }
            ((PageBinding) getBinding()).itemHolder.totalSizeText.setText(SizeFormatter.INSTANCE.format(total));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the page starts a new scan.
        loadWhenReady();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Cancels this page type's scan when the page stops; the next resume starts another.
        ScanSdk.helper.cancelScan(pageType);
    }

    public final void requestPermission() {
        PermissionRequester.requestPermissions(this, new ChainedListener() {
            @Override
            public void onResult(boolean denied, String... permissions) {
                // Does nothing if the activity is finishing or destroyed, so no scan starts and no
                // toast or finish happens on a closing page.
                if (isDestroyed() || isFinishing()) {
                } else if (PermissionRequester.hasPermissions(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // With the permission granted the scan starts; otherwise a toast is shown and
                    // the page closes.
                    WechatCleanActivity.reloadData(WechatCleanActivity.this);
                } else {
                    ToastHelper.show(WechatCleanActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
                    WechatCleanActivity.this.finish();
                }
            }

            @Override
            public void onDenied(Activity activity, String permission) {

            }
        }, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Shows the container (0 is View.VISIBLE), then launches a one-step coroutine that sets
     * dataLoaded and starts the scan. Results come back only through the new ScanListener.
     */
    public final void loadData() {
        ((PageBinding) getBinding()).container.setVisibility(0);
        // 页面启动后开始扫描
        final class StartScanCoroutine extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // The body has one state; any other label throws.
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultKt.throwOnFailure(result);
                WechatCleanActivity.setDataLoaded(WechatCleanActivity.this, true);
                ScanSdk.helper.scan(WechatCleanActivity.getPageType(WechatCleanActivity.this), new ScanListener(WechatCleanActivity.this));
                return Unit.INSTANCE;
            }

            public StartScanCoroutine(Continuation<? super StartScanCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StartScanCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((StartScanCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // launchWhenStarted holds the body until the lifecycle is at least STARTED, so a call from
        // onResume runs at once and a call while stopped waits.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new StartScanCoroutine(null));
    }

    /**
     * 把扫描结果合并为三个分组
     */
    public final ArrayList<ItemGroup> groupItems(ArrayList<ItemGroup> items) {
        ArrayList<ItemGroup> result = new ArrayList<>();
        ItemGroup otherFiles = null;
        ItemGroup mediaFiles = null;
        ItemGroup obsoleteFiles = null;
        // The first group of each kind becomes that kind's bucket and is retitled. Later groups of
        // the same kind add their size to it and add their children only when both child lists are
        // non-null. Example: media groups of 10 and 20 bytes give one media bucket of 30 bytes.
        for (ItemGroup item : items) {
            // Media is tested before the retry code, so a type matching both goes to the media
            // bucket.
            if (FileTypeMatcher.INSTANCE.isMediaCode(item.getType())) {
                if (mediaFiles == null) {
                    item.setTitle(getString(R.string.syaulosn));
                    mediaFiles = item;
                    continue;
                }
                ArrayList<DataItem> children = item.getChildren();
                if (children != null) {
                    ArrayList<DataItem> merged = mediaFiles.getChildren();
                    if (merged != null) {
                        merged.addAll(children);
                    }
                }
                mediaFiles.setTotalSize(mediaFiles.getTotalSize() + item.getTotalSize());
                continue;
            }
            if (FileTypeMatcher.INSTANCE.isRetryCode(item.getType())) {
                if (obsoleteFiles == null) {
                    item.setTitle(getString(R.string.aow));
                    obsoleteFiles = item;
                    continue;
                }
                ArrayList<DataItem> children = item.getChildren();
                if (children != null) {
                    ArrayList<DataItem> merged = obsoleteFiles.getChildren();
                    if (merged != null) {
                        merged.addAll(children);
                    }
                }
                obsoleteFiles.setTotalSize(obsoleteFiles.getTotalSize() + item.getTotalSize());
                continue;
            }
            if (otherFiles == null) {
                item.setTitle(getString(R.string.uoaniuE));
                otherFiles = item;
                continue;
            }
            ArrayList<DataItem> children = item.getChildren();
            if (children != null) {
                ArrayList<DataItem> merged = otherFiles.getChildren();
                if (merged != null) {
                    merged.addAll(children);
                }
            }
            otherFiles.setTotalSize(otherFiles.getTotalSize() + item.getTotalSize());
        }
        // Output order is other, media, obsolete whatever the input order; an empty input gives an
        // empty list.
        if (otherFiles != null) {
            result.add(otherFiles);
        }
        if (mediaFiles != null) {
            result.add(mediaFiles);
        }
        if (obsoleteFiles != null) {
            result.add(obsoleteFiles);
        }
        return result;
    }

    /**
     * With the permission held it scans at once. Without it, the first call sets loading and
     * requests permission, and later calls run block instead.
     */
    public final void runWithPermission(Function0<Unit> block) {
        if (!PermissionRequester.hasPermissions(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (this.loading) {
                block.invoke();
            } else {
                this.loading = true;
                this.requestPermission();
            }
        } else {
            this.loadData();
        }

    }

    /**
     * Static accessors that let the listener, coroutines and click handler reach this activity's
     * members.
     */
    public static final void reloadData(WechatCleanActivity $this) {
        $this.loadData();
    }

    /**
     * ScanResultCoroutine calls this to merge report groups before they go to the adapter.
     */
    public static final ArrayList accessGroupItems(WechatCleanActivity $this, ArrayList items) {
        return $this.groupItems(items);
    }

    public static final void onBackClicked(WechatCleanActivity $this, View it) {
        $this.finish();
    }

    public static final ScanType getPageType(WechatCleanActivity $this) {
        return $this.pageType;
    }

    public static final void setDataLoaded(WechatCleanActivity $this, boolean it) {
        $this.dataLoaded = it;
    }

    public static final GroupAdapter getAdapter(WechatCleanActivity $this) {
        return $this.adapter;
    }

    public static final PageBinding accessBinding(WechatCleanActivity $this) {
        return (PageBinding) $this.getBinding();
    }
}
