package app.cleaner.core.ui.scan.list;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.cleaner.core.ui.delegate.DelegateViewHolder;
import app.cleaner.ui.list.delegate.LayoutItemDelegate;
import ad.loader.impl.StringDecoder;

import app.scan.ScanItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import melmeBex.zon.oioymmD.mnyznod_2;
import melmeBex.zon.oioymmD.uo.melmeBex.quadaNix.lnDaays_2;
import melmeBex.zon.oioymmD.uo.melmeBex.quadaNix.sn_2;

import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.wechatcleaning.R;

/**
 * 扫描项适配器
 */
public abstract class CheckableItemAdapter extends LayoutItemDelegate<ScanItem> {
    public final ArrayList<ScanItem> selectedItems;
    
    public CheckableItemAdapter(ArrayList<ScanItem> selectedItems) {
        super(R.layout.item_scan_checkable);
        this.selectedItems = selectedItems;
    }
    
    @Override
    public void bind(
            DelegateViewHolder<ScanItem> holder,
            ScanItem item
    ) {
        ImageView imageView = (ImageView) holder.requireView(R.id.thumbnail);
        TextView nameTextView = (TextView) holder.requireView(R.id.item_name);
        TextView dateTextView = (TextView) holder.requireView(R.id.item_date);
        TextView sizeTextView = (TextView) holder.requireView(R.id.item_path);
        CheckBox checkBox = (CheckBox) holder.requireView(R.id.item_check);
        checkBox.setChecked(getSelectedItems().contains(item));
        
        nameTextView.setText(item.getName());
        dateTextView.setText(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(item.getDate()));
        sizeTextView.setText(item.getPath());
        int radius = dpToPx(holder.getContext(), 4);
        ((mnyznod_2) melmeBex.zon.oioymmD.miDnEuD.vallaTo(holder.getContext())
                .Dwnowom(item.getPath())
                .lDEy(new melmeBex.zon.oioymmD.uo.mnyznod_2<>(new sn_2(),
                        new lnDaays_2(radius))))
                .iDodo(imageView);
    }
    
    @Override
    public void bindListeners(DelegateViewHolder<ScanItem> holder) {
        super.bindListeners(holder);
        CheckBox checkBox = (CheckBox) holder.requireView(R.id.item_check);
        checkBox.setOnClickListener(event -> {
            ScanItem item = holder.getItem();
            if (item != null) {
                if (checkBox.isChecked()) {
                    getSelectedItems().add(item);
                } else {
                    Iterator<ScanItem> iterator = getSelectedItems().iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(iterator.next(), item)) iterator.remove();
                    }
                }
                
                onSelectionChanged(item);
            }
        });
    }
    
    public final ArrayList<ScanItem> getSelectedItems() {
        return selectedItems;
    }
    
    public abstract void onSelectionChanged(ScanItem item);
    
    public final int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
