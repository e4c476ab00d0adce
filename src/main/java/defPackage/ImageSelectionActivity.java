/*
 * Shows SelectionManager's file items in a three-column grid where the user can select them, open
 * one in a video player, or send the selection to the recycle bin after a confirm dialog. The list
 * is copied at creation. The adapter built in onViewBound is shared by the delete and select-all
 * handlers, the result callback, onDestroy and DeleteItemsTask, each throwing an
 * uninitialized-property exception if it is still unset. Selection changes drive the delete button
 * and the select-all box, and opening an item saves its grid position for the removal done in
 * onActivityResult.
 */
package defPackage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.cleaner.core.base.BaseBindingActivity;
import app.db.dao.RecycleManager;
import app.cleaner.feature.media.adapter.SelectableItemAdapter;
import app.common.core.ui.databinding.BannerBinding;
import cleaner.app.core.dialog.confirm.ConfirmDialog;
import Strings2.app.core.common.state.SelectionManager;
import ad.loader.impl.StringDecoder;
import app.data.model2.FileItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import common.kit.core.util.ActivityHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import trade.cleanup.matrices.videocleaning.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ImageSelectionActivity extends BaseBindingActivity<BannerBinding> {
    public static final ImageSelectionLauncher launcher = new ImageSelectionLauncher(null);
    public int position;
    public SelectableItemAdapter adapter;
    /**
     * A mutable copy of SelectionManager's items, so edits here leave the collection returned by
     * getItems untouched; the grid, select-all and DeleteItemsTask all work on this list.
     */
    public final List<FileItem> items = CollectionsKt.toMutableList(SelectionManager.INSTANCE.getItems());

    public static final class ImageSelectionLauncher {
        public ImageSelectionLauncher() {
        }

        /**
         * Request code 2 is what the calling activity receives in its own onActivityResult when
         * this screen finishes.
         */
        public final void startActivityForResult(Activity activity) {
            activity.startActivityForResult(new Intent(activity, ImageSelectionActivity.class), 2);
        }

        public ImageSelectionLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ImageSelectionActivity() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The static accessors from here down give the anonymous listener, the click lambdas and
     * DeleteItemsTask a way to reach the activity's fields and helpers.
     */
    public static final void setPosition(ImageSelectionActivity activity, int position) {
        activity.position = position;
    }

    public static final void callApplyBackground(ImageSelectionActivity activity, TextView view, boolean isSelected) {
        activity.applyBackground(view, isSelected);
    }

    public static final void callSyncSelectAllState(ImageSelectionActivity activity, TextView view, boolean isSelected) {
        activity.syncSelectAllState(view, isSelected);
    }

    public static final List itemsOf(ImageSelectionActivity activity) {
        return activity.items;
    }

    public static final ViewBinding bindingOf(ImageSelectionActivity activity) {
        return activity.binding;
    }

    public static final SelectableItemAdapter adapterOf(ImageSelectionActivity activity) {
        return activity.adapter;
    }

    @Override
    public BannerBinding inflateBinding(LayoutInflater inflater) {
        return BannerBinding.inflate(inflater, null, false);
    }

    @Override
    public void onViewBound(BannerBinding binding, Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        ActivityHelper.applyTheme(this);
        // The back icon closes the screen, the subtitle text acts as the delete button, and the
        // check box toggles select-all.
        binding.imageView.setOnClickListener(view -> closeScreen(this, view));
        binding.subtitleText.setOnClickListener(view -> onDeleteClick(this, view));
        binding.checkBox.setOnClickListener(view -> onSelectAllClick(binding, this, view));
        SelectableItemAdapter adapter = new SelectableItemAdapter();
        adapter.setListener(new SelectableItemAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(boolean isSelectionActive) {
                SelectableItemAdapter selectionAdapter = ImageSelectionActivity.adapterOf(ImageSelectionActivity.this);
                if (selectionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                int countSlected = selectionAdapter.getSelectedItems().size();
                // While selection is active, the delete button is marked selected and the check
                // box is checked only once every item is selected: 5 of 5 checks it, but at 3 of 5
                // it keeps its previous state. When selection turns inactive, the box is
                // unchecked.
                if (isSelectionActive) {
                    ((BannerBinding) ImageSelectionActivity.bindingOf(ImageSelectionActivity.this)).subtitleText.setSelected(true);
                    if (ImageSelectionActivity.itemsOf(ImageSelectionActivity.this).size() == countSlected) {
                        ((BannerBinding) ImageSelectionActivity.bindingOf(ImageSelectionActivity.this)).checkBox
                                .setChecked(true);
                        ImageSelectionActivity imageSelectionActivity = ImageSelectionActivity.this;
                        ImageSelectionActivity.callSyncSelectAllState(imageSelectionActivity,
                                ((BannerBinding) ImageSelectionActivity.bindingOf(imageSelectionActivity)).titleText, true);
                    }
                } else {
                    ((BannerBinding) ImageSelectionActivity.bindingOf(ImageSelectionActivity.this)).checkBox.setChecked(false);
                    ImageSelectionActivity imageSelectionActivity2 = ImageSelectionActivity.this;
                    ImageSelectionActivity.callSyncSelectAllState(imageSelectionActivity2,
                            ((BannerBinding) ImageSelectionActivity.bindingOf(imageSelectionActivity2)).titleText, false);
                }
                ((BannerBinding) ImageSelectionActivity.bindingOf(ImageSelectionActivity.this)).subtitleText.setSelected(countSlected > 0);
                // The earlier setSelected calls are overridden by count > 0, so the final selected
                // state and the background depend only on whether anything is selected: 0 gives
                // the unselected drawable, and 1 or more gives the selected one.
                ImageSelectionActivity imageSelectionActivity3 = ImageSelectionActivity.this;
                ImageSelectionActivity.callApplyBackground(imageSelectionActivity3,
                        ((BannerBinding) ImageSelectionActivity.bindingOf(imageSelectionActivity3)).subtitleText, countSlected != 0);
            }

            @Override
            public void onItemAction(FileItem item, int pos) {
                // The grid position is saved first because onActivityResult uses it for the
                // removal notifications after the player returns under request code 8.
                ImageSelectionActivity.setPosition(ImageSelectionActivity.this, pos);
                ComponentActivity activity = ImageSelectionActivity.this;
                activity.startActivityForResult(VideoPlayerActivity2.Companion.createIntent$default(VideoPlayerActivity2.companion, activity, item,
                        false, false, 8, null), 8);
            }
        });
        this.adapter = adapter;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView = binding.recyclerView;
        SelectableItemAdapter selectionAdapter = this.adapter;
        if (selectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        recyclerView.setAdapter(selectionAdapter);
        BaseQuickAdapter selectionAdapter2 = this.adapter;
        if (selectionAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Fills the grid with the copied list; select-all and DeleteItemsTask later pass the same
        // list again to refresh it.
        selectionAdapter2.setList(this.items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 8, the video player, are handled; other codes only reach
        // the superclass.
        if (requestCode == 8) {
            // A non-null selected item in SelectionManager is removed from the adapter data by
            // equality, while the saved position drives the change notifications.
            FileItem selectedItem = SelectionManager.INSTANCE.getSelected();
            if (selectedItem != null) {
                BaseQuickAdapter selectionAdapter = this.adapter;
                if (selectionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                int itemCountAvantDestroy = selectionAdapter.getData().size();
                BaseQuickAdapter selectionAdapter2 = this.adapter;
                if (selectionAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                selectionAdapter2.getData().remove(selectedItem);
                RecyclerView.Adapter selectionAdapter3 = this.adapter;
                if (selectionAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                selectionAdapter3.notifyItemRemoved(this.position);
                RecyclerView.Adapter selectionAdapter4 = this.adapter;
                if (selectionAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                int position = this.position;
                // Rebinds everything from the removed slot to the old end: with 10 items and
                // position 3, the range starts at 3 with count 7, covering 3 to 9.
                selectionAdapter4.notifyItemRangeChanged(position, itemCountAvantDestroy - position);
            }
            SelectionManager.INSTANCE.clearSelection();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the screen; the superclass handler is not called.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the adapter's selection as the screen goes away; if onViewBound never assigned
        // the adapter, this throws.
        SelectableItemAdapter selectionAdapter = this.adapter;
        if (selectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        selectionAdapter.clearSelection();
    }

    public static final void closeScreen(ImageSelectionActivity activity, View view) {
        activity.finish();
    }

    /**
     * Click handler for the delete button: it copies the adapter's selected set and asks for
     * confirmation before anything is moved.
     */
    public static final void onDeleteClick(ImageSelectionActivity activity, View view) {
        SelectableItemAdapter selectionAdapter = activity.adapter;
        if (selectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        LinkedHashSet selected = selectionAdapter.getSelectedItems();
        // With nothing selected, the click does nothing, so no dialog opens.
        if (selected == null || selected.isEmpty()) {
            return;
        }
        // The copy is a fixed snapshot in selection order, kept apart from the selected set, which
        // is also passed on.
        ArrayList<FileItem> selectedItems = new ArrayList<>(selected);
        final class ConfirmAction extends Lambda implements Function0 {
            public final void confirm() {
                RecycleManager recycleBin = RecycleManager.INSTANCE;
                Integer mediaType = 3;
                // The snapshot goes to the recycle bin, and a DeleteConfirmLambda carrying the
                // snapshot, the live selected set and this activity is passed along as the last
                // argument.
                recycleBin.moveToRecycleAsync(activity, mediaType, selectedItems,
                        new DeleteConfirmLambda(selectedItems, selected, activity));
            }

            @Override
            public Object invoke() {
                confirm();
                return Unit.INSTANCE;
            }

            public ConfirmAction() {
                super(0);
            }
        }
        new ConfirmDialog(activity, new ConfirmAction()).show();
    }

    /**
     * Click handler for the select-all check box; the lambda captures the binding given to
     * onViewBound.
     */
    public static final void onSelectAllClick(BannerBinding binding, ImageSelectionActivity activity, View view) {
        // A check box toggles itself before its click listener runs, so this is the state just
        // chosen: checked marks every item, and unchecked clears every item.
        boolean isChecked = binding.checkBox.isChecked();
        Iterator<FileItem> it = activity.items.iterator();
        while (it.hasNext()) {
            it.next().setChecked(isChecked);
        }
        // The button background follows the same flag regardless of item count, so a checked box
        // over an empty list still gives the selected background.
        activity.applyBackground(((BannerBinding) activity.binding).subtitleText, isChecked);
        activity.syncSelectAllState(((BannerBinding) activity.binding).titleText, isChecked);
        BaseQuickAdapter baseSelectableItemAdapter = activity.adapter;
        if (baseSelectableItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        baseSelectableItemAdapter.setList(activity.items);
    }

    public final void syncSelectAllState(TextView view, boolean isSelected) {
        // Does nothing.
    }

    /**
     * Picks the selected or unselected button drawable for the given view; callers pass the
     * subtitle text that serves as the delete button.
     */
    public final void applyBackground(TextView view, boolean isSelected) {
        if (isSelected) {
            view.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_selected));
        } else {
            view.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_btn_unselected));
        }
    }
}
