/*
 * An Android screen that lists records loaded from RecycleRepository for an integer mode taken
 * from the launching intent, lets the user select them, and passes the selected ones to
 * RecycleManager for restoring or deleting. loadItems reads the records on a background thread and
 * stores them in the SelectionViewModel. An observer installed by setupRecycler pushes each
 * non-empty list into ItemAdapter. The view model's item list is the shared state: every action
 * reads it, removes the items it handled, and then reruns updateSummary, updateCount and
 * refreshAdapter so the footer, delete label and grid stay in step. setupRecycler must run before
 * anything touches the adapter field, because the adapter is created there.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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
import app.db.dao.ImageRecycle;
import app.db.dao.RecycleManager;
import app.db.dao.RecycleRepository;
import iwoE.miDnEuD.oioymmD.Edwo.binding.CleanupScreenBinding;
import cleaner.photo.app.ui.list.SelectionViewModel;
import cleaner.photo.app.ui.list.adapter.BaseViewHolder2;
import cleaner.photo.app.ui.list.adapter.ItemAdapter;
import app.core.lib.ui.widget.dialog.CountdownDialog;
import app.core.lib.ui.widget.dialog.TabPopup;
import cleaner.photo.app.ui.list.widget.GridSpacingDecoration;
import cleaner.photo.app.ui.list.widget.PopupHelper;
import app.util.files.FileSizeFormatter;
import ad.loader.impl.StringDecoder;

import bolts.Task;

import cleaner.app.core.ui.util.JsonUtil;
import app.data.model2.CleanItem;
import app.data.model2.FileItem;
import common.kit.core.util.ActivityHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import sdk.ipc.prefs.RemotePrefs;

import trade.cleanup.matrices.photocleaning.R;

public final class PhotoCleaningActivity extends BaseBindingActivity<CleanupScreenBinding> {
    /**
     * Paired with prefsKey as the RemotePrefs location of the flag that remembers the hint row was
     * dismissed; onHintDismissed writes the flag and setupRecycler reads it.
     */
    public static final String prefsFlagKey;
    // Sort order picked in the sort popup
    public int sortMode;
    /**
     * The most recent delete confirmation dialog, or null until showDeleteDialog first runs; the
     * listener callbacks read it through access$getDialog to dismiss it.
     */
    public CountdownDialog dialog;
    /**
     * Created in setupRecycler and attached only while the grid layout is active; toggleLayout
     * adds or removes this same instance.
     */
    public GridSpacingDecoration decoration;
    public ItemAdapter adapter;
    /**
     * Selects which records are loaded and which heading is shown. It defaults to 1, both from the
     * constructor and as the intent fallback; values 2 and 3 pick other titles.
     */
    public int mode;
    /**
     * Resolved on first getValue through ViewModelLazy, so the view model is tied to this
     * activity's store and outlives configuration changes.
     */
    public final Lazy viewModel;
    /**
     * Three-column grid used when gridMode is true; both managers are built once and swapped by
     * toggleLayout.
     */
    public final GridLayoutManager gridManager;
    public final LinearLayoutManager linearManager;
    public static final String prefsKey;
    /**
     * Sort popup, inflated lazily on the first showSheet call and reused afterwards.
     */
    public TabPopup sheet;
    /**
     * Starts true to match setupRecycler, which installs the grid manager and decoration first;
     * toggleLayout flips it.
     */
    public boolean gridMode;
    /**
     * Entry point other code uses to open this screen with a mode extra.
     */
    public static final Launcher launcher;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Both preference keys come from StringDecoder once, at class load, and are only ever used
        // together as the RemotePrefs location.
        prefsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        prefsFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        launcher = new Launcher();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshAdapter() {
        ArrayList<CleanItem> list = (ArrayList<CleanItem>) getViewModel().getItems().getValue();

        if (list == null) {
            return;
        }

        ItemAdapter adapter = this.adapter;
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reading the lazy property creates the view model on first use; any later call returns the
     * same instance.
     */
    public final SelectionViewModel getViewModel() {
        return (SelectionViewModel) this.viewModel.getValue();
    }

    public final GridSpacingDecoration getDecoration() {
        return this.decoration;
    }

    /**
     * Shows rowTwo while loading, then runs the database query on a background thread once the
     * lifecycle reaches STARTED. The result is handled on the UI thread: rowTwo is hidden, and
     * inside a launchWhenCreated block a non-null list replaces the view model items and refreshes
     * the count and summary. The adapter itself is updated through the observer set up in
     * setupRecycler.
     */
    public final void loadItems() {
        getBinding().rowTwo.setVisibility(0);
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted((scope, continuation) -> {
            final PhotoCleaningActivity activity = PhotoCleaningActivity.this;

            // Items are read from the database off the main thread
            Task<ArrayList<CleanItem>> task = Task.callInBackground(() -> {
                try {
                    ArrayList<CleanItem> items = new ArrayList<>();
                    try {
                        // Queries records of the current mode with a since value of 0, then
                        // converts each one to a CleanItem. If the query or a conversion throws,
                        // the items collected so far are still returned.
                        List<ImageRecycle> list = RecycleRepository.create(activity)
                                .findByTypeSince(PhotoCleaningActivity.access$getMode(activity), 0L);
                        if (list != null && list.size() > 0) {
                            for (ImageRecycle record : list) {
                                items.add(record.toRecordItem());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return items;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only a failure outside the inner block yields null; the continuation treats
                    // null as a failed load and leaves the current list in place.
                    return null;
                }
            });

            task.continueWith(result -> {
                // The loading row is hidden whether or not the load succeeded, so a failed query
                // does not leave the indicator visible.
                PhotoCleaningActivity.access$bindingOf(activity).rowTwo.setVisibility(8);
                LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated((innerScope, innerContinuation) -> {
                    if (result.getResult() != null) {
                        SelectionViewModel vm = PhotoCleaningActivity.access$viewModelOf(activity);
                        ArrayList<CleanItem> val = result.getResult();
                        vm.setItems(val);

                        PhotoCleaningActivity.access$updateCount(activity);
                        PhotoCleaningActivity.access$updateSummaryOf(activity);
                    }
                    return Unit.INSTANCE;
                });
                return null;
            }, Task.UI_THREAD_EXECUTOR);

            return Unit.INSTANCE;
        });
    }

    /**
     * Counts the selected items, for example 3 of 10, and puts that count into the dialog text. It
     * builds a fresh CountdownDialog for each request, with the countdown turned off. Only the
     * primary button deletes. Every button and dismissal closes the dialog through DialogUtil.
     */
    public final void showDeleteDialog() {
        Iterable iterable = (ArrayList) getViewModel().getItems().getValue();

        int selectedCount;

        if (iterable == null) {
            selectedCount = 0;
        } else {
            int i = 0;
            for (CleanItem element : (Iterable<CleanItem>) iterable) {
                if (element.isSelected()) {
                    i++;
                }
            }
            selectedCount = i;
        }

        Dialog dialog = this.dialog;

        if (dialog != null) {
            Boolean isShowing = dialog.isShowing();

            // A dialog that is still visible blocks a second one, so repeated taps on the label
            // cannot stack confirmations or trigger a double delete.
            if (isShowing) {
                return;
            }
        }

        String countStr = getResources().getString(R.string.dialog_selected_count, Integer.valueOf(selectedCount));
        String titleFormat = getResources().getString(R.string.dialog_message_format, getResources().getString(R.string.dialog_message_arg));

        CountdownDialog tempCountdown = new CountdownDialog(this, countStr, titleFormat, getString(R.string.cancel), getString(R.string.delete));

        this.dialog = tempCountdown;

        if (tempCountdown != null) {
            tempCountdown.setIconResource(R.drawable.ic_dialog_delete);
        }

        CountdownDialog tempCountdownDialog = this.dialog;

        if (tempCountdownDialog != null) {
            tempCountdownDialog.setListener(new CountdownDialog.DialogListener() {
                @Override
                public void onPrimaryClick() {
                    // The delete starts before the dialog is dismissed; the actual removal and UI
                    // refresh happen later in deleteAsync's callback.
                    PhotoCleaningActivity.access$deleteSelected(PhotoCleaningActivity.this);
                    DialogUtil.dismissDialog(PhotoCleaningActivity.access$getDialog(PhotoCleaningActivity.this));
                }

                @Override
                public void onSecondaryClick() {
                    DialogUtil.dismissDialog(PhotoCleaningActivity.access$getDialog(PhotoCleaningActivity.this));
                }

                @Override
                public void onDismiss() {
                    DialogUtil.dismissDialog(PhotoCleaningActivity.access$getDialog(PhotoCleaningActivity.this));
                }
            });
        }

        CountdownDialog tempCountdownDialog3 = this.dialog;

        if (tempCountdownDialog3 != null) {
            tempCountdownDialog3.setCountdownEnabled(false);
        }

        DialogUtil.showDialog(this.dialog);
    }

    /**
     * Collects the selected items in list order and passes a copy to RecycleManager.restoreAsync.
     * When the callback runs, it removes exactly that captured list from the view model, asks the
     * view model to show its status for the current mode, and refreshes the summary, count and
     * grid. With nothing selected, an empty list is passed.
     */
    public final void moveSelected() {
        List<CleanItem> selected = new ArrayList<>();
        ArrayList<CleanItem> list = (ArrayList<CleanItem>) getViewModel().getItems().getValue();

        if (list != null) {
            Iterator<CleanItem> it = list.iterator();

            while (it.hasNext()) {
                CleanItem item2 = it.next();

                if (item2.isSelected()) {
                    selected.add(item2);
                }
            }
        }

        RecycleManager.INSTANCE.restoreAsync(this, new ArrayList<FileItem>(selected), () -> {
            PhotoCleaningActivity.access$viewModelOf(PhotoCleaningActivity.this).removeItems(selected);
            // Only the restore path calls showStatus; the delete path in deleteSelected does not.
            PhotoCleaningActivity.access$viewModelOf(PhotoCleaningActivity.this).showStatus(PhotoCleaningActivity.access$getMode(PhotoCleaningActivity.this), PhotoCleaningActivity.this);
            PhotoCleaningActivity.access$updateSummaryOf(PhotoCleaningActivity.this);
            PhotoCleaningActivity.access$updateCount(PhotoCleaningActivity.this);
            PhotoCleaningActivity.access$refreshAdapterOf(PhotoCleaningActivity.this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Same selection snapshot as moveSelected, but handed to RecycleManager.deleteAsync. The
     * callback removes the snapshot from the view model and then refreshes the summary, count and
     * grid, in that order.
     */
    public final void deleteSelected() {
        List<CleanItem> list = new ArrayList<>();
        ArrayList<CleanItem> itemsList = (ArrayList<CleanItem>) getViewModel().getItems().getValue();

        if (itemsList != null) {
            Iterator<CleanItem> it = itemsList.iterator();

            while (it.hasNext()) {
                CleanItem item = it.next();
                if (item.isSelected()) {
                    list.add(item);
                }
            }
        }
        final List<CleanItem> selectionItems = list;

        RecycleManager.INSTANCE.deleteAsync(this, new ArrayList<FileItem>(list), () -> {
            PhotoCleaningActivity.access$viewModelOf(PhotoCleaningActivity.this).removeItems(selectionItems);
            PhotoCleaningActivity.access$updateSummaryOf(PhotoCleaningActivity.this);
            PhotoCleaningActivity.access$updateCount(PhotoCleaningActivity.this);
            PhotoCleaningActivity.access$refreshAdapterOf(PhotoCleaningActivity.this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Sums the sizes of the selected items only. For example, two selected items of 1000 and 2000
     * bytes give 3000 and a count of 2: iconOne is marked selected, the label is enabled, and it
     * shows the formatted size. When the selected total is 0, the label is disabled. That also
     * happens when the only selected items have size 0, even though iconOne is still marked
     * selected. A null list leaves the views unchanged.
     */
    public final void updateSummary() {
        Iterable itemsList = (ArrayList) getViewModel().getItems().getValue();
        if (itemsList != null) {
            Iterator<CleanItem> it = ((Iterable<CleanItem>) itemsList).iterator();
            long totalSize = 0L;
            int selectedCount = 0;
            while (it.hasNext()) {
                CleanItem item = it.next();
                if (item.isSelected()) {
                    totalSize += item.getSize();
                    selectedCount++;
                }
            }

            CleanupScreenBinding binding = getBinding();
            boolean selectedValue = selectedCount > 0;
            binding.iconOne.setSelected(selectedValue);

            String labelText;
            if (totalSize == 0L) {
                CleanupScreenBinding binding2 = getBinding();
                binding2.label.setEnabled(false);
                labelText = getResources().getString(R.string.delete) + " " + FileSizeFormatter.INSTANCE.format(totalSize);
            } else {
                CleanupScreenBinding binding3 = getBinding();
                binding3.label.setEnabled(true);
                // The enabled label wraps the size in decoded fragments, and the result is parsed
                // by Html.fromHtml below, so the text it produces must stay valid for that parser.
                labelText = getResources().getString(R.string.delete) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FileSizeFormatter.INSTANCE.format(totalSize) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            getBinding().label.setText(Html.fromHtml(labelText));
        }
    }

    /**
     * Sets the heading from mode (2 and 3 have their own titles, and any other value uses the
     * default). It shows the hint row unless the dismissed flag is stored. It then builds the
     * adapter, installs the grid manager and spacing decoration, and starts observing the view
     * model items. Tapping an item opens PhotoDeleteActivity with request code 2222, and
     * onActivityResult handles what it returns.
     */
    public final void setupRecycler() {
        int i = R.string.title_default;
        int i2 = mode;

        if (i2 == 2) {
            i = R.string.title_secondary;
        } else if (i2 == 3) {
            i = R.string.title_tertiary;
        }
        CleanupScreenBinding binding = getBinding();
        binding.heading.setText(getString(i));
        if (RemotePrefs.getBoolean(this, prefsKey, prefsFlagKey, false)) {
            CleanupScreenBinding binding2 = getBinding();
            binding2.rowFour.setVisibility(8);
        } else {
            CleanupScreenBinding binding3 = getBinding();
            binding3.rowFour.setVisibility(0);
        }
        adapter = new ItemAdapter(new BaseViewHolder2.ClickListener() {
            @Override
            public void onItemClick(CleanItem item) {
                if (item != null) {
                    PhotoCleaningActivity activity = PhotoCleaningActivity.this;
                    activity.startActivityForResult(PhotoDeleteActivity.companion.createIntent(activity, PhotoCleaningActivity.access$getMode(activity), item), 2222);
                }
            }

            @Override
            public void onItemCheckChanged(CleanItem item) {
                PhotoCleaningActivity.access$updateSummaryOf(PhotoCleaningActivity.this);
            }
        });

        decoration = new GridSpacingDecoration(this);
        RecyclerView recyclerRef = getBinding().recycler;
        ItemAdapter adapterRef = this.adapter;
        recyclerRef.setAdapter(adapterRef);
        recyclerRef.setLayoutManager(gridManager);
        GridSpacingDecoration decorationRef = getDecoration();
        recyclerRef.addItemDecoration(decorationRef);
        // Observing with this activity as owner stops updates once the activity is destroyed.
        getViewModel().getItems().observe(this, result -> onItemsChanged(this, result));
    }

    /**
     * Null and empty lists are ignored, so clearing the list never reaches the adapter through
     * this path; callers that can empty the list call refreshAdapter themselves.
     */
    public static final void onItemsChanged(PhotoCleaningActivity activity, ArrayList result) {
        if (result != null && result.size() > 0) {
            activity.refreshAdapter();
        }
    }

    /**
     * Sorts the view model list in place with the comparator chosen by sortMode: 0 uses
     * ReverseSecondKey, 1 ForwardFirstKey, 2 ReverseFirstKey and 4 ForwardSecondKey. Any other
     * value, as well as a null list or one with fewer than two items, leaves the order unchanged.
     * The adapter is redrawn in every case.
     */
    public final void applySort() {
        List list = (ArrayList) getViewModel().getItems().getValue();
        int i = sortMode;

        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 4 && list != null && list.size() > 1) {
                        CollectionsKt.sortWith(list, new ForwardSecondKeyComparator<>());
                    }
                } else if (list != null && list.size() > 1) {
                    CollectionsKt.sortWith(list, new ReverseFirstKeyComparator<>());
                }
            } else if (list != null && list.size() > 1) {
                CollectionsKt.sortWith(list, new ForwardFirstKeyComparator<>());
            }
        } else if (list != null && list.size() > 1) {
            CollectionsKt.sortWith(list, new ReverseSecondKeyComparator<>());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Flips between grid and list. Grid mode installs the three-column manager, adds the spacing
     * decoration and sets view type 1. List mode installs the linear manager, removes the
     * decoration and sets view type 0. The whole adapter is redrawn so every row rebinds with the
     * new view type.
     */
    public final void toggleLayout() {
        this.gridMode = !this.gridMode;
        if (gridMode) {
            getBinding().iconThree.setImageResource(R.drawable.ic_grid_mode);

            getBinding().recycler.setLayoutManager(gridManager);

            GridSpacingDecoration decorationRef = decoration;

            if (decorationRef != null) {
                getBinding().recycler.addItemDecoration(decorationRef);
            }
        } else {
            getBinding().iconThree.setImageResource(R.drawable.ic_list_mode);

            getBinding().recycler.setLayoutManager(linearManager);

            GridSpacingDecoration decorationRef = decoration;
            if (decorationRef != null) {
                getBinding().recycler.removeItemDecoration(decorationRef);
            }
        }

        ItemAdapter adapterRef = adapter;
        adapterRef.setViewType(gridMode ? 1 : 0);
        adapterRef.notifyDataSetChanged();
    }

    /**
     * Builds the sort popup once. The tabs map to sort modes as follows: first sets 1, second sets
     * 4, third sets 0 and fourth sets 2. Each one re-sorts and closes the popup. Before every
     * show, the tab matching the current sortMode is highlighted, so with the default of 0 the
     * third tab starts selected. The popup drops down from binding.icon, shifted left by
     * popup_offset_x. Any exception while showing it is logged rather than thrown.
     */
    public final void showSheet() {
        if (sheet == null) {
            final View layout = LayoutInflater.from(this).inflate(R.layout.popup_sort, null);
            TabPopup layoutHolder = new TabPopup(layout);
            sheet = layoutHolder;
            layoutHolder.setListener(new TabPopup.TabListener() {
                @Override
                public void onFirstTab() {
                    PhotoCleaningActivity.access$setSortMode(PhotoCleaningActivity.this, 1);
                    PhotoCleaningActivity.access$onSortChanged(PhotoCleaningActivity.this);
                    PopupHelper.INSTANCE.dismissSafely(PhotoCleaningActivity.access$getSheet(PhotoCleaningActivity.this));
                }

                @Override
                public void onSecondTab() {
                    PhotoCleaningActivity.access$setSortMode(PhotoCleaningActivity.this, 4);
                    PhotoCleaningActivity.access$onSortChanged(PhotoCleaningActivity.this);
                    PopupHelper.INSTANCE.dismissSafely(PhotoCleaningActivity.access$getSheet(PhotoCleaningActivity.this));
                }

                @Override
                public void onFourthTab() {
                    PhotoCleaningActivity.access$setSortMode(PhotoCleaningActivity.this, 2);
                    PhotoCleaningActivity.access$onSortChanged(PhotoCleaningActivity.this);
                    PopupHelper.INSTANCE.dismissSafely(PhotoCleaningActivity.access$getSheet(
                            PhotoCleaningActivity.this));
                }

                @Override
                public void onThirdTab() {
                    PhotoCleaningActivity.access$setSortMode(PhotoCleaningActivity.this, 0);
                    PhotoCleaningActivity.access$onSortChanged(PhotoCleaningActivity.this);

                    PopupHelper.INSTANCE.dismissSafely(PhotoCleaningActivity.access$getSheet(PhotoCleaningActivity.this));
                }
            });
        }
        try {
            TabPopup tabPopupRef = sheet;

            if (tabPopupRef != null) {
                tabPopupRef.selectTab(sortMode);
            }

            PopupHelper popupHelper = PopupHelper.INSTANCE;
            TabPopup sheetRef = sheet;
            View anchorView = getBinding().icon;
            int offsetX = -((int) getResources().getDimension(R.dimen.popup_offset_x));
            int offsetY = (int) getResources().getDimension(R.dimen.popup_offset_y);

            PopupHelper.showDropDownWithDefaults(popupHelper, sheetRef, anchorView, offsetX, offsetY, 0, 16, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindingCreated(CleanupScreenBinding binding, Bundle savedInstanceState) {

        ActivityHelper.applyStatusBarStyle(this);
        ActivityHelper.applyWindowStyle(this);

        if (getIntent() != null) {
            // A missing extra falls back to 1, the same default the constructor sets.
            mode = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        loadItems();
        setupRecycler();
        binding.frame.setOnClickListener(v -> onBackClick(this, v));
        binding.iconThree.setOnClickListener(v -> onLayoutToggle(this, v));
        binding.icon.setOnClickListener(v -> onSheetClick(this, v));
        binding.iconTwo.setOnClickListener(v -> onHintDismissed(binding, this, v));
        binding.iconOne.setOnClickListener(v -> onSelectAllToggle(this, v));
        binding.label.setOnClickListener(v -> onDeleteClick(this, v));
        binding.subtitle.setOnClickListener(v -> onMoveClick(this, v));
    }

    public static final void onBackClick(PhotoCleaningActivity activity, View view) {
        activity.finish();
    }

    public static final void onDeleteClick(PhotoCleaningActivity activity, View view) {
        activity.showDeleteDialog();
    }

    public static final void onMoveClick(PhotoCleaningActivity activity, View view) {
        activity.moveSelected();
    }

    public static final void onLayoutToggle(PhotoCleaningActivity activity, View view) {
        activity.toggleLayout();
    }

    /**
     * Hides the hint row and stores the flag in RemotePrefs, so setupRecycler keeps the row hidden
     * on later visits.
     */
    public static final void onHintDismissed(CleanupScreenBinding binding, PhotoCleaningActivity activity, View view) {
        binding.rowFour.setVisibility(8);
        RemotePrefs.putBoolean(activity, prefsKey, prefsFlagKey, true);
    }

    /**
     * The clicked view is iconOne, and its selected state is flipped first and decides between
     * checkAll and uncheckAll. updateSummary then recalculates iconOne from the real selection. On
     * an empty list, checking all selects nothing, so updateSummary switches the icon back to
     * unselected.
     */
    public static final void onSelectAllToggle(PhotoCleaningActivity activity, View view) {
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            activity.getViewModel().checkAll();
        } else {
            activity.getViewModel().uncheckAll();
        }

        activity.updateSummary();

        RecyclerView.Adapter adapterRef = activity.adapter;
        adapterRef.notifyDataSetChanged();
    }

    public static final void onSheetClick(PhotoCleaningActivity activity, View view) {
        activity.showSheet();
    }

    @Override
    public void onActivityResult(int i, int resultCode, Intent data) {
        super.onActivityResult(i, resultCode, data);

        List<CleanItem> itemsToDelete = new ArrayList<>();
        // 2222 is the request code used when opening an item from the list
        if (i == 2222) {
            if (data != null) {
                String intExtra = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (intExtra != null) {
                    itemsToDelete = (List) JsonUtil.gson.fromJson(intExtra,
                            new ItemListTypeTokenCopy().getType());
                    if (itemsToDelete != null) {
                        getViewModel().removeItems(itemsToDelete);
                        getViewModel().showStatus(mode, this);
                    }
                }
            }

            List<CleanItem> modifiedItems = new ArrayList<>();
            if (data != null) {
                String stringExtra = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (stringExtra != null) {
                    modifiedItems = (List) JsonUtil.gson.fromJson(stringExtra,
                            new ItemListTypeToken().getType());
                    if (modifiedItems != null) {
                        getViewModel().removeItems(modifiedItems);
                    }

                }
            }
            updateSummary();
            updateCount();
            refreshAdapter();
        }
    }

    @SuppressLint("StringFormatMatches")
    public final void updateCount() {
        ArrayList<CleanItem> itemsList = (ArrayList<CleanItem>) getViewModel().getItems().getValue();

        if (itemsList != null) {
            Iterator<CleanItem> it = itemsList.iterator();

            long totalSize = 0L;

            while (it.hasNext()) {
                CleanItem item = it.next();

                totalSize = totalSize + item.getSize();
            }

            CleanupScreenBinding binding = getBinding();
            binding.footerText.setText(getString(R.string.summary_count_size, Integer.valueOf(itemsList.size()), FileSizeFormatter.INSTANCE.format(totalSize)));

            if (itemsList.size() > 0) {
                CleanupScreenBinding binding2 = getBinding();
                binding2.panel.setVisibility(View.VISIBLE);

                CleanupScreenBinding binding3 = getBinding();
                binding3.rowThree.setVisibility(View.VISIBLE);

                CleanupScreenBinding binding4 = getBinding();
                binding4.rowOne.setVisibility(View.GONE);

                return;
            }


            CleanupScreenBinding binding2 = getBinding();
            binding2.panel.setVisibility(View.GONE);

            CleanupScreenBinding binding3 = getBinding();
            binding3.rowThree.setVisibility(View.GONE);

            CleanupScreenBinding binding4 = getBinding();
            binding4.rowOne.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public CleanupScreenBinding inflateBinding(LayoutInflater inflater) {
        return CleanupScreenBinding.inflate(inflater);
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Puts the mode under the same decoded key that onBindingCreated reads. When the context
         * is not an Activity, it adds FLAG_ACTIVITY_NEW_TASK (268435456), which Android requires
         * to start an activity from such a context.
         */
        public final void startActivity(Context context, int mode) {
            Intent intent = new Intent(context, PhotoCleaningActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), mode);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Field setup only: the view model is created lazily through its store and factory providers,
     * the two layout managers are built up front, mode defaults to 1 and the grid layout is the
     * starting view.
     */
    public PhotoCleaningActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SelectionViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider);

        this.linearManager = new LinearLayoutManager(this);
        this.gridManager = new GridLayoutManager(this, 3);
        this.mode = 1;
        this.gridMode = true;
    }

    /**
     * Returns the same field as getDecoration; both return null until setupRecycler runs.
     */
    public final GridSpacingDecoration getDecorationRef() {
        return this.decoration;
    }

    /**
     * The static access methods from here on forward to private state and behaviour for the
     * lambdas and anonymous listeners above; each one does nothing beyond the single call or field
     * access it wraps.
     */
    public static final SelectionViewModel access$viewModelOf(PhotoCleaningActivity receiver) {
        return receiver.getViewModel();
    }

    public static final void access$deleteSelected(PhotoCleaningActivity receiver) {
        receiver.deleteSelected();
    }

    public static final void access$refreshAdapterOf(PhotoCleaningActivity receiver) {
        receiver.refreshAdapter();
    }

    /**
     * Only the sort popup tabs call this, and they always call applySort right after it, so the
     * list order matches the new value.
     */
    public static final void access$setSortMode(PhotoCleaningActivity receiver, int sortMode) {
        receiver.sortMode = sortMode;
    }

    public static final void access$updateSummaryOf(PhotoCleaningActivity receiver) {
        receiver.updateSummary();
    }

    public static final void access$updateCount(PhotoCleaningActivity receiver) {
        receiver.updateCount();
    }

    public static final int access$getMode(PhotoCleaningActivity receiver) {
        return receiver.mode;
    }

    public static final void access$onSortChanged(PhotoCleaningActivity receiver) {
        receiver.applySort();
    }

    public static final TabPopup access$getSheet(PhotoCleaningActivity receiver) {
        return receiver.sheet;
    }

    public static final CleanupScreenBinding access$bindingOf(PhotoCleaningActivity receiver) {

        return receiver.getBinding();
    }

    /**
     * Returns null until showDeleteDialog has built a dialog; the dismiss calls in its listener
     * hand this value to DialogUtil.
     */
    public static final CountdownDialog access$getDialog(PhotoCleaningActivity receiver) {
        return receiver.dialog;
    }

}
