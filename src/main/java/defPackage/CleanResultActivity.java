package defPackage;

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
import app.cleaner.base.scan.list.delegate.GroupDelegate;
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

import lib.scan.model.ScanFile;
import lib.scan.model.ScanGroup;
import app.scan.core.ScanType;
import common.kit.core.click.ClickDebouncer;

import lnDaays.oioymmD.oioymmD.ogzasyamn_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.cleanup.matrices.wechatcleaning.R;
import trade.cleanup.matrices.wechatcleaning.new_.DelEntity;

public final class CleanResultActivity extends BaseBindingActivity<DetailPageBinding> {
    public static final Companion companion = new Companion(null);
    public static final ArrayList<ScanGroup> items = new ArrayList<>();
    public String selectedPath;
    public final ArrayList<ScanGroup> entries;
    public ogzasyamn_2 adapter;
    public long totalSize;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ArrayList<ScanGroup> getItems() {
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

    public static final void refresh(CleanResultActivity cleanResultActivity) {
        cleanResultActivity.updateTotals();
    }

    public static final ogzasyamn_2 getAdapter(CleanResultActivity cleanResultActivity) {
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

    public final ArrayList<ScanGroup> getEntries() {
        return this.entries;
    }

    @Override
    public void onBindingReady(DetailPageBinding binding, Bundle bundle) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar));
        setupAdapter();
        loadEntries();
        EventBus.getDefault().register(this);
        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.build().report();
    }

    public final void setupAdapter() {
        ogzasyamn_2 itemAdapter = new ogzasyamn_2(entries);
        adapter = itemAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        itemAdapter.ogzasyamn(ScanGroup.class, new GroupDelegate() {
            @Override
            public void onGroupClick(ScanGroup group) {
                setSelectedPath(CleanResultActivity.this, group.getDescription());
                CleanResultActivity.companion.getItems().add(group);
                startActivity(new Intent(CleanResultActivity.this, CleanupSelectActivity.class));
            }
        });
        RecyclerView recyclerView = binding.list;
        ogzasyamn_2 itemAdapter2 = adapter;
        if (itemAdapter2 != null) {
            recyclerView.setAdapter(itemAdapter2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
    }

    public final void updateTotals() {
        for (ScanGroup scanGroup : entries) {
            setTotalSize(getTotalSize() + scanGroup.getTotalSize());
        }
        binding.itemHolder.sizeText.setText(FileSizeFormatter.formatFileSize(totalSize));
        Collection collection = this.entries;
        if (collection == null || collection.isEmpty()) {
            binding.content.setVisibility(View.VISIBLE);
        }
    }

    public final void loadEntries() {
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
        final class WechatScanController extends ScanController {
            WechatScanController(Context context, ScanType scanType) {
                super(context, scanType);
            }

            @Override
            public void onGroupsLoaded(ArrayList<ScanGroup> groups) {
                ((DetailPageBinding) getBinding(CleanResultActivity.this)).container.setVisibility(View.GONE);

                if (groups != null) {
                    entries.addAll(groups);
                    refresh(CleanResultActivity.this);
                }
                ogzasyamn_2 itemAdapter = adapter;
                if (itemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemsUpdated(ArrayList<ScanFile> items) {
            }

            @Override
            public void onTotalSizeChanged(long totalSize) {
            }
        }

        new WechatScanController(this, ScanType.WECHAT);
    }

    // Merges groups of the same category into one, so at most three groups remain.
    public final ArrayList<ScanGroup> groupEntries(ArrayList<ScanGroup> scanResults) {
        ArrayList<ScanGroup> result = new ArrayList<>();
        ScanGroup othersGroup = null;
        ScanGroup imagesGroup = null;
        ScanGroup audioGroup = null;

        for (ScanGroup group : scanResults) {
            if (FileTypeMatcher.INSTANCE.isMediaCode(group.getScanCode())) {
                if (imagesGroup == null) {
                    group.setGroupLabel(getString(R.string.images_group));
                    imagesGroup = group;
                } else {
                    ArrayList<ScanFile> items = group.getChildren();
                    if (items != null) {
                        ArrayList<ScanFile> destItems = imagesGroup.getChildren();
                        if (destItems != null) {
                            destItems.addAll(items);
                        }
                    }
                    imagesGroup.setTotalSize(imagesGroup.getTotalSize() + group.getTotalSize());
                }
            } else if (FileTypeMatcher.INSTANCE.isRetryCode(group.getScanCode())) {
                if (audioGroup == null) {
                    group.setGroupLabel(getString(R.string.audio_group));
                    audioGroup = group;
                } else {
                    ArrayList<ScanFile> items2 = group.getChildren();
                    if (items2 != null) {
                        ArrayList<ScanFile> destItems2 = audioGroup.getChildren();
                        if (destItems2 != null) {
                            destItems2.addAll(items2);
                        }
                    }
                    audioGroup.setTotalSize(audioGroup.getTotalSize() + group.getTotalSize());
                }
            } else if (othersGroup == null) {
                group.setGroupLabel(getString(R.string.others_group));
                othersGroup = group;
            } else {
                ArrayList<ScanFile> items3 = group.getChildren();
                if (items3 != null) {
                    ArrayList<ScanFile> destItems3 = othersGroup.getChildren();
                    if (destItems3 != null) {
                        destItems3.addAll(items3);
                    }
                }
                othersGroup.setTotalSize(othersGroup.getTotalSize() + group.getTotalSize());
            }
        }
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
        EventBus.getDefault().unregister(this);
    }

    // Removes the deleted files from the groups and updates the shown total size.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void receiveSoundRecongnizedmsg(DelEntity message) {
        long delFileSize = message.getDelFileSize();
        if (delFileSize > 0) {
            ArrayList<ScanFile> deletedFiles = message.getDels();
            for (ScanFile deletedFile : deletedFiles) {

                for (ScanGroup entry : entries) {
                    String destPath = entry.getDescription();
                    if (Intrinsics.areEqual(destPath, selectedPath)) {
                        entry.setTotalSize(entry.getTotalSize() - message.getDelFileSize());
                    }

                    ArrayList<ScanFile> items = entry.getChildren();
                    if (items == null) {
                        continue;
                    }
                    Iterator<ScanFile> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        ScanFile item = iterator.next();
                        String itemPath = item.getPath();
                        String sourcePath = deletedFile.getPath();
                        if (Intrinsics.areEqual(itemPath, sourcePath)) {
                            iterator.remove();
                        }
                    }
                }
            }
            ArrayList<ScanGroup> result = groupEntries(entries);
            entries.clear();
            entries.addAll(result);
            ogzasyamn_2 itemAdapter = adapter;
            if (itemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            itemAdapter.notifyDataSetChanged();

            totalSize -= message.getDelFileSize();

            binding.itemHolder.sizeText.setText(FileSizeFormatter.formatFileSize(totalSize));

            message.setDelFileSize(0);
        }
    }
}
