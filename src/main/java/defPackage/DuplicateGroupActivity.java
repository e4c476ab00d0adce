package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import app.cleaner.core.base.BaseBindingActivity;
import app.cleaner.core.ui.databinding.DuplicateListBinding;
import app.data.model2.DataItem;
import app.list.adapter.ClickableItemAdapter;
import app.ui.group.holder.ItemViewHolder;
import cleaner.app.core.common.utils.FileSizeFormatter;
import cleaner.app.core.common.utils.FileTypeUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.cleanup.matrices.duplicatefilecleaning.R;

/**
 * The files of one duplicate set, opened from the duplicate files screen (AttributionActivity):
 * the set's name and picture, its files to tick, and a clean button that asks the duplicate
 * files screen to confirm and clean (its DialogLauncher).
 */
public final class DuplicateGroupActivity extends BaseBindingActivity<DuplicateListBinding> {
    public static final Companion Companion = new Companion();
    /** The set to show, handed over by the list holders before they start this screen. */
    public static DataItem group;
    public static DialogLauncher launcher;
    public ClickableItemAdapter adapter;

    /** Shows the clean confirmation of the duplicate files screen; onComplete runs after the clean. */
    public interface DialogLauncher {
        void show(Context context, Function0<Unit> onComplete);
    }

    public static final class Companion {
        public final void launchFor(DataItem item) {
            group = item;
        }

        public final void setLauncher(DialogLauncher dialogLauncher) {
            launcher = dialogLauncher;
        }
    }

    @Override
    public DuplicateListBinding inflateBinding(LayoutInflater inflater) {
        return DuplicateListBinding.inflate(inflater);
    }

    @Override
    public void onBindingCreated(DuplicateListBinding binding, Bundle savedInstanceState) {
        DataItem item = group;
        if (item == null) {
            finish();
            return;
        }
        binding.startIcon.setOnClickListener(view -> finish());
        adapter = new ClickableItemAdapter(new ItemViewHolder.OnItemActionListener() {
            @Override
            public void onItemClick(DataItem file) {
                updateSelectedSize();
            }

            @Override
            public void onItemToggle(DataItem file) {
                updateSelectedSize();
            }
        });
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(adapter);
        binding.actionText.setOnClickListener(this::onCleanClicked);
        showGroup();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showGroup() {
        ArrayList<DataItem> files = group.getChildren();
        if (files == null || files.size() < 2) {
            // Cleaned down to one file (or none): no duplicates are left to show.
            finish();
            return;
        }
        DataItem first = files.get(0);
        String name = first.getName();
        getBinding().titleText.setText(name);
        getBinding().subtitleText.setText(String.format(getString(R.string.duplicate_count_format), files.size()));
        getBinding().statusView.setImageResource(FileTypeUtils.INSTANCE.getFileIconResource(name));
        if (name != null && (FileTypeUtils.INSTANCE.isVideoFile(name) || FileTypeUtils.INSTANCE.isImageFile(name))) {
            Glide.with(getBinding().statusView).load(first.getFileOrDataPath()).into(getBinding().statusView);
        }
        adapter.setItems(files);
        adapter.notifyDataSetChanged();
        updateSelectedSize();
    }

    public final void updateSelectedSize() {
        long size = 0L;
        int count = 0;
        ArrayList<DataItem> files = group.getChildren();
        if (files != null) {
            for (DataItem file : files) {
                if (file.isChecked()) {
                    size += file.getFileSize();
                    count++;
                }
            }
        }
        getBinding().countText.setText(String.format(getString(R.string.file_count_format), count));
        getBinding().sizeText.setText(FileSizeFormatter.INSTANCE.formatFileSize(String.valueOf(size)));
        getBinding().actionText.setSelected(count > 0);
        getBinding().actionText.setText(String.format(getString(R.string.clean_size_format),
                FileSizeFormatter.INSTANCE.formatFileSize(String.valueOf(size))));
    }

    public final void onCleanClicked(View view) {
        if (!view.isSelected() || launcher == null) {
            return;
        }
        launcher.show(this, () -> {
            showGroup();
            return Unit.INSTANCE;
        });
    }
}
