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
import app.cleaner.main.recycle.RecycleBin;
import app.cleaner.main.ui.adapter.SelectionAdapter;
import app.cleaner.main.ui.databinding.ImageSelectionBinding;
import cleaner.app.core.dialog.confirm.ConfirmDialog;
import Strings2.app.core.common.state.SelectionManager;
import ad.loader.impl.StringDecoder;
import common.data.model.ItemModel;
import common.recycler.adapter.base.selection.BaseSelectionAdapter;
import common.kit.core.util.ActivityHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import trade.cleanup.matrices.videocleaning.R$drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ImageSelectionActivity extends BaseBindingActivity<ImageSelectionBinding> {
    public static final ImageSelectionLauncher launcher = new ImageSelectionLauncher(null);
    public int position;
    public SelectionAdapter adapter;
    public final List<ItemModel> items = CollectionsKt.toMutableList(SelectionManager.INSTANCE.getItems());

    public static final class ImageSelectionLauncher {
        public ImageSelectionLauncher() {
        }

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

    public static final SelectionAdapter adapterOf(ImageSelectionActivity activity) {
        return activity.adapter;
    }

    @Override
    public ImageSelectionBinding inflateBinding(LayoutInflater inflater) {
        return ImageSelectionBinding.inflate(inflater, null, false);
    }

    @Override
    public void onViewBound(ImageSelectionBinding binding, Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        ActivityHelper.applyTheme(this);
        binding.imageView.setOnClickListener(view -> closeScreen(this, view));
        binding.subtitleText.setOnClickListener(view -> onDeleteClick(this, view));
        binding.selectAllCheck.setOnClickListener(view -> onSelectAllClick(binding, this, view));
        SelectionAdapter adapter = new SelectionAdapter();
        adapter.setListener(new SelectionAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(boolean isSelectionActive) {
                SelectionAdapter selectionAdapter = ImageSelectionActivity.adapterOf(ImageSelectionActivity.this);
                if (selectionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                int countSlected = selectionAdapter.getSelectedItems().size();
                if (isSelectionActive) {
                    ((ImageSelectionBinding) ImageSelectionActivity.bindingOf(ImageSelectionActivity.this)).subtitleText.setSelected(true);
                    if (ImageSelectionActivity.itemsOf(ImageSelectionActivity.this).size() == countSlected) {
                        ((ImageSelectionBinding) ImageSelectionActivity.bindingOf(ImageSelectionActivity.this)).selectAllCheck
                                .setChecked(true);
                        ImageSelectionActivity imageSelectionActivity = ImageSelectionActivity.this;
                        ImageSelectionActivity.callSyncSelectAllState(imageSelectionActivity,
                                ((ImageSelectionBinding) ImageSelectionActivity.bindingOf(imageSelectionActivity)).titleText, true);
                    }
                } else {
                    ((ImageSelectionBinding) ImageSelectionActivity.bindingOf(ImageSelectionActivity.this)).selectAllCheck.setChecked(false);
                    ImageSelectionActivity imageSelectionActivity2 = ImageSelectionActivity.this;
                    ImageSelectionActivity.callSyncSelectAllState(imageSelectionActivity2,
                            ((ImageSelectionBinding) ImageSelectionActivity.bindingOf(imageSelectionActivity2)).titleText, false);
                }
                ((ImageSelectionBinding) ImageSelectionActivity.bindingOf(ImageSelectionActivity.this)).subtitleText.setSelected(countSlected > 0);
                ImageSelectionActivity imageSelectionActivity3 = ImageSelectionActivity.this;
                ImageSelectionActivity.callApplyBackground(imageSelectionActivity3,
                        ((ImageSelectionBinding) ImageSelectionActivity.bindingOf(imageSelectionActivity3)).subtitleText, countSlected != 0);
            }

            @Override
            public void onItemAction(ItemModel item, int pos) {
                ImageSelectionActivity.setPosition(ImageSelectionActivity.this, pos);
                ComponentActivity activity = ImageSelectionActivity.this;
                activity.startActivityForResult(MediaPicker.Builder.createIntent(MediaPicker.MODE_PICK, activity, item,
                        item.getPath(), false, 8, null), 8);
            }
        });
        this.adapter = adapter;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView = binding.recyclerView;
        SelectionAdapter selectionAdapter = this.adapter;
        if (selectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        recyclerView.setAdapter(selectionAdapter);
        BaseSelectionAdapter selectionAdapter2 = this.adapter;
        if (selectionAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        selectionAdapter2.setItems(this.items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            ItemModel selectedItem = SelectionManager.INSTANCE.getSelected();
            if (selectedItem != null) {
                BaseSelectionAdapter selectionAdapter = this.adapter;
                if (selectionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                int itemCountAvantDestroy = selectionAdapter.getItemList().size();
                BaseSelectionAdapter selectionAdapter2 = this.adapter;
                if (selectionAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                selectionAdapter2.getItemList().remove(selectedItem);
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
                selectionAdapter4.notifyItemRangeChanged(position, itemCountAvantDestroy - position);
            }
            SelectionManager.INSTANCE.reset();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SelectionAdapter selectionAdapter = this.adapter;
        if (selectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        selectionAdapter.clearSelection();
    }

    public static final void closeScreen(ImageSelectionActivity activity, View view) {
        activity.finish();
    }

    public static final void onDeleteClick(ImageSelectionActivity activity, View view) {
        SelectionAdapter selectionAdapter = activity.adapter;
        if (selectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        LinkedHashSet selected = selectionAdapter.getSelectedItems();
        if (selected == null || selected.isEmpty()) {
            return;
        }
        ArrayList<ItemModel> selectedItems = new ArrayList<>(selected);
        final class ConfirmAction extends Lambda implements Function0 {
            public final void confirm() {
                RecycleBin recycleBin = RecycleBin.INSTANCE;
                Integer mediaType = 3;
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

    public static final void onSelectAllClick(ImageSelectionBinding binding, ImageSelectionActivity activity, View view) {
        boolean isChecked = binding.selectAllCheck.isChecked();
        Iterator<ItemModel> it = activity.items.iterator();
        while (it.hasNext()) {
            it.next().setChecked(isChecked);
        }
        activity.applyBackground(((ImageSelectionBinding) activity.binding).subtitleText, isChecked);
        activity.syncSelectAllState(((ImageSelectionBinding) activity.binding).titleText, isChecked);
        BaseSelectionAdapter baseSelectionAdapter = activity.adapter;
        if (baseSelectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        baseSelectionAdapter.updateItems(activity.items);
    }

    public final void syncSelectAllState(TextView view, boolean isSelected) {
        // Does nothing.
    }

    public final void applyBackground(TextView view, boolean isSelected) {
        if (isSelected) {
            view.setBackground(ContextCompat.getDrawable(this, R$drawable.bg_btn_selected));
        } else {
            view.setBackground(ContextCompat.getDrawable(this, R$drawable.bg_btn_unselected));
        }
    }
}
