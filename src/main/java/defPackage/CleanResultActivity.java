/*
 * Lists the cleanup groups found by a WeChat scan and keeps their combined size on screen.
 * onBindingReady builds a MultiTypeAdapter over the entries list, creates a scan controller,
 * registers with EventBus and sends a report. The controller's onGroupsUpdated callback fills
 * entries, updates the total and refreshes the list. Tapping a group records its description as
 * selectedPath, appends the group to the static items list and opens CleanupSelectActivity. Sticky
 * DelEntity events posted after deletions remove the deleted files from the groups, regroup them
 * by category and lower the shown total; onDestroy ends the registration.
 */
package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;
import app.feature.clean.wechat.ScanController;
import app.cleaner.ui.list.databinding.DetailPageBinding;
import app.cleaner.core.ui.scan.list.GroupAdapter;
import app.feature.clean.wechat.util.FileTypeMatcher;
import app.event.report.ConfigBuilder;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.core.util.common.FileSizeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.model2.DataItem;
import app.data.model2.FileItem;
import java.util.List;
import app.data.model2.ItemGroup;
import app.scan.core.ScanType;
import common.kit.core.click.ClickDebouncer;

import com.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.wechatcleaning.R;
import trade.cleanup.matrices.wechatcleaning.new_.DelEntity;

public final class CleanResultActivity extends BaseBindingActivity<DetailPageBinding> {
    public static final Companion companion = new Companion(null);
    /**
     * Static, so it is shared through Companion.getItems and outlives any single instance; each
     * group tap appends to it.
     */
    public static final ArrayList<ItemGroup> items = new ArrayList<>();
    /**
     * Description of the last tapped group; receiveSoundRecongnizedmsg compares it with each
     * group's description to decide whose size drops after a deletion.
     */
    public String selectedPath;
    /**
     * The same list instance is handed to the MultiTypeAdapter, so any change to it must be
     * followed by notifyDataSetChanged for the list to redraw.
     */
    public final ArrayList<ItemGroup> entries;
    /**
     * Assigned in setupAdapter; every use first checks for null and throws Kotlin's
     * uninitialized-property exception if it is still unset.
     */
    public MultiTypeAdapter adapter;
    /**
     * Running size total that is formatted with FileSizeFormatter into totalSizeText.
     */
    public long totalSize;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ArrayList<ItemGroup> getItems() {
            return CleanResultActivity.getItems();
        }
    }

    public CleanResultActivity() {
        selectedPath = "";
        entries = new ArrayList<>();
    }

    public static final ArrayList getItems() {
        return items;
    }

    /**
     * Static accessors let the local and anonymous classes reach updateTotals, adapter,
     * selectedPath and binding.
     */
    public static final void refresh(CleanResultActivity cleanResultActivity) {
        cleanResultActivity.updateTotals();
    }

    public static final MultiTypeAdapter getAdapter(CleanResultActivity cleanResultActivity) {
        return cleanResultActivity.adapter;
    }

    public static final void setSelectedPath(CleanResultActivity cleanResultActivity, String str) {
        cleanResultActivity.selectedPath = str;
    }

    public static final ViewBinding getBinding(CleanResultActivity cleanResultActivity) {
        return cleanResultActivity.binding;
    }

    public final long getTotalSize() {
        return this.totalSize;
    }

    public final void setTotalSize(long j) {
        this.totalSize = j;
    }

    public final ArrayList<ItemGroup> getEntries() {
        return this.entries;
    }

    @Override
    public void onBindingReady(DetailPageBinding binding, Bundle bundle) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar));
        // The adapter must exist before loadEntries, because the scan callback calls
        // notifyDataSetChanged on it and throws while it is still null.
        setupAdapter();
        loadEntries();
        // Registering after setupAdapter matters because a sticky DelEntity that was posted
        // earlier is delivered as soon as registration happens, and its handler uses the adapter.
        EventBus.getDefault().register(this);
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.build().report();
    }

    public final void setupAdapter() {
        MultiTypeAdapter itemAdapter = new MultiTypeAdapter(entries);
        adapter = itemAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Each ItemGroup row gets a GroupAdapter binder; a tap sets selectedPath first, then adds
        // the group to the shared list, then opens the selection screen.
        itemAdapter.register(ItemGroup.class, new GroupAdapter() {
            @Override
            public void onGroupClick(ItemGroup group) {
                setSelectedPath(CleanResultActivity.this, group.getDescription());
                CleanResultActivity.companion.getItems().add(group);
                startActivity(new Intent(CleanResultActivity.this, CleanupSelectActivity.class));
            }
        });
        RecyclerView recyclerView = binding.list;
        MultiTypeAdapter itemAdapter2 = adapter;
        if (itemAdapter2 != null) {
            recyclerView.setAdapter(itemAdapter2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
    }

    /**
     * Adds each group's size onto the current totalSize. For example, starting from 0 with groups
     * of 100 and 250, the total becomes 350. The content view is made visible only when entries is
     * empty and is never hidden here.
     */
    public final void updateTotals() {
        for (ItemGroup scanGroup : entries) {
            setTotalSize(getTotalSize() + scanGroup.getTotalSize());
        }
        binding.itemHolder.totalSizeText.setText(FileSizeFormatter.formatFileSize(totalSize));
        Collection collection = this.entries;
        if (collection == null || collection.isEmpty()) {
            binding.content.setVisibility(View.VISIBLE);
        }
    }

    public final void loadEntries() {
        // Shown while the scan runs; onGroupsUpdated hides it again.
        binding.container.setVisibility(View.VISIBLE);
        final class BackClick extends Lambda implements Function1 {
            public BackClick() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onBackClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onBackClick(View view) {
                finish();
            }
        }

        ClickDebouncer.debounceClick$default(binding.backButton, 0L, new BackClick(), 1, null);
        // Local ScanController bound to this activity and ScanType.WECHAT; only onGroupsUpdated
        // acts, while item and size updates are ignored.
        final class WechatScanController extends ScanController {
            WechatScanController(Activity context, ScanType scanType) {
                super(context, scanType);
            }

            @Override
            public void onGroupsUpdated(ArrayList<ItemGroup> groups) {
                ((DetailPageBinding) getBinding(CleanResultActivity.this)).container.setVisibility(View.GONE);

                // A null result skips adding groups and the total update, but the list is still
                // redrawn.
                if (groups != null) {
                    entries.addAll(groups);
                    refresh(CleanResultActivity.this);
                }
                MultiTypeAdapter itemAdapter = adapter;
                if (itemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemsUpdated(ArrayList<DataItem> items) {
            }

            @Override
            public void onSizeChanged(long totalSize) {
            }
        }

        // The controller is not stored; results reach this screen only through its callbacks.
        new WechatScanController(this, ScanType.WECHAT);
    }

    // Merges groups of the same category into one, so at most three groups remain.
    public final ArrayList<ItemGroup> groupEntries(ArrayList<ItemGroup> scanResults) {
        // Sorts groups into three categories: media type codes go to images, retry type codes go
        // to audio, and everything else goes to others. The first group of each category is
        // retitled and reused, and later ones are merged into it. Children are appended only when
        // both lists are non-null, but sizes are always added. The input groups are changed in
        // place. Example: media 40, media 60, other 10 gives the first media group retitled with
        // total 100, plus others 10.
        ArrayList<ItemGroup> result = new ArrayList<>();
        ItemGroup othersGroup = null;
        ItemGroup imagesGroup = null;
        ItemGroup audioGroup = null;

        for (ItemGroup group : scanResults) {
            if (FileTypeMatcher.INSTANCE.isMediaCode(group.getType())) {
                if (imagesGroup == null) {
                    group.setTitle(getString(R.string.images_group));
                    imagesGroup = group;
                } else {
                    ArrayList<DataItem> items = group.getChildren();
                    if (items != null) {
                        ArrayList<DataItem> destItems = imagesGroup.getChildren();
                        if (destItems != null) {
                            destItems.addAll(items);
                        }
                    }
                    imagesGroup.setTotalSize(imagesGroup.getTotalSize() + group.getTotalSize());
                }
            } else if (FileTypeMatcher.INSTANCE.isRetryCode(group.getType())) {
                if (audioGroup == null) {
                    group.setTitle(getString(R.string.audio_group));
                    audioGroup = group;
                } else {
                    ArrayList<DataItem> items2 = group.getChildren();
                    if (items2 != null) {
                        ArrayList<DataItem> destItems2 = audioGroup.getChildren();
                        if (destItems2 != null) {
                            destItems2.addAll(items2);
                        }
                    }
                    audioGroup.setTotalSize(audioGroup.getTotalSize() + group.getTotalSize());
                }
            } else if (othersGroup == null) {
                group.setTitle(getString(R.string.others_group));
                othersGroup = group;
            } else {
                ArrayList<DataItem> items3 = group.getChildren();
                if (items3 != null) {
                    ArrayList<DataItem> destItems3 = othersGroup.getChildren();
                    if (destItems3 != null) {
                        destItems3.addAll(items3);
                    }
                }
                othersGroup.setTotalSize(othersGroup.getTotalSize() + group.getTotalSize());
            }
        }
        // Output order is fixed as others, images, audio whatever the input order; empty
        // categories are left out, and empty input returns an empty list.
        if (othersGroup != null) {
            result.add(othersGroup);
        }
        if (imagesGroup != null) {
            result.add(imagesGroup);
        }
        if (audioGroup != null) {
            result.add(audioGroup);
        }
        return result;
    }

    @Override
    public DetailPageBinding inflateBinding(LayoutInflater inflater) {
        return DetailPageBinding.inflate(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onBindingReady, so no events reach this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    // Removes the deleted files from the groups and updates the shown total size.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSoundRecongnizedmsg(DelEntity message) {
        // Events whose delFileSize is zero or less are ignored; at the end the size is set to 0,
        // so when the sticky event is delivered again on a later registration it changes nothing.
        long delFileSize = message.getDelFileSize();
        if (delFileSize > 0) {
            List<FileItem> deletedFiles = message.getDels();
            // For each deleted file, every group is visited: the group whose description equals
            // selectedPath loses the event's whole delFileSize, and any child with the same path
            // is removed. This runs inside the per-file loop, so the subtraction repeats once per
            // deleted file.
            for (FileItem deletedFile : deletedFiles) {

                for (ItemGroup entry : entries) {
                    String destPath = entry.getDescription();
                    if (Intrinsics.areEqual(destPath, selectedPath)) {
                        entry.setTotalSize(entry.getTotalSize() - message.getDelFileSize());
                    }

                    ArrayList<DataItem> items = entry.getChildren();
                    // Groups with no child list still had their size adjusted above; only the path
                    // matching is skipped.
                    if (items == null) {
                        continue;
                    }
                    // Children are removed through the iterator, which avoids a
                    // ConcurrentModificationException during the loop.
                    Iterator<DataItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        DataItem item = iterator.next();
                        String itemPath = item.getPath();
                        String sourcePath = deletedFile.getPath();
                        if (Intrinsics.areEqual(itemPath, sourcePath)) {
                            iterator.remove();
                        }
                    }
                }
            }
            // groupEntries builds a new list that is copied back into entries instead of being
            // assigned, so the adapter keeps pointing at the same list.
            ArrayList<ItemGroup> result = groupEntries(entries);
            entries.clear();
            entries.addAll(result);
            MultiTypeAdapter itemAdapter = adapter;
            if (itemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            itemAdapter.notifyDataSetChanged();

            // The screen total drops by the event's size once, however many files were deleted;
            // for example, 1000 minus 300 shows 700.
            totalSize -= message.getDelFileSize();

            binding.itemHolder.totalSizeText.setText(FileSizeFormatter.formatFileSize(totalSize));

            message.setDelFileSize(0);
        }
    }
}
