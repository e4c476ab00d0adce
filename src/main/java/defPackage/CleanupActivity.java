/*
 * Shows the items cached by ResultListActivity as a selectable list, with a select-all box, a
 * count and total-size summary, and a delete button. Tapping an item opens a preview screen chosen
 * from the item's path with request code 1222, and onActivityResult applies the selection the
 * preview returns and may start a deletion. A deletion runs from deleteSelected to a confirmation
 * dialog, then showBlockingDialog, then deleteItems, whose listener runs DeleteConfirmAction to
 * finish the work. Companion.start launches the screen, and consumeResultPending reads and clears
 * the static flag that DeleteConfirmAction sets.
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
import ad.loader.impl.StringDecoder;
import app.feature.api.Navigator;
import app.cleaner.core.feature.adapter.SelectableListAdapter;
import app.ui.binding5.DialogBinding;
import app.util.files.FileIconResolver;
import app.util.files.FileSizeFormatter;
import app.startup2.core.ui.adapter.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanListener;
import app.data.model2.DataItem;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.qqcleaning.R;

public final class CleanupActivity extends BaseBindingActivity<DialogBinding> {
    public static final Companion companion;
    /**
     * Static, so it is shared by every instance; DeleteConfirmAction sets it to true after a
     * cleanup and Companion.consumeResultPending resets it to false when read.
     */
    public static boolean resultPending;

    /**
     * Holds the confirmation dialog built in deleteSelected, not the spinner; OnConfirm dismisses
     * it before deletion starts.
     */
    public ConfirmDialog loadingDialog;

    public SelectableListAdapter adapter;

    /**
     * The non-cancelable spinner created by showBlockingDialog; it stays null until the first
     * deletion, and DeleteConfirmAction reaches it through getDialog.
     */
    public AppCompatDialog dialog;
    /**
     * Adapter position of the item last opened for preview, which onActivityResult uses; the
     * constructor sets it to -1 before any tap.
     */
    public int selectedPosition;

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        companion = new Companion(null);
    }

    /**
     * These static helpers are how the nested callbacks and DeleteConfirmAction read and write
     * this activity's state.
     */
    public static final void access$setResultPending(boolean z) {
        resultPending = z;
    }

    public static final boolean access$getResultPending() {
        return resultPending;
    }

    public static final ConfirmDialog access$getLoadingDialog(CleanupActivity cleanupActivity) {
        return cleanupActivity.loadingDialog;
    }

    public static final void access$setSelectedPosition(CleanupActivity cleanupActivity, int i) {
        cleanupActivity.selectedPosition = i;
    }

    public static final DialogBinding access$getBinding(CleanupActivity cleanupActivity) {
        return cleanupActivity.getBinding();
    }

    public static final SelectableListAdapter access$getAdapter(CleanupActivity cleanupActivity) {
        return cleanupActivity.adapter;
    }

    public static final void access$showLoading(CleanupActivity cleanupActivity) {
        cleanupActivity.showBlockingDialog();
    }

    public static final void access$deleteItems(CleanupActivity cleanupActivity, ArrayList arrayList, Function0 function0) {
        cleanupActivity.deleteItems(arrayList, function0);
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void setupViews(final DialogBinding dialogBinding, Bundle bundle) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar));
        dialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // SelectAllCallback relabels the delete button and CheckCallback mirrors a state onto the
        // select-all box; both are called back by the adapter.
        final SelectableListAdapter selectableListAdapter = new SelectableListAdapter(this, new SelectAllCallback(), new CheckCallback());
        this.adapter = selectableListAdapter;
        dialogBinding.recyclerView.setAdapter(selectableListAdapter);
        BindingAdapter adapter = this.adapter;
        if (adapter != null) {
            // The click listener reads the adapter back through access$getAdapter, so it depends
            // on the field assignment above having already run.
            adapter.setOnItemClickListener(new BindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int i) {
                    BindingAdapter adapter2 = CleanupActivity.access$getAdapter(CleanupActivity.this);
                    if (adapter2 != null) {
                        // A tap on a position whose item is null does nothing; otherwise the
                        // position is remembered for onActivityResult.
                        DataItem scanItem = (DataItem) adapter2.getItem(i);
                        if (scanItem != null) {
                            CleanupActivity cleanupActivity = CleanupActivity.this;
                            CleanupActivity.access$setSelectedPosition(cleanupActivity, i);
                            BindingAdapter adapter3 = CleanupActivity.access$getAdapter(cleanupActivity);
                            int indexOf;
                            DataItem scanItem1;
                            String path;
                            // If the marker is absent, indexOf yields -1, and the else branch
                            // yields 0 when the adapter, item or path is null; both fail the check
                            // below.
                            if (adapter3 != null && (scanItem1 = (DataItem) adapter3.getItem(i)) != null
                                    && (path = scanItem1.getPath()) != null) {
                                indexOf = StringsKt.indexOf(path, StringDecoder.decode(new byte[]{}, new byte[]{}), 0,
                                        false);
                            } else {
                                indexOf = 0;
                            }
                            // Part of the path after the marker, used to pick the preview screen
                            String str = "";
                            // A marker found at index 0 is treated like no marker. For example, a
                            // marker at index 12 makes str the path from character 12 to its end;
                            // otherwise str stays empty.
                            if (indexOf > 0) {
                                BindingAdapter adapter4 = CleanupActivity.access$getAdapter(cleanupActivity);
                                if (adapter4 != null) {
                                    DataItem scanItem2 = (DataItem) adapter4.getItem(i);
                                    if (scanItem2 != null) {
                                        String fullPath = scanItem2.getPath();
                                        if (fullPath != null) {
                                            String substring = fullPath.substring(indexOf);
                                            StringDecoder.decode(new byte[]{}, new byte[]{});
                                            if (substring != null) {
                                                str = substring;
                                            }
                                        }
                                    }
                                }
                            }
                            // Checks run in the order audio, video, image, then a fallback, and
                            // the first match wins; every branch passes the item, its current
                            // selection state and request code 1222 so the result returns to
                            // onActivityResult.
                            FileIconResolver fileIconResolver = FileIconResolver.INSTANCE;
                            if (fileIconResolver.isAudio(str)) {
                                Navigator navigator = Navigator.SERVICE_HOLDER.get();
                                SelectableListAdapter adapter5 = CleanupActivity.access$getAdapter(cleanupActivity);
                                boolean isSelected = adapter5 != null ? adapter5.isSelected(i) : false;
                                navigator.navigate(cleanupActivity, scanItem.toFileItem(), isSelected, 1222);
                            } else if (fileIconResolver.isVideo(str)) {
                                Navigator navigator2 = Navigator.SERVICE_HOLDER.get();
                                SelectableListAdapter adapter6 = CleanupActivity.access$getAdapter(cleanupActivity);
                                boolean isSelected2 = adapter6 != null ? adapter6.isSelected(i) : false;
                                navigator2.navigateAndClear(cleanupActivity, scanItem.toFileItem(), isSelected2, 1222);
                            } else if (fileIconResolver.isImage(str)) {
                                Navigator navigator3 = Navigator.SERVICE_HOLDER.get();
                                SelectableListAdapter adapter7 = CleanupActivity.access$getAdapter(cleanupActivity);
                                boolean isSelected3 = adapter7 != null ? adapter7.isSelected(i) : false;
                                navigator3.navigateUp(cleanupActivity, scanItem.toFileItem(), isSelected3, 1222);
                            } else {
                                Navigator navigator4 = Navigator.SERVICE_HOLDER.get();
                                SelectableListAdapter adapter8 = CleanupActivity.access$getAdapter(cleanupActivity);
                                boolean isSelected4 = adapter8 != null ? adapter8.isSelected(i) : false;
                                // The fallback goes through NavigatorDefaultsKt.launch rather than
                                // a navigator method, with the same item, flag and request code.
                                Navigator.NavigatorDefaultsKt.launch(navigator4, cleanupActivity, scanItem.toFileItem(),
                                        isSelected4, 1222, null, 16, null);
                            }
                        }
                    }
                }
            });
        }
        BindingAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            // The list is filled from ResultListActivity's cached items, and the summary below
            // reads the same list again.
            adapter2.updateItems(ResultListActivity.Companion.getCachedItems());
        }
        SelectableListAdapter adapter3 = this.adapter;
        // After loading, the select-all box starts out matching whether the adapter reports every
        // item selected; a null adapter leaves it unchecked.
        dialogBinding.checkBox.setChecked(adapter3 != null && adapter3.isAllSelected());
        dialogBinding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CleanupActivity.onSelectAllClicked(dialogBinding, CleanupActivity.this, view);
            }
        });
        dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CleanupActivity.onDeleteClick(CleanupActivity.this, view);
            }
        });
        dialogBinding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CleanupActivity.onCloseClick(CleanupActivity.this, view);
            }
        });
        // The sum covers every cached item, not just the selected ones. For example, items of 1, 2
        // and 3 MB give the count "3" and 6 MB formatted by FileSizeFormatter; the long
        // accumulator avoids int overflow on large totals.
        long j = 0;
        for (DataItem scanItem : ResultListActivity.Companion.getCachedItems()) {
            j += scanItem.getSize();
        }
        int size = ResultListActivity.Companion.getCachedItems().size();
        String string = getString(R.string.selected_files_summary, new Object[]{String.valueOf(size), FileSizeFormatter.INSTANCE.format(j)});
        dialogBinding.label.setText(string);
    }

    /**
     * Called by the adapter with a boolean. True marks the delete button selected and sets its
     * text to delete_selected followed by the formatted size of the current selection; false
     * unselects it and shows the plain label.
     */
    public final class SelectAllCallback extends Lambda implements Function1 {
        public SelectAllCallback() {
            super(1);
        }

        public void invoke(boolean z) {
            CleanupActivity.access$getBinding(CleanupActivity.this).confirmButton.setSelected(z);
            if (z) {
                Button button = CleanupActivity.access$getBinding(CleanupActivity.this).confirmButton;
                String string = CleanupActivity.this.getString(R.string.delete_selected);
                FileSizeFormatter fileSizeFormatter = FileSizeFormatter.INSTANCE;
                SelectableListAdapter access$getAdapter = CleanupActivity.access$getAdapter(CleanupActivity.this);
                button.setText(Intrinsics.stringPlus(string, fileSizeFormatter.format(access$getAdapter == null ? 0L : access$getAdapter.getSelectedTotalSize())));
                return;
            }
            CleanupActivity.access$getBinding(CleanupActivity.this).confirmButton.setText(CleanupActivity.this.getString(R.string.delete_selected));
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps the select-all box in step with a state reported by the adapter, for example when
     * single selections change.
     */
    public final class CheckCallback extends Lambda implements Function1 {
        public CheckCallback() {
            super(1);
        }

        public void invoke(boolean z) {
            CleanupActivity.access$getBinding(CleanupActivity.this).checkBox.setChecked(z);
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * The checkbox has already toggled when this runs, so isChecked reflects the new state:
     * checked selects every item and shows the selected total on the button, unchecked clears all
     * selections and restores the plain label.
     */
    public static final void onSelectAllClicked(DialogBinding dialogBinding, CleanupActivity cleanupActivity, View it) {
        if (dialogBinding.checkBox.isChecked()) {
            SelectableListAdapter selectableListAdapter = cleanupActivity.adapter;
            if (selectableListAdapter != null) {
                selectableListAdapter.setAllSelected(true);
            }
            Button button = cleanupActivity.getBinding().confirmButton;
            String string = cleanupActivity.getString(R.string.delete_selected);
            FileSizeFormatter fileSizeFormatter = FileSizeFormatter.INSTANCE;
            SelectableListAdapter selectableListAdapter2 = cleanupActivity.adapter;
            button.setText(Intrinsics.stringPlus(string, fileSizeFormatter.format(selectableListAdapter2 == null ? 0L : selectableListAdapter2.getSelectedTotalSize())));
            return;
        }
        SelectableListAdapter selectableListAdapter3 = cleanupActivity.adapter;
        if (selectableListAdapter3 != null) {
            selectableListAdapter3.setAllSelected(false);
        }
        cleanupActivity.getBinding().confirmButton.setText(cleanupActivity.getString(R.string.delete_selected));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void deleteSelected() {
        final SelectableListAdapter selectableListAdapter = this.adapter;
        if (selectableListAdapter == null) {
            return;
        }
        // The selected list captured here is the one OnConfirm later deletes, even if the
        // selection changes while the dialog is open.
        final ArrayList<DataItem> selectedItems = selectableListAdapter.getSelectedItems();
        if (selectedItems.isEmpty()) {
            return;
        }
        final CleanupActivity cleanupActivity = this;
        // Runs when the user confirms. It dismisses the confirmation, shows the blocking spinner,
        // then hands the captured items to deleteItems with DeleteConfirmAction as the completion
        // step.
        final class OnConfirm extends Lambda implements Function0 {
            public OnConfirm() {
                super(0);
            }

            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                BaseDialog shownDialog = CleanupActivity.access$getLoadingDialog(CleanupActivity.this);
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
                CleanupActivity.access$showLoading(CleanupActivity.this);
                CleanupActivity cleanupActivity2 = CleanupActivity.this;
                ArrayList<DataItem> arrayList = selectedItems;
                CleanupActivity.access$deleteItems(cleanupActivity2, arrayList, new DeleteConfirmAction(cleanupActivity2, arrayList, selectableListAdapter));
            }
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(cleanupActivity,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedItems.size()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, new OnConfirm(), 28, null);
        this.loadingDialog = confirmDialog;
        if (confirmDialog == null) {
            return;
        }
        confirmDialog.show();
    }

    /**
     * Returns null until showBlockingDialog has run at least once.
     */
    public final AppCompatDialog getDialog() {
        return dialog;
    }

    /**
     * The delete button only opens the confirmation; the close icon finishes the screen without
     * deleting anything.
     */
    public static final void onDeleteClick(CleanupActivity cleanupActivity, View it) {
        cleanupActivity.deleteSelected();
    }

    public static final void onCloseClick(CleanupActivity cleanupActivity, View it) {
        cleanupActivity.finish();
    }

    @Override
    public DialogBinding inflateBinding(LayoutInflater layoutInflater) {
        DialogBinding inflate = DialogBinding.inflate(layoutInflater);
        return inflate;
    }

    /**
     * Each call builds a new dialog and replaces the field. setCancelable(false) stops a back
     * press from closing it, so it stays up until DeleteConfirmAction dismisses it.
     */
    public final void showBlockingDialog() {
        this.dialog = new AppCompatDialog(this, R.style.LoadingDialog);
        AppCompatDialog appCompatDialog = this.dialog;
        if (appCompatDialog != null) {
            appCompatDialog.setContentView(R.layout.dialog_loading);
        }
        AppCompatDialog appCompatDialog2 = this.dialog;
        if (appCompatDialog2 != null) {
            appCompatDialog2.setCancelable(false);
        }
        AppCompatDialog appCompatDialog3 = this.dialog;
        if (appCompatDialog3 == null) {
            return;
        }
        appCompatDialog3.show();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        Boolean bool;
        Boolean isSelected;
        super.onActivityResult(i, i2, intent);
        // 1222 is the request code used when opening a file preview
        if (i == 1222) {
            if (intent == null) {
                bool = null;
            } else {
                Bundle extras = intent.getExtras();
                bool = extras == null ? null : Boolean.valueOf(extras.getBoolean(Navigator.SERVICE_HOLDER.get().getScreenName()));
            }
            if (intent == null) {
                isSelected = null;
            } else {
                Bundle extras2 = intent.getExtras();
                isSelected = extras2 == null ? null : Boolean.valueOf(extras2.getBoolean(Navigator.SERVICE_HOLDER.get().getTag()));
            }
            if (bool == null && isSelected == null) {
                return;
            }
            // A true first value makes sure the item at selectedPosition is selected;
            // toggleSelection runs only when it is unselected, so an existing selection is not
            // flipped off. Any other value deselects that item.
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                SelectableListAdapter selectableListAdapter = this.adapter;
                if (selectableListAdapter != null && !selectableListAdapter.isSelected(selectedPosition)) {
                    selectableListAdapter.toggleSelection(selectedPosition);
                }
            } else {
                SelectableListAdapter selectableListAdapter2 = this.adapter;
                if (selectableListAdapter2 != null) {
                    selectableListAdapter2.deselect(selectedPosition);
                }
            }
            // A true second value goes straight into the normal deletion flow, so the confirmation
            // dialog still appears.
            if (Intrinsics.areEqual(isSelected, Boolean.TRUE)) {
                deleteSelected();
            }
        }
    }

    /**
     * Passes the items to ScanSdk.helper.cleanItems. Found-file reports are ignored, and the
     * completion runs each time onSizeUpdated is called, unless it is null.
     */
    public final void deleteItems(ArrayList<DataItem> arrayList, final Function0<Unit> function0) {
        ScanSdk.helper.cleanItems(arrayList, new ScanListener() {
            @Override
            public void onFilesFound(List<String> list, long j) {
            }

            @Override
            public void onSizeUpdated(long j, boolean z) {
                Function0<Unit> function02 = function0;
                if (function02 == null) {
                    return;
                }
                function02.invoke();
            }
        });
    }

    /**
     * Launches the activity and reports whether a deletion happened. The constructor that takes a
     * DefaultConstructorMarker only calls the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Puts the boolean under a decoded key and starts the activity from the given context.
         */
        public final void start(Context context, boolean z) {
            Intent intent = new Intent(context, CleanupActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), z);
            context.startActivity(intent);
        }

        // Returns whether a deletion finished since the last call and clears the flag
        public final boolean consumeResultPending() {
            boolean pending = CleanupActivity.access$getResultPending();
            CleanupActivity.access$setResultPending(false);
            return pending;
        }
    }

    public CleanupActivity() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // -1 means no item has been opened for preview yet.
        selectedPosition = -1;
    }
}
