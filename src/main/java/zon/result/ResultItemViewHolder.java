package zon.result;

import android.view.View;
import android.widget.TextView;

import com.ralrobex.av.R;

import scanner.list.ListItem;
import scanner.list.ResultViewHolder;

/** Shows a clipboard privacy row; its button hands the row to the item's callback. */
public class ResultItemViewHolder extends ResultViewHolder implements View.OnClickListener {
    public final TextView titleView;
    public final View actionView;
    public ResultItem item;

    public ResultItemViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.av_clip_text);
        this.actionView = itemView.findViewById(R.id.av_clip_action);
        this.actionView.setOnClickListener(this);
    }

    @Override
    public void bind(ListItem data) {
        if (data instanceof ResultItem) {
            this.item = (ResultItem) data;
            this.titleView.setText(this.item.title);
        }
    }

    @Override
    public void onClick(View v) {
        if (this.item != null && this.item.callback != null) {
            this.item.callback.onItemAction(v, this.item);
        }
    }
}
