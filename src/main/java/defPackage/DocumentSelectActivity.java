/*
 * Shows the documents found by a document scan as a checkable list, and lets the user sort it,
 * select all, preview one file, or confirm handing the checked items to the ListViewModel.
 * onBindView builds the list and shows a loading dialog, then a lifecycle-bound coroutine marks
 * the screen busy and asks ScanSdk to scan. Results arrive through the view model's LiveData and
 * replace the documents list, which is the one piece of state every handler reads and mutates in
 * place. Sorting and checkbox changes edit that list and then push it to the adapter through
 * refreshAdapter. Results from a preview screen come back through onActivityResult and are matched
 * to a list entry by path, modified time and MIME type.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ConfirmDialog;
import app.module.base.feature.dialog.ImageDialog;
import app.base.core.util.common.DimensionUtils;
import ad.loader.impl.StringDecoder;
import app.feature.items.TrackListAdapter;
import app.core.common.ui.databinding.RecyclerPanelBinding;
import feature.files.core.browse.util.ItemUtils;
import feature.files.core.browse.util.PopupHelper;
import app.files.model.CheckedItem;
import app.files.ui.SortPopup;
import app.cleanup.core.files.viewmodel.ListViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import melmeBex.dradaRo.ScanSdk;
import app.data.model2.FileItem;
import app.scan.core.ScanType;
import common.kit.core.util.ActivityHelper;
import cleaner.app.core.ui.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import trade.cleanup.matrices.documentcleaning.R;
import trade.cleanup.matrices.audiocleaning.view.StableLinearLayoutManager;

public final class DocumentSelectActivity extends BaseBindingActivity<RecyclerPanelBinding> {
    public static final Companion Companion;
    /**
     * Sort code for newest-first; nothing shown assigns it, so it keeps Java's default of 0, which
     * sets it apart from the codes 1 to 3 below.
     */
    public int sortByDateDesc;
    public ConfirmDialog confirmDialog;
    /**
     * While true, onBackPressed does nothing; the load coroutine sets it, and access$setLoading
     * lets other classes change it.
     */
    public boolean isLoading;
    public TrackListAdapter adapter;
    public SortPopup actionSheet;
    public ImageDialog loadingDialog;
    /**
     * Null until observeDocuments runs, so every reader null-checks it; sorting and check changes
     * mutate it in place, and onDocumentsLoaded replaces it wholesale.
     */
    public ArrayList<CheckedItem> documents;

    public final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Resolved on the first getViewModel call, not at construction.
     */
    public final Lazy viewModel;

    public final ScanType sourceType;

    public final int sortByDateAsc;
    public final int sortBySizeDesc;
    public final int sortByName;

    /**
     * Starts at 2 (sortBySizeDesc), so the sort sheet first opens with the size tab selected;
     * applySort branches on this value.
     */
    public int sortMode;

    static {
        // The decoded value is discarded; only the Companion assignment below is kept.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Companion = new Companion(null);
    }

    public DocumentSelectActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // ViewModelLazy fetches or creates the ListViewModel in this activity's ViewModelStore on
        // first access, so it outlives configuration changes of the activity.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ListViewModel.class),
                new ActivityViewModelStoreProvider(this), factoryProvider);
        sourceType = ScanType.DOCUMENT;
        sortByDateAsc = 1;
        sortBySizeDesc = 2;
        sortByName = 3;
        sortMode = 2;
    }

    @Override
    public RecyclerPanelBinding inflateBinding(LayoutInflater layoutInflater) {
        return RecyclerPanelBinding.inflate(layoutInflater);
    }

    @Override
    public void onBindView(RecyclerPanelBinding viewBinding, Bundle bundle) {
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupStatusBar(this);
        // setupRecyclerView must come before bindListeners, because bindListeners attaches the
        // item-click listener only when the adapter already exists.
        setupRecyclerView(viewBinding);
        observeDocuments(viewBinding);
        bindListeners();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a scan is in progress, so the user cannot leave mid-load through
        // the back key.
        if (!isLoading) {
            super.onBackPressed();
        }
    }

    public final void setupRecyclerView(final RecyclerPanelBinding viewBinding) {
        // The selected state of the delete button is the gate that onDeleteClicked checks; it
        // starts off, so delete does nothing until something turns it on.
        viewBinding.deleteButton.setSelected(false);
        adapter = new TrackListAdapter(new DocumentSelectionHandler(viewBinding, this));
        viewBinding.recyclerView.setLayoutManager(new StableLinearLayoutManager(DocumentSelectActivity.this));
        viewBinding.recyclerView.addItemDecoration(createItemDecoration());
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.selectAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DocumentSelectActivity.onSelectAllToggled(viewBinding, DocumentSelectActivity.this, view);
            }
        });
        viewBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DocumentSelectActivity.onDeleteClicked(viewBinding, DocumentSelectActivity.this, view);
            }
        });
        // Shown at once and kept in loadingDialog so onDocumentsLoaded can dismiss it when the
        // first list arrives; the trailing 30 and null are Kotlin default-argument mask and
        // marker.
        ImageDialog dialog = new ImageDialog((Context) DocumentSelectActivity.this, (String) null, null, false, 0, 30, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        loadingDialog = dialog;
        dialog.show();
    }

    public final RecyclerView.ItemDecoration createItemDecoration() {
        return new ListItemSpacingDecoration();
    }

    public final void observeDocuments(RecyclerPanelBinding viewBinding) {
        // An empty list exists before the scan reports, so handlers work on a non-null list from
        // the start.
        documents = new ArrayList<>();
        // The coroutine waits for the STARTED state, so registering the observer on the next line
        // still happens before any scan runs.
        loadDocuments();
        // Each emission replaces the documents list and refreshes the adapter and summary.
        getViewModel().getItems().observe(this, list -> onDocumentsLoaded(this, viewBinding, list));
    }

    public final void bindListeners() {
        ((RecyclerPanelBinding) binding).pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DocumentSelectActivity.onPickClicked(DocumentSelectActivity.this, view);
            }
        });
        ((RecyclerPanelBinding) binding).sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DocumentSelectActivity.onMoreClicked(DocumentSelectActivity.this, view);
            }
        });
        BaseQuickAdapter listAdapter = adapter;
        // Guards the case where setupRecyclerView has not yet run; item clicks would then have no
        // listener.
        if (listAdapter != null) {
            listAdapter.setOnItemClickListener((clickedAdapter, view, position) ->
                    onItemClicked(this, clickedAdapter, view, position));
        }
        ((RecyclerPanelBinding) binding).closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DocumentSelectActivity.onCloseClicked(DocumentSelectActivity.this, view);
            }
        });
    }

    public final ListViewModel getViewModel() {
        return (ListViewModel) viewModel.getValue();
    }

    public final void loadDocuments() {
        // launchWhenStarted suspends the block until the activity reaches STARTED, so the scan is
        // not started while the screen is still hidden.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new _loadDocuments(null));
    }

    public final void refreshAdapter() {
        ArrayList<CheckedItem> arrayList = documents;
        if (arrayList != null) {
            TrackListAdapter trackListAdapter = adapter;
            if (trackListAdapter != null) {
                // Called after every in-place change to the list, since the adapter shows nothing
                // new until setList is called.
                trackListAdapter.setList(arrayList);
            }
        }
    }

    public final void showSortSheet() {
        // The sheet is reused while it exists; each tab handler dismisses it and sets it to null,
        // so the next call inflates a fresh one.
        if (actionSheet == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.li, null);
            SortPopup popup = new SortPopup(inflate);
            actionSheet = popup;
            if (popup != null) {
                // Tab-to-mode mapping: first is size descending, second is date ascending, third
                // is name, and fourth is date descending.
                popup.setListener(new SortPopup.TabListener() {
                    @Override
                    public void onFirst() {
                        applySortMode(DocumentSelectActivity.this.getSortBySizeDesc());
                        PopupHelper.instance.dismiss(actionSheet);
                        actionSheet = null;
                    }

                    @Override
                    public void onSecond() {
                        applySortMode(DocumentSelectActivity.this.getSortByDateAsc());
                        PopupHelper.instance.dismiss(actionSheet);
                        actionSheet = null;
                    }

                    @Override
                    public void onThird() {
                        applySortMode(DocumentSelectActivity.this.getSortByName());
                        PopupHelper.instance.dismiss(actionSheet);
                        actionSheet = null;
                    }

                    @Override
                    public void onFourth() {
                        applySortMode(DocumentSelectActivity.this.getSortByDateDesc());
                        PopupHelper.instance.dismiss(actionSheet);
                        actionSheet = null;
                    }
                });
            }
        }
        SortPopup sheet = actionSheet;
        if (sheet != null) {
            // The mode code itself is passed as the tab to select, so the highlighted tab follows
            // the value of sortMode (for example, 2 for size).
            sheet.selectTab(sortMode);
        }
        // Anchored to the sort button with offsets of 82dp and 12dp converted to pixels; the
        // trailing 0, 16 and null are default-argument filler.
        PopupHelper.showWithDefaults(PopupHelper.instance, actionSheet, ((RecyclerPanelBinding) binding).sortButton,
                DimensionUtils.INSTANCE.dpToPx(this, 82.0F), DimensionUtils.INSTANCE.dpToPx(this, 12.0F), 0, 16, null);
    }

    public final void applySortMode(int sortMode) {
        // Stored before sorting so that reopening the sheet highlights this choice.
        this.sortMode = sortMode;
        applySort();
    }

    public final void applySort() {
        ArrayList<CheckedItem> arrayList = documents;
        if (arrayList == null) {
            return;
        }
        // A code that matches no branch leaves the order unchanged, but the adapter is still
        // refreshed at the end.
        if (sortMode == sortByDateDesc) {
            if (arrayList != null) {
                // Each sortWith call sorts the list in place with one of the static comparators
                // defined near the end of the class.
                CollectionsKt.sortWith(arrayList, DocumentSelectActivity::compareByDateDesc);
            }
        } else if (sortMode == sortByDateAsc) {
            if (arrayList != null) {
                CollectionsKt.sortWith(arrayList, DocumentSelectActivity::compareByDateAsc);
            }
        } else if (sortMode == sortBySizeDesc) {
            if (arrayList != null) {
                CollectionsKt.sortWith(arrayList, DocumentSelectActivity::compareBySizeDesc);
            }
        } else if (sortMode == sortByName && arrayList != null) {
            CollectionsKt.sortWith(arrayList, DocumentSelectActivity::compareByName);
        }
        refreshAdapter();
    }

    public final int getSortBySizeDesc() {
        return sortBySizeDesc;
    }

    public final int getSortByDateAsc() {
        return sortByDateAsc;
    }

    public final int getSortByName() {
        return sortByName;
    }

    public final int getSortByDateDesc() {
        return sortByDateDesc;
    }

    // true when the list exists and every item is checked (an empty list counts as all checked)
    public final boolean isAllSelected() {
        ArrayList<CheckedItem> documents = this.documents;
        if (documents == null) {
            return false;
        }
        for (CheckedItem item : documents) {
            if (!item.isChecked()) {
                return false;
            }
        }
        return true;
    }

    // true when at least one item is checked
    public final boolean hasSelection() {
        ArrayList<CheckedItem> documents = this.documents;
        if (documents == null) {
            return false;
        }
        for (CheckedItem item : documents) {
            if (item.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the runtime class's simple name, for use as a log tag.
     */
    public static final String getLogTag(DocumentSelectActivity activity) {
        return activity.getClass().getSimpleName();
    }

    /**
     * The access$ helpers expose fields and methods to nested and listener classes through static
     * calls that take the activity.
     */
    public static final ScanType access$getSourceType(DocumentSelectActivity activity) {
        return activity.sourceType;
    }

    public static final boolean access$hasSelection(DocumentSelectActivity activity) {
        return activity.hasSelection();
    }

    public static final String access$getExtraKey(DocumentSelectActivity activity) {
        return activity.EXTRA_KEY;
    }

    public static final void access$setLoading(DocumentSelectActivity activity, boolean loading) {
        activity.isLoading = loading;
    }

    public static final ConfirmDialog access$getConfirmDialog(DocumentSelectActivity activity) {
        return activity.confirmDialog;
    }

    public static final void access$applySortMode(DocumentSelectActivity activity, int mode) {
        activity.applySortMode(mode);
    }

    public static final SortPopup access$getActionSheet(DocumentSelectActivity activity) {
        return activity.actionSheet;
    }

    public static final ListViewModel access$getViewModel(DocumentSelectActivity activity) {
        return activity.getViewModel();
    }

    public static final boolean access$isAllSelected(DocumentSelectActivity activity) {
        return activity.isAllSelected();
    }

    public static final void access$setActionSheet(DocumentSelectActivity activity, SortPopup popup) {
        activity.actionSheet = popup;
    }

    public static final void onPickClicked(DocumentSelectActivity documentSelectActivity, View view) {
        // Opens the cleaning screen through DocumentCleanActivity's launcher; the clicked view is
        // unused.
        DocumentCleanActivity.launcher.launch(documentSelectActivity);
    }

    public static final void onMoreClicked(DocumentSelectActivity documentSelectActivity, View view) {
        documentSelectActivity.showSortSheet();
    }

    public static final void onCloseClicked(DocumentSelectActivity documentSelectActivity, View view) {
        documentSelectActivity.finish();
    }

    public static final void onSelectAllToggled(RecyclerPanelBinding viewBinding, DocumentSelectActivity documentSelectActivity, View view) {
        // Copies the checkbox's new state onto every entry, so one tap checks or unchecks the
        // whole list.
        if (viewBinding.selectAllCheck.isChecked()) {
            ArrayList<CheckedItem> arrayList = documentSelectActivity.documents;
            if (arrayList != null) {
                for (CheckedItem item : arrayList) {
                    item.setChecked(true);
                }
            }
        } else {
            ArrayList<CheckedItem> arrayList2 = documentSelectActivity.documents;
            if (arrayList2 != null) {
                for (CheckedItem item : arrayList2) {
                    item.setChecked(false);
                }
            }
        }
        // Mirrors the checkbox onto the delete button, so unchecking all also disables the delete
        // path.
        viewBinding.deleteButton.setSelected(viewBinding.selectAllCheck.isChecked());
        documentSelectActivity.refreshAdapter();
    }

    public static final void onItemClicked(DocumentSelectActivity documentSelectActivity, BaseQuickAdapter clickedAdapter, View view, int position) {
        ArrayList<CheckedItem> arrayList = documentSelectActivity.documents;
        // Returns on a missing or empty list; position is used as an index into documents with no
        // further range check.
        if (arrayList == null || arrayList.size() == 0) {
            return;
        }
        FilePreviewActivity.Launcher launcher = FilePreviewActivity.Companion;
        ArrayList<CheckedItem> arrayList2 = documentSelectActivity.documents;
        Intrinsics.checkNotNull(arrayList2);
        // Opens the preview with the entry's underlying item and a false flag.
        documentSelectActivity.startActivity(launcher.createIntent(documentSelectActivity, arrayList2.get(position).getItem(), false));
    }

    public static final void onDeleteClicked(RecyclerPanelBinding viewBinding, DocumentSelectActivity documentSelectActivity, View view) {
        // A tap does nothing unless the button is selected.
        if (viewBinding.deleteButton.isSelected()) {
            ArrayList<CheckedItem> documents = documentSelectActivity.documents;
            List selected;
            if (documents == null) {
                selected = null;
            } else {
                selected = new ArrayList<>();
                for (CheckedItem item : documents) {
                    if (item.isChecked()) {
                        selected.add(item);
                    }
                }
            }
            // A null list counts as zero checked items, and zero returns without showing a dialog.
            int size = selected == null ? 0 : selected.size();
            if (size <= 0) {
                return;
            }
            List checkedItems = selected;
            // Callback run by the confirm dialog only when the user confirms; it captures the
            // checked items collected above.
            final class OnDeleteConfirmed extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    invokeConfirmed();
                    return Unit.INSTANCE;
                }

                public final void invokeConfirmed() {
                    // Passes the checked items to the view model's load; mask 4 leaves the third
                    // parameter at its default.
                    ListViewModel.load$default(documentSelectActivity.getViewModel(), documentSelectActivity,
                            (ArrayList) checkedItems, null, 4, null);
                    BaseDialog dialog = documentSelectActivity.confirmDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                public OnDeleteConfirmed() {
                    super(0);
                }
            }
            // The message is a decoded prefix, the count, then a decoded suffix; with three
            // checked items the middle part is 3. Mask 28 defaults the three null arguments.
            ConfirmDialog dialog = new ConfirmDialog(view.getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + size
                            + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    null, null, null, new OnDeleteConfirmed(), 28, null);
            // Kept in a field so that the confirm callback can dismiss it after loading.
            documentSelectActivity.confirmDialog = dialog;
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 101 with result code 202 is handled; any other result is ignored after
        // the super call.
        if (requestCode == 101 && resultCode == 202) {
            String json = "";
            if (intent != null) {
                String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (stringExtra != null) {
                    json = stringExtra;
                }
            }
            // A missing or empty JSON extra ends handling here.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            // The parsed result may be null, so every access to it below is guarded.
            CheckedItem result = JsonUtil.fromJson(json, CheckedItem.class);
            ArrayList<CheckedItem> arrayList = documents;
            CheckedItem match = null;
            if (arrayList != null) {
                for (CheckedItem item : arrayList) {
                    String path = item.getFile().getPath();
                    String resultPath;
                    FileItem resultFile;
                    if (result != null && (resultFile = result.getFile()) != null) {
                        resultPath = resultFile.getPath();
                    } else {
                        resultPath = null;
                    }
                    boolean same;
                    // An entry matches only when path, modified time and MIME type all agree; the
                    // same path with a different modified time is not a match.
                    if (Intrinsics.areEqual(path, resultPath)) {
                        long modifiedTime = item.getFile().getModifiedTime();
                        FileItem resultFile2;
                        boolean sameTime = result != null && (resultFile2 = result.getFile()) != null
                                && modifiedTime == resultFile2.getModifiedTime();
                        same = sameTime && Intrinsics.areEqual(item.getItem().getMimeType(), result.getItem().getMimeType());
                    } else {
                        same = false;
                    }
                    if (same) {
                        match = item;
                        // The first matching entry wins; any later duplicates are left untouched.
                        break;
                    }
                }
            }
            if (match == null) {
                return;
            }
            // When the boolean extra is true, the matched entry alone goes to the view model's
            // load; otherwise only its checked state is copied back.
            if (intent != null && intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                ArrayList list = new ArrayList<>();
                list.add(match);
                ListViewModel.load$default(getViewModel(), this, list, null, 4, null);
            } else {
                // A null result leaves the entry unchecked.
                match.setChecked(result != null && result.isChecked());
                refreshAdapter();
            }
        }
    }

    public static final void onDocumentsLoaded(DocumentSelectActivity documentSelectActivity, RecyclerPanelBinding viewBinding, ArrayList list) {
        // The delivered list is shown in the order it arrives; no sort is applied until the user
        // picks one.
        documentSelectActivity.documents = list;
        BaseDialog dialog = documentSelectActivity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared so that later emissions do not dismiss the dialog again.
        documentSelectActivity.loadingDialog = null;
        documentSelectActivity.refreshAdapter();
        // The summary line is rebuilt from the new list on every emission.
        viewBinding.summaryText.setText(ItemUtils.instance.summarize(list));
    }

    /**
     * checkNotNull throws on a null name; String.compareTo is case-sensitive by UTF-16 code unit,
     * so "Zeta" sorts before "alpha".
     */
    public static final int compareByName(CheckedItem first, CheckedItem second) {
        String name = first.getFile().getName();
        Intrinsics.checkNotNull(name);
        String name2 = second.getFile().getName();
        Intrinsics.checkNotNull(name2);
        return name.compareTo(name2);
    }

    public static final int compareByDateDesc(CheckedItem first, CheckedItem second) {
        // Swapped arguments give newest first: times 100 and 200 compare as compare(200, 100) = 1,
        // so the item with 100 goes after the one with 200.
        return Intrinsics.compare(second.getFile().getModifiedTime(), first.getFile().getModifiedTime());
    }

    public static final int compareByDateAsc(CheckedItem first, CheckedItem second) {
        // Natural order of modified time gives oldest first.
        return Intrinsics.compare(first.getFile().getModifiedTime(), second.getFile().getModifiedTime());
    }

    public static final int compareBySizeDesc(CheckedItem first, CheckedItem second) {
        // Swapped arguments give largest first: sizes 5 and 9 compare as compare(9, 5) = 1, so the
        // size-9 file comes first.
        return Intrinsics.compare(second.getFile().getSize(), first.getFile().getSize());
    }

    /**
     * Coroutine body for loadDocuments; it runs once, marks the screen busy, and starts the scan.
     */
    private final class _loadDocuments extends kotlin.coroutines.jvm.internal.SuspendLambda
            implements kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
        public int label;

        public _loadDocuments(kotlin.coroutines.Continuation<? super _loadDocuments> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new _loadDocuments((kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super Unit> continuation) {
            return ((_loadDocuments) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // The body has no suspension point, so any resume with label set to a nonzero value
            // throws instead of running the scan again.
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Rethrows if the value the coroutine resumed with carries a failure.
            ResultKt.throwOnFailure(result);
            // Set before the scan so that back presses are ignored while it runs.
            isLoading = true;
            // Scans for this screen's type (DOCUMENT), reporting to a listener bound to this
            // activity.
            ScanSdk.helper.scan(sourceType, new DocumentListener(DocumentSelectActivity.this));
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion() {}

        public static void Launcher(Companion companion, Context context, ScanType type, int mask, Object marker) {
            // Bit 2 of the mask means the caller left out the type, so DOCUMENT is used: mask 2
            // starts a document scan, and mask 0 uses the given type.
            companion.start(context, (mask & 2) != 0 ? ScanType.DOCUMENT : type);
        }

        public final void start(Context context, ScanType type) {
            Intent intent = new Intent(context, DocumentSelectActivity.class);
            // The type is sent as its integer code under a decoded extra key, and the activity is
            // then started from the caller's context.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type.getCode());
            context.startActivity(intent);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
