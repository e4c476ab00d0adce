package scanner.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row holder of the antivirus result list: bind shows one list item. */
public abstract class ResultViewHolder extends RecyclerView.ViewHolder {

    public ResultViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ListItem item);
}
