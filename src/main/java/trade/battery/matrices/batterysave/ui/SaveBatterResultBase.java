package trade.battery.matrices.batterysave.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.list.item.TileData;
import list.adapter.core.ItemBinder;

import trade.battery.matrices.batterysave.R;

/** One tile of the result page: icon on its background, title; a tap runs the tile's action. */
public final class SaveBatterResultBase extends ItemBinder<TileData, SaveBatterResultBase.Holder> {

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.result_tile_icon);
            this.title = itemView.findViewById(R.id.result_tile_title);
        }
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.result_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, TileData item) {
        holder.icon.setImageResource(item.getIconRes());
        holder.itemView.setBackgroundResource(item.getBackgroundRes());
        holder.title.setText(item.getTitleProvider() != null ? item.getTitleProvider().invoke(holder.itemView.getContext()) : item.getLabel());
        holder.itemView.setOnClickListener(v -> {
            if (item.getClickAction() != null) {
                item.getClickAction().invoke(v.getContext());
            }
        });
    }
}
