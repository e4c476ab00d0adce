package scanner.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.av.R;

import java.util.ArrayList;
import java.util.List;

import antivirus.card.AntivirusViewHolder;
import av.result.card.VirusAppViewHolder;
import av.result.header.HeaderViewHolder;
import virus.result.VirusResultViewHolder;
import zon.result.ResultItemViewHolder;

/**
 * Adapter of the antivirus result list. It keeps its own copy of the rows (the screen refills it
 * from its list); each row's type picks its holder: 0 section header, 1 found app or file,
 * 2 clipboard privacy risk, 3 real-time protection advice, 5 summary card.
 */
public class ListAdapter extends RecyclerView.Adapter<ResultViewHolder> {
    public final Context context;
    public final List<ListItem> items = new ArrayList<>();

    public ListAdapter(Context context, List<ListItem> items) {
        this.context = context;
        this.items.addAll(items);
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getType();
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        switch (viewType) {
            case 0:
                return new HeaderViewHolder(this.context, inflater.inflate(R.layout.av_result_header, parent, false));
            case 1:
                return new VirusAppViewHolder(this.context, inflater.inflate(R.layout.av_result_virus_app, parent, false));
            case 2:
                return new ResultItemViewHolder(inflater.inflate(R.layout.av_result_clipboard, parent, false));
            case 3:
                return new VirusResultViewHolder(inflater.inflate(R.layout.av_result_rtp, parent, false));
            default:
                return new AntivirusViewHolder(this.context, inflater.inflate(R.layout.av_result_summary, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
