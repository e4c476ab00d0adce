package Strings2.app.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ad.loader.impl.StringDecoder;
import Strings2.app.main.ui.model.ItemInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import trade.battery.matrices.batterysave.R;

public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    public final List<ItemInfo> items;

    public final Context context;

    public final String state;

    public ItemAdapter(Context context, List<ItemInfo> items, String state) {
        this.context = context;
        this.items = items;
        this.state = state;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_save_battery, parent,
                false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position,
                                 List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        holder.getIconView()
                .setImageResource(R.drawable.itemIcon);
        holder.getLoadingView()
                .setVisibility(View.GONE);

        holder.getIconView()
                .setVisibility(View.VISIBLE);

        if (!payloads.isEmpty()) {
            Object payload = CollectionsKt.last(payloads);
            if (Intrinsics.areEqual(payload, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                holder.getLoadingView()
                        .setVisibility(View.VISIBLE);
                holder.getIconView()
                        .setVisibility(View.GONE);

            } else if (Intrinsics.areEqual(payload, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                holder.getLoadingView()
                        .setVisibility(View.GONE);
                holder.getIconView()
                        .setVisibility(View.VISIBLE);

                holder.getIconView()
                        .setImageResource(R.drawable.itemIconDone);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        Intrinsics.checkNotNull(this.items);
        return this.items.size();
    }

    public final void refreshPayload(String payload) {
        notifyItemRangeChanged(0, 1, payload);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.getTitleView()
                .setText(this.items == null ? "" : this.items.get(position) == null ? ""
                        : this.items.get(position).getTitle() == null ? ""
                        : this.items.get(position).getTitle());
        holder.getSubtitleView()
                .setText(this.items == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        this.items.get(position) == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                this.items.get(position).getDescription() == null ?
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                        this.items.get(position).getDescription());

        holder.getIconView()
                .setImageResource(R.drawable.itemIcon);
        if (Intrinsics.areEqual(this.state, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            holder.getContentView()
                    .setVisibility(View.VISIBLE);
        } else {
            holder.getRootLayout()
                    .setBackgroundResource(R.drawable.plainBackground);

            holder.getContentView()
                    .setVisibility(View.GONE);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public final TextView subtitleView;

        public final ImageView iconView;

        public final View contentView;

        public final ConstraintLayout rootLayout;

        public final ProgressBar loadingView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.rootLayout = itemView.findViewById(R.id.rootLayout);

            this.contentView = itemView.findViewById(R.id.contentView);
            this.titleView = itemView.findViewById(R.id.titleView);
            this.subtitleView = itemView.findViewById(R.id.subtitleView);

            this.iconView = itemView.findViewById(R.id.iconView);
            this.loadingView = itemView.findViewById(R.id.loadingView);
        }

        public final ConstraintLayout getRootLayout() {
            return this.rootLayout;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getSubtitleView() {
            return this.subtitleView;
        }

        public final ImageView getIconView() {
            return this.iconView;
        }

        public final View getContentView() {
            return this.contentView;
        }

        public final ProgressBar getLoadingView() {
            return this.loadingView;
        }
    }
}
