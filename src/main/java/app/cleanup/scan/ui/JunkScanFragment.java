/*
 * Shows one scan category's results as a list under a size header and lets the user pick entries
 * and confirm their removal. refreshItems reads the report from resolveSource, sums group sizes
 * into the header, builds the shared items list and passes it to a fresh adapter through
 * setupRecycler. APK scans get one row per child entry; every other type gets one row per group.
 * Row toggles from either adapter and checked events from ScanEventBus both set a row's expanded
 * flag, and updateEmptyView shows emptyView only while at least one row has that flag. Clicking
 * emptyView gathers the children of flagged rows and opens a ConfirmDialogFragment with them.
 */
package app.cleanup.scan.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.loader.impl.StringDecoder;
import cleaner.core.app.common.ConfirmDialogFragment;
import app.cleanup.core.ui.LoadingDialogFragment;
import app.cleanup.core.ui.ScanEventBus;
import app.chat.adapter.ChatShareAdapter;
import app.chat.adapter.MediaShareAdapter;
import app.ui.binding.ListWithHeaderBinding;
import app.chat.model.ChatItem;
import app.base.core.util.common.FileSizeFormatter;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;
import app.scan.core.ScanType;
import com.blankj.utilcode.util.CollectionUtils;
import common.kit.core.click.ClickDebouncer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import trade.cleanup.matrices.main.R;

public final class JunkScanFragment extends BaseScanFragment<ListWithHeaderBinding> {
    public static final Companion companion = new Companion();
    /**
     * Adapter used only when getType() is APK; fileAdapter serves every other type, and
     * notifyAdapters and setupRecycler follow the same split.
     */
    public MediaShareAdapter apkAdapter;
    public ConfirmDialogFragment dialog;
    public ChatShareAdapter fileAdapter;
    /**
     * Latest report from refreshItems; it is null when resolveSource returns null, and
     * getTotalSize then yields 0.
     */
    public JunkReport cleanData;
    /**
     * Rows shared by the adapters, the event listener and the click handler. refreshItems swaps in
     * a filtered copy, so an adapter built earlier keeps the old list until setupRecycler runs
     * again.
     */
    public List<ChatItem> items = new ArrayList<>();
    public final LoadingDialogFragment loadingDialog = new LoadingDialogFragment();

    /**
     * Applies a checked state sent over ScanEventBus to the matching row. How a row is matched
     * depends on the scan type, and the adapters and emptyView are not refreshed here.
     */
    public final ScanEventBus eventListener = new ScanEventBus() {
        @Override
        public void onEvent(boolean checked, String name, int key) {
            // For WECHAT and QQ the event's name is compared with the row's group title; a row
            // without a group has a null title and matches only a null name.
            if (getType() == ScanType.WECHAT || getType() == ScanType.QQ) {
                if (!CollectionUtils.isEmpty(items)) {
                    Intrinsics.checkNotNull(items);
                    for (ChatItem chatItem : items) {
                        if (!TextUtils.equals((chatItem.getInfo() == null ? null : chatItem.getInfo().title), name)) {
                            continue;
                        }
                        chatItem.setExpanded(checked);
                        // Only the first matching row is updated; later rows with the same title
                        // keep their state.
                        return;
                    }
                }
            } else if (getType() == ScanType.APK) {
                if (CollectionUtils.isEmpty(items)) {
                    return;
                }
                Intrinsics.checkNotNull(items);
                for (ChatItem chatItem : items) {
                    // For APK the event's key is compared with sortWeight of the row's media
                    // entry. A row with no media or a null sortWeight never matches. For example,
                    // key 3 sets the flag on the first row whose sortWeight is 3.
                    if (((chatItem.getMedia() == null ? null : chatItem.getMedia().sortWeight) == null) || chatItem.getMedia().sortWeight != key) {
                        continue;
                    }
                    chatItem.setExpanded(checked);
                    return;
                }
            } else {
                if (CollectionUtils.isEmpty(items)) {
                    return;
                }
                Intrinsics.checkNotNull(items);
                for (ChatItem chatItem : items) {
                    // For all remaining types the key is compared with the group's limit, which is
                    // skipped the same way when null.
                    if (((chatItem.getInfo() == null ? null : chatItem.getInfo().limit) == null) || chatItem.getInfo().limit != key) {
                        continue;
                    }
                    chatItem.setExpanded(checked);
                    return;
                }
            }
        }
    };

    // Static accessors for code outside this class
    public static final long access$getTotalSize(JunkScanFragment fragment) {
        return fragment.getTotalSize();
    }

    public static final LoadingDialogFragment access$getLoadingDialog(JunkScanFragment fragment) {
        return fragment.loadingDialog;
    }

    public static final JunkReport access$getCleanData(JunkScanFragment fragment) {
        return fragment.cleanData;
    }

    public static final void access$setDialog(JunkScanFragment fragment, ConfirmDialogFragment dialog) {
        fragment.dialog = dialog;
    }

    public static final ListWithHeaderBinding access$requireBinding(JunkScanFragment fragment) {
        return fragment.requireBinding();
    }

    public static final void access$updateEmptyView(JunkScanFragment fragment) {
        fragment.updateEmptyView();
    }

    public static final ConfirmDialogFragment access$getDialog(JunkScanFragment fragment) {
        return fragment.dialog;
    }

    /**
     * Returns the live items list itself, so changes made through it are seen by the adapters.
     */
    public static final List access$getItems(JunkScanFragment fragment) {
        return fragment.items;
    }

    public static final void access$notifyAdapters(JunkScanFragment fragment) {
        fragment.notifyAdapters();
    }

    @Override
    public ListWithHeaderBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ListWithHeaderBinding.inflate(inflater);
    }

    /**
     * Redraws every row of whichever adapter setupRecycler created for the current type; it does
     * nothing when that adapter was never built.
     */
    public final void notifyAdapters() {
        if (getType() == ScanType.APK) {
            RecyclerView.Adapter<?> adapter = apkAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            RecyclerView.Adapter<?> adapter = fileAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated2 so the listener stops receiving events
        // for this fragment once it is destroyed.
        ScanEventBus.Companion.unregister(requireActivity(), eventListener);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Both dialogs are dismissed before super saves state, so the fragment manager does not
        // restore them. The state-loss variant is used because state is being saved at this point.
        Fragment fragment = dialog;
        if (Intrinsics.areEqual((fragment == null) ? null : Boolean.valueOf(fragment.isVisible()), true)) {
            DialogFragment dialogFragment = dialog;
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss();
            }
        }
        if (loadingDialog.isVisible()) {
            loadingDialog.dismissAllowingStateLoss();
        }
        super.onSaveInstanceState(bundle);
    }

    /**
     * Sums totalSize over the report's groups, leaving out groups whose title equals either of two
     * decoded strings. For example, groups of 100 and 200 plus one excluded group of 50 give 300.
     * A null report or null data gives 0.
     */
    public final long getTotalSize() {
        long totalSize = 0L;
        JunkReport report = cleanData;
        List<ItemGroup> data = report == null ? null : report.getData();
        if (data != null) {
            ArrayList<ItemGroup> arrayList = new ArrayList<ItemGroup>();
            for (ItemGroup item : data) {
                // Both decoded titles are compared with areEqual, so a null title never matches
                // and its group is counted.
                if (!Intrinsics.areEqual(item.title, StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !Intrinsics.areEqual(item.title, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    arrayList.add(item);
                }
            }

            for (ItemGroup scanGroup : arrayList) {
                totalSize += (long) scanGroup.totalSize;
            }
        }
        return totalSize;
    }

    /**
     * Despite its name, emptyView serves as the action button. It becomes VISIBLE as soon as one
     * row has its expanded flag set and stays INVISIBLE for an empty list or when no row is
     * flagged.
     */
    public final void updateEmptyView() {
        boolean expanded = false;
        if (!CollectionUtils.isEmpty(items)) {
            Intrinsics.checkNotNull(items);
            for (ChatItem chatItem : items) {
                if (chatItem.isExpanded()) {
                    expanded = true;
                    break;
                }
            }

            if (expanded) {
                requireBinding().emptyView.setVisibility(View.VISIBLE);
                return;
            }

            requireBinding().emptyView.setVisibility(View.INVISIBLE);
            return;
        }
        requireBinding().emptyView.setVisibility(View.INVISIBLE);
    }

    public final void setupRecycler() {
        // Adapters are rebuilt only for a non-empty list; with no rows the previous adapter stays
        // attached and only the button visibility is recomputed.
        if (!CollectionUtils.isEmpty(items)) {
            requireBinding().listView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            if (getType() == ScanType.APK) {
                // Clearing the field first means a null type or list leaves the RecyclerView with
                // a null adapter instead of a stale one.
                apkAdapter = null;
                ScanType scanType = getType();
                if (scanType != null) {
                    List<ChatItem> list = items;
                    if (list != null) {
                        apkAdapter = new MediaShareAdapter(
                                R.layout.item_media_share,
                                scanType, list, new MediaShareAdapter.MediaShareListener() {

                            @Override
                            public void onToggle() {
                                // Each row toggle in the adapter re-checks whether any row is
                                // flagged, so the button appears or hides at once.
                                updateEmptyView();
                            }
                        });
                    }
                }
                requireBinding().listView.setAdapter(apkAdapter);
            } else {
                fileAdapter = null;
                ScanType scanType = getType();
                if (scanType != null) {
                    List<ChatItem> list = items;
                    if (list != null) {
                        fileAdapter = new ChatShareAdapter(
                                R.layout.item_media_share,
                                scanType, list, new ChatShareAdapter.ChatShareListener() {
                            @Override
                            public void onToggle() {
                                updateEmptyView();
                            }
                        });
                    }
                }
                requireBinding().listView.setAdapter(fileAdapter);
            }
        }
        // Runs in every case so the button matches the current rows even when no adapter was
        // created.
        updateEmptyView();
    }

    @SuppressLint({""})
    @Override
    public void refreshItems() {
        super.refreshItems();
        // The report is read again on each refresh; header values and, on a first build, the rows
        // come from it.
        ReportProvider provider = resolveSource();
        cleanData = (provider == null ? null : provider.getReport());

        long size = getTotalSize();
        // The size is split into a number and a unit; the number fills sizeValue and the unit's
        // suffix fills sizeUnit, so both labels describe the same value.
        requireBinding().headerBinding.sizeValue.setText(FileSizeFormatter.toNumericSizePair(size).getFirst().toString());
        requireBinding().headerBinding.sizeUnit.setText(FileSizeFormatter.toNumericSizePair(size).getSecond().getSuffix());
        // With a non-zero total the formatted size is wrapped between two decoded strings and the
        // list is shown. A zero total shows the empty-result text, hides the list and hides the
        // button.
        if (size != 0L) {
            String formattedSize = FileSizeFormatter.formatFileSize(size);
            requireBinding().headerBinding.sizeText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}
            ) + formattedSize + StringDecoder.decode(new byte[]{}, new byte[]{}));
            requireBinding().listView.setVisibility(View.VISIBLE);
        } else {
            requireBinding().headerBinding.sizeText.setText(getString(R.string.scan_result_empty));
            requireBinding().listView.setVisibility(View.GONE);
            requireBinding().emptyView.setVisibility(View.INVISIBLE);
        }

        // Only these four types set a header icon; APK and any other type keep the icon from the
        // layout.
        if (getType() != null) {
            ScanType scanType = getType();
            switch (scanType) {
                case WECHAT:
                    requireBinding().headerBinding.icon.setImageResource(R.drawable.ic_scan_wechat);
                    break;
                case QQ:
                    requireBinding().headerBinding.icon.setImageResource(R.drawable.ic_scan_qq);
                    break;
                case AUDIO:
                    requireBinding().headerBinding.icon.setImageResource(R.drawable.ic_scan_audio);
                    break;
                case DOCUMENT:
                    requireBinding().headerBinding.icon.setImageResource(R.drawable.ic_scan_document);
                    break;

            }
        }

        // Rows are built only when the list is empty, so later refreshes reuse the existing
        // ChatItem objects and keep their expanded flags.
        if (CollectionUtils.isEmpty(items)) {
            if (items != null) {
                items.clear();
            }
            if (!CollectionUtils.isEmpty(cleanData == null ? null : cleanData.getData())) {
                ArrayList<ItemGroup> data = cleanData == null ? null : cleanData.getData();
                Intrinsics.checkNotNull(data);
                for (ItemGroup groupFragment : data) {
                    // APK rows wrap each child DataItem of every group, not the group itself;
                    // groups without children add nothing.
                    if (getType() == ScanType.APK) {
                        if (CollectionUtils.isEmpty(groupFragment.children)) {
                            continue;
                        }
                        ArrayList<DataItem> ScanEntryS = groupFragment.children;
                        Intrinsics.checkNotNull(ScanEntryS);

                        for (DataItem DataItem : ScanEntryS) {
                            ChatItem item = new ChatItem();
                            item.setExpanded(false);
                            item.setMedia(DataItem);
                            if (items == null) continue;
                            items.add(item);
                        }
                    } else {
                        if (CollectionUtils.isEmpty(groupFragment.children)) {
                            continue;
                        }
                        // For non-APK types, groups with no children or with either of the two
                        // decoded titles get no row, in line with the groups getTotalSize leaves
                        // out.
                        if (TextUtils.equals(groupFragment.title, StringDecoder.decode(new byte[]{}, new byte[]{}
                        ))) {
                            continue;
                        }
                        if (TextUtils.equals(groupFragment.title, StringDecoder.decode(new byte[]{}, new byte[]{}
                        ))) {
                            continue;
                        }
                        ChatItem item = new ChatItem();
                        item.setExpanded(false);
                        item.setInfo(groupFragment);
                        if (items == null) continue;
                        items.add(item);
                    }
                }
            }
        }

        // Keeps only rows whose entry or group still has children, so rows that have emptied out
        // since the last build are dropped even when the list was reused.
        List<ChatItem> filteredChatItems = new ArrayList<ChatItem>();
        for (ChatItem item : items) {
            boolean containsData;
            if (getType() == ScanType.APK) {
                DataItem entry = item.getMedia();
                containsData = CollectionUtils.isNotEmpty(entry == null ? null : entry.children);
            } else {
                ItemGroup group = item.getInfo();
                containsData = CollectionUtils.isNotEmpty(group == null ? null : group.children);
            }

            if (!containsData) continue;
            filteredChatItems.add(item);
        }
        // The filtered copy replaces items before setupRecycler builds an adapter over it.
        items = (List<ChatItem>) TypeIntrinsics.asMutableList(filteredChatItems);
        setupRecycler();
    }

    @Override
    public void onViewCreated2(ListWithHeaderBinding binding, Bundle savedInstanceState) {
        // Registration here is undone in onDestroy.
        ScanEventBus.Companion.register(requireActivity(), eventListener);
        TextView emptyView = binding.emptyView;
        // On a debounced tap, collects the children of every flagged row, choosing media children
        // for APK and group children otherwise. Nothing happens when no flagged row has children.
        ClickDebouncer.attachDebouncedClick(emptyView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                List<DataItem> files;
                List<DataItem> data = new ArrayList<DataItem>();
                if (!CollectionUtils.isEmpty(items)) {
                    Intrinsics.checkNotNull(items);
                    for (ChatItem chatItem : items) {
                        if (chatItem.isExpanded()) {
                            if (getType() == ScanType.APK) {
                                files = chatItem.getMedia() == null ? null : chatItem.getMedia().children;
                            } else {
                                files = chatItem.getInfo() == null ? null : chatItem.getInfo().children;
                            }
                            if (!CollectionUtils.isEmpty(files)) {
                                data.addAll(files);
                            }
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(data)) {
                    // The format string is decoded at runtime, and its single argument is the
                    // number of collected entries. For example, three flagged groups with 2, 0 and
                    // 5 children give a count of 7.
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}
                    ), (Arrays.copyOf(new Object[]{data.size()}, 1)));

                    // The dialog is kept in the field so onSaveInstanceState can dismiss it. The
                    // collected entries travel to ConfirmClickListener with this fragment.
                    dialog = new ConfirmDialogFragment("", message, new ConfirmClickListener(JunkScanFragment.this, data));
                    DialogFragment dialog = JunkScanFragment.this.dialog;
                    if (dialog != null) {
                        dialog.show(JunkScanFragment.this.getParentFragmentManager(), "");
                    }
                }
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    public static final class Companion {
        public Companion() {
        }


        /**
         * Returns a fresh instance with no arguments; nothing here sets the scan type that getType
         * later reports.
         */
        public final JunkScanFragment create() {
            return new JunkScanFragment();
        }

    }
}
