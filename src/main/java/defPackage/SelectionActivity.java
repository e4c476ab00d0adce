/*
 * Shows the files of one report group as a three-column grid where the user can check items, check
 * or clear all of them, and delete the checked ones. onViewCreated reads the group key and title
 * from the intent, flattens the matching group's grandchildren from the cached report into items,
 * and wires the close, select-all and delete buttons. Deletion goes through a confirm dialog to
 * DeleteConfirmListener, then removeItems and RemoveSelectedTask, which reach this activity's
 * state through the static accessors. The adapter is built on the items list itself, so replacing
 * that list after setup would leave the grid on the old one.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;
import app.gate.share.BaseScanner;
import ad.loader.impl.StringDecoder;
import cleaner.core.app.common.ConfirmDialogFragment2;
import app.cleanup.core.ui.LoadingDialogFragment;
import app.chat.adapter.ImageSelectAdapter;
import app.ui.binding.FragmentListBinding;
import app.chat.model.FlaggedEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;
import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

import trade.cleanup.matrices.main.R;

public final class SelectionActivity extends BaseBindingActivity<FragmentListBinding> {
    /**
     * onViewCreated reads the group key and the title under these two keys.
     */
    public static final String EXTRA_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Single entry point for opening this screen; the null fills the ignored marker argument.
     */
    public static final Launcher LAUNCHER = new Launcher(null);
    /**
     * Set in onViewCreated from CleanupDetailActivity.launcher; when it is null, confirming a
     * deletion starts no scan.
     */
    public BaseScanner dataManager;
    public ImageSelectAdapter adapter;
    public ConfirmDialogFragment2 dialogFragment;
    /**
     * Tracks whether every item is checked; set by updateSelectAllIcon and flipped by the
     * select-all button.
     */
    public boolean allSelected;
    /**
     * Replaced in onViewCreated by the intent extra, which may be null, and compared with
     * String.valueOf(group.limit) here and in RemoveSelectedTask.
     */
    public String groupId = "";
    /**
     * Holds the same DataItem objects as the report, so RemoveSelectedTask can find them there by
     * equals.
     */
    public List<DataItem> items = new ArrayList<>();
    /**
     * One instance is reused: shown in onConfirm and dismissed in refreshViews or
     * onSaveInstanceState.
     */
    public final LoadingDialogFragment loadingDialog = new LoadingDialogFragment();

    /**
     * These static accessors let DeleteConfirmListener, RemoveSelectedTask and the inner click
     * handlers read and change this activity's fields.
     */
    public static final boolean isAllSelected(SelectionActivity activity) {
        return activity.allSelected;
    }

    public static final ImageSelectAdapter getAdapter(SelectionActivity activity) {
        return activity.adapter;
    }

    public static final String getGroupId(SelectionActivity activity) {
        return activity.groupId;
    }

    public static final void setDialogFragment(SelectionActivity activity, ConfirmDialogFragment2 confirmDialogFragment) {
        activity.dialogFragment = confirmDialogFragment;
    }

    public static final void setAllSelected(SelectionActivity activity, boolean selected) {
        activity.allSelected = selected;
    }

    public static final ConfirmDialogFragment2 getDialogFragment(SelectionActivity activity) {
        return activity.dialogFragment;
    }

    public static final void callUpdateSelectAll(SelectionActivity activity) {
        activity.updateSelectAllIcon();
    }

    public static final BaseScanner getDataManager(SelectionActivity activity) {
        return activity.dataManager;
    }

    public static final List getItems(SelectionActivity activity) {
        return activity.items;
    }

    public static final LoadingDialogFragment getLoadingDialog(SelectionActivity activity) {
        return activity.loadingDialog;
    }

    public static final void refreshSelectAll(SelectionActivity activity) {
        activity.updateEnabledState();
    }

    public final void removeItems(FragmentListBinding binding, List<DataItem> list) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Starts a non-daemon thread at once with no name and default priority, since a priority
        // of -1 is not applied; the task posts its own UI work back.
        ThreadsKt.thread(true, false, null, null, -1, new RemoveSelectedTask(list, this, binding));
    }

    /**
     * Leaves the icon and allSelected untouched when the list is empty. With three items of which
     * two are checked, the loop stops at the unchecked one, allSelected becomes false and the icon
     * shows unchecked.
     */
    public final void updateSelectAllIcon() {
        updateEnabledState();
        if (!CollectionUtils.isEmpty(this.items)) {
            boolean allChecked = true;
            for (DataItem item : this.items) {
                if (!item.isChecked()) {
                    allChecked = false;
                    break;
                }
            }
            this.allSelected = allChecked;
            if (allChecked) {
                ((FragmentListBinding) getBinding()).icon.setImageResource(R.drawable.ic_check_on);
                return;
            }
            ((FragmentListBinding) getBinding()).icon.setImageResource(R.drawable.ic_check_off);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Open dialogs are dismissed before super saves the fragment state, so they are not saved
        // and recreated with the activity.
        Fragment shownDialog = this.dialogFragment;
        if (Intrinsics.areEqual(shownDialog == null ? null : Boolean.valueOf(shownDialog.isVisible()), Boolean.TRUE)) {
            DialogFragment dialogFragment2 = this.dialogFragment;
            if (dialogFragment2 != null) {
                dialogFragment2.dismissAllowingStateLoss();
            }
        }
        if (this.loadingDialog.isVisible()) {
            this.loadingDialog.dismissAllowingStateLoss();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public FragmentListBinding inflateBinding(LayoutInflater inflater) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        FragmentListBinding inflate = FragmentListBinding.inflate(inflater);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return inflate;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onViewCreated(final FragmentListBinding binding, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ActivityHelper.attach(this);
        ActivityHelper.initialize(this);
        StatusBarPadding.applyStatusBarPadding(binding);
        // Read once here; DeleteConfirmListener reaches it later through getDataManager.
        this.dataManager = CleanupDetailActivity.launcher.getCleanItem();
        ImageView imageView = binding.closeButton;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final class CloseClick extends Lambda implements Function1 {
            public final void handleClick(View view) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SelectionActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public CloseClick() {
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick$default(imageView, 0L, new CloseClick(), 1, null);
        // A missing extra gives a null key, which TextUtils.equals never matches against a group
        // key string, so the list then stays empty.
        this.groupId = getIntent().getStringExtra(EXTRA_ID);
        String stringExtra = getIntent().getStringExtra(EXTRA_TITLE);
        binding.emptyText.setText(stringExtra);
        FlaggedEntry entry = CleanupDetailActivity.launcher.getCleanResult();
        Object payload = entry == null ? null : entry.getPayload();
        ReportProvider provider = payload instanceof ReportProvider ? (ReportProvider) payload : null;
        // Any null step in this chain leaves report null. DeleteClick captures this same value,
        // and DeleteConfirmListener then skips the scan.
        JunkReport report = provider == null ? null : provider.getReport();
        if ((report == null ? null : report.getData()) != null) {
            List<ItemGroup> data = report.getData();
            Intrinsics.checkNotNull(data);
            if (!CollectionUtils.isEmpty(data)) {
                for (ItemGroup group : data) {
                    if (TextUtils.equals(String.valueOf(group.limit), this.groupId) && !CollectionUtils.isEmpty(group.children)) {
                        ArrayList<DataItem> arrayList = group.children;
                        Intrinsics.checkNotNull(arrayList);
                        // Only grandchildren are collected, by reference: a matching group whose
                        // children A and B hold two and three files gives five items, and a child
                        // with no children adds nothing.
                        for (DataItem item : arrayList) {
                            if (!CollectionUtils.isEmpty(item.children)) {
                                List<DataItem> list = this.items;
                                List<DataItem> list2 = item.children;
                                list.addAll(list2 == null ? new ArrayList<>() : list2);
                            }
                        }
                    }
                }
            }
        }
        // With nothing to show, the subtitle replaces the delete button; refreshViews repeats this
        // check after a deletion.
        if (CollectionUtils.isEmpty(this.items)) {
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.deleteButton.setVisibility(View.GONE);
        } else {
            binding.subtitle.setVisibility(View.GONE);
            binding.deleteButton.setVisibility(View.VISIBLE);
        }
        // Three spans in vertical orientation, 1 being StaggeredGridLayoutManager.VERTICAL.
        binding.list.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        // Each toggle in the grid recomputes allSelected and the select-all icon.
        this.adapter = new ImageSelectAdapter(R.layout.item_image_select, this.items, new ImageSelectAdapter.ImageSelectListener() {
            @Override
            public void onToggle() {
                SelectionActivity.callUpdateSelectAll(SelectionActivity.this);
            }
        });
        binding.list.setAdapter(this.adapter);
        // Sets the first icon and allSelected from the items' checked state.
        updateSelectAllIcon();
        LinearLayout linearLayout = binding.container;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Toggles every item between checked and unchecked
        final class SelectAllClick extends Lambda implements Function1 {
            public final void handleClick(View view) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SelectionActivity activity = SelectionActivity.this;
                // The flag is flipped first and then pushed to every item through setSelected, so
                // a partly checked list, where the flag is false, becomes fully checked. The icon
                // changes even when the list is empty.
                SelectionActivity.setAllSelected(activity, !SelectionActivity.isAllSelected(activity));
                if (SelectionActivity.isAllSelected(SelectionActivity.this)) {
                    binding.icon.setImageResource(R.drawable.ic_check_on);
                } else {
                    binding.icon.setImageResource(R.drawable.ic_check_off);
                }
                if (!CollectionUtils.isEmpty(SelectionActivity.getItems(SelectionActivity.this))) {
                    Iterator iterator = SelectionActivity.getItems(SelectionActivity.this).iterator();
                    while (iterator.hasNext()) {
                        ((DataItem) iterator.next()).setSelected(SelectionActivity.isAllSelected(SelectionActivity.this));
                    }
                    RecyclerView.Adapter listAdapter = SelectionActivity.getAdapter(SelectionActivity.this);
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                }
                // Refreshes the delete button's enabled state after the bulk change.
                SelectionActivity.refreshSelectAll(SelectionActivity.this);
            }

            @Override
            public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public SelectAllClick() {
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick$default(linearLayout, 0L, new SelectAllClick(), 1, null);
        TextView textView = binding.deleteButton;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Asks for confirmation before deleting the checked items
        final class DeleteClick extends Lambda implements Function1 {
            public final void handleClick(View view) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // An ArrayList is built because DeleteConfirmListener casts the selection to one
                // before passing it to the scanner.
                List<DataItem> selected = new ArrayList<>();
                if (!CollectionUtils.isEmpty(SelectionActivity.getItems(SelectionActivity.this))) {
                    for (DataItem item : (List<DataItem>) SelectionActivity.getItems(SelectionActivity.this)) {
                        if (item.isChecked()) {
                            selected.add(item);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(selected)) {
                    SelectionActivity activity = SelectionActivity.this;
                    // The dialog is kept in a field so onSaveInstanceState can dismiss it; report
                    // is the value read when the view was created.
                    SelectionActivity.setDialogFragment(activity, new ConfirmDialogFragment2(new DeleteConfirmListener(activity, report, selected, binding)));
                    DialogFragment fragment = SelectionActivity.getDialogFragment(SelectionActivity.this);
                    if (fragment != null) {
                        fragment.show(SelectionActivity.this.getSupportFragmentManager(), "");
                    }
                } else {
                    // With nothing checked, no dialog appears and only a log line is written.
                    LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public DeleteClick() {
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick$default(textView, 0L, new DeleteClick(), 1, null);
    }

    public final void updateEnabledState() {
        // An empty list leaves the delete button's enabled state as it is; otherwise the scan
        // stops at the first checked item.
        if (!CollectionUtils.isEmpty(this.items)) {
            Iterator<DataItem> it = this.items.iterator();
            while (it.hasNext()) {
                if (it.next().isChecked()) {
                    ((FragmentListBinding) getBinding()).deleteButton.setEnabled(true);
                    return;
                }
            }
            ((FragmentListBinding) getBinding()).deleteButton.setEnabled(true);
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Packs the group key and title as extras and starts the activity from the given context;
         * no intent flags are added.
         */
        public final void start(Context context, String id, String title) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(context, SelectionActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            context.startActivity(intent);
        }
    }
}
