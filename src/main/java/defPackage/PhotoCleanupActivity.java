/*
 * Shows the files of one group and lets the user select items and move them to the recycle bin. A
 * boolean intent extra picks the layout: a list of groups with their children, or a three-column
 * grid of all children flattened into one list. PhotoCleanActivity.companion supplies the data:
 * getAllFiles() fills the adapter, and getGroups().get(groupIndex) is the model that deletions are
 * copied into. Tapping an item records its position and opens a detail screen through Navigator
 * with request code 1222. onActivityResult then deletes, selects or deselects that item, and the
 * delete button leads through a ConfirmDialog to moveToRecycleBin.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.report.ExtendedConfigBuilder;
import app.cleaner.core.base.BaseBindingActivity;
import app.module.base.feature.dialog.ConfirmDialog;
import app.db.dao.RecycleManager;
import app.feature.api.Navigator;
import Strings2.photo.cleaner.ui.adapter.GroupSelectionAdapter;
import Strings2.photo.cleaner.ui.adapter.SelectableAdapter;
import app.cleaner.core.ui.recycler.BaseRecyclerAdapter;
import iwoE.miDnEuD.oioymmD.Edwo.binding.ScreenBinding;
import app.core.lib.ui.util.ByteSizeFormatter;
import ad.loader.impl.StringDecoder;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.photocleaning.R;

/**
 * Only one of linearAdapter and gridAdapter is created, depending on linearMode, so every access
 * to either one checks for null first.
 */
public final class PhotoCleanupActivity extends BaseBindingActivity<ScreenBinding> {

    /**
     * Intent key whose int value onViewBound stores in groupIndex. It is assigned in the static
     * block.
     */
    public static final String EXTRA_GROUP_INDEX;
    public static final Launcher LAUNCHER;
    /**
     * Key for the boolean mode extra, reached through linearExtraKey(). Launcher.start uses it to
     * write the extra and onViewBound uses it to read it.
     */
    public static final String EXTRA_LINEAR_MODE;

    /**
     * Index into PhotoCleanActivity.companion.getGroups() of the model group that deleteSelected
     * and removeItemsFromGroup edit. It is 0 when the intent has no index extra.
     */
    public int groupIndex;
    /**
     * Set once in onViewBound. True means the list of groups with linearAdapter, false means the
     * flat grid with gridAdapter.
     */
    public boolean linearMode;

    public GroupSelectionAdapter linearAdapter;
    public SelectableAdapter gridAdapter;

    /**
     * Set by triggerLoading and dismissed by the completion callbacks that deleteSelected passes
     * to moveToRecycleBin.
     */
    public AppCompatDialog loadingDialog;

    /**
     * Position of the last tapped item. In list mode it is the group position; in grid mode it is
     * the position in the flattened list. -1 means nothing has been tapped.
     */
    public int selectedGroupPosition;
    /**
     * Child position inside the tapped group; only list mode sets or reads it.
     */
    public int selectedChildPosition;

    /**
     * Holds the most recent dialog built by showDeleteConfirm, readable through the static
     * getConfirmDialog.
     */
    public ConfirmDialog pendingDialog;

    /**
     * Both positions start at -1, so deleteSelected does nothing until an item has been tapped.
     */
    public PhotoCleanupActivity() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        selectedGroupPosition = -1;
        selectedChildPosition = -1;
    }

    @Override
    public ScreenBinding inflateBinding(LayoutInflater layoutInflater) {
        return ScreenBinding.inflate(layoutInflater);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onViewBound(ScreenBinding binding, Bundle savedInstanceState) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar));

        // A missing extra gives false, so the grid layout is the default.
        boolean linear = getIntent().getBooleanExtra(linearExtraKey(), false);
        this.linearMode = linear;
        int groupIndex = getIntent().getIntExtra(EXTRA_GROUP_INDEX, 0);
        this.groupIndex = groupIndex;

        // 全部数据
        ArrayList<DataItem> allFiles = PhotoCleanActivity.companion.getAllFiles();

        if (linearMode) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            linearAdapter = new GroupSelectionAdapter(
                    this,
                    new Function1<Boolean, Unit>() { // 全部选择回调
                        @Override
                        public Unit invoke(Boolean selected) {
                            getBindingFor(PhotoCleanupActivity.this).actionButton.setSelected(selected);
                            if (selected) {
                                String label = getString(R.string.delete) + ByteSizeFormatter.instance.formatBytes(
                                        linearAdapter == null ? 0L : linearAdapter.getTotalFileSize()
                                );
                                getBindingFor(PhotoCleanupActivity.this).actionButton.setText(label);
                            } else {
                                getBindingFor(PhotoCleanupActivity.this).actionButton.setText(getString(R.string.delete));
                            }
                            return Unit.INSTANCE;
                        }
                    },
                    new CheckedSetter(binding),
                    new Function2<Integer, Integer, Unit>() { // 子项点击
                        @Override
                        public Unit invoke(Integer groupIndex, Integer childIndex) {
                            PhotoCleanupActivity activity = PhotoCleanupActivity.this;
                            BaseRecyclerAdapter adapter = getLinearAdapter(activity);
                            if (adapter != null) {
                                DataItem group = (DataItem) adapter.getItem(groupIndex);
                                if (group != null) {
                                    setSelectedGroup(activity, groupIndex);
                                    setSelectedChildPosition(activity, childIndex);

                                    ArrayList<DataItem> children = group.getChildren();
                                    if (children != null) {
                                        DataItem child = children.get(childIndex);
                                        if (child != null) {
                                            Navigator navigator = Navigator.SERVICE_HOLDER.get();
                                            GroupSelectionAdapter ls = getLinearAdapter(activity);
                                            boolean checked = ls != null && ls.isChildSelected(groupIndex, childIndex);
                                            // 1222 is the request code that onActivityResult
                                            // handles.
                                            navigator.navigate(activity, child.toFileItem(), checked, 1222);
                                        }
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
            );
            binding.recyclerView.setAdapter(linearAdapter);

            if (linearAdapter != null) {
                // List mode gets the groups unflattened; each group carries its children.
                linearAdapter.setItems(allFiles);
            }
            if (linearAdapter != null) linearAdapter.ensureGroupAdapters();

            // In list mode the toggleSwitch is the select-all control, and the checkbox and header
            // are hidden.
            binding.checkBox.setVisibility(View.GONE);
            // gridAdapter has not been created in this branch, so the expression is false and the
            // switch starts unchecked.
            binding.toggleSwitch.setChecked(
                    gridAdapter != null && gridAdapter.isAllSelected()
            );
            binding.toggleSwitch.setOnClickListener(v -> onLinearCheckChanged(binding, this, v));
            binding.headerLayout.setVisibility(View.GONE);
            binding.getRoot().setBackgroundColor(getResources().getColor(R.color.list_background));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            gridAdapter = new SelectableAdapter(
                    this,
                    new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean selected) {
                            getBindingFor(PhotoCleanupActivity.this).actionButton.setSelected(selected);
                            if (selected) {
                                String label = getString(R.string.delete) + ByteSizeFormatter.instance.formatBytes(
                                        gridAdapter == null ? 0L : gridAdapter.getSelectedSize()
                                );
                                getBindingFor(PhotoCleanupActivity.this).actionButton.setText(label);
                            } else {
                                getBindingFor(PhotoCleanupActivity.this).actionButton.setText(getString(R.string.delete));
                            }
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean allSel) {
                            getBindingFor(PhotoCleanupActivity.this).checkBox.setChecked(allSel);
                            return Unit.INSTANCE;
                        }
                    }
            );
            // Grid tap: the flattened position goes into selectedGroupPosition, and the detail
            // screen opens with whether that cell is selected.
            gridAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    PhotoCleanupActivity activity = PhotoCleanupActivity.this;
                    BaseRecyclerAdapter adapter = getGridAdapter(activity);
                    DataItem item = adapter == null ? null : (DataItem) adapter.getItem(position);
                    if (item == null) return;
                    setSelectedGroup(activity, position);
                    Navigator navigator = Navigator.SERVICE_HOLDER.get();
                    SelectableAdapter ga = getGridAdapter(activity);
                    boolean selected = ga != null && ga.isSelected(position);
                    navigator.navigate(activity, item.toFileItem(), selected, 1222);
                }
            });
            binding.recyclerView.setAdapter(gridAdapter);

            // Flattens all groups' children in group order, skipping groups whose children are
            // null. For example, groups with 2 and 3 children give 5 cells, and the second group's
            // first child lands at position 2.
            ArrayList<DataItem> gridList = new ArrayList<>();
            for (DataItem g : allFiles) {
                ArrayList<DataItem> children = g.getChildren();
                if (children == null) continue;
                gridList.addAll(children);
            }

            if (gridAdapter != null) gridAdapter.setItems(gridList);

            // In grid mode the checkbox is the select-all control, and the switch and title are
            // hidden.
            binding.toggleSwitch.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.checkBox.setChecked(gridAdapter != null && gridAdapter.isAllSelected());
            binding.checkBox.setOnClickListener(v -> onGridCheckChanged(binding, this, v));
        }

        // The delete and back handlers are shared by both modes.
        binding.actionButton.setOnClickListener(v -> onDeleteClicked(this, v));
        binding.iconImage.setOnClickListener(v -> onBackClicked(this, v));

        // summary
        ArrayList<DataItem> groups = allFiles;
        // The total size sums getItemSize of each group, while the count sums the sizes of the
        // children lists. For example, groups of 3 and 4 children with sizes 1000 and 500 show "7"
        // and the formatted 1500 bytes.
        long totalSize = 0L;
        for (DataItem g : groups) totalSize += g.getItemSize();
        long childCountSum = 0L;
        for (DataItem g : groups) {
            ArrayList<DataItem> ch = g.getChildren();
            int c = (ch == null) ? 0 : ch.size();
            childCountSum += c;
        }
        binding.summaryText.setText(
                getString(R.string.selected_summary,
                        String.valueOf(childCountSum),
                        ByteSizeFormatter.instance.formatBytes(totalSize))
        );
    }

    /**
     * Builds a new non-cancelable loading dialog on every call and stores it in loadingDialog,
     * where the recycle-bin callbacks find it.
     */
    public final void triggerLoading() {
        AppCompatDialog dialog = new AppCompatDialog(this, R.style.loading_dialog);
        loadingDialog = dialog;
        if (dialog != null) dialog.setContentView(R.layout.dialog_loading);
        if (loadingDialog != null) loadingDialog.setCancelable(false);
        if (loadingDialog != null) loadingDialog.show();
    }

    public final AppCompatDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Removes the single item last tapped, which onActivityResult triggers on a clean result. It
     * edits the model group, updates the adapter and moves the file to the recycle bin, then
     * recomputes the button label from what is still selected.
     */
    public final void deleteSelected() {
        if (selectedGroupPosition == -1) return;

        if (linearMode) {
            // List mode needs both a group and a child position; either being -1 stops here.
            if (selectedChildPosition == -1) return;

            BaseRecyclerAdapter ls = linearAdapter;
            if (ls != null) {
                DataItem group = (DataItem) ls.getItem(selectedGroupPosition);
                if (group != null) {
                    ArrayList<DataItem> children = group.getChildren();
                    if (children != null) {
                        DataItem child = children.get(selectedChildPosition);
                        if (child != null) {
                            // 同步模型
                            ArrayList<DataItem> chLog = ((ItemGroup) PhotoCleanActivity.companion.getGroups().get(groupIndex)).getChildren();
                            if (chLog != null) {
                                DataItem modChild = chLog.get(selectedGroupPosition);
                                if (modChild != null) {
                                    ArrayList<DataItem> che = modChild.getChildren();
                                    if (che != null) che.remove(child);
                                }
                            }

                            if (linearAdapter != null) linearAdapter.setChildCheckedSafe(selectedGroupPosition, selectedChildPosition);
                            if (linearAdapter != null) linearAdapter.setChildExpanded(selectedGroupPosition, selectedChildPosition);

                            // The move runs asynchronously through RecycleManager, and the
                            // callback only dismisses the loading dialog when one exists.
                            moveToRecycleBin(CollectionsKt.arrayListOf(child), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    AppCompatDialog d = getLoadingDialog();
                                    if (d != null) d.dismiss();
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                }
            }

        } else {
            BaseRecyclerAdapter ga0 = gridAdapter;
            if (ga0 != null) {
                DataItem group = (DataItem) ga0.getItem(selectedGroupPosition);
                if (group != null) {
                    // Grid mode copies the removal into the first child list of the model group
                    // only.
                    ArrayList<DataItem> children = ((ItemGroup) PhotoCleanActivity.companion.getGroups().get(groupIndex)).getChildren();
                    if (children != null) {
                        DataItem mc = children.get(0);
                        if (mc != null) {
                            ArrayList<DataItem> che = mc.getChildren();
                            if (che != null) che.remove(group);
                        }
                    }

                    moveToRecycleBin(CollectionsKt.arrayListOf(group), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            AppCompatDialog d = getLoadingDialog();
                            if (d != null) d.dismiss();
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
            // Deselection runs before removeItem, while selectedGroupPosition still refers to the
            // deleted item.
            SelectableAdapter ga = gridAdapter;
            if (ga != null) ga.deselect(selectedGroupPosition);
            SelectableAdapter adapter = gridAdapter;
            if (adapter != null) adapter.removeItem(selectedGroupPosition);
        }

        // The label uses the remaining selection size. A null adapter or zero bytes gives the
        // plain delete text, and for example 4096 selected bytes gives the delete text plus the
        // formatted size.
        Long size = linearMode
                ? (linearAdapter == null ? null : linearAdapter.getTotalFileSize())
                : (gridAdapter == null ? null : gridAdapter.getSelectedSize());
        long sel = size == null ? 0L : size;

        String text = (sel == 0L) ? getString(R.string.delete)
                : (getString(R.string.delete) + ByteSizeFormatter.instance.formatBytes(sel));
        getBinding().actionButton.setText(text);
    }

    /**
     * Collects the selected items: flattened across groups in list mode, or the grid's selection.
     * With no selection it returns without a dialog. Otherwise it shows a ConfirmDialog whose
     * message includes the count, with an action object that receives the items and this activity.
     */
    public final void showDeleteConfirm() {
        if (linearMode) {
            GroupSelectionAdapter ls = linearAdapter;
            ArrayList<DataItem> selected = (ls == null) ? null : ls.getSelectedItemsFlat();
            if (selected == null || selected.isEmpty()) return;

            pendingDialog = new ConfirmDialog(
                    this,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            selected.size() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                    null, null, null,
                    new UpdateRemoveAction(selected, this),
                    28, null
            );
            if (pendingDialog != null) pendingDialog.show();
        } else {
            SelectableAdapter ga = gridAdapter;
            ArrayList<DataItem> selected = (ga == null) ? null : ga.getSelectedItems();
            if (selected == null || selected.isEmpty()) return;

            pendingDialog = new ConfirmDialog(
                    this,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            selected.size() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                    null, null, null,
                    new RemoveAction(selected, this),
                    28, null
            );
            if (pendingDialog != null) pendingDialog.show();
        }
    }

    // ====== 回收站 ======
    public final void moveToRecycleBin(ArrayList<DataItem> items, Function0<Unit> cb) {
        RecycleManager.INSTANCE.moveToRecycleAsync(this, 2, DataItem.toFileItems(items),
                new CollectItemsAction(items, this, cb));
    }

    /**
     * Removes each given item from every child list of the model group at groupIndex. Lists that
     * are null or empty are skipped, and items not found are ignored. The set avoids repeated list
     * scans in removeAll.
     */
    public final void removeItemsFromGroup(ArrayList<DataItem> items) {
        Set<DataItem> toRemove = CollectionsKt.toSet(items);
        ArrayList<DataItem> children = ((ItemGroup) PhotoCleanActivity.companion.getGroups().get(groupIndex)).getChildren();
        if (children == null) return;
        for (DataItem child : children) {
            ArrayList<DataItem> ls = child.getChildren();
            if (ls == null || ls.isEmpty()) continue;
            ls.removeAll(toRemove);
        }
    }

    // ====== Activity result ======
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1222) {
            Boolean remove = null;
            Boolean clean = null;
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Bundle.getBoolean returns false for an absent key. So whenever extras exist,
                    // both flags are non-null, and only null data or null extras reach the early
                    // return.
                    remove = bundle.getBoolean(Navigator.SERVICE_HOLDER.get().getScreenName());
                }
            }
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    clean = bundle.getBoolean(Navigator.SERVICE_HOLDER.get().getTag());
                }
            }

            if (remove == null && clean == null) return;

            // clean is checked first, so when both flags are true the item is deleted, not
            // reselected.
            if (Intrinsics.areEqual(clean, Boolean.TRUE)) {
                deleteSelected();
            } else if (Intrinsics.areEqual(remove, Boolean.TRUE)) {
                if (linearMode) {
                    GroupSelectionAdapter ls = linearAdapter;
                    if (ls != null) ls.isChildVisible(selectedGroupPosition, selectedChildPosition);
                } else {
                    // In grid mode a true remove flag marks the tapped cell as selected.
                    if (gridAdapter != null) gridAdapter.select(selectedGroupPosition);
                }
            } else {
                if (linearMode) {
                    GroupSelectionAdapter ls = linearAdapter;
                    // Neither flag true: the tapped child is unchecked in list mode, or the cell
                    // is deselected in grid mode.
                    if (ls != null) ls.deselectChild(selectedGroupPosition, selectedChildPosition);
                } else {
                    if (gridAdapter != null) gridAdapter.deselect(selectedGroupPosition);
                }
            }
        }
    }

    /**
     * Builds the intent with the mode flag and group index and starts this activity from the given
     * context.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final String getLinearExtraKey() {
            return linearExtraKey();
        }

        public final void start(Context context, boolean linear, int index) {
            Intent intent = new Intent(context, PhotoCleanupActivity.class);
            intent.putExtra(getLinearExtraKey(), linear);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), index);
            context.startActivity(intent);
        }
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_GROUP_INDEX = StringDecoder.decode(new byte[]{}, new byte[]{});
        LAUNCHER = new Launcher();
        EXTRA_LINEAR_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String linearExtraKey() {
        return EXTRA_LINEAR_MODE;
    }

    /**
     * Static accessors through which the anonymous callbacks above, and other code given this
     * activity, read or change its fields and call its methods.
     */
    public static final ConfirmDialog getConfirmDialog(PhotoCleanupActivity a) {
        return a.pendingDialog;
    }

    public static final void removeGroupItems(PhotoCleanupActivity a, ArrayList<DataItem> items) {
        a.removeItemsFromGroup(items);
    }

    public static final ScreenBinding getBindingFor(PhotoCleanupActivity a) {
        return a.getBinding();
    }

    /**
     * Stores the tapped position; onActivityResult and deleteSelected read it afterwards.
     */
    public static final void setSelectedGroup(PhotoCleanupActivity a, int pos) {
        a.selectedGroupPosition = pos;
    }

    public static final void setSelectedChildPosition(PhotoCleanupActivity a, int pos) {
        a.selectedChildPosition = pos;
    }

    public static final void confirmRemove(PhotoCleanupActivity a, ArrayList<DataItem> items, Function0<Unit> callback) {
        a.moveToRecycleBin(items, callback);
    }

    public static final void triggerLoading(PhotoCleanupActivity a) {
        a.triggerLoading();
    }

    public static final GroupSelectionAdapter getLinearAdapter(PhotoCleanupActivity a) {
        return a.linearAdapter;
    }

    public static final SelectableAdapter getGridAdapter(PhotoCleanupActivity a) {
        return a.gridAdapter;
    }

    // ====== 绑定事件 ======
    public static final void onBackClicked(PhotoCleanupActivity a, View v) {
        a.finish();
    }

    // ====== 删除入口（弹窗） ======
    public static final void onDeleteClicked(PhotoCleanupActivity a, View v) {
        a.showDeleteConfirm();
        ExtendedConfigBuilder builder = new ExtendedConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.build().report();
    }

    /**
     * Select-all switch for list mode. When on, it checks everything and labels the button with
     * the delete text and the total size. When off, it unchecks everything and restores the plain
     * delete text.
     */
    public static final void onLinearCheckChanged(ScreenBinding binding, PhotoCleanupActivity a, View v) {
        if (binding.toggleSwitch.isChecked()) {
            // 线性模式全选
            if (a.linearAdapter != null) a.linearAdapter.setAllChecked(true);
            String label = a.getString(R.string.delete) + ByteSizeFormatter.instance.formatBytes(
                    a.linearAdapter == null ? 0L : a.linearAdapter.getTotalFileSize()
            );
            a.getBinding().actionButton.setText(label);
        } else {
            // 线性模式取消全选
            if (a.linearAdapter != null) a.linearAdapter.setAllChecked(false);
            a.getBinding().actionButton.setText(a.getString(R.string.delete));
        }
    }

    /**
     * Select-all checkbox for grid mode. When checked, it selects every cell and the label becomes
     * the formatted selected size alone. When unchecked, it clears the selection and restores the
     * delete text.
     */
    public static final void onGridCheckChanged(ScreenBinding binding, PhotoCleanupActivity a, View v) {
        if (binding.checkBox.isChecked()) {
            // 网格模式全选
            if (a.gridAdapter != null) SelectableAdapter.selectAllDefault(a.gridAdapter, true, false, 2, null);
            a.getBinding().actionButton.setText(ByteSizeFormatter.instance.formatBytes(
                    a.gridAdapter == null ? 0L : a.gridAdapter.getSelectedSize()
            ));
        } else {
            // 网格模式取消全选
            if (a.gridAdapter != null) SelectableAdapter.selectAllDefault(a.gridAdapter, false, false, 2, null);
            a.getBinding().actionButton.setText(a.getString(R.string.delete));
        }
    }

    /**
     * Returns the model group index read from the intent in onViewBound.
     */
    public static final int getGroupIndex(PhotoCleanupActivity a) {
        return a.groupIndex;
    }
}
