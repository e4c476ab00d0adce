/*
 * Hosts a screen that lists groups of scanned images and leads on to cleanup, review and cleaning
 * screens. On creation it wires the group list, the back button, the preview container and a
 * subtitle link. It attaches a DynamicPicDrawable to the container's lifecycle and attach state,
 * and starts an image scan through ScanSdk once the lifecycle reaches STARTED. ScanLoadCoroutine
 * puts scan results into the static groups list and this instance's selected list, and onResume
 * re-reads groups to refresh the totals. A tapped group's children pass to the next screen through
 * the static allFiles list. onDestroy cancels the image scan and clears groups, the selection and
 * SelectionHolder.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.api.ResourceDao;
import app.event.report.ConfigBuilder;
import app.cleaner.core.base.BaseBindingActivity;
import Strings2.photo.cleaner.ui.adapter.GalleryGroupAdapter;
import app.cleaner.core.ui.recycler.BaseRecyclerAdapter;
import core.common.app.ui.binding.PhotoCleanBinding;
import cleaner.app.main.audio.util.SizeFormatter;
import cleaner.photo.app.ui.selection.SelectionHolder;
import ad.loader.impl.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import melmeBex.dradaRo.ScanSdk;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.core.ScanType;
import common.kit.core.click.ClickDebouncer;

import trade.cleanup.matrices.photocleaning.R;
import trade.cleanup.matrices.photocleaning.view.DynamicPicDrawable;

public final class PhotoCleanActivity extends BaseBindingActivity<PhotoCleanBinding> {

    /**
     * Static, so it outlives this activity. Each group tap clears it and refills it with that
     * group's children before the cleanup screen starts; onDestroy does not clear it.
     */
    public static final ArrayList<DataItem> allFiles = new ArrayList<>();
    /**
     * Static list of groups shown by the adapter. ScanLoadCoroutine appends groups with a positive
     * total size, and onDestroy empties it so the next visit does not begin with old groups.
     */
    public static ArrayList<ItemGroup> groups = new ArrayList<>();

    /**
     * Items and sub-items that have a path and a positive size, gathered by ScanLoadCoroutine and
     * then passed to SelectionHolder and updatePreview.
     */
    public final ArrayList<DataItem> selected = new ArrayList<>();

    /**
     * Created in onBindingCreated. It observes the container's lifecycle and attach state, and
     * becomes the container's background once updatePreview runs; the null checks around it throw
     * while it is unset.
     */
    public DynamicPicDrawable picDrawable;
    public GalleryGroupAdapter adapter;

    // Scan state
    public boolean loading;
    /**
     * Scan kind handed to ScanSdk in loadGroups; onDestroy cancels ScanType.IMAGE whatever this
     * field holds.
     */
    public ScanType mode = ScanType.IMAGE;
    public boolean done;
    public int count;

    /**
     * Static access point for the shared lists and for launching this screen from other classes.
     */
    public static final Companion companion = new Companion();

    public PhotoCleanActivity() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final class Companion {
        public Companion() {
        }

        public final ArrayList<DataItem> getAllFiles() {
            return allFiles;
        }

        public final ArrayList<ItemGroup> getGroups() {
            return groups;
        }

        /**
         * No new-task flag is added, so callers pass an Activity context.
         */
        public final void launch(Context context) {
            context.startActivity(new Intent(context, PhotoCleanActivity.class));
        }
    }

    public static final ArrayList<DataItem> getAllFiles() {
        return allFiles;
    }

    public static final ArrayList<ItemGroup> getGroups() {
        return groups;
    }

    @Override
    public PhotoCleanBinding inflateBinding(LayoutInflater inflater) {
        return PhotoCleanBinding.createPhotoCleanBinding(inflater);
    }

    @Override
    public void onBindingCreated(PhotoCleanBinding binding, Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        binding.header.setVisibility(View.VISIBLE);
        // The scan waits for STARTED, so by the time results arrive the adapter below has been
        // assigned.
        loadGroups();
        // Both labels read zero until scan results or onResume replace them.
        binding.summary.setText(SizeFormatter.instance.format(0L));
        binding.sizeLabel.setText(getString(R.string.size_label_format, SizeFormatter.instance.format(0L)));
        // The header image acts as a back button; its handler decides between finishing at once
        // and showing an ad first.
        binding.image.setOnClickListener(v -> onBindingCreated$lambda$0(this, v));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        GalleryGroupAdapter galleryGroupAdapter = new GalleryGroupAdapter(this);
        this.adapter = galleryGroupAdapter;
        if (galleryGroupAdapter != null) {
            // A tap hands the tapped group's children over through allFiles and starts
            // PhotoCleanupActivity with a flag and the tapped position.
            galleryGroupAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    boolean z = false;
                    // Cleared first so that only the tapped group's children are handed over.
                    PhotoCleanActivity.companion.getAllFiles().clear();
                    ArrayList arrayList = PhotoCleanActivity.companion.getAllFiles();
                    GalleryGroupAdapter adapter = PhotoCleanActivity.this.adapter;
                    ItemGroup scanGroup = adapter != null ? (ItemGroup) adapter.getItem(position) : null;
                    ArrayList<DataItem> children = scanGroup != null ? scanGroup.getChildren() : null;
                    // A missing group or null children hands over an empty list rather than
                    // failing.
                    if (children == null) {
                        children = new ArrayList<>();
                    }
                    arrayList.addAll(children);
                    PhotoCleanupActivity.Launcher launcher = PhotoCleanupActivity.LAUNCHER;
                    PhotoCleanActivity photoCleanActivity = PhotoCleanActivity.this;
                    int i = position;
                    GalleryGroupAdapter adapter2 = photoCleanActivity.adapter;
                    ItemGroup scanGroup2 = adapter2 != null ? (ItemGroup) adapter2.getItem(i) : null;
                    // The flag is true only when the tapped group's kind equals 1036; any other
                    // kind, or no group, gives false.
                    if (scanGroup2 != null && scanGroup2.getKind() == 1036) {
                        z = true;
                    }
                    launcher.start(photoCleanActivity, z, position);
                }
            });
        }
        binding.list.setAdapter(this.adapter);
        // The subtitle opens PhotoCleaningActivity with argument 2.
        binding.subtitle.setOnClickListener(v -> onBindingCreated$lambda$1(this, v));
        // Function object in the Kotlin style, so ClickDebouncer can invoke it; a debounced tap on
        // the container opens PhotoReviewActivity.
        final class PreviewClickCallback extends Lambda<Unit> implements Function1<View, Unit> {
            PreviewClickCallback() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                PhotoReviewActivity.launch(PhotoCleanActivity.this);
            }
        }
        ClickDebouncer.bindClick$default(binding.container, 0L, new PreviewClickCallback(), 1, null);
        this.picDrawable = new DynamicPicDrawable(this);
        // When the container's context is a LifecycleOwner, the drawable observes that lifecycle;
        // otherwise it only gets the attach-state events registered below.
        if (binding.container.getContext() instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) binding.container.getContext()).getLifecycle();
            DynamicPicDrawable dynamicPicDrawable = this.picDrawable;
            // picDrawable was assigned just above, so the throwing branch is not taken here.
            if (dynamicPicDrawable != null) {
                lifecycle.addObserver(dynamicPicDrawable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
        ViewGroup viewGroup = binding.container;
        DynamicPicDrawable dynamicPicDrawable2 = this.picDrawable;
        if (dynamicPicDrawable2 != null) {
            viewGroup.addOnAttachStateChangeListener(dynamicPicDrawable2);
            // After the drawable is wired, one report event is built and sent.
            ConfigBuilder configBuilder = new ConfigBuilder();
            configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            configBuilder.build().report();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
    }

    public static final void onBindingCreated$lambda$0(PhotoCleanActivity activity, View it) {
        // If ResourceDao says cleanup is not done, the screen closes at once. Otherwise the
        // feature-page back ad is shown and the screen finishes from its callback, whatever
        // boolean the callback receives.
        if (!ResourceDao.Companion.get().isCleanupDone()) {
            activity.finish();
        } else {
            final class FinishAfterAdCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
                FinishAfterAdCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(Boolean bool) {
                    invoke(bool.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean isShowAd) {
                    activity.finish();
                }
            }
            ResourceDao.Companion.get().showFeaturePageBackAd(new FinishAfterAdCallback());
        }
    }

    public static final void onBindingCreated$lambda$1(PhotoCleanActivity activity, View it) {
        PhotoCleaningActivity.launcher.startActivity(activity, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScanSdk.helper.cancelScan(ScanType.IMAGE);
        groups.clear();
        this.selected.clear();
        SelectionHolder.instance.clear();
    }

    @Override
    public void onBackPressed() {
        // Same ad check as the header button, but this path ends in the default back handling
        // rather than a direct finish.
        if (ResourceDao.Companion.get().isCleanupDone()) {
            final class BackPressedAdCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
                BackPressedAdCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(Boolean bool) {
                    invoke(bool.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean isShowAd) {
                    // A qualified super call, so the activity's default back handling runs from
                    // the ad callback instead of entering this override again.
                    PhotoCleanActivity.super.onBackPressed();
                }
            }
            ResourceDao.Companion.get().showFeaturePageBackAd(new BackPressedAdCallback());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lets static code reach the superclass back handling without passing the ad check in
     * onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public final void loadGroups() {
        // Its body never suspends. It sets loading and hands an ImageLoadListener for the current
        // mode to ScanSdk, so label only ever holds 0.
        final class Lifecycle2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            Lifecycle2(Continuation<? super Lifecycle2> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new Lifecycle2((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((Lifecycle2) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // State 0 is the only state because nothing here suspends; any other label is an
                // error.
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        loading = true;
                        ScanSdk.helper.scan(mode, new ImageLoadListener(PhotoCleanActivity.this));
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // launchWhenStarted holds the block until the lifecycle reaches STARTED and cancels it
        // when the lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new Lifecycle2(null));
    }

    // Shows up to eight of the given items as the animated preview background.
    public final void updatePreview(ArrayList<DataItem> list) {
        try {
            // For 12 items the preview takes items 0 to 7, for 3 it takes all 3, and an empty list
            // yields no files.
            List<DataItem> subList = list.subList(0, Math.min(8, list.size()));
            PhotoCleanActivity photoCleanActivity = this;
            ArrayList<File> arrayList = new ArrayList<>();
            for (DataItem item : subList) {
                String path = item.getPath();
                // Items without a path are skipped, so fewer than eight files can reach the
                // drawable.
                File file = path != null ? new File(path) : null;
                if (file != null) {
                    arrayList.add(file);
                }
            }
            DynamicPicDrawable dynamicPicDrawable = photoCleanActivity.picDrawable;
            if (dynamicPicDrawable != null) {
                dynamicPicDrawable.setFiles(arrayList);
                // The container becomes visible only after the drawable has received its files.
                binding.container.setVisibility(View.VISIBLE);
                ViewGroup viewGroup = binding.container;
                DynamicPicDrawable dynamicPicDrawable2 = this.picDrawable;
                if (dynamicPicDrawable2 != null) {
                    viewGroup.setBackground(dynamicPicDrawable2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (groups.size() >= 0) {
            ArrayList<ItemGroup> arrayList = groups;
            long i = 0L;
            // Counts second-level items only. A group whose two children hold 3 and 2 sub-items
            // adds 5; the children themselves are not counted.
            for (ItemGroup scanGroup : arrayList) {
                ArrayList<DataItem> children = scanGroup.getChildren();
                if (children == null) {
                    children = new ArrayList<>();
                }
                for (DataItem scanItem : children) {
                    ArrayList<DataItem> subItems = scanItem.children;
                    i += subItems == null ? 0 : subItems.size();
                }
            }
            getBinding().summary.setText(String.valueOf(i));
            ArrayList<ItemGroup> arrayList2 = groups;
            long totalSize = 0L;
            // Sums the sizes of second-level items and formats them with SizeFormatter. This can
            // differ from the figure ScanLoadCoroutine shows first, which sums the groups' total
            // sizes instead.
            for (ItemGroup scanGroup2 : arrayList2) {
                ArrayList<DataItem> children2 = scanGroup2.getChildren();
                if (children2 == null) {
                    children2 = new ArrayList<>();
                }
                for (DataItem scanItem2 : children2) {
                    ArrayList<DataItem> subItems = scanItem2.children;
                    if (subItems == null) {
                        subItems = new ArrayList<>();
                    }
                    for (DataItem scanItem3 : subItems) {
                        totalSize += scanItem3.getSize();
                    }
                }
            }
            getBinding().sizeLabel.setText(getString(R.string.size_label_format, SizeFormatter.instance.format(totalSize)));
            GalleryGroupAdapter galleryGroupAdapter = this.adapter;
            if (galleryGroupAdapter != null) {
                // Hands the same static list to the adapter again so it redraws with the current
                // data.
                galleryGroupAdapter.setItems(groups);
            }
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    /**
     * Static bridges used from outside the class; ScanLoadCoroutine goes through the binding,
     * adapter and selected accessors.
     */
    public static final void access$onBackPressed$s(PhotoCleanActivity activity) {
        activity.superOnBackPressed();
    }

    public static final GalleryGroupAdapter access$getAdapter$p(PhotoCleanActivity activity) {
        return activity.adapter;
    }

    public static final PhotoCleanBinding access$getBinding$p(PhotoCleanActivity activity) {
        return activity.getBinding();
    }

    public static final ScanType access$getMode$p(PhotoCleanActivity activity) {
        return activity.mode;
    }

    public static final void access$setDone$p(PhotoCleanActivity activity, boolean z) {
        activity.done = z;
    }

    public static final ArrayList access$getSelected$p(PhotoCleanActivity activity) {
        return activity.selected;
    }

    public static final void access$setLoading$p(PhotoCleanActivity activity, boolean z) {
        activity.loading = z;
    }
}
