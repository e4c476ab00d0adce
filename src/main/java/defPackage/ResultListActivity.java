/*
 * Lists scanned item groups for one scan type, QQ by default, and shows their combined size in the
 * header. onBindView starts loading either directly on SDK levels above 31 or through a one-time
 * permission request. loadData shows the footer and launches a coroutine that sets dataLoading and
 * starts a scan with an ItemLoadCallback. That callback and LoadItemsCoroutine reach back in
 * through the static access$ methods to hide the footer, clear dataLoading and fill the adapter.
 * Tapping a group copies its children into the static cachedItems list and opens CleanupActivity,
 * a pending result reloads on restart, and stopping cancels the scan.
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
import app.startup2.core.ui.adapter.BindingAdapter;
import app.cleaner.core.ui.adapter.MediaGroupAdapter;
import app.ui.binding5.PanelBinding;
import app.util.files.FileSizeFormatter;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.permission.ChainedListener;
import app.permission.host.PermissionRequester;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;

import trade.cleanup.matrices.qqcleaning.R;

public final class ResultListActivity extends BaseBindingActivity<PanelBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Static, so it outlives each activity instance and is shared with CleanupActivity through the
     * Companion; it is cleared before each fill.
     */
    public static final ArrayList<DataItem> cachedItems = new ArrayList<>();
    /**
     * Makes sure runWhenPermitted starts a permission request at most once for this instance.
     */
    public boolean permissionRequested;
    /**
     * Set true when a scan is started and false when ItemLoadCallback gets the matching report.
     */
    public boolean dataLoading;
    /**
     * Null until onBindView assigns it, which is why every reader checks for null.
     */
    public BindingAdapter adapter;
    /**
     * Scan type passed to scan and cancelScan, and compared against each report's type.
     */
    public ScanType mediaState;

    public ResultListActivity() {
        // The decoded value is not used.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        mediaState = ScanType.QQ;
    }

    // Static accessors for the scan callback and the item loading coroutine.
    public static final void access$loadData(ResultListActivity activity) {
        activity.loadData();
    }

    public static final ScanType access$getMediaState(ResultListActivity activity) {
        return activity.mediaState;
    }

    public static final PanelBinding access$getBinding(ResultListActivity activity) {
        return activity.getBinding();
    }

    public static final BindingAdapter access$getAdapter(ResultListActivity activity) {
        return activity.adapter;
    }

    public static final void access$setDataLoading(ResultListActivity activity, boolean dataLoading) {
        activity.dataLoading = dataLoading;
    }

    /**
     * Hands out the shared list itself, not a copy.
     */
    public static final ArrayList access$getCachedItems() {
        return cachedItems;
    }

    /**
     * Requests the permission through PermissionRequester. onResult calls loadData whatever the
     * all flag says, and onDenied does nothing.
     */
    public final void saveResult() {
        PermissionRequester.requestPermissions(this, new ChainedListener() {
            @Override
            public void onResult(boolean all, String... permissions) {
                loadData();
            }

            @Override
            public void onDenied(Activity activity, String str) {
            }
        }, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public PanelBinding inflateBinding(LayoutInflater inflater) {
        return PanelBinding.inflate(inflater);
    }

    /**
     * Three paths: with the permission, it loads at once and ignores function0. After an earlier
     * request, it runs function0. Otherwise it sets the flag before prompting, so a second call
     * cannot prompt again.
     */
    public final void runWhenPermitted(Function0<Unit> function0) {
        if (PermissionRequester.hasPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadData();
        } else if (permissionRequested) {
            function0.invoke();
        } else {
            permissionRequested = true;
            saveResult();
        }
    }

    /**
     * Shows the footer as the loading state until ItemLoadCallback hides it when a report arrives.
     */
    public final void loadData() {
        getBinding().footer.setVisibility(View.VISIBLE);
        final class ShowDataCoroutine extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            ShowDataCoroutine(Continuation<? super ShowDataCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // No suspension points, so only label 0 can run the body; any other label reaches
                // the throw.
                int i = this.label;
                if (i != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultKt.throwOnFailure(obj);
                ResultListActivity.this.dataLoading = true;
                // Each load builds a new callback that holds this activity and filters reports by
                // mediaState.
                ScanSdk.helper.scan(mediaState, new ItemLoadCallback(ResultListActivity.this));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ShowDataCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((ShowDataCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The scan starts only once the lifecycle is at least started, and a scan started here is
        // cancelled by onStop.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ShowDataCoroutine(null));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads on return only when CleanupActivity's companion reports a pending result.
        if (CleanupActivity.companion.consumeResultPending()) {
            loadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ScanSdk.helper.cancelScan(mediaState);
    }

    @Override
    public void onBindView(PanelBinding binding, Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        // The header shows a formatted zero until a report supplies the summed group sizes.
        binding.header.text.setText(FileSizeFormatter.INSTANCE.format(0L));
        binding.arrowIcon.setOnClickListener(v -> finish());
        binding.footer.setVisibility(View.VISIBLE);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MediaGroupAdapter(this);
        if (adapter != null) {
            adapter.setOnItemClickListener(new BindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int i) {
                    // The shared list is cleared first, so it holds only the tapped group's
                    // children. It is left empty when the adapter, the item or its children are
                    // null.
                    Companion.getCachedItems().clear();
                    ArrayList cacheList = Companion.getCachedItems();
                    BindingAdapter adapter = ResultListActivity.this.adapter;
                    ArrayList<DataItem> children = null;
                    if (adapter != null) {
                        ItemGroup entity2 = (ItemGroup) adapter.getItem(i);
                        if (entity2 != null) {
                            children = entity2.getChildren();
                        }
                    }
                    cacheList.addAll(children == null ? new ArrayList() : children);
                    CleanupActivity.Companion companionVar = CleanupActivity.companion;
                    BindingAdapter adapter2 = ResultListActivity.this.adapter;
                    boolean zBoolean = false;
                    if (adapter2 != null) {
                        ItemGroup entity1 = (ItemGroup) adapter2.getItem(i);
                        // The flag passed to CleanupActivity is true only for a group whose type
                        // code is 1036.
                        if (entity1 != null && entity1.getTypeCode() == 1036) {
                            zBoolean = true;
                        }
                    }
                    companionVar.start(ResultListActivity.this, zBoolean);
                }
            });
        }
        binding.list.setAdapter(adapter);
        // SDK level 32 and above loads at once; 31 and below go through runWhenPermitted.
        if (Build.VERSION.SDK_INT > 31) {
            loadData();
        } else {
            // The fallback for runWhenPermitted; it also calls loadData, so a second call loads
            // whether or not the permission was granted.
            final class LoadDataAction extends Lambda implements Function0 {
                LoadDataAction() {
                    super(0);
                }

                public final void invokeOnGranted() {
                    loadData();
                }

                @Override
                public Object invoke() {
                    invokeOnGranted();
                    return Unit.INSTANCE;
                }
            }
            runWhenPermitted(new LoadDataAction());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, ResultListActivity.class);
            context.startActivity(intent);
        }

        /**
         * Same static list as the outer field and access$getCachedItems.
         */
        public final ArrayList<DataItem> getCachedItems() {
            return cachedItems;
        }
    }
}
