/*
 * Shows DataItem images, each with a check icon. Each bind loads the image with Glide from the
 * item's file or data path and picks ic_check_on or ic_check_off from isChecked. Tapping anywhere
 * on the row flips the selection, rebinds every row and notifies the listener.
 */
package app.chat.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;
import app.data.model2.DataItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import trade.cleanup.matrices.main.R;

public final class ImageSelectAdapter
        extends BaseQuickAdapter<DataItem, BaseViewHolder> {

    public final ImageSelectListener listener;

    public interface ImageSelectListener {
        void onToggle();
    }

    public ImageSelectAdapter(int layoutRes,
                              List<DataItem> data,
                              ImageSelectListener listener) {
        super(layoutRes, data);
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(BaseViewHolder holder, DataItem item) {

        holder.itemView.setOnClickListener(v -> {
            // The new value is the negation of isChecked(), the same getter used below to choose
            // the icon.
            item.setSelected(!item.isChecked());
            notifyDataSetChanged();
            listener.onToggle();
        });

        loadImage(item.getFileOrDataPath(), holder.getView(R.id.wzEni));

        if (item.isChecked()) {
            holder.setImageResource(R.id.Eolog, R.drawable.ic_check_on);
        } else {
            holder.setImageResource(R.id.Eolog, R.drawable.ic_check_off);
        }
    }

    /**
     * Glide ties the request to the view and replaces any earlier load into it, which keeps
     * recycled rows from showing a previous image.
     */
    public final void loadImage(String path, ImageView imageView) {
        Glide.with(imageView).load(path).into(imageView);
    }
}
