/*
 * Row binder for checkable scan results: each row shows a rounded thumbnail loaded with Glide, the
 * item name, a formatted date, the file path and a checkbox. The selection lives in a list
 * supplied by the caller and shared with it. Binding reads that list to set the checkbox, and the
 * click listener installed once per holder edits it and then calls onSelectionChanged so the
 * subclass can react.
 */
package app.cleaner.core.ui.scan.list;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.holder.ItemViewHolder;
import app.ui.holder.LayoutItemBinder;
import ad.loader.impl.StringDecoder;

import app.data.model2.DataItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.wechatcleaning.R;

/**
 * 扫描项适配器
 */
public abstract class CheckableItemAdapter extends LayoutItemBinder<DataItem> {
    /**
     * Owned by the caller; this adapter adds and removes entries but never replaces the list.
     */
    public final ArrayList<DataItem> selectedItems;
    
    public CheckableItemAdapter(ArrayList<DataItem> selectedItems) {
        super(R.layout.item_scan_checkable);
        this.selectedItems = selectedItems;
    }
    
    @Override
    public void onBindViewHolder(
            ItemViewHolder<DataItem> holder,
            DataItem item
    ) {
        ImageView imageView = (ImageView) holder.findView(R.id.thumbnail);
        TextView nameTextView = (TextView) holder.findView(R.id.item_name);
        TextView dateTextView = (TextView) holder.findView(R.id.item_date);
        TextView sizeTextView = (TextView) holder.findView(R.id.item_path);
        CheckBox checkBox = (CheckBox) holder.findView(R.id.item_check);
        // The checkbox state is worked out again from the shared list on every bind, so a recycled
        // row never keeps the tick of a previous item; matching uses DataItem.equals.
        checkBox.setChecked(getSelectedItems().contains(item));
        
        nameTextView.setText(item.getName());
        dateTextView.setText(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(item.getDate()));
        // The item_path view gets the file path, the same string Glide loads the thumbnail from
        // below.
        sizeTextView.setText(item.getPath());
        int radius = dpToPx(holder.getContext(), 4);
        Glide.with(holder.getContext())
                .load(item.getPath())
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners(radius)))
                .into(imageView);
    }
    
    @Override
    public void onViewHolderCreated(ItemViewHolder<DataItem> holder) {
        super.onViewHolderCreated(holder);
        CheckBox checkBox = (CheckBox) holder.findView(R.id.item_check);
        // Set once per holder; the item is read at click time, so a recycled holder acts on
        // whatever item it shows now, and a holder with no item ignores the click.
        checkBox.setOnClickListener(event -> {
            DataItem item = holder.getItem();
            if (item != null) {
                // A CheckBox toggles before its click listener runs, so isChecked already holds
                // the new state.
                if (checkBox.isChecked()) {
                    getSelectedItems().add(item);
                } else {
                    // The loop walks the whole list and drops every entry equal to the item, not
                    // only the first.
                    Iterator<DataItem> iterator = getSelectedItems().iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(iterator.next(), item)) iterator.remove();
                    }
                }
                
                // Called after the list is updated, so the callback sees the new selection.
                onSelectionChanged(item);
            }
        });
    }
    
    public final ArrayList<DataItem> getSelectedItems() {
        return selectedItems;
    }
    
    public abstract void onSelectionChanged(DataItem item);
    
    public final int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 4dp at density 2.625 gives
        // 10.5 + 0.5 = 11.
        return (int) (dp * scale + 0.5f);
    }
}
