/*
 * Shows a selectable list of the items held by WechatCleanActivity.Companion and lets the user
 * preview items, select them one by one or all at once, and delete the selection through ScanSdk.
 * Tapping a row opens a viewer chosen by file type with request code 1222, and onActivityResult
 * reads the flags the viewer returns to update that row's selection and possibly open the confirm
 * dialog. Confirming shows a non-cancelable progress dialog and runs deleteItems, which hands
 * completion to ConfirmCleanupAction. ConfirmCleanupAction dismisses the progress dialog and sets
 * the static cleanupDone flag. Launcher.start clears that flag and Launcher.consumeResult reads
 * and clears it, so a result is reported once.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ConfirmDialog;
import cleaner.app.core.ui.adapter.SelectableAdapter;
import app.ui.binding5.DialogBinding;
import app.feature.clean.wechat.util.FileTypeMatcher;
import app.feature.clean.wechat.util.SizeFormatter;
import app.cleaner.core.ui.adapter.BaseListAdapter;
import app.feature.api.Navigator;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanListener;
import app.data.model2.DataItem;

import trade.cleanup.matrices.wechatcleaning.R;

public final class WechatCleanupActivity extends BaseBindingActivity<DialogBinding> {

    /**
     * This is the shared entry point for opening this screen and for reading whether a cleanup
     * finished there.
     */
    public static final Launcher launcher;

    /**
     * The flag is static so it outlives the activity instance. ConfirmCleanupAction sets it to
     * true after deletion, and Launcher.start and Launcher.consumeResult set it back to false.
     */
    public static boolean cleanupDone;

    /**
     * The adapter is created in onViewCreated and is null before that, which is why every use of
     * it is null-checked.
     */
    public SelectableAdapter adapter;
    /**
     * Holds the progress dialog from showProgressDialog; ConfirmCleanupAction reaches it through
     * getDialog to dismiss it when deletion completes.
     */
    public AppCompatDialog dialog;
    public ConfirmDialog confirmDialog;
    /**
     * This is the row last opened for preview, and onActivityResult applies the viewer's selection
     * result to it. The value -1 means no row has been opened yet.
     */
    public int selectedPosition;

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        launcher = new Launcher(null);
    }

    public WechatCleanupActivity() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        selectedPosition = -1;
    }

    public static final void setCleanupDone(boolean done) {
        cleanupDone = done;
    }

    /**
     * These static accessors forward straight to the instance's field or method without adding any
     * logic.
     */
    public static final ConfirmDialog accessConfirmDialog(WechatCleanupActivity activity) {
        return activity.confirmDialog;
    }

    public static final void accessSetSelectedPosition(WechatCleanupActivity activity, int position) {
        activity.selectedPosition = position;
    }

    public static final boolean isCleanupDone() {
        return cleanupDone;
    }

    public static final void accessDeleteItems(WechatCleanupActivity activity, ArrayList list, Function0 onDone) {
        activity.deleteItems(list, onDone);
    }

    public static final DialogBinding accessBinding(WechatCleanupActivity activity) {
        return activity.getBinding();
    }

    public static final void accessShowProgressDialog(WechatCleanupActivity activity) {
        activity.showProgressDialog();
    }

    public static final SelectableAdapter accessAdapter(WechatCleanupActivity activity) {
        return activity.adapter;
    }

    public final AppCompatDialog getDialog() {
        return dialog;
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Clears cleanupDone before launching so a result from an earlier run is not reported
         * again. The autoStart value travels as an intent extra under a key produced by
         * StringDecoder.
         */
        public final void start(Context context, boolean autoStart) {
            WechatCleanupActivity.setCleanupDone(false);
            Intent intent = new Intent(context, WechatCleanupActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), autoStart);
            context.startActivity(intent);
        }

        /**
         * Reads and then clears the flag, so after one cleanup the first call returns true and
         * later calls return false until another cleanup completes.
         */
        public final boolean consumeResult() {
            boolean isDone = WechatCleanupActivity.isCleanupDone();
            WechatCleanupActivity.setCleanupDone(false);
            return isDone;
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public DialogBinding inflateBinding(LayoutInflater inflater) {
        return DialogBinding.inflate(inflater);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onViewCreated(DialogBinding binding, Bundle bundle) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Both callbacks go to the adapter, which calls them with a boolean. SelectAllCallback
        // updates the delete button and CheckBoxCallback mirrors the value on the header checkbox.
        SelectAllCallback selectAllCallback = new SelectAllCallback();
        CheckBoxCallback checkBoxCallback = new CheckBoxCallback();

        SelectableAdapter selectableAdapter = new SelectableAdapter(this, selectAllCallback, checkBoxCallback);
        adapter = selectableAdapter;
        binding.recyclerView.setAdapter(selectableAdapter);

        BaseListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                    BaseListAdapter a = adapter;
                    if (a != null) {
                        DataItem item = (DataItem) a.getItem(position);
                        if (item != null) {
                            // The position is remembered so that onActivityResult can apply the
                            // viewer's returned selection state to this same row.
                            selectedPosition = position;

                            // The viewer is chosen from the part of the path after the decoded marker
                            BaseListAdapter a2 = adapter;
                            int separatorIndex;
                            DataItem item2;
                            String fullPath;
                            if (a2 != null && (item2 = (DataItem) a2.getItem(position)) != null
                                    && (fullPath = item2.getPath()) != null) {
                                // This is a case-sensitive search from index 0, and it yields -1
                                // when the marker is absent.
                                separatorIndex = StringsKt.indexOf(fullPath, StringDecoder.decode(new byte[]{}, new byte[]{}), 0,
                                        false);
                            } else {
                                // A null adapter, item or path falls back to 0. That, like a
                                // missing marker (-1) or a marker at index 0, leaves path as ""
                                // because only a positive index takes a substring.
                                separatorIndex = 0;
                            }
                            String path = "";
                            if (separatorIndex > 0) {
                                BaseListAdapter a3 = adapter;
                                if (a3 != null) {
                                    DataItem item3 = (DataItem) a3.getItem(position);
                                    if (item3 != null) {
                                        String itemPath = item3.getPath();
                                        if (itemPath != null) {
                                            // The substring starts at the marker itself, so the
                                            // marker is part of the text tested for file type.
                                            path = itemPath.substring(separatorIndex);
                                        }
                                    }
                                }
                            }
                            // The checks run in the order audio, image, video, and the first match
                            // wins; anything else, including "", goes to the default launch. Each
                            // branch passes the row's current selection state and request code
                            // 1222, which onActivityResult filters on.
                            if (FileTypeMatcher.INSTANCE.isAudio(path)) {
                                Navigator navigation = Navigator.SERVICE_HOLDER.get();
                                WechatCleanupActivity wechatCleanupActivity = WechatCleanupActivity.this;
                                SelectableAdapter selectableAdapter2 = adapter;
                                navigation.navigate(wechatCleanupActivity, item.toFileItem(), selectableAdapter2 != null ? selectableAdapter2.isSelected(position) : false, 1222);
                            } else if (FileTypeMatcher.INSTANCE.isImage(path)) {
                                Navigator navigation2 = Navigator.SERVICE_HOLDER.get();
                                WechatCleanupActivity wechatCleanupActivity2 = WechatCleanupActivity.this;
                                SelectableAdapter selectableAdapter3 = adapter;
                                navigation2.navigateUp(wechatCleanupActivity2, item.toFileItem(), selectableAdapter3 != null ? selectableAdapter3.isSelected(position) : false, 1222);
                            } else if (FileTypeMatcher.INSTANCE.isVideo(path)) {
                                Navigator navigation3 = Navigator.SERVICE_HOLDER.get();
                                WechatCleanupActivity wechatCleanupActivity3 = WechatCleanupActivity.this;
                                SelectableAdapter selectableAdapter4 = adapter;
                                navigation3.navigateAndClear(wechatCleanupActivity3, item.toFileItem(), selectableAdapter4 != null ? selectableAdapter4.isSelected(position) : false, 1222);
                            } else {
                                Navigator navigator = Navigator.SERVICE_HOLDER.get();
                                WechatCleanupActivity activity = WechatCleanupActivity.this;
                                SelectableAdapter adapter = WechatCleanupActivity.this.adapter;
                                Navigator.NavigatorDefaultsKt.launch(navigator, activity, item.toFileItem(),
                                        adapter != null ? adapter.isSelected(position) : false, 1222, null, 16, null);
                            }
                        }
                    }
                }
            });
        }

        BaseListAdapter a2 = adapter;
        if (a2 != null) {
            // The list is filled from the static items of WechatCleanActivity.Companion, and the
            // summary label below is computed from the same collection.
            a2.replaceItems(WechatCleanActivity.Companion.getItems());
        }

        SelectableAdapter selectableAdapter2 = adapter;
        // The header checkbox starts in the adapter's all-selected state so the two agree once the
        // list is filled.
        binding.checkBox.setChecked(selectableAdapter2 != null ? selectableAdapter2.isAllSelected() : false);
        binding.checkBox.setOnClickListener(view -> onSelectAllClicked(binding, this, view));
        binding.confirmButton.setOnClickListener(view -> onDeleteClicked(this, view));
        binding.icon.setOnClickListener(view -> onBackClicked(this, view));

        // Sums getSize over every item; for example, items of 1, 2 and 3 MB total 6 MB. The item
        // count and the formatted total then fill the cleanup_summary string.
        long allSize = 0;
        Iterator<DataItem> it = WechatCleanActivity.Companion.getItems().iterator();
        while (it.hasNext()) {
            allSize = it.next().getSize() + allSize;
        }
        int allCount = WechatCleanActivity.Companion.getItems().size();
        String string = getString(R.string.cleanup_summary, String.valueOf(allCount), SizeFormatter.INSTANCE.format(allSize));
        binding.label.setText(string);
    }

    private final class SelectAllCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        SelectAllCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean isAllSelected) {
            onAllSelectedChanged(isAllSelected);
            return Unit.INSTANCE;
        }

        public final void onAllSelectedChanged(boolean isAllSelected) {
            // The button's selected state follows the flag. When the flag is true, the label
            // becomes the delete text with the formatted size of the selected items appended, and
            // 0 is formatted if the adapter is null. Otherwise the label is just the delete text.
            getBinding().confirmButton.setSelected(isAllSelected);
            if (isAllSelected) {
                Button btnDelete = getBinding().confirmButton;
                String msg = getString(R.string.delete);
                SelectableAdapter selectableAdapter = adapter;
                btnDelete.setText(Intrinsics.stringPlus(msg, SizeFormatter.INSTANCE.format(selectableAdapter != null ? selectableAdapter.getSelectedTotalSize() : 0L)));
                return;
            }
            getBinding().confirmButton.setText(getString(R.string.delete));
        }
    }

    private final class CheckBoxCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        CheckBoxCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean isAllSelected) {
            onCheckedChanged(isAllSelected);
            return Unit.INSTANCE;
        }

        public final void onCheckedChanged(boolean isAllSelected) {
            // Keeps the header checkbox in step with the value the adapter reports, for instance
            // after rows are toggled individually.
            getBinding().checkBox.setChecked(isAllSelected);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from viewers launched by row taps with code 1222 are handled here.
        if (requestCode == 1222) {
            Boolean bool;
            Boolean bool2;
            if (data != null) {
                Bundle extras = data.getExtras();
                // Both extras are read under keys the navigator supplies: the getScreenName key
                // says whether the previewed item should be selected, and the getTag key whether
                // to go straight to deletion. Bundle.getBoolean returns false for a missing key,
                // so a null here only means there was no intent or no extras.
                bool = extras != null ? Boolean.valueOf(extras.getBoolean(Navigator.SERVICE_HOLDER.get().getScreenName())) : null;
            } else {
                bool = null;
            }
            if (data != null) {
                Bundle extras2 = data.getExtras();
                if (extras2 != null) {
                    bool2 = Boolean.valueOf(extras2.getBoolean(Navigator.SERVICE_HOLDER.get().getTag()));
                } else {
                    bool2 = null;
                }
            } else {
                bool2 = null;
            }
            // Nothing changes when neither flag could be read. A TRUE selection flag toggles the
            // row only if it is not already selected, because toggling a selected row would
            // unselect it. Any other value removes the row from the selection.
            if (bool != null || bool2 != null) {
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    SelectableAdapter selectableAdapter = adapter;
                    if (selectableAdapter != null && !selectableAdapter.isSelected(selectedPosition)) {
                        selectableAdapter.toggleSelection(selectedPosition);
                    }
                } else {
                    SelectableAdapter selectableAdapter2 = adapter;
                    if (selectableAdapter2 != null) {
                        selectableAdapter2.removeSelection(selectedPosition);
                    }
                }
                // The confirm dialog opens after the selection update, so an item selected in the
                // viewer is included in the deletion.
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    showConfirmDialog();
                }
            }
        }
    }

    public final void showProgressDialog() {
        // Replaces any earlier dialog reference and is made non-cancelable, so only
        // ConfirmCleanupAction's dismiss closes it while items are being deleted.
        dialog = new AppCompatDialog(this, R.style.loading_dialog);
        AppCompatDialog appCompatDialog = dialog;
        if (appCompatDialog != null) {
            appCompatDialog.setContentView(R.layout.dialog_loading);
        }
        AppCompatDialog dialog2 = dialog;
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        AppCompatDialog dialog3 = dialog;
        if (dialog3 != null) {
            dialog3.show();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showConfirmDialog() {
        // No dialog is shown when the adapter does not exist yet or when nothing is selected.
        SelectableAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        ArrayList<DataItem> selectedItems = adapter.getSelectedItems();
        if (selectedItems.isEmpty()) {
            return;
        }
        // Runs when the user confirms: it closes the confirm dialog, shows progress, and starts
        // deletion. The selectedItems list captured above is both what gets cleaned and what
        // ConfirmCleanupAction later removes from the adapter.
        final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
            ConfirmAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                BaseDialog baseDialog = confirmDialog;
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
                showProgressDialog();
                deleteItems(selectedItems, new ConfirmCleanupAction(WechatCleanupActivity.this, selectedItems, adapter));
            }
        }
        // The message puts the selected count between two strings from StringDecoder, and
        // ConfirmAction is passed as the confirm callback. The dialog is kept in confirmDialog so
        // ConfirmAction can dismiss it.
        confirmDialog = new ConfirmDialog(this, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedItems.size()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, new ConfirmAction(), 28, null);
        ConfirmDialog cDialog = confirmDialog;
        if (cDialog != null) {
            cDialog.show();
        }
    }

    public final void deleteItems(ArrayList<DataItem> selectedItems, Function0<Unit> onDone) {
        // Cleaning is delegated to ScanSdk.helper, and onFilesFound does nothing here. The onDone
        // callback runs on each onSizeUpdated call, so ConfirmCleanupAction executes once per such
        // call.
        ScanSdk.helper.cleanItems(selectedItems, new ScanListener() {
            @Override
            public void onFilesFound(List<String> list, long freedSize) {
            }

            @Override
            public void onSizeUpdated(long j, boolean z) {
                if (onDone != null) {
                    onDone.invoke();
                }
            }
        });
    }

    public static final void onSelectAllClicked(DialogBinding binding, WechatCleanupActivity activity, View view) {
        // The checkbox state after the click decides the action. Checked selects every item and
        // shows the selected total on the delete button, the same label rule as SelectAllCallback.
        // Unchecked clears all selections and restores the plain delete text.
        if (binding.checkBox.isChecked()) {
            if (activity.adapter != null) {
                SelectableAdapter selectableAdapter = activity.adapter;
                if (selectableAdapter != null) {
                    selectableAdapter.selectAll(true);
                }
            }
            Button btnDelete = activity.getBinding().confirmButton;
            String msg = activity.getString(R.string.delete);
            SelectableAdapter selectableAdapter2 = activity.adapter;
            btnDelete.setText(Intrinsics.stringPlus(msg, SizeFormatter.INSTANCE.format(selectableAdapter2 != null ? selectableAdapter2.getSelectedTotalSize() : 0L)));
            return;
        }
        if (activity.adapter != null) {
            SelectableAdapter selectableAdapter3 = activity.adapter;
            if (selectableAdapter3 != null) {
                selectableAdapter3.selectAll(false);
            }
        }
        activity.getBinding().confirmButton.setText(activity.getString(R.string.delete));
    }

    /**
     * The back icon closes the screen without touching cleanupDone, so consumeResult then reports
     * only what a completed deletion set.
     */
    public static final void onBackClicked(WechatCleanupActivity activity, View view) {
        activity.finish();
    }

    /**
     * The delete button goes through the same confirmation path as a viewer returning the deletion
     * flag, including the early return when nothing is selected.
     */
    public static final void onDeleteClicked(WechatCleanupActivity activity, View view) {
        activity.showConfirmDialog();
    }
}
