/*
 * Binds a list of OptionItem rows, each a label beside a radio button, and keeps a single choice
 * by tracking one selectedPosition. A radio tap moves the selection, redraws the old and new rows
 * so only one stays checked, and passes the tapped item to the callback given at construction.
 * setSelectedPosition lets the owner set the starting row without firing that callback.
 */
package app.powersaving.main.ui.options;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trade.battery.matrices.powersavingmode.R;

public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final RadioButton radioButton;

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final RadioButton getRadioButton() {
            return this.radioButton;
        }

        /**
         * Both views are looked up once per holder, so binding only sets their state.
         */
        public OptionViewHolder(View itemView){
            super(itemView);
            this.titleView = itemView.findViewById(R.id.dlooooiod);
            this.radioButton = (RadioButton)itemView.findViewById(R.id.iwoE);
        }
    }

    public final Function1<OptionItem, Unit> onItemSelected;
    public final Context context;
    public final List<OptionItem> items;
    public int selectedPosition;
    public int previousPosition;

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, @SuppressLint(value={"RecyclerView"}) int position) {
        // The checked state comes solely from selectedPosition, so a recycled row drops any stale
        // check when it is rebound.
        holder.getRadioButton().setChecked(this.selectedPosition == position);
        // Each bind installs a new listener tied to the position being bound, replacing the one
        // from the row's previous use.
        holder.getRadioButton().setOnClickListener((view)-> onItemClick(this, position, view));
        holder.getTitleView().setText(this.items.get(position).getLabel());
    }

    public static final void onItemClick(OptionAdapter adapter, int position, View view) {
        // Example: with row 1 checked, tapping row 3 sets previous to 1 and selected to 3, and
        // both rows rebind, unchecking 1 and checking 3; on the first tap previous is -1.
        adapter.previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = position;
        adapter.notifyItemChanged(adapter.previousPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
        // The callback runs after the redraw requests, with the item at the tapped position.
        adapter.onItemSelected.invoke(adapter.items.get(position));
    }

    public final void setSelectedPosition(int position) {
        // Unlike a tap, this notifies only the new row and does not invoke onItemSelected.
        this.selectedPosition = position;
        this.notifyItemChanged(position);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.option_item, parent, false));
    }


    public OptionAdapter(Context context, List<OptionItem> items, Function1<? super OptionItem, Unit> onItemSelected) {
        this.context = context;
        this.items = items;
        this.onItemSelected =  (Function1<OptionItem, Unit>) onItemSelected;
        // -1 matches no position, so no row is checked until a selection is set.
        this.selectedPosition = -1;
        this.previousPosition = -1;
    }
}
