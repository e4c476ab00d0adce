/*
 * Shows a list of stored records of one fixed source type and lets the user select, sort, process
 * or delete them. On bind, loadItems reads the records on a background Bolts task, hands them to
 * the SelectionViewModel on the main thread, and the LiveData observer and the
 * updateHeader/updateSelectionSummary pair keep the list, header and bottom bar in step with it.
 * The view model's item list is the shared state: sorting reorders it in place, selection flags
 * live on its items, and the process and delete callbacks remove entries from it before the
 * summary, header and adapter are redrawn. The sort popup and the delete dialog are kept in fields
 * so their listeners can reach and dismiss them.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import app.cleaner.core.base.BaseBindingActivity;
import app.core2.DialogUtil;
import app.base.core.util.common.DimensionUtils;
import app.base.core.util.common.ToastHelper;
import app.db.dao.RecycleManager;
import app.db.dao.ImageRecycle;
import app.db.dao.RecycleRepository;
import app.ui.countdown.CountdownDialog;
import app.core.common.ui.databinding.ExpandedPanelBinding;
import app.files.model.CheckedItem;
import app.files.ui.SortPopup;
import app.core.main.ui.selection.SelectionViewModel;
import app.core.main.ui.selection.list.BaseItemViewHolder;
import app.core.main.ui.selection.list.ItemAdapter;
import feature.files.core.browse.util.FileSizeFormatter;
import feature.files.core.browse.util.PopupHelper;
import ad.loader.impl.StringDecoder;

import app.data.model2.CleanItem;
import app.data.model2.FileItem;
import common.kit.core.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.documentcleaning.R;
import trade.cleanup.matrices.audiocleaning.view.StableLinearLayoutManager;

public final class DocumentCleanActivity extends BaseBindingActivity<ExpandedPanelBinding> {
    /**
     * Shared entry point; built through the marker constructor, which only delegates to the
     * no-argument one.
     */
    public static final Launcher launcher;
    /**
     * Current sort choice, 0 to 3, set by the popup tabs and read by sortItems and by
     * showSortPopup to highlight the matching tab; starts at 0.
     */
    public int selectionMode;
    /**
     * Created in onBindView; sortItems, refreshList and the select-all handler dereference it, so
     * they must not run before binding.
     */
    public ItemAdapter adapter;
    /**
     * Created on the first showSortPopup call and reused afterwards, so its listener is attached
     * only once.
     */
    public SortPopup popupView;
    /**
     * Holds the most recently created delete dialog; its listener dismisses whatever this field
     * holds at that moment.
     */
    public CountdownDialog dialog;
    /**
     * Resolved on the first getViewModel call, using the store and factory providers built in the
     * constructor with this activity.
     */
    public final Lazy viewModelLazy;
    /**
     * Fixed at 1; used both as the query type when loading records and as the argument to
     * exportItems after processing.
     */
    public final int sourceType;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        launcher = new Launcher(null);
    }

    public DocumentCleanActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SelectionViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer);
        sourceType = 1;
    }

    /**
     * Static bridges like this one give the inner listener and callback classes access to the
     * activity's members; each forwards directly to the matching member.
     */
    public static final SelectionViewModel access$getViewModel(DocumentCleanActivity activity) {
        return activity.getViewModel();
    }

    public static final void access$deleteSelected(DocumentCleanActivity activity) {
        activity.deleteSelected();
    }

    public static final void access$refreshList(DocumentCleanActivity activity) {
        activity.refreshList();
    }

    public static final void onDeleteButtonClick(DocumentCleanActivity activity, View view) {
        activity.showDeleteDialog();
    }

    public static final void access$setSelectionMode(DocumentCleanActivity activity, int mode) {
        activity.selectionMode = mode;
    }

    /**
     * Observer body for the items LiveData; only a non-empty list is pushed to the adapter, while
     * a null or empty list just shows the empty view.
     */
    public static final void onItemsChanged(DocumentCleanActivity activity, ExpandedPanelBinding binding, ArrayList items) {
        if (items != null && items.size() > 0) {
            activity.refreshList();
            binding.emptyView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public static final void access$updateSelectionSummary(DocumentCleanActivity activity) {
        activity.updateSelectionSummary();
    }

    public static final int access$getSourceType(DocumentCleanActivity activity) {
        return activity.sourceType;
    }

    public static final void onSortButtonClick(DocumentCleanActivity activity, View view) {
        activity.showSortPopup();
    }

    /**
     * Toggles the view's selected state rather than its checked state and uses the new value to
     * choose selectAll or deselectAll; the summary is recomputed before the full adapter redraw so
     * the delete button and label match the new flags.
     */
    public static final void onSelectAllClick(DocumentCleanActivity activity, View view) {
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            activity.getViewModel().selectAll();
        } else {
            activity.getViewModel().deselectAll();
        }
        activity.updateSelectionSummary();
        activity.adapter.notifyDataSetChanged();
    }

    public static final void access$sortItems(DocumentCleanActivity activity) {
        activity.sortItems();
    }

    public static final SortPopup access$getPopupView(DocumentCleanActivity activity) {
        return activity.popupView;
    }

    public static final void onProcessButtonClick(DocumentCleanActivity activity, View view) {
        activity.processSelected();
    }

    public static final ExpandedPanelBinding access$getBinding(DocumentCleanActivity activity) {
        return activity.getBinding();
    }

    public static final CountdownDialog access$getDialog(DocumentCleanActivity activity) {
        return activity.dialog;
    }

    public static final void onBackClick(DocumentCleanActivity activity, View view) {
        activity.finish();
    }

    public static final void access$updateHeader(DocumentCleanActivity activity) {
        activity.updateHeader();
    }

    /**
     * Makes two passes over the view model's items: one sums the sizes of selected items, the
     * other sets the select-all box only if no item is unselected. The delete button is enabled
     * only when that sum is non-zero, so selecting items whose sizes are all 0 still leaves it
     * disabled. Example: sizes 100 and 200 with only the first selected gives a total of 100, the
     * box stays unselected and the button is enabled. A null list leaves the views untouched.
     */
    public final void updateSelectionSummary() {
        ArrayList<FileItem> items = (ArrayList) getViewModel().getItemsLiveData().getValue();
        if (items != null) {
            long totalSelectedSize = 0L;
            for (FileItem item : items) {
                if (item.isSelected()) {
                    totalSelectedSize += item.getSize();
                }
            }
            CheckBox selectAll = getBinding().selectAllCheckBox;
            // checked only when every item is selected (also when the list is empty)
            boolean allSelected = true;
            for (FileItem item : items) {
                if (!item.isSelected()) {
                    allSelected = false;
                    break;
                }
            }
            selectAll.setSelected(allSelected);
            String labelText;
            // Both branches build the label as the app name string plus the formatted total; they
            // differ in the separator and trailing text and in the button's enabled state.
            if (totalSelectedSize == 0L) {
                getBinding().deleteButton.setEnabled(false);
                labelText = getResources().getString(R.string.app_name) + " "
                        + FileSizeFormatter.instance.formatSize(totalSelectedSize);
            } else {
                getBinding().deleteButton.setEnabled(true);
                labelText = getResources().getString(R.string.app_name) + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + FileSizeFormatter.instance.formatSize(totalSelectedSize)
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            getBinding().deleteButton.setText(Html.fromHtml(labelText));
        }
    }

    /**
     * Collects the selected items, shows a toast and stops when there are none, otherwise passes
     * them to RecycleManager.restoreAsync with a callback that updates the screen when that call
     * reports completion.
     */
    public final void processSelected() {
        List selectedItems = new ArrayList<>();
        ArrayList<FileItem> items = (ArrayList) getViewModel().getItemsLiveData().getValue();
        if (items != null) {
            for (FileItem item : items) {
                if (item.isSelected()) {
                    selectedItems.add(item);
                }
            }
        }
        if (selectedItems.isEmpty()) {
            ToastHelper.show(this,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
            return;
        }
        final class ProcessDoneCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onFinished();
                return Unit.INSTANCE;
            }

            /**
             * Removes the processed items from the view model first, so the export, summary,
             * header and list that follow no longer include them.
             */
            public final void onFinished() {
                DocumentCleanActivity.access$getViewModel(DocumentCleanActivity.this).removeItems(selectedItems);
                DocumentCleanActivity.access$getViewModel(DocumentCleanActivity.this).exportItems(
                        DocumentCleanActivity.access$getSourceType(DocumentCleanActivity.this), DocumentCleanActivity.this);
                DocumentCleanActivity.access$updateSelectionSummary(DocumentCleanActivity.this);
                DocumentCleanActivity.access$updateHeader(DocumentCleanActivity.this);
                DocumentCleanActivity.access$refreshList(DocumentCleanActivity.this);
            }

            public ProcessDoneCallback() {
                super(0);
            }
        }
        RecycleManager.INSTANCE.restoreAsync(this, selectedItems, new ProcessDoneCallback());
    }

    @Override
    public ExpandedPanelBinding inflateBinding(LayoutInflater inflater) {
        return ExpandedPanelBinding.inflate(inflater, null, false);
    }

    /**
     * Collects the selected items and passes them to RecycleManager.deleteAsync; unlike
     * processSelected there is no empty check here, as it is reached through the delete dialog,
     * whose button is disabled while the selected total is 0.
     */
    public final void deleteSelected() {
        List selectedItems = new ArrayList<>();
        ArrayList<FileItem> items = (ArrayList) getViewModel().getItemsLiveData().getValue();
        if (items != null) {
            for (FileItem item : items) {
                if (item.isSelected()) {
                    selectedItems.add(item);
                }
            }
        }
        final class DeleteDoneCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onFinished();
                return Unit.INSTANCE;
            }

            /**
             * Same order as the process callback (remove from the view model, then summary,
             * header, list) but without the export step.
             */
            public final void onFinished() {
                DocumentCleanActivity.access$getViewModel(DocumentCleanActivity.this).removeItems(selectedItems);
                DocumentCleanActivity.access$updateSelectionSummary(DocumentCleanActivity.this);
                DocumentCleanActivity.access$updateHeader(DocumentCleanActivity.this);
                DocumentCleanActivity.access$refreshList(DocumentCleanActivity.this);
            }

            public DeleteDoneCallback() {
                super(0);
            }
        }
        RecycleManager.INSTANCE.deleteAsync(this, selectedItems, new DeleteDoneCallback());
    }

    /**
     * Insets are applied first, then loading is started, then the click listeners, adapter and
     * LiveData observer are wired up; the loaded items reach the screen later through the
     * lifecycle scope.
     */
    @Override
    public void onBindView(ExpandedPanelBinding binding, Bundle savedInstanceState) {
        applyWindowInsets(binding);

        // 加载数据
        loadItems();

        // 返回按钮
        binding.backButton.setOnClickListener(view -> onBackClick(this, view));

        // 更多按钮
        binding.moreButton.setOnClickListener(view -> onSortButtonClick(this, view));

        // 全选
        binding.selectAllCheckBox.setOnClickListener(view -> onSelectAllClick(this, view));

        // Item taps open the detail screen for the tapped item with a false flag; check changes
        // only recompute the summary because the adapter has already redrawn that row.
        adapter = new ItemAdapter(new BaseItemViewHolder.ItemListener() {
            @Override
            public void onItemClick(CleanItem item) {
                FileDetailActivity.Launcher detailLauncher = FileDetailActivity.Companion;
                DocumentCleanActivity activity = DocumentCleanActivity.this;
                activity.startActivity(detailLauncher.createIntent(activity, new CheckedItem(item, false, 2, null).item,
                        false));
            }

            @Override
            public void onCheckChanged(CleanItem item) {
                DocumentCleanActivity.access$updateSelectionSummary(DocumentCleanActivity.this);
            }
        });
        RecyclerView recyclerView = binding.recyclerView;
        // Vertical list layout with a spacing decoration between rows.
        recyclerView.setLayoutManager(new StableLinearLayoutManager(this));
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setAdapter(adapter);
        getViewModel().getItemsLiveData().observe(this, items -> onItemsChanged(this, binding, items));

        // 处理
        binding.processButton.setOnClickListener(view -> onProcessButtonClick(this, view));

        // 删除
        binding.deleteButton.setOnClickListener(view -> onDeleteButtonClick(this, view));
    }

    /**
     * Sorts the view model's list in place with the comparator chosen by selectionMode: 0 uses
     * ReverseSecondKeyComparator, 1 ForwardFirstKeyComparator, 2 ReverseFirstKeyComparator and 3
     * ForwardSecondKeyComparator. Lists that are null or have fewer than two items are left as
     * they are, and any other mode value sorts nothing; the adapter is redrawn in every case.
     */
    public final void sortItems() {
        List items = (ArrayList) getViewModel().getItemsLiveData().getValue();
        int mode = selectionMode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode == 3 && items != null && items.size() > 1) {
                        CollectionsKt.sortWith(items, new ForwardSecondKeyComparator<>());
                    }
                } else if (items != null && items.size() > 1) {
                    CollectionsKt.sortWith(items, new ReverseFirstKeyComparator<>());
                }
            } else if (items != null && items.size() > 1) {
                CollectionsKt.sortWith(items, new ForwardFirstKeyComparator<>());
            }
        } else if (items != null && items.size() > 1) {
            CollectionsKt.sortWith(items, new ReverseSecondKeyComparator<>());
        }
        adapter.notifyDataSetChanged();
    }

    public final SelectionViewModel getViewModel() {
        return (SelectionViewModel) viewModelLazy.getValue();
    }

    /**
     * Counts the selected items for the message (for example 3 of 5 selected gives 3 in
     * delete_count_text) and returns early if a previous dialog is still showing, so a double tap
     * does not stack dialogs. Otherwise it builds a new dialog, stores it in the field, sets its
     * icon, listener and auto-start off, then shows it.
     */
    public final void showDeleteDialog() {
        Iterable items = (ArrayList) getViewModel().getItemsLiveData().getValue();
        int count;
        if (items == null) {
            count = 0;
        } else {
            count = 0;
            for (FileItem item : (Iterable<FileItem>) items) {
                if (item.isSelected()) {
                    count++;
                }
            }
        }
        Dialog currentDialog = dialog;
        if (currentDialog != null) {
            Boolean showing;
            if (currentDialog == null) {
                showing = null;
            } else {
                showing = currentDialog.isShowing();
            }
            if (showing) {
                return;
            }
        }
        String top = getResources().getString(R.string.delete_count_text, Integer.valueOf(count));
        String bottom = getResources().getString(R.string.delete_hint_text,
                getResources().getString(R.string.delete_hint_target));
        CountdownDialog newDialog = new CountdownDialog(this, top, bottom,
                getString(R.string.dialog_action), getString(R.string.app_name));
        dialog = newDialog;
        if (newDialog != null) {
            newDialog.setIcon(R.drawable.app_name);
        }
        CountdownDialog listenerTarget = dialog;
        if (listenerTarget != null) {
            // Confirm deletes first and then dismisses; cancel and dismiss both just dismiss the
            // dialog stored in the field.
            listenerTarget.setListener(new CountdownDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    DocumentCleanActivity.access$deleteSelected(DocumentCleanActivity.this);
                    DialogUtil.dismissDialog(DocumentCleanActivity.access$getDialog(DocumentCleanActivity.this));
                }

                @Override
                public void onCancel() {
                    DialogUtil.dismissDialog(DocumentCleanActivity.access$getDialog(DocumentCleanActivity.this));
                }

                @Override
                public void onDismiss() {
                    DialogUtil.dismissDialog(DocumentCleanActivity.access$getDialog(DocumentCleanActivity.this));
                }
            });
        }
        CountdownDialog autoStartTarget = dialog;
        if (autoStartTarget != null) {
            autoStartTarget.setAutoStart(false);
        }
        DialogUtil.showDialog(dialog);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshList() {
        ArrayList<FileItem> items = (ArrayList) getViewModel().getItemsLiveData().getValue();
        if (items == null) {
            return;
        }
        adapter.updateItems((ArrayList) items);
        adapter.notifyDataSetChanged();
    }

    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new ListItemSpacingDecoration();
    }

    /**
     * Adds the status bar height to the root layout's existing top padding so content sits below
     * the status bar once edge-to-edge is enabled; each call adds it again, so this runs once per
     * bind.
     */
    public final void applyWindowInsets(ExpandedPanelBinding binding) {
        ActivityHelper.initStatusBar(this);
        ActivityHelper.enableEdgeToEdge(this);
        ViewGroup layout = binding.rootLayout;
        layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop() + ActivityHelper.getStatusBarHeight(this),
                layout.getPaddingRight(), layout.getPaddingBottom());
    }

    /**
     * Shows the loading view, then starts LoadItemsTask once the lifecycle reaches started; that
     * task moves the database read off the main thread and posts the result back.
     */
    public final void loadItems() {
        getBinding().loadingView.setVisibility(View.VISIBLE);
        // reads the records in the background, then shows them on the main thread
        final class LoadItemsTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

            /**
             * Reads every record of the activity's source type since time 0 and converts each one
             * with toRecordItem. A failure inside the inner try is printed and yields the items
             * converted so far, possibly an empty list; only a failure outside it returns null.
             */
            public static final ArrayList loadRecords(DocumentCleanActivity activity) {
                try {
                    ArrayList items = new ArrayList<>();
                    try {
                        List<ImageRecycle> records = RecycleRepository.create(activity)
                                .findByTypeSince(DocumentCleanActivity.access$getSourceType(activity), 0L);
                        if (records != null && records.size() > 0) {
                            for (ImageRecycle record : records) {
                                items.add(record.toRecordItem());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return items;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            /**
             * Runs on the UI thread executor: it hides the loading view, then launches
             * ShowItemsTask when the lifecycle is at least created, so the view model is touched
             * only from the main thread.
             */
            public static final Object showItems(DocumentCleanActivity activity, Task task) {
                DocumentCleanActivity.access$getBinding(activity).loadingView.setVisibility(View.GONE);
                final class ShowItemsTask extends SuspendLambda
                        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // A null task result leaves the view model, header and summary unchanged,
                        // though the loading view has already been hidden.
                        if (task.getResult() != null) {
                            SelectionViewModel viewModel = DocumentCleanActivity.access$getViewModel(activity);
                            Task<ArrayList<FileItem>> resultTask = task;
                            ArrayList<FileItem> items;
                            if (resultTask == null) {
                                items = null;
                            } else {
                                items = resultTask.getResult();
                            }
                            // setItems fires the LiveData observer, and the header and summary are
                            // then recomputed from the new list.
                            viewModel.setItems((ArrayList) items);
                            DocumentCleanActivity.access$updateHeader(activity);
                            DocumentCleanActivity.access$updateSelectionSummary(activity);
                        }
                        return Unit.INSTANCE;
                    }

                    public ShowItemsTask(Continuation<? super ShowItemsTask> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new ShowItemsTask((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                        return ((ShowItemsTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new ShowItemsTask(null));
                return null;
            }

            /**
             * Starts the background read and chains showItems on the UI thread; it returns at once
             * without suspending, so the coroutine ends before the data arrives.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                DocumentCleanActivity activity = DocumentCleanActivity.this;
                Task task = Task.callInBackground(() -> loadRecords(activity));
                DocumentCleanActivity target = DocumentCleanActivity.this;
                task.continueWith(finished -> showItems(target, finished), Task.UI_THREAD_EXECUTOR);
                return Unit.INSTANCE;
            }

            public LoadItemsTask(Continuation<? super LoadItemsTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadItemsTask((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((LoadItemsTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new LoadItemsTask(null));
    }

    /**
     * Builds the sort popup on first use and wires each tab to store its mode (first to fourth tab
     * map to 0 to 3), re-sort and dismiss the popup. Every call then highlights the current mode's
     * tab and shows the popup anchored to the more button, offset by 82 dp and 12 dp converted to
     * pixels; any exception while showing is printed and swallowed.
     */
    public final void showSortPopup() {
        if (popupView == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_sort_menu, null);
            SortPopup popup = new SortPopup(contentView);
            popupView = popup;
            if (popup != null) {
                popup.setListener(new SortPopup.TabListener() {
                    @Override
                    public void onThird() {
                        DocumentCleanActivity.access$setSelectionMode(DocumentCleanActivity.this, 2);
                        DocumentCleanActivity.access$sortItems(DocumentCleanActivity.this);
                        PopupHelper.instance.dismiss(DocumentCleanActivity.access$getPopupView(DocumentCleanActivity.this));
                    }

                    @Override
                    public void onSecond() {
                        DocumentCleanActivity.access$setSelectionMode(DocumentCleanActivity.this, 1);
                        DocumentCleanActivity.access$sortItems(DocumentCleanActivity.this);
                        PopupHelper.instance.dismiss(DocumentCleanActivity.access$getPopupView(DocumentCleanActivity.this));
                    }

                    @Override
                    public void onFourth() {
                        DocumentCleanActivity.access$setSelectionMode(DocumentCleanActivity.this, 3);
                        DocumentCleanActivity.access$sortItems(DocumentCleanActivity.this);
                        PopupHelper.instance.dismiss(DocumentCleanActivity.access$getPopupView(DocumentCleanActivity.this));
                    }

                    @Override
                    public void onFirst() {
                        DocumentCleanActivity.access$setSelectionMode(DocumentCleanActivity.this, 0);
                        DocumentCleanActivity.access$sortItems(DocumentCleanActivity.this);
                        PopupHelper.instance.dismiss(DocumentCleanActivity.access$getPopupView(DocumentCleanActivity.this));
                    }
                });
            }
        }
        try {
            SortPopup currentPopup = popupView;
            if (currentPopup != null) {
                currentPopup.selectTab(selectionMode);
            }
            PopupHelper.showWithDefaults(PopupHelper.instance,
                    popupView, getBinding().moreButton, DimensionUtils.INSTANCE.dpToPx(this, 82.0F),
                    DimensionUtils.INSTANCE.dpToPx(this, 12.0F), 0, 16, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("StringFormatMatches")
    public final void updateHeader() {
        ArrayList items = (ArrayList) getViewModel().getItemsLiveData().getValue();
        if (items != null) {
            long totalSize = 0L;
            for (FileItem item : (ArrayList<FileItem>) items) {
                totalSize += item.getSize();
            }
            getBinding().totalText
                    .setText(FileSizeFormatter.instance.formatSize(totalSize) + "(" + items.size()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (items.size() > 0) {
                getBinding().totalText.setVisibility(View.VISIBLE);
                getBinding().selectAllCheckBox.setVisibility(View.VISIBLE);
                getBinding().bottomBar.setVisibility(View.VISIBLE);
                getBinding().emptyView.setVisibility(View.GONE);
            } else {
                getBinding().totalText.setVisibility(View.GONE);
                getBinding().selectAllCheckBox.setVisibility(View.GONE);
                getBinding().bottomBar.setVisibility(View.GONE);
                getBinding().emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            getBinding().totalText.setVisibility(View.GONE);
            getBinding().selectAllCheckBox.setVisibility(View.GONE);
            getBinding().bottomBar.setVisibility(View.GONE);
            getBinding().emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts this activity with an explicit intent that carries no extras.
     */
    public static final class Launcher {
        public Launcher() {}

        public final void launch(Context context) {
            context.startActivity(new Intent(context, DocumentCleanActivity.class));
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
