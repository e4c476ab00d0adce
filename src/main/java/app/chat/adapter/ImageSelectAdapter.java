package app.chat.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import common.image.loader.ImageLoader;
import app.scan.ScanItem;
import common.ui.recycler.adapter.base.BaseListAdapter;

import java.util.List;

import support.core.util.ItemListHelper;

import trade.cleanup.matrices.main.R;

public final class ImageSelectAdapter
        extends BaseListAdapter<ScanItem, BaseViewHolder> {

    public final ImageSelectListener listener;

    public interface ImageSelectListener {
        void onToggle();
    }

    public ImageSelectAdapter(int layoutRes,
                              List<ScanItem> data,
                              ImageSelectListener listener) {
        super(layoutRes, ItemListHelper.copyOf(data));
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void convert(BaseViewHolder holder, ScanItem item) {

        holder.itemView.setOnClickListener(v -> {
            item.checked = !item.checked;
            notifyDataSetChanged();
            listener.onToggle();
        });

        loadImage(item.imagePath, holder.getView(R.id.wzEni));

        if (item.checked) {
            holder.setImageResource(R.id.Eolog, R.drawable.MivaRex);
        } else {
            holder.setImageResource(R.id.Eolog, R.drawable.miDnEuD);
        }
    }

    public final void loadImage(String path, ImageView imageView) {
        ImageLoader.with(imageView).load(path).into(imageView);
    }
}
