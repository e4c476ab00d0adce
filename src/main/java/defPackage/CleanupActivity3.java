/*
 * Shows recycled image records from RecycleRepository as a selectable grid or list, lets the user
 * sort them, and deletes or restores the checked ones through RecycleManager. onBindView starts a
 * lifecycle-bound coroutine that reads records on a background bolts Task, then, on the UI thread,
 * stores them in SelectionViewModel, whose LiveData observer pushes them into the ItemAdapter. The
 * view model's item list is the state every other method reads: header totals, the selection
 * label, sorting, deleting and restoring all iterate over it. After a delete or restore finishes,
 * the callback removes the processed items from the view model and then redraws the header, the
 * label and the adapter. A remote boolean preference remembers whether the banner row was
 * dismissed.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import app.core2.DialogUtil;
import app.base.core.util.common.ToastHelper;
import app.db.dao.ImageRecycle;
import app.db.dao.RecycleManager;
import app.db.dao.RecycleRepository;
import ad.loader.impl.StringDecoder;
import app.common.core.ui.databinding.PanelRowsBinding;
import app.core.lib.ui.widget.dialog.CountdownDialog;
import app.cleaner.feature.media.popup.FilterPopup;
import app.cleaner.feature.media.list.SelectionViewModel;
import app.cleaner.feature.media.list.SpacingDecoration;
import cleaner.app.core.ui.media.adapter.BaseItemHolder;
import cleaner.app.core.ui.media.adapter.ItemAdapter;
import Strings2.app.core.common.util.FileSizeFormatter;
import Strings2.app.core.common.util.SafePopup;
import bolts.Task;
import app.data.model2.CleanItem;
import app.data.model2.FileItem;
import common.kit.core.util.ActivityHelper;
import sdk.ipc.prefs.RemotePrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.videocleaning.R;

/**
 * Activity bound to PanelRowsBinding; both layout managers are built once in the constructor and
 * toggleLayout swaps between them instead of creating new ones.
 */
public final class CleanupActivity3 extends BaseBindingActivity<PanelRowsBinding> {

    /**
     * Grid with spanCount columns, in use while gridMode is true, which is also the starting mode
     * set in setupList.
     */
    public final GridLayoutManager gridLayoutManager;
    /**
     * Attached only while in grid mode; toggleLayout adds or removes it so list rows get no grid
     * spacing.
     */
    public SpacingDecoration spacingDecoration;
    public boolean gridMode = true;
    /**
     * Also passed as the type argument to findByTypeSince in loadItems, so changing the column
     * count changes that query too.
     */
    public final int spanCount = 3;
    public final LinearLayoutManager listLayoutManager;

    /**
     * Created on the first showSortPopup call and reused afterwards, so its listener is set only
     * once.
     */
    public FilterPopup sortPopup;

    /**
     * Replaced by a new dialog on each showDeleteDialog call unless the current one is still
     * showing.
     */
    public CountdownDialog deleteDialog;

    /**
     * Set to 1, 4, 2 or 0 by the sort popup's listeners and read by applySort and selectTab; it
     * starts at 0, but no sort runs until the user picks one.
     */
    public int sortMode;
    public ItemAdapter adapter;
    /**
     * Store name and key of the banner-dismissed flag: setupList reads it and onDismissBannerClick
     * writes it.
     */
    public static final String PREF_NAME;
    public static final String PREF_KEY;

    /**
     * Static entry point that other screens use to open this activity.
     */
    public static final Launcher LAUNCHER;

    /**
     * Resolved on the first getViewModel call through ViewModelLazy, which looks the view model up
     * in this activity's store or creates it with the given factory.
     */
    public final Lazy viewModel;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Both preference identifiers are decoded once, when the class loads.
        PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
        PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        LAUNCHER = new Launcher(null);
    }

    /**
     * The factory and store providers get this activity, so the view model is tied to its store,
     * but nothing is fetched until getValue is called.
     */
    public CleanupActivity3() {
        Function0 factoryProducer = new ViewModelFactoryProvider(this);

        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SelectionViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer);

        this.listLayoutManager = new LinearLayoutManager(this);
        this.gridLayoutManager = new GridLayoutManager(this, spanCount);
    }

    
    @Override
    public void onBindView(PanelRowsBinding binding, Bundle savedInstanceState) {
        // Flags and locale are applied before any view is set up.
        ActivityHelper.applyFlags(this);
        ActivityHelper.applyLocale(this);

        // loadItems only launches a job that waits for the started state, so the adapter and
        // observer that setupList creates are in place before loaded data is applied.
        loadItems();
        setupList();

        // Click wiring by binding name: mainFrame closes the screen, search switches layout, menu
        // opens sorting, backIcon hides the banner, imageView toggles select-all, statusText asks
        // to delete and titleText restores the checked items.
        binding.mainFrame.setOnClickListener(v -> onBackClick(this, v));
        binding.search.setOnClickListener(v -> onLayoutToggleClick(this, v));
        binding.menu.setOnClickListener(v -> onSortButtonClick(this, v));
        binding.backIcon.setOnClickListener(v -> onDismissBannerClick(binding, this, v));
        binding.imageView.setOnClickListener(v -> onSelectAllClick(this, v));
        binding.statusText.setOnClickListener(v -> onCleanClick(this, v));
        binding.titleText.setOnClickListener(v -> onDeleteButtonClick(this, v));
    }

    public final SelectionViewModel getViewModel() {
        // The cast matches the class given to ViewModelLazy in the constructor.
        return (SelectionViewModel) this.viewModel.getValue();
    }

    public final void setupList() {
        // Defaults to false, so the banner row stays visible until the user dismisses it once.
        boolean dismissed = RemotePrefs.getBoolean(this, PREF_NAME, PREF_KEY, false);
        if (dismissed) {
            getBinding().rowFour.setVisibility(View.GONE);
        } else {
            getBinding().rowFour.setVisibility(View.VISIBLE);
        }

        // Checking an item recomputes the size label, and clicking one opens VideoPlayerActivity2
        // with that item and its current checked state.
        adapter = new ItemAdapter(new BaseItemHolder.ItemListener() {
            @Override
            public void onSelectionChanged(CleanItem item) {
                updateSelectionInfo();
            }

            @Override
            public void onItemClick(CleanItem item) {
                if (item != null) {
                    startActivity(VideoPlayerActivity2.companion.createIntent(CleanupActivity3.this, item, item.isChecked(), false));
                }
            }
        });

        spacingDecoration = new SpacingDecoration(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);

        // Grid layout and spacing are attached here to match gridMode's starting value of true;
        // toggleLayout takes over afterwards.
        recyclerView.setLayoutManager(gridLayoutManager);
        Intrinsics.checkNotNull(spacingDecoration);
        recyclerView.addItemDecoration(spacingDecoration);

        getViewModel().getItems().observe(this, items -> {
            // Null or empty lists are ignored, so when the last item is removed the adapter is not
            // refreshed from here; the delete and restore callbacks call refreshList themselves
            // for that case.
            if (items != null && items.size() > 0) {
                refreshList();
            }
        });
    }

    /**
     * Example: from grid, the first call sets gridMode false, shows the list icon, switches to
     * listLayoutManager, removes the spacing and sets view type 0; a second call restores grid and
     * view type 1. The full notify rebinds every row with holders of the new type.
     */
    public final void toggleLayout() {
        gridMode = !gridMode;
        if (gridMode) {
            getBinding().search.setImageResource(R.drawable.ic_grid_mode);
            getBinding().recyclerView.setLayoutManager(gridLayoutManager);
            if (spacingDecoration != null) {
                getBinding().recyclerView.addItemDecoration(spacingDecoration);
            }
        } else {
            getBinding().search.setImageResource(R.drawable.ic_list_mode);
            getBinding().recyclerView.setLayoutManager(listLayoutManager);
            if (spacingDecoration != null) {
                getBinding().recyclerView.removeItemDecoration(spacingDecoration);
            }
        }
        adapter.setViewType(gridMode ? 1 : 0);
        adapter.notifyDataSetChanged();
    }

    public final void loadItems() {
        // rowTwo stays visible while records load and is hidden in the task's continuation,
        // whether or not loading succeeded.
        getBinding().rowTwo.setVisibility(View.VISIBLE);

        // Loads the records once the screen is started; the result is applied on the main thread.
        final class LoadItemsJob extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            /**
             * The job has no suspension points, so label stays 0 and the check below only fires if
             * the same instance is resumed twice.
             */
            public int label;

            public LoadItemsJob(Continuation<?> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object outcome) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultKt.throwOnFailure(outcome);

                // Runs off the main thread: each record of type spanCount (3) since timestamp 0
                // becomes a CleanItem. A failure inside the inner try still returns the items
                // built so far, and only a failure outside it yields null.
                Task<ArrayList<CleanItem>> taskRunner = Task.callInBackground(() -> {
                    try {
                        ArrayList<CleanItem> items = new ArrayList<>();
                        try {
                            RecycleRepository repo = RecycleRepository.create(CleanupActivity3.this);
                            List<ImageRecycle> records = repo.findByTypeSince(spanCount, 0L);
                            // A null or empty result leaves an empty list, which is still stored,
                            // so updateHeader then shows rowOne.
                            if (records != null && records.size() > 0) {
                                for (ImageRecycle info : records) {
                                    items.add(info.toRecordItem());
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
                });

                // Continues on the UI thread because it touches views; the results are applied
                // through launchWhenCreated, so nothing is applied while the activity is below the
                // created state.
                taskRunner.continueWith((result) -> {
                    getBinding().rowTwo.setVisibility(View.GONE);

                    final class ApplyResultJob extends SuspendLambda
                            implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                        public int label;

                        public ApplyResultJob(Continuation<?> completion) {
                            super(2, (Continuation) completion);
                        }

                        @Override
                        public final Object invokeSuspend(Object state) {
                            IntrinsicsKt.getCOROUTINE_SUSPENDED();
                            if (label != 0) {
                                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            ResultKt.throwOnFailure(state);
                            // Null only when the outer catch in the background task ran; the view
                            // model is then left as it was.
                            if (result.getResult() != null) {
                                // Lưu items vào SelectionViewModel
                                ArrayList<CleanItem> loaded = result.getResult();
                                Intrinsics.checkNotNull(loaded);
                                getViewModel().setItems(loaded);
                                // Header and selection label are recomputed from the newly stored
                                // list; the adapter is updated through the observer registered in
                                // setupList.
                                updateHeader();
                                updateSelectionInfo();
                            }
                            return Unit.INSTANCE;
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            // Each invocation gets a fresh job instance with label 0.
                            return (Continuation<Unit>) (Continuation) new ApplyResultJob(completion);
                        }

                        @Override
                        public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                            return ((ApplyResultJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                        }
                    }
                    LifecycleOwnerKt.getLifecycleScope(CleanupActivity3.this).launchWhenCreated(new ApplyResultJob(null));
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadItemsJob(completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((LoadItemsJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Launching when started keeps the database read from starting before the screen is
        // visible.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new LoadItemsJob(null));
    }

    public final void applySort() {
        // Sorts the view model's list in place, so every later read of getValue sees the new
        // order.
        List<CleanItem> list = getViewModel().getItems().getValue();

        // Mode 1 comes from onLatestSelected, 4 from onAllSelected, 2 from onFavoriteSelected and
        // 0 from onMineSelected; any other value leaves the order unchanged but still notifies the
        // adapter.
        switch (this.sortMode) {
            case 0:
                // Lists with zero or one item are skipped, since there is nothing to reorder.
                if (list != null && list.size() > 1) {
                    CollectionsKt.sortWith(list, new ReverseSecondKeyComparator<>());
                }
                break;

            case 1:
                if (list != null && list.size() > 1) {
                    CollectionsKt.sortWith(list, new ForwardFirstKeyComparator<>());
                }
                break;

            case 2:
                if (list != null && list.size() > 1) {
                    CollectionsKt.sortWith(list, new ReverseFirstKeyComparator<>());
                }
                break;

            case 4:
                if (list != null && list.size() > 1) {
                    CollectionsKt.sortWith(list, new ForwardSecondKeyComparator<>());
                }
                break;
        }

        adapter.notifyDataSetChanged();
    }


    @SuppressLint("StringFormatMatches")
    public final void updateHeader() {
        ArrayList<CleanItem> items = getViewModel().getItems().getValue();

        if (items != null) {
            long total = 0;
            for (CleanItem info : items) {
                total += info.getSize();
            }
            getBinding().footerText.setText(getString(R.string.recycle_summary, items.size(), FileSizeFormatter.INSTANCE.formatFileSize(total)));
            if (items.size() > 0) {
                getBinding().frameContainer.setVisibility(View.VISIBLE);
                getBinding().rowThree.setVisibility(View.VISIBLE);
                getBinding().rowOne.setVisibility(View.GONE);
            } else {
                getBinding().frameContainer.setVisibility(View.GONE);
                getBinding().rowThree.setVisibility(View.GONE);
                getBinding().rowOne.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshList() {
        ArrayList<CleanItem> items = getViewModel().getItems().getValue();
        if (items == null) return;

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Example: four items of which two are checked, at 100 and 300 bytes, give selectedCount 2, so
     * select-all shows as not selected, and a total of 400 bytes, which enables statusText. An
     * empty list gives 0 == 0, so select-all shows as selected.
     */
    public final void updateSelectionInfo() {
        ArrayList<CleanItem> items = getViewModel().getItems().getValue();

        if (items != null) {
            long totalSize = 0;
            int selectedCount = 0;

            for (CleanItem item : items) {
                if (item.isChecked()) {
                    totalSize += item.getSize();
                    selectedCount++;
                }
            }

            boolean allSelected = selectedCount == items.size();
            getBinding().imageView.setSelected(allSelected);

            String baseText = getResources().getString(R.string.selection_action);
            String label;

            // The button is disabled whenever the checked total is 0 bytes, including when only
            // zero-size items are checked.
            if (totalSize == 0) {
                getBinding().statusText.setEnabled(false);
                label = baseText + " " + FileSizeFormatter.INSTANCE.formatFileSize(totalSize);
            } else {
                getBinding().statusText.setEnabled(true);
                label = baseText +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        FileSizeFormatter.INSTANCE.formatFileSize(totalSize) +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // The label is parsed as HTML before being shown.
            getBinding().statusText.setText(Html.fromHtml(label));
        }
    }

    public final void showSortPopup() {
        // The popup is inflated and wired on the first call only; each listener sets sortMode,
        // sorts, then dismisses the popup.
        if (sortPopup == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.video_sort_popup,
                    null);
            sortPopup = new FilterPopup(contentView);

            if (sortPopup != null) {
                sortPopup.setListener(new FilterPopup.FilterListener() {

                    @Override
                    public void onLatestSelected() {
                        sortMode = 1;
                        applySort();
                        SafePopup.INSTANCE.dismissSafely(sortPopup);
                    }

                    @Override
                    public void onAllSelected() {
                        sortMode = 4;
                        applySort();
                        SafePopup.INSTANCE.dismissSafely(sortPopup);
                    }

                    @Override
                    public void onFavoriteSelected() {
                        sortMode = 2;
                        applySort();
                        SafePopup.INSTANCE.dismissSafely(sortPopup);
                    }

                    @Override
                    public void onMineSelected() {
                        sortMode = 0;
                        applySort();
                        SafePopup.INSTANCE.dismissSafely(sortPopup);
                    }
                });
            }
        }
        // Showing is wrapped in a try so that a failure to display only logs a stack trace.
        try {
            if (sortPopup != null) {
                // Highlights the tab that matches the mode currently in use.
                sortPopup.selectTab(sortMode);
            }

            // The x offset is negated so the popup shifts left relative to the menu button.
            int xOff = -(int) getResources().getDimension(R.dimen.sort_popup_offset_x);
            int yOff = (int) getResources().getDimension(R.dimen.sort_popup_offset_y);

            // Bit mask 16: the argument before it keeps its default value.
            SafePopup.showAsDropDownDefault(SafePopup.INSTANCE,
                    sortPopup,
                    getBinding().menu,
                    xOff,
                    yOff,
                    0, 16, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDeleteDialog() {
        // Counts the checked items for the dialog title; a null list leaves the count at 0.
        int selectedCount = 0;
        ArrayList<CleanItem> items = getViewModel().getItems().getValue();

        if (items != null) {
            for (CleanItem item : items) {
                if (item.isChecked()) {
                    selectedCount++;
                }
            }
        }

        // Returns early while a dialog is already showing, so repeated taps never stack dialogs.
        if (deleteDialog != null) {
            Boolean isShowing = deleteDialog.isShowing();
            // isShowing returns a boxed Boolean, which is unboxed right after this check.
            Intrinsics.checkNotNull(isShowing);
            if (isShowing) {
                return;
            }
        }

        String title = getResources().
                getString(R.string.delete_dialog_title, selectedCount);
        String message = getResources().getString(R.string.delete_dialog_message,
                getResources().getString(R.string.delete_dialog_target));

        // A new dialog is built on each call, so the title always reflects the current selected
        // count.
        deleteDialog = new CountdownDialog(this,
                title,
                message,
                getString(R.string.delete_dialog_button),
                getString(R.string.selection_action));
        deleteDialog.setIconResource(R.drawable.ic_delete_dialog);
        deleteDialog.setListener(new CountdownDialog.DialogListener() {
            @Override
            public void onPrimaryClick() {
                // Deletion is started before the dialog is dismissed; the list updates later, in
                // deleteAsync's callback.
                deleteSelected();
                DialogUtil.dismissDialog(deleteDialog);
            }

            @Override
            public void onSecondaryClick() {
                DialogUtil.dismissDialog(deleteDialog);
            }

            @Override
            public void onDismiss() {
                DialogUtil.dismissDialog(deleteDialog);
            }
        });
        deleteDialog.setCancelable(false);
        DialogUtil.showDialog(deleteDialog);
    }

    public final void deleteSelected() {
        // Collects the checked items into a separate list so that the same items are deleted and
        // then removed from the view model.
        List<CleanItem> selectedItems = new ArrayList<>();
        ArrayList<CleanItem> items = getViewModel().getItems().getValue();

        if (items != null) {
            for (CleanItem item : items) {
                if (item.isChecked()) {
                    selectedItems.add(item);
                }
            }
        }

        RecycleManager.INSTANCE.deleteAsync(this, new ArrayList<FileItem>(selectedItems), new Function0() {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // Removal comes first, because the selection label, the header and the adapter all
                // recompute from the view model's list.
                getViewModel().removeMatching(selectedItems);
                updateSelectionInfo();
                updateHeader();
                // Needed because the observer in setupList ignores an empty list, which is what
                // remains after deleting everything.
                refreshList();
            }
        });
    }

    public final void confirmDelete() {
        // Same snapshot of checked items as deleteSelected, here passed to restoreAsync.
        List<CleanItem> selectedItems = new ArrayList<>();
        ArrayList<CleanItem> items = getViewModel().getItems().getValue();

        if (items != null) {
            for (CleanItem item : items) {
                if (item.isChecked()) {
                    selectedItems.add(item);
                }
            }
        }

        // With nothing checked, only a toast is shown and no restore is started.
        if (selectedItems.isEmpty()) {
            // Bit mask 4: the int argument keeps its default value.
            ToastHelper.show$default(this, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
        } else {
            RecycleManager.INSTANCE.restoreAsync(this, new ArrayList<FileItem>(selectedItems), new Function0() {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    getViewModel().removeMatching(selectedItems);
                    getViewModel().showLoadError(CleanupActivity3.this);
                    updateSelectionInfo();
                    updateHeader();
                    refreshList();
                }
            });
        }
    }

    public static final void onBackClick(CleanupActivity3 this$0, View it) {
        // Closing the activity is the whole action for mainFrame clicks.
        this$0.finish();
    }

    public static final void onLayoutToggleClick(CleanupActivity3 this$0, View it) {
        this$0.toggleLayout();
    }

    public static final void onSortButtonClick(CleanupActivity3 this$0, View it) {
        this$0.showSortPopup();
    }

    public static final void onDismissBannerClick(PanelRowsBinding this_apply,
                                                  CleanupActivity3 this$0, View it) {
        // 8 is View.GONE; the flag is stored so setupList keeps the banner hidden on later visits.
        this_apply.rowFour.setVisibility(8);
        RemotePrefs.putBoolean(this$0, PREF_NAME, PREF_KEY, true);
    }

    public static final void onSelectAllClick(CleanupActivity3 this$0, View v) {
        // The view's own selected state is flipped first and then decides whether everything is
        // selected or cleared.
        boolean isSelected = v.isSelected();
        v.setSelected(!isSelected);

        if (v.isSelected()) {
            this$0.getViewModel().selectAll();
        } else {
            this$0.getViewModel().deselectAll();
        }

        this$0.updateSelectionInfo();
        // A full notify redraws every row's check state after the bulk change.
        this$0.adapter.notifyDataSetChanged();
    }

    public static final void onCleanClick(CleanupActivity3 this$0, View it) {
        this$0.showDeleteDialog();
    }

    public static final void onDeleteButtonClick(CleanupActivity3 this$0, View it) {
        this$0.confirmDelete();
    }


    /**
     * Holder for the launch helper; the DefaultConstructorMarker constructor only delegates to the
     * no-argument one.
     */
    public static final class Launcher {

        public Launcher() {
        }

        public final void launch(Context ctx) {
            // Works from any Context; a non-activity context may need FLAG_ACTIVITY_NEW_TASK,
            // which is not set here.
            ctx.startActivity(new Intent(ctx, CleanupActivity3.class));
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public PanelRowsBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated without a parent and not attached, so the base activity decides where the root
        // view goes.
        return PanelRowsBinding.inflate(layoutInflater, null,false);
    }
}
