package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.av.R;

import java.util.List;

import antivirus.result.ResultItem;
import lib.support.recycler.item.Typed;

/**
 * Rows of the app detail popup: each shows a label and its value; a type 2 row lists several
 * values, one per line. The adapter shows the popup's own list, which the popup refills.
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.RowHolder> {
    public final Context context;
    public final List<Typed> items;

    public DetailAdapter(Context context, List<Typed> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(this.context).inflate(R.layout.av_detail_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Typed item = this.items.get(position);
        if (!(item instanceof ResultItem)) {
            return;
        }
        ResultItem row = (ResultItem) item;
        holder.labelView.setText(row.title);
        if (row.getType() == 2) {
            holder.valueView.setText(row.names == null ? "" : TextUtils.join("\n", row.names));
        } else {
            holder.valueView.setText(row.subtitle);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView labelView;
        public final TextView valueView;

        public RowHolder(View itemView) {
            super(itemView);
            this.labelView = itemView.findViewById(R.id.av_detail_label);
            this.valueView = itemView.findViewById(R.id.av_detail_value);
        }
    }
}
