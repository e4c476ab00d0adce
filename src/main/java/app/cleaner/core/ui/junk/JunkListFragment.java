/*
 * Shows the junk or cache entries collected by CacheCleanActivity in a selectable list and deletes
 * the ones the user confirms. The showFirstList flag, read from the arguments, picks which shared
 * list getItems returns, and the adapter, the count label and the removal step all read it.
 * Selection changes come back from JunkItemAdapter through two callbacks that keep the check box
 * and the delete button's label and state in step. Deletion always goes through removeAndRefresh,
 * which hands the items to ScanSdk and only prunes the shared list, the adapter and the labels
 * when the scan listener reports back.
 */
package app.cleaner.core.ui.junk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.CacheCleanActivity;

import cleaner.core.app.common.BaseBindingFragment;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ConfirmDialog;
import app.feature.api.Navigator;
import app.event.report.ConfigBuilder;
import ad.loader.impl.StringDecoder;
import app.cleaner.main.apk.adapter.JunkItemAdapter;
import app.cleaner.core.ui.recycler.BaseRecyclerAdapter;
import app.ui.binding3.ListScreenBinding;
import app.util.format.ByteSizeFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanListener;
import app.data.model2.DataItem;

import trade.cleanup.matrices.packagecleaning.R;

public final class JunkListFragment extends BaseBindingFragment<ListScreenBinding> {
    /**
     * Argument key read in onBindingReady to set showFirstList; newInstance writes the flag under
     * a key built by its own decode call.
     */
    public static final String ARG_SHOW_FIRST_LIST = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Adapter position of the last item opened for detail, kept so onActivityResult knows which
     * item to delete; -1 until an item is clicked.
     */
    public int selectedIndex;
    /**
     * True selects CacheCleanActivity's junk list, false its cache list, for display and for
     * removal alike.
     */
    public boolean showFirstList;
    /**
     * Kept so ConfirmDeleteAction can dismiss the same dialog that triggered it.
     */
    public BaseDialog confirmDialog;
    /**
     * Blocking progress dialog created on confirmed deletion and dismissed by RefreshAfterClean
     * once the clean reports back.
     */
    public AppCompatDialog progressDialog;
    public JunkItemAdapter adapter;

    /**
     * Defaults match a fragment built without arguments: nothing opened yet and the junk list
     * shown.
     */
    public JunkListFragment() {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        this.selectedIndex = -1;
        this.showFirstList = true;
    }

    public static final class Companion {
        // Applies the default value of showJunk when bit 0 of the mask is set
        public static JunkListFragment newInstanceDefault(JunkListFragment.Companion companion, boolean z, int i, Object obj) {
            // For example, a mask of 1 makes the result use showJunk true whatever z was passed; a
            // mask of 0 keeps the caller's z.
            if ((i & 1) != 0) {
                z = true;
            }
            return companion.newInstance(z);
        }

        public Companion() {
        }

        /**
         * Stores the flag in the argument bundle so it survives fragment re-creation;
         * onBindingReady reads it back.
         */
        public final JunkListFragment newInstance(boolean showJunk) {
            JunkListFragment frag = new JunkListFragment();
            Bundle args = new Bundle();
            args.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), showJunk);
            frag.setArguments(args);
            return frag;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared factory instance, so callers can write JunkListFragment.companion.newInstance(false)
     * to show the cache list.
     */
    public static final JunkListFragment.Companion companion = new JunkListFragment.Companion(null);

    /**
     * Static bridges used by the inner callback classes to reach the fragment's state and helpers.
     */
    public static final ArrayList accessGetItems(JunkListFragment fragment) {
        return fragment.getItems();
    }

    public static final JunkItemAdapter accessGetAdapter(JunkListFragment fragment) {
        return fragment.adapter;
    }

    public static final void accessShowProgressDialog(JunkListFragment fragment) {
        fragment.createProgressDialog();
    }

    /**
     * With no adapter yet the confirm dialog is still requested, though showDeleteConfirmDialog
     * then does nothing; with an adapter, an empty selection skips the dialog. The analytics event
     * is reported on every click either way.
     */
    public static final void onDeleteButtonClick(JunkListFragment fragment, ListScreenBinding binding, View view) {
        JunkItemAdapter adapter = fragment.adapter;
        if (adapter == null ? true : !adapter.isNoneSelected()) {
            fragment.showDeleteConfirmDialog(binding);
        }
        ConfigBuilder event = new ConfigBuilder();
        event.setName(StringDecoder.decode(new byte[] {}, new byte[] {}));
        event.build().report();
    }

    public static final void accessRemoveAndRefresh(JunkListFragment fragment, ArrayList list, ListScreenBinding binding) {
        fragment.removeAndRefresh(list, binding);
    }

    public static final BaseDialog accessGetConfirmDialog(JunkListFragment fragment) {
        return fragment.confirmDialog;
    }

    public static final boolean accessIsShowFirstList(JunkListFragment fragment) {
        return fragment.showFirstList;
    }

    public static final void accessSetSelectedIndex(JunkListFragment fragment, int index) {
        fragment.selectedIndex = index;
    }

    /**
     * The check box toggles select-all on the adapter; the label shows the selected total size
     * when checked and the plain delete text when unchecked.
     */
    public static final void onCheckBoxClick(ListScreenBinding binding, JunkListFragment fragment, View view) {
        boolean checked = binding.checkBox.isChecked();
        boolean z = true;
        Button button = null;
        if (checked) {
            JunkItemAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.setAllSelected(true);
            }
            ListScreenBinding current = fragment.getBindingOrNull();
            Button deleteButton = current == null ? null : current.deleteButton;
            if (deleteButton != null) {
                String label = fragment.getString(R.string.delete_text);
                JunkItemAdapter sizeAdapter = fragment.adapter;
                deleteButton.setText(Intrinsics.stringPlus(label, ByteSizeFormatter.instance.formatSize(sizeAdapter == null ? 0L : sizeAdapter.getTotalSize())));
            }
        } else {
            JunkItemAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.setAllSelected(false);
            }
            ListScreenBinding current = fragment.getBindingOrNull();
            Button deleteButton = current == null ? null : current.deleteButton;
            if (deleteButton != null) {
                deleteButton.setText(fragment.getString(R.string.delete_text));
            }
        }
        ListScreenBinding current = fragment.getBindingOrNull();
        if (current != null) {
            button = current.deleteButton;
        }
        // z is always true here, so the button is marked selected exactly when an adapter exists
        // and has at least one item selected.
        if (button != null) {
            JunkItemAdapter adapter = fragment.adapter;
            button.setSelected(adapter == null || adapter.isNoneSelected() ? false : z);
        }
    }

    public final AppCompatDialog getProgressDialog() {
        return progressDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the item detail screen opened from the list
        if (requestCode == 1222) {
            Boolean shouldDelete = null;
            Boolean result;
            Bundle extras;
            if (data != null && (extras = data.getExtras()) != null) {
                result = extras.getBoolean(Navigator.SERVICE_HOLDER.get().getScreenName());
            } else {
                result = null;
            }
            if (data != null) {
                Bundle extras1 = data.getExtras();
                if (extras1 != null) {
                    shouldDelete = extras1.getBoolean(Navigator.SERVICE_HOLDER.get().getTag());
                }
            }
            // Deletion runs only when the detail screen returned extras holding true under the
            // navigator's tag key; without extras both values stay null and nothing happens.
            if (result != null && shouldDelete != null && Intrinsics.areEqual(shouldDelete, Boolean.TRUE)) {
                BaseRecyclerAdapter adapter = this.adapter;
                if(adapter!=null){
                    // Uses the position saved when the item was clicked, so the list must not have
                    // changed order since then.
                    DataItem item = (DataItem) adapter.getItem(this.selectedIndex);
                    if (item != null) {
                        ListScreenBinding binding = getBindingOrNull();
                        if (binding != null) {
                            // Wraps the single item in a list so the same removal path as bulk
                            // deletion is used; no progress dialog is created on this path.
                            removeAndRefresh(CollectionsKt.arrayListOf(new DataItem[]{item}), binding);
                        }
                    }
                }
            }
        }
    }

    @Override
    public ListScreenBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ListScreenBinding.inflate(inflater, container, false);
    }

    @Override
    public void onBindingReady(ListScreenBinding binding, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Missing arguments fall back to the junk list, matching the constructor default.
        this.showFirstList = arguments != null ? arguments.getBoolean(ARG_SHOW_FIRST_LIST) : true;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Updates the delete button when the selection changes
        final class SelectionChanged extends Lambda implements Function1 {
            public final void onChanged(boolean z) {
                ListScreenBinding current = JunkListFragment.this.getBindingOrNull();
                Button button = null;
                Button deleteButton = current == null ? null : current.deleteButton;
                if (deleteButton != null) {
                    deleteButton.setSelected(z);
                }
                // When something is selected the label gains the formatted total size, for example
                // the delete text followed by the size string; otherwise it reverts to the plain
                // delete text.
                if (z) {
                    ListScreenBinding current1 = JunkListFragment.this.getBindingOrNull();
                    if (current1 != null) {
                        button = current1.deleteButton;
                    }
                    if (button != null) {
                        String label = JunkListFragment.this.getString(R.string.delete_text);
                        JunkItemAdapter sizeAdapter = JunkListFragment.accessGetAdapter(JunkListFragment.this);
                        button.setText(Intrinsics.stringPlus(label, ByteSizeFormatter.instance.formatSize(sizeAdapter == null ? 0L : sizeAdapter.getTotalSize())));
                    }
                } else {
                    ListScreenBinding current1 = JunkListFragment.this.getBindingOrNull();
                    if (current1 != null) {
                        button = current1.deleteButton;
                    }
                    if (button != null) {
                        button.setText(JunkListFragment.this.getString(R.string.delete_text));
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                // The adapter passes a Boolean, which is unboxed here; a null value would throw.
                onChanged((Boolean) o);
                return Unit.INSTANCE;
            }

            public SelectionChanged() {
                super(1);
            }
        }
        // Mirrors the adapter's "all checked" state on the check box
        final class AllCheckedChanged extends Lambda implements Function1 {
            public final void onChanged(boolean z) {
                ListScreenBinding binding = getBindingOrNull();
                if (binding != null) {
                    binding.checkBox.setChecked(z);
                }
            }

            @Override
            public Object invoke(Object o) {
                onChanged((Boolean) o);
                return Unit.INSTANCE;
            }

            public AllCheckedChanged() {
                super(1);
            }
        }
        // Both callbacks are passed in at construction, so the adapter drives the button and check
        // box from its own selection changes.
        JunkItemAdapter adapter = new JunkItemAdapter(requireActivity(), new SelectionChanged(), new AllCheckedChanged());
        this.adapter = adapter;
        binding.recyclerView.setAdapter(adapter);
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                    BaseRecyclerAdapter adapter2 = JunkListFragment.accessGetAdapter(JunkListFragment.this);
                    if (adapter2 != null) {
                        DataItem item = (DataItem) adapter2.getItem(position);
                        if (item != null) {
                            JunkListFragment fragment = JunkListFragment.this;
                            // Saved before navigating so onActivityResult can find this item again
                            // when the detail screen returns.
                            JunkListFragment.accessSetSelectedIndex(fragment, position);
                            Navigator navigator = Navigator.SERVICE_HOLDER.get();
                            AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                            JunkItemAdapter itemAdapter = JunkListFragment.accessGetAdapter(fragment);
                            // Passes whether the item is currently selected, and registers this
                            // fragment to receive the result under request code 1222.
                            navigator.navigateTo(activity, item.toFileItem(), itemAdapter == null ? false : itemAdapter.isSelected(position), 1222, fragment);
                        }
                    }
                }
            });
        }
        BaseRecyclerAdapter baseRecyclerAdapter2 = this.adapter;
        if (baseRecyclerAdapter2 != null) {
            // The adapter is filled from the shared list chosen by showFirstList.
            baseRecyclerAdapter2.setItems(getItems());
        }
        binding.textView.setText(getString(R.string.item_count_format, Integer.valueOf(getItems().size())));
        // Starts unchecked because a freshly filled adapter is treated as having nothing selected.
        binding.checkBox.setChecked(false);
        binding.checkBox.setOnClickListener(view -> onCheckBoxClick(binding, this, view));
        binding.deleteButton.setOnClickListener(view -> onDeleteButtonClick(this, binding, view));
    }

    /**
     * Both lists live on CacheCleanActivity.Companion, so removals made here are visible to that
     * activity and its size observer.
     */
    public final ArrayList<DataItem> getItems() {
        if (this.showFirstList) {
            return CacheCleanActivity.Companion.getJunkItems();
        }
        return CacheCleanActivity.Companion.getCacheItems();
    }

    /**
     * Does nothing when there is no adapter or getSelectedItems returns null; otherwise asks the
     * user to confirm deleting the selected items.
     */
    public final void showDeleteConfirmDialog(ListScreenBinding binding) {
        JunkItemAdapter adapter = this.adapter;
        if (adapter != null) {
            ArrayList selected = adapter.getSelectedItems();
            if (selected != null) {
                // Runs when the user confirms the deletion
                final class ConfirmDeleteAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        onConfirm();
                        return Unit.INSTANCE;
                    }

                    public final void onConfirm() {
                        BaseDialog dialog = JunkListFragment.accessGetConfirmDialog(JunkListFragment.this);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        JunkListFragment.accessShowProgressDialog(JunkListFragment.this);
                        // The progress dialog is shown before removal starts, and
                        // RefreshAfterClean dismisses it once the clean reports.
                        JunkListFragment.accessRemoveAndRefresh(JunkListFragment.this, selected, binding);
                    }

                    public ConfirmDeleteAction() {
                        super(0);
                    }
                }
                // The message is built from the selected item count between two decoded text
                // parts, and ConfirmDeleteAction runs on confirmation.
                BaseDialog dialog = new ConfirmDialog(requireActivity(),
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + selected.size() + StringDecoder.decode(new byte[] {}, new byte[] {}),
                        null, null, null, new ConfirmDeleteAction(), 28, null);
                // Stored before show so the confirm action can dismiss this exact dialog.
                this.confirmDialog = dialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Non-cancelable, so the user cannot dismiss it while the clean is running; it replaces any
     * earlier dialog reference.
     */
    public final void createProgressDialog() {
        AppCompatDialog appCompatDialog = new AppCompatDialog(requireActivity(), R.style.ProgressDialogTheme);
        this.progressDialog = appCompatDialog;
        if (appCompatDialog != null) {
            appCompatDialog.setContentView(R.layout.dialog_progress);
        }
        AppCompatDialog appCompatDialog2 = this.progressDialog;
        if (appCompatDialog2 != null) {
            appCompatDialog2.setCancelable(false);
        }
        AppCompatDialog appCompatDialog3 = this.progressDialog;
        if (appCompatDialog3 != null) {
            appCompatDialog3.show();
        }
    }

    /**
     * onFilesFound is ignored; onDone runs on every onSizeUpdated call, whatever the isDone flag
     * says.
     */
    public final void removeFromCache(ArrayList<DataItem> items, Function0<Unit> onDone) {
        ScanSdk.helper.cleanItems(items, new ScanListener() {
            @Override
            public void onFilesFound(List<String> list, long j) {
            }

            @Override
            public void onSizeUpdated(long size, boolean isDone) {
                Function0<Unit> function0 = onDone;
                if (function0 != null) {
                    function0.invoke();
                }
            }
        });
    }

    /**
     * Removal happens only from the scan listener's callback, so the lists stay unchanged until
     * ScanSdk reports a size update.
     */
    public final void removeAndRefresh(ArrayList<DataItem> items, ListScreenBinding binding) {
        // Drops the cleaned items from the lists and refreshes the screen
        final class RefreshAfterClean extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onCleaned();
                return Unit.INSTANCE;
            }

            public final void onCleaned() {
                AppCompatDialog progress = JunkListFragment.this.getProgressDialog();
                if (progress != null) {
                    progress.dismiss();
                }
                // Each item is removed from the shared list picked by showFirstList and from the
                // adapter's own list, so both stay consistent with what was cleaned.
                for (DataItem item : items) {
                    if (JunkListFragment.accessIsShowFirstList(JunkListFragment.this)) {
                        CacheCleanActivity.Companion.getJunkItems().remove(item);
                    } else {
                        CacheCleanActivity.Companion.getCacheItems().remove(item);
                    }
                    // Tells CacheCleanActivity that sizes changed, once per removed item.
                    Observer<Boolean> changedObserver = CacheCleanActivity.Companion.getSizeObserver();
                    if (changedObserver != null) {
                        changedObserver.onChanged(Boolean.TRUE);
                    }
                    // The count is read after the removal, so deleting 2 of 5 items ends with the
                    // label showing 3.
                    binding.textView.setText(JunkListFragment.this.getString(R.string.item_count_format, Integer.valueOf(JunkListFragment.accessGetItems(JunkListFragment.this).size())));
                    BaseRecyclerAdapter adapter = JunkListFragment.accessGetAdapter(JunkListFragment.this);
                    List list = adapter != null ? adapter.getItems() : null;
                    // Items are removed from the adapter's list only when it is an ArrayList; any
                    // other list type is left as is.
                    ArrayList arrayList = list instanceof ArrayList ? (ArrayList) list : null;
                    if (arrayList != null) {
                        arrayList.remove(item);
                    }
                }
                // Same label rule as the selection callback: the total size is appended only while
                // something is still selected.
                boolean z = true;
                JunkItemAdapter selectionAdapter = JunkListFragment.accessGetAdapter(JunkListFragment.this);
                if (selectionAdapter == null || selectionAdapter.isNoneSelected()) {
                    z = false;
                }
                if (z) {
                    ListScreenBinding binding = JunkListFragment.this.getBindingOrNull();
                    Button button = binding != null ? binding.deleteButton : null;
                    if (button != null) {
                        JunkItemAdapter sizeAdapter = JunkListFragment.accessGetAdapter(JunkListFragment.this);
                        button.setText(Intrinsics.stringPlus(JunkListFragment.this.getString(R.string.delete_text), ByteSizeFormatter.instance.formatSize(sizeAdapter == null ? 0L : sizeAdapter.getTotalSize())));
                    }
                } else {
                    ListScreenBinding binding2 = JunkListFragment.this.getBindingOrNull();
                    Button button2 = binding2 != null ? binding2.deleteButton : null;
                    if (button2 != null) {
                        button2.setText(JunkListFragment.this.getString(R.string.delete_text));
                    }
                }
                // Clearing the selection comes after the label update, so the adapter is left with
                // nothing selected.
                JunkItemAdapter adapter2 = JunkListFragment.accessGetAdapter(JunkListFragment.this);
                if (adapter2 != null) {
                    adapter2.setAllSelected(false);
                }
                // A full refresh, since several positions may have been removed in the loop above.
                RecyclerView.Adapter recyclerAdapter = JunkListFragment.accessGetAdapter(JunkListFragment.this);
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }

            public RefreshAfterClean() {
                super(0);
            }
        }
        removeFromCache(items, new RefreshAfterClean());
    }
}
