/*
 * Drives a screen that loads grouped file entries through a scan callback, shows how much data has
 * been counted so far, then lists the result. onViewCreated wires the header and status clicks and
 * starts loadFiles once the lifecycle reaches STARTED. While loading, each event adds to loaded;
 * when the list arrives, groups are flattened into fileItems, their sizes are summed into total,
 * and the flat list is handed to the shared SelectionManager singleton. When a result arrives with
 * request code 2, the selected entries are dropped from fileItems and total, and on destroy the
 * shared selection state is cleared.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.data.model2.FileItem;
import common.kit.core.util.ActivityHelper;
import common.kit.core.click.ClickDebouncer;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.core.util.common.FileSizeFormatter;
import core.feature.ui.screen.adapter.ItemBinder;
import app.common.core.ui.databinding.AnimatedDetailBinding;
import Strings2.app.core.common.state.SelectionManager;
import app.clean.photo.ui.scan.SyncCallbackBase;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import com.drakeet.multitype.MultiTypeAdapter;

public final class ProgressActivity extends BaseBindingActivity<AnimatedDetailBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Flat list of every child entry and its sub-items; filled in onListLoaded and also published
     * to SelectionManager.
     */
    public final ArrayList<FileItem> fileItems;
    /**
     * Running byte count reported by scan events, shown in sizeText while loading.
     */
    public long loaded;
    /**
     * Sum of each group's total size; later reduced by the size of removed selections.
     */
    public long total;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts the screen with an explicit intent and no extras, so it needs nothing set up
         * beforehand.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, ProgressActivity.class);
            context.startActivity(intent);
        }
    }

    public ProgressActivity() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        fileItems = new ArrayList<>();
    }

    /**
     * Static accessors give the nested local classes a route to the activity's state and methods.
     */
    public static final void setLoaded(ProgressActivity activity, long loaded) {
        activity.loaded = loaded;
    }

    public static final long getLoaded(ProgressActivity activity) {
        return activity.loaded;
    }

    public static final void setTotal(ProgressActivity activity, long total) {
        activity.total = total;
    }

    public static final void onCloseClicked(ProgressActivity activity, View view) {
        activity.finish();
    }

    public static final ArrayList<FileItem> getItems(ProgressActivity activity) {
        return activity.fileItems;
    }

    public static final void dispatchShowItems(ProgressActivity activity, List list) {
        activity.showItems(list);
    }

    public static final void dispatchLoadFiles(ProgressActivity activity, AnimatedDetailBinding animatedDetailBinding) {
        activity.loadFiles(animatedDetailBinding);
    }

    public static final long getTotal(ProgressActivity activity) {
        return activity.total;
    }

    @Override
    public void onViewCreated(final AnimatedDetailBinding animatedDetailBinding, Bundle bundle) {
        // Window and system bar setup runs before any view work, so the layout is drawn with those
        // settings applied.
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupSystemBars(this);
        ProgressActivity activity = ProgressActivity.this;
        activity.bindActions(animatedDetailBinding);
        // The icon acts as a close button and finishes the activity.
        animatedDetailBinding.iconImage.setOnClickListener(v -> {
            ProgressActivity.onCloseClicked(ProgressActivity.this, v);
        });
        // Starts loading the file list once the screen is started.
        final class LaunchBlock extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // The block has no suspension points, so it only ever runs in state 0; a resumed
                // or reused instance in any other state raises an error.
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                // Rethrows if the coroutine is resumed with a failed result, so loading never
                // starts after an error.
                ResultKt.throwOnFailure(result);
                ProgressActivity.dispatchLoadFiles(ProgressActivity.this, animatedDetailBinding);
                return Unit.INSTANCE;
            }

            public LaunchBlock(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LaunchBlock(completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                // Each invocation builds a fresh instance through create, so every launch starts
                // from state 0.
                return ((LaunchBlock) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // launchWhenStarted defers the block until the lifecycle is at least STARTED, so the
        // binding's views are ready when loading begins.
        LifecycleOwnerKt.getLifecycleScope(ProgressActivity.this).launchWhenStarted(new LaunchBlock(null));
    }

    /**
     * Shows the footer and spinner, then starts a scan whose callbacks update the binding as
     * results arrive.
     */
    public final void loadFiles(final AnimatedDetailBinding animatedDetailBinding) {
        animatedDetailBinding.footerLayout.setVisibility(View.VISIBLE);
        animatedDetailBinding.progress.show();
        final class RunnerLoader extends SyncCallbackBase {
            @Override
            public void onEventReceived(String str, long j) {
                // Event sizes accumulate; for example events of 10 and 20 bytes leave loaded at
                // 30, and the subtitle shows the latest event's text.
                ProgressActivity.this.loaded = ProgressActivity.this.loaded + j;
                animatedDetailBinding.subtitleText.setText(str);
                if (ProgressActivity.this.loaded >= 0) {
                    animatedDetailBinding.sizeText.setText(FileSizeFormatter.formatFileSize(ProgressActivity.this.loaded));
                }
            }

            @Override
            @SuppressLint({""})
            public void onListLoaded(ArrayList<ItemGroup> arrayList) {
                // Hides the loading footer and spinner before the list is rebuilt.
                animatedDetailBinding.footerLayout.setVisibility(View.GONE);
                animatedDetailBinding.progress.hide();
                // Clearing first keeps entries from an earlier callback from being duplicated.
                ProgressActivity.getItems(ProgressActivity.this).clear();
                if (arrayList != null) {
                    final ProgressActivity progressActivity = ProgressActivity.this;
                    Iterator<ItemGroup> it = arrayList.iterator();
                    while (it.hasNext()) {
                        ItemGroup folder = it.next();
                        // Group sizes are added even when a group has no children; for example
                        // groups of 100 and 250 bytes give a total of 350.
                        progressActivity.total = progressActivity.total + folder.getTotalSize();
                        Iterable children = folder.getChildren();
                        if (children == null) {
                            continue;
                        }
                        // Each child is converted and added, and its sub-items follow right after
                        // it, so the list is flattened one level deep.
                        for (FileItem fileItem : DataItem.toFileItems(folder.getChildren())) {
                            ProgressActivity.getItems(progressActivity).add(fileItem);
                            ArrayList<FileItem> subItems = fileItem.getSubItems();
                            if (subItems == null) {
                                continue;
                            }
                            ProgressActivity.getItems(progressActivity).addAll(subItems);
                        }
                    }
                }
                TextView textView = animatedDetailBinding.titleText;
                long totalSize = ProgressActivity.this.total;
                textView.setText(FileSizeFormatter.formatFileSize(totalSize));
                TextView textView2 = animatedDetailBinding.dateText;
                // The count shown is the size of the flattened list, sub-items included.
                textView2.setText("(" + ProgressActivity.getItems(ProgressActivity.this).size()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int itemCount = ProgressActivity.getItems(ProgressActivity.this).size();
                // Past six items only a short preview is shown.
                if (itemCount > 6) {
                    // The preview is taken from a copy, so later changes to fileItems do not alter
                    // the list shown.
                    ArrayList copy = new ArrayList<>(ProgressActivity.getItems(ProgressActivity.this));
                    ProgressActivity.dispatchShowItems(ProgressActivity.this, copy.subList(0, 5));
                } else {
                    ProgressActivity.dispatchShowItems(ProgressActivity.this, ProgressActivity.getItems(ProgressActivity.this));
                }
                // Publishes the full list, not only the preview, so other screens see every entry.
                SelectionManager.INSTANCE.setItems(ProgressActivity.getItems(ProgressActivity.this));
            }

            @Override
            public void onFinished() {
                // Hides the loading UI when the scan ends.
                animatedDetailBinding.footerLayout.setVisibility(View.GONE);
                animatedDetailBinding.progress.hide();
            }
        }
        RunnerLoader runnerLoader = new RunnerLoader();
        runnerLoader.load();
    }

    @Override
    @SuppressLint({""})
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 2 is handled; any other result only reaches the superclass.
        if (i == 2) {
            LinkedHashSet<FileItem> selected = SelectionManager.INSTANCE.getSelectedSet();
            // With nothing selected, the counts and the shared list stay as they are.
            if (selected.isEmpty()) {
                return;
            }
            long removedSize = 0L;
            // For example, selected sizes of 40 and 60 give removedSize 100, which takes a total
            // of 350 down to 250.
            for (FileItem fileItem : selected) {
                removedSize += fileItem.getSize();
                if (this.fileItems.contains(fileItem)) {
                    this.fileItems.remove(fileItem);
                }
            }
            this.total -= removedSize;
            ((AnimatedDetailBinding) binding).titleText.setText(FileSizeFormatter.formatFileSize(this.total));
            TextView textView = ((AnimatedDetailBinding) binding).dateText;
            textView.setText("(" + this.fileItems.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The reduced list is republished and the selection cleared, so the next selection
            // starts empty.
            SelectionManager.INSTANCE.setItems(this.fileItems);
            SelectionManager.INSTANCE.clearSelectedSet();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared singleton so entries from this screen do not outlive it.
        SelectionManager.INSTANCE.clearItems();
        SelectionManager.INSTANCE.clearSelectedSet();
    }

    @Override
    public AnimatedDetailBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflates without a parent, and the base class receives the root view.
        return AnimatedDetailBinding.inflate(layoutInflater, null, false);
    }

    public final void bindActions(final AnimatedDetailBinding animatedDetailBinding) {
        final class OpenSelectionAction extends Lambda implements Function1 {
            public final void onClick(View view) {
                ImageSelectionActivity.launcher.startActivityForResult(ProgressActivity.this);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public OpenSelectionAction() {
                super(1);
            }
        }
        // Tapping the header opens the image selection screen for a result, which onActivityResult
        // later handles.
        ClickDebouncer.attach$default(animatedDetailBinding.headerLayout, 0L, new OpenSelectionAction(), 1, null);
        final class OpenDetailsAction extends Lambda implements Function1 {
            public final void onClick(View view) {
                CleanupActivity3.LAUNCHER.launch(ProgressActivity.this);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public OpenDetailsAction() {
                super(1);
            }
        }
        // Tapping the status text opens the cleanup screen through its launcher.
        ClickDebouncer.attach$default(animatedDetailBinding.statusText, 0L, new OpenDetailsAction(), 1, null);
    }

    /**
     * Copies the list so the adapter keeps its own items, and passes the item count to the binder.
     */
    public final void showItems(List<FileItem> list) {
        ArrayList items = new ArrayList(list);
        int size = items.size();
        MultiTypeAdapter itemAdapter = new MultiTypeAdapter(items);
        ItemBinder itemBinder = new ItemBinder(size);
        itemAdapter.register(FileItem.class, itemBinder);
        ((AnimatedDetailBinding) binding).recyclerView.setAdapter(itemAdapter);
    }
}
