/*
 * Fills one row of a duplicate-file list from a group DataItem whose first child supplies the
 * icon, name and preview, while the group itself supplies the child count, total size and checked
 * state. bind must run for each group shown; it also wires two click handlers that capture that
 * group. Tapping the preview view opens DuplicateGroupActivity, and tapping the selection view
 * flips the group's selection, updates its selected size and reports it to the listener.
 */
package app.duplicate.cleaner.group.holder;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import defPackage.DuplicateGroupActivity;
import defPackage.StatusView;

import ad.loader.impl.StringDecoder;
import app.ui.group.holder.ItemViewHolder;
import cleaner.app.core.common.utils.FileTypeUtils;

import app.data.model2.DataItem;

import trade.cleanup.matrices.duplicatefilecleaning.R;

import cleaner.app.core.common.utils.FileSizeFormatter;

/**
 * View holder for a group of duplicate files.
 */
public final class GroupItemViewHolder extends ItemViewHolder {

    
    public final ItemViewHolder.OnItemActionListener listener;

    
    public GroupItemViewHolder(View itemView, ItemViewHolder.OnItemActionListener listener) {
        super(itemView);
        this.listener = listener;
    }

    
    @Override
    public void bind(DataItem group) {
        
        // Views are looked up on every bind instead of being cached in the holder; the local names
        // match what each view is filled with below.
        TextView count = (TextView) itemView.findViewById(R.id.Dwnowom);

        
        TextView size = (TextView) itemView.findViewById(R.id.sEoiy);

        
        ImageView icon = (ImageView) itemView.findViewById(R.id.nyowoou);

        
        TextView title = (TextView) itemView.findViewById(R.id.vallaTo);

        
        ImageView selectionView = (ImageView) itemView.findViewById(R.id.nwgoiayE);

        
        TextView selectedCount = (TextView) itemView.findViewById(R.id.Edwo);

        
        StatusView status = (StatusView) itemView.findViewById(R.id.melmeBex);

        FrameLayout selectedStorage = (FrameLayout) itemView.findViewById(R.id.szw);

        // the first file of the group stands for the whole group
        DataItem item = group.getChildren() != null && !group.getChildren().isEmpty()
                ? group.getChildren().get(0)
                : null;

        // With no children, the icon, title and preview are left untouched, so a recycled row
        // keeps whatever the previous group put there.
        if (item != null) {
            
            icon.setImageDrawable(itemView.getContext().getResources()
                    .getDrawable(FileTypeUtils.INSTANCE.getFileIconResource(item.getName())));

            
            title.setText(item.getName());

            // Only names that FileTypeUtils reports as image or video get a Glide preview; the
            // else branch clears the bitmap so a recycled row shows no stale thumbnail.
            if (item.getName() != null && (FileTypeUtils.INSTANCE.isVideoFile(item.getName()) || FileTypeUtils.INSTANCE.isImageFile(item.getName()))) {
                com.bumptech.glide.Glide.with(itemView)
                        .load(item.getFileOrDataPath())
                        .into(status);
            } else {
                
                status.setImageBitmap(null);
            }
        }

        status.setOnClickListener(view -> openDuplicateGroup(group));

        
        // A null child list counts as zero, so a group with no children shows 0 rather than
        // failing.
        int countDuplicate = group.getChildren() == null ? 0 : group.getChildren().size();
        count.setText(String.valueOf(countDuplicate));

        String strFormat = itemView.getContext().getString(R.string.MivaRex);
        // The resource format string receives the same count shown in the count view, e.g. 3
        // children gives a format argument of 3.
        String selectedText = String.format(strFormat, countDuplicate);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        selectedCount.setText(selectedText);

        
        // getTotalSize is turned into a String before being handed to FileSizeFormatter, which
        // takes text rather than a number.
        size.setText(FileSizeFormatter.INSTANCE.formatFileSize(String.valueOf(group.getTotalSize())));

        
        selectionView.setSelected(group.isChecked());

        // The checked state drives both the selection view and whether the selected-size frame is
        // shown, keeping the two in step on every bind.
        selectedStorage.setVisibility(group.isChecked() ? View.VISIBLE : View.GONE);

        // The handler is set again on each bind so it captures the group now bound to this
        // recycled row.
        selectionView.setOnClickListener(view -> toggleSelection(group, selectedStorage, view));
    }

    private void openDuplicateGroup(DataItem group) {
        // launchFor is called with the group before the Intent is started, and the Intent itself
        // carries no extras.
        DuplicateGroupActivity.Companion.launchFor(group);

        Intent intent = new Intent(itemView.getContext(), DuplicateGroupActivity.class);
        itemView.getContext().startActivity(intent);
    }

    private void toggleSelection(DataItem group, FrameLayout selectedSize, View view) {
        view.setSelected(!view.isSelected());

        // The view's new state is copied to the group, but the branch below reads isChecked to
        // choose the selected size and frame visibility.
        group.setSelected(view.isSelected());

        if (group.isChecked()) {
            group.setSelectedSize(group.getTotalSize());
            selectedSize.setVisibility(View.VISIBLE);
        } else {
            group.setSelectedSize(0);
            selectedSize.setVisibility(View.GONE);
        }

        // Listener may be null, in which case only the row and group are updated.
        if (listener != null) {
            listener.onItemToggle(group);
        }
    }
}
