package core.feature.ui.screen.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;

import app.data.model2.FileItem;

import trade.cleanup.matrices.videocleaning.R;

/** One file of ProgressActivity's preview row: its thumbnail; the row's width is shared by count cells. */
public final class ItemBinder extends ItemViewBinder<FileItem, ItemBinder.Holder> {
    public final int count;

    public ItemBinder(int count) {
        this.count = count;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.progress_preview_item, parent, false);
        if (count > 0 && parent.getWidth() > 0) {
            view.getLayoutParams().width = parent.getWidth() / count;
        }
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, FileItem item) {
        Glide.with(holder.image).load(item.getPath()).into(holder.image);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.progress_preview_image);
        }
    }
}
