/*
 * Shows the items of one group from a junk scan report as a checkable list, with a select-all
 * toggle and a delete action. Launcher opens the screen with a scan type, a group id or a path, a
 * default checked flag and a title. onViewBound reads these extras and takes the scanner and
 * report held by CleanupDetailActivity.launcher. It then has populateItems copy the matching items
 * into items and attaches an adapter whose toggle callback keeps the select-all icon in step. The
 * delete button passes the checked items to a confirm dialog, confirmDelete runs the removal on a
 * worker thread, and onPause stores the select-all state with SelectionTracker.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;
import ad.loader.impl.StringDecoder;
import app.gate.share.BaseScanner;
import cleaner.core.app.common.ConfirmDialogFragment;
import app.cleanup.core.ui.LoadingDialogFragment;
import cleaner.core.main.ui.SelectionTracker;
import app.chat.adapter.ItemToggleAdapter;
import app.ui.binding.ExpandableListBinding;
import app.chat.model.FlaggedEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;
import app.scan.core.ScanType;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.main.R;

public final class CleanupDetailActivity2 extends BaseBindingActivity<ExpandableListBinding> {

    /**
     * Intent extra keys that Launcher writes and onViewBound reads back, so both sides always use
     * the same constants.
     */
    public static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_GROUP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_CHECKED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared instance other screens call to open this activity by group or by path.
     */
    public static final Launcher LAUNCHER = new Launcher();

    /**
     * Only a default until onViewBound replaces it from the extras; populateItems and onPause both
     * branch on it.
     */
    public ScanType scanType = ScanType.WECHAT;

    /**
     * Compared with ItemGroup.limit for the file scan types and with DataItem.sortWeight for APK;
     * WECHAT and QQ select by path instead.
     */
    public Integer groupId = 0;
    public String path = "";
    public Boolean checkedDefault = false;
    /**
     * Mirrors the select-all icon: flipped by the container click, recomputed by updateSelectAll
     * and stored through SelectionTracker in onPause.
     */
    public boolean allSelected;
    public ItemToggleAdapter adapter;
    /**
     * Flat list of rows; populateItems fills it before the adapter is built on it.
     */
    public List<DataItem> items = new ArrayList<>();
    public BaseScanner scanner;
    /**
     * Created with the activity and final, so deleteSelected and onSaveInstanceState can use it
     * without a null check.
     */
    public final LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
    public ConfirmDialogFragment dialog;
    public JunkReport report;

    /**
     * Static accessors that hand the named field to code outside this class; getTargetWeight
     * returns groupId.
     */
    public static final LoadingDialogFragment getLoadingDialog(CleanupDetailActivity2 activity) {
        return activity.loadingDialog;
    }

    public static final BaseScanner getScanResult(CleanupDetailActivity2 activity) {
        return activity.scanner;
    }

    public static final List<DataItem> getItems(CleanupDetailActivity2 activity) {
        return activity.items;
    }

    public static final ScanType getType(CleanupDetailActivity2 activity) {
        return activity.scanType;
    }

    public static final Integer getTargetWeight(CleanupDetailActivity2 activity) {
        return activity.groupId;
    }

    public static final ItemToggleAdapter getAdapter(CleanupDetailActivity2 activity) {
        return activity.adapter;
    }

    /** Drops the deleted items from the scan report off the main thread, then refreshes the list. */
    public final void confirmDelete(List<DataItem> deleted) {
        // Kotlin thread arguments: start at once, not a daemon, default class loader and name, and
        // priority -1, which keeps the default priority.
        ThreadsKt.thread(true, false, null, null, -1, new CleanupDetailActivity2$RemoveTask(deleted, this));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onViewBound(ExpandableListBinding binding, Bundle savedInstanceState) {

        ActivityHelper.setup(this);
        StatusBarPadding.applyStatusBarPadding(binding);
        ClickDebouncer.setOnClick(binding.image, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                finish();
                return Unit.INSTANCE;
            }
        }, 1, null);

        // getSerializableExtra returns Serializable, hence the cast; Launcher always puts this
        // extra, and populateItems switches on the value, so it must not be null.
        scanType = (ScanType) (Object) getIntent().getSerializableExtra(EXTRA_TYPE);
        // Falls back to 0 when the screen was opened by path, since startByPath puts no group id.
        groupId = getIntent().getIntExtra(EXTRA_GROUP_ID, 0);
        // Null when opened by group, since startByGroup puts no path; onPause checks for that.
        path = getIntent().getStringExtra(EXTRA_PATH);
        checkedDefault = getIntent().getBooleanExtra(EXTRA_CHECKED, false);
        binding.subtitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        // The scanner and result come from state held by CleanupDetailActivity.launcher, not from
        // the intent.
        scanner = CleanupDetailActivity.launcher.getCleanItem();
        FlaggedEntry entry = CleanupDetailActivity.launcher.getCleanResult();
        // The report stays null unless the entry exists and its payload implements ReportProvider;
        // populateItems then adds nothing and the list is empty.
        report = entry != null && entry.getPayload() instanceof ReportProvider ? ((ReportProvider) entry.getPayload()).getReport() : null;
        populateItems(report);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // After a single row is toggled, the callback recomputes the select-all icon from every
        // item.
        adapter = new ItemToggleAdapter(R.layout.item_cleanup_toggle, scanType, items,
                new ItemToggleAdapter.OnToggleListener() {
                    @Override
                    public void onToggle() {
                        updateSelectAll();
                    }
                });
        binding.list.setAdapter(adapter);
        getBinding().title.setEnabled(true);
        // Starts equal to the default flag that populateItems also set on each item, so the icon
        // and the rows agree when the screen opens.
        allSelected = checkedDefault;
        if (allSelected) {
            getBinding().icon.setImageResource(R.drawable.ic_checked);
        } else {
            getBinding().icon.setImageResource(R.drawable.ic_unchecked);
        }

        ClickDebouncer.setOnClick(binding.container, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // Flips select-all and applies it to every item; every row may change, so the
                // whole adapter is refreshed, hence the lint suppression.
                allSelected = !allSelected;
                if (allSelected) {
                    binding.icon.setImageResource(R.drawable.ic_checked);
                } else {
                    binding.icon.setImageResource(R.drawable.ic_unchecked);
                }
                if (!CollectionUtils.isEmpty(items)) {
                    for (DataItem item : items) {
                        item.setSelected(allSelected);
                    }
                    if (adapter != null) adapter.notifyDataSetChanged();
                }
                updateButtons();
                return Unit.INSTANCE;
            }
        }, 1, null);

        ClickDebouncer.setOnClick(binding.title, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // Collects the checked items; for example, 5 items with 2 checked give a 2-item
                // list for the dialog.
                final List<DataItem> list = new ArrayList<>();
                if (!CollectionUtils.isEmpty(items)) {
                    for (DataItem item : items) {
                        if (item.isChecked()) {
                            list.add(item);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(list)) {
                    // The report and the checked items are passed to the confirm listener instead
                    // of being removed here.
                    dialog = new ConfirmDialogFragment("", "", new CleanupDetailActivity2$RemoveConfirmListener(CleanupDetailActivity2.this, report, list));
                    if (dialog != null) {
                        dialog.show(getSupportFragmentManager(), "");
                    }
                } else {
                    // Reached when nothing is checked: a toast is shown instead of the dialog.
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[0]);
                }
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    @Override
    public ExpandableListBinding inflateBinding(LayoutInflater inflater) {
        return ExpandableListBinding.inflate(inflater);
    }

    /**
     * Appends to items without clearing it first, and each added item is set to checkedDefault.
     */
    public final void populateItems(JunkReport report) {
        if (report != null && report.getData() != null) {
            ArrayList<ItemGroup> data = report.getData();
            if (!CollectionUtils.isEmpty(data)) {
                for (ItemGroup group : data) {
                    // More than one group can match. With groupId 3 and groups whose limit is 1
                    // and 3, only the children of the second group are added.
                    switch (scanType) {
                        // chat cleanups pick their group by path
                        case WECHAT:
                        case QQ:
                            if (TextUtils.equals(path, group.title)
                                    && !CollectionUtils.isEmpty(group.children)) {
                                for (DataItem item : group.children) {
                                    item.setSelected(checkedDefault);
                                    items.add(item);
                                }
                            }
                            // continue inside the switch moves on to the next group, not out of
                            // the switch.
                            continue;
                        // file cleanups pick their group by id
                        case DOCUMENT:
                        case AUDIO:
                        case DOWNLOAD:
                        case DEEP_CLEAN:
                            if (groupId == null || group.limit != groupId.intValue()
                                    || CollectionUtils.isEmpty(group.children)) {
                                continue;
                            }
                            for (DataItem item : group.children) {
                                item.setSelected(checkedDefault);
                                items.add(item);
                            }
                            continue;
                        // APK entries keep their files one level deeper
                        case APK:
                            if (!CollectionUtils.isEmpty(group.children)) {
                                for (DataItem item : group.children) {
                                    // The outer APK groups are not filtered; each child whose
                                    // sortWeight equals groupId adds its own children, so the
                                    // search goes two levels deep.
                                    if (groupId == null || item.sortWeight != groupId.intValue()
                                            || CollectionUtils.isEmpty(item.children)) {
                                        continue;
                                    }
                                    for (DataItem child : item.children) {
                                        child.setSelected(checkedDefault);
                                        items.add(child);
                                    }
                                }
                            }
                            continue;
                        // Any other scan type adds nothing.
                        default:
                            continue;
                    }
                }
            }
        }
    }

    /**
     * Called after the select-all click and at the start of updateSelectAll.
     */
    public final void updateButtons() {
        if (!CollectionUtils.isEmpty(items)) {
            // stops at the first selected item; the delete button is enabled either way
            Iterator<DataItem> iterator = items.iterator();
            while (iterator.hasNext() && !iterator.next().isChecked()) {
            }
            getBinding().title.setEnabled(true);
        }
    }

    /**
     * Runs after each row toggle. The icon shows checked only when every item is checked: with 3
     * items and the second one unchecked, the loop stops there and the result is false. On an
     * empty list neither the flag nor the icon changes.
     */
    public final void updateSelectAll() {
        updateButtons();
        if (!CollectionUtils.isEmpty(items)) {
            boolean allSelected = true;
            for (DataItem item : items) {
                if (!item.isChecked()) {
                    allSelected = false;
                    break;
                }

            }
            this.allSelected = allSelected;
            if (allSelected) {
                getBinding().icon.setImageResource(R.drawable.ic_checked);
            } else {
                getBinding().icon.setImageResource(R.drawable.ic_unchecked);
            }
        }
    }

    /**
     * Gathers the item paths on a worker thread, removes them from SelectionTracker, then closes
     * the loading dialog on the UI thread, because dialog calls must run on the main thread.
     */
    public final void deleteSelected(final List<DataItem> options) {
        ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                List<String> paths = new ArrayList<>();
                for (DataItem item : options) {
                    paths.add(item.path);
                }
                SelectionTracker.INSTANCE.untrackPaths(CleanupDetailActivity2.this, paths);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Allows state loss because the activity may already have saved its state
                        // by the time the worker finishes.
                        loadingDialog.dismissAllowingStateLoss();
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // WECHAT and QQ are keyed by path and the other types by group id, the same split
        // populateItems uses to choose items.
        if (scanType != ScanType.WECHAT && scanType != ScanType.QQ) {
            if (groupId != null) {
                int intValue = groupId.intValue();

                SelectionTracker.INSTANCE.trackGroup(this, allSelected, intValue);

            }
        } else if (path != null) {
            SelectionTracker.INSTANCE.trackPath(this, allSelected, path);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // areEqual compares the boxed visibility with true, so a null dialog counts as not
        // visible.
        if (Intrinsics.areEqual(dialog == null ? null : Boolean.valueOf(dialog.isVisible()), true)) {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }

        }
        // The loading dialog is closed the same way before the superclass saves the activity
        // state.
        if (loadingDialog.isVisible()) {
            loadingDialog.dismissAllowingStateLoss();

        }
        super.onSaveInstanceState(outState);
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Puts no path extra, so on the receiving side path is null and items are chosen by group
         * id.
         */
        public final void startByGroup(Context context, ScanType type, int groupId, boolean checkedDefault, String title) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(context, CleanupDetailActivity2.class);
            intent.putExtra(CleanupDetailActivity2.EXTRA_TYPE, type);
            intent.putExtra(CleanupDetailActivity2.EXTRA_GROUP_ID, groupId);
            intent.putExtra(CleanupDetailActivity2.EXTRA_CHECKED, checkedDefault);
            intent.putExtra(CleanupDetailActivity2.EXTRA_TITLE, title);
            context.startActivity(intent);
        }

        /**
         * Puts no group id extra, so groupId becomes 0 and items are chosen by path, as WECHAT and
         * QQ expect.
         */
        public final void startByPath(Context context, ScanType type, String path, boolean checkedDefault, String title) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(context, CleanupDetailActivity2.class);
            intent.putExtra(CleanupDetailActivity2.EXTRA_TYPE, type);
            intent.putExtra(CleanupDetailActivity2.EXTRA_PATH, path);
            intent.putExtra(CleanupDetailActivity2.EXTRA_CHECKED, checkedDefault);
            intent.putExtra(CleanupDetailActivity2.EXTRA_TITLE, title);
            context.startActivity(intent);
        }
    }
}
