/*
 * Builds status row holders by inflating the scan status layout into the parent without attaching
 * it, since the RecyclerView attaches it itself. The viewType argument is not used, so each call
 * returns a StatusViewHolder.
 */
package av.result.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.av.R;

import common.core.framework.base.list.holder.HolderFactory;

public class StatusViewHolderFactory implements HolderFactory {
    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_scan_status, viewGroup, false);
        return new StatusViewHolder(context, contentView);
    }
}
