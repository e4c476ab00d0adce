/*
 * RecyclerView adapter that shows exactly four option rows, each with a label and an icon for its
 * state (-1 nothing chosen, 0 unchecked, 1 checked). The last row uses a layout with a text field.
 * That field is shown and focused only while the row is checked, and its text is copied into the
 * adapter's text field, capped at maxLength. Clicks go through onItemClick, which changes the
 * state of the shared OptionItem objects and then asks for a rebind. onBindViewHolder then redraws
 * the icons and the field from those states.
 */
package app.startup.core.feature.detect.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ad.loader.impl.StringDecoder;
import app.base.core.util.common.ToastHelper;
import app.startup.core.feature.detect.model.OptionItem;

import java.util.List;

import trade.cleanup.matrices.adintercept.R;

public final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    public final Context context;
    /**
     * Read only when the last row is bound, to pick the hint color; setHighlighted does not
     * notify, so the caller must rebind that row for a change to show.
     */
    public boolean highlighted;
    /**
     * Kept by reference, so state changes from clicks are visible to whoever passed the list in.
     */
    public final List<OptionItem> items;
    public final int maxLength = 200;
    /**
     * The last text from the input field that fit the limit; it starts empty and is never reset
     * when the row is unchecked.
     */
    public String text = "";

    public OptionAdapter(Context context, List<OptionItem> list) {
        this.context = context;
        this.items = list;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 inflates the plain option layout and any other type inflates the input
        // layout; the view is inflated with no parent.
        OptionViewHolder optionViewHolder = new OptionViewHolder(RelativeLayout.inflate(this.context, viewType == 0 ? R.layout.item_option : R.layout.item_option_input, null));
        // The watcher is added once per holder here rather than in onBindViewHolder, so rebinding
        // does not stack more listeners.
        if (viewType != 0) {
            View findViewById = optionViewHolder.itemView.findViewById(R.id.et_option_input);
            if (findViewById == null) {
                // Fails fast if the input layout has no input field, since binding and the watcher
                // both need it.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            final EditText editText = (EditText) findViewById;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String obj = s.toString();
                    OptionAdapter optionAdapter = OptionAdapter.this;
                    EditText editText2 = editText;
                    // Cut the input back to the maximum length and tell the user
                    if (obj.length() > optionAdapter.getMaxLength()) {
                        // setText here fires afterTextChanged again with exactly maxLength
                        // characters, and that nested call stores the text. For example, pasting
                        // 250 characters leaves text holding the first 200, and the toast shows
                        // once.
                        editText2.setVisibility(View.VISIBLE);
                        editText2.setText(s.subSequence(0, optionAdapter.getMaxLength()));
                        // setText moves the caret to the start, so it is put back at the end of
                        // the shortened text.
                        Selection.setSelection(editText2.getText(), optionAdapter.getMaxLength());
                        ToastHelper.show(optionAdapter.getContext().getString(R.string.input_too_long));
                        return;
                    }
                    optionAdapter.setText(obj);
                }
            });
        }
        return optionViewHolder;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int getItemViewType(int i) {
        // With four rows, position 3 gets type 1 (the input layout) and positions 0 to 2 get type
        // 0.
        return i == getItemCount() - 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(OptionViewHolder optionViewHolder, final int i) {
        optionViewHolder.getLabel().setText(this.items.get(i).getLabel());
        // State -1 shows the "none" icon and 1 shows the checked icon; 0 and any other value show
        // the unchecked icon.
        optionViewHolder.getIcon().setImageResource(this.items.get(i).getState() == -1 ? R.drawable.ic_option_none : this.items.get(i).getState() == 1 ? R.drawable.ic_option_checked : R.drawable.ic_option_unchecked);
        if (i == getItemCount() - 1) {
            boolean z = this.items.get(i).getState() == 1;
            // No null check here, because onCreateViewHolder has already confirmed that the type 1
            // layout has this field.
            EditText editText = (EditText) optionViewHolder.itemView.findViewById(R.id.et_option_input);
            if (z) {
                editText.requestFocus();
                editText.setVisibility(View.VISIBLE);
            } else {
                editText.clearFocus();
                editText.setVisibility(View.GONE);
            }
            // The hint color is set on every bind, so a later setHighlighted takes effect on the
            // next rebind of this row.
            editText.setHintTextColor(editText.getContext().getResources().getColor(isHighlighted() ? R.color.hint_highlighted : R.color.hint_normal));
        }
        // A new listener is set on each bind with the position captured then, which holds because
        // the row count never changes.
        optionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OptionAdapter.onItemClick(OptionAdapter.this, i, view);
            }
        });
    }

    // State -1 means nothing is chosen yet: the first click clears all items and checks this one.
    // Otherwise a click toggles the item between 0 and 1.
    public static final void onItemClick(OptionAdapter optionAdapter, int i, View view) {
        int state = optionAdapter.items.get(i).getState();
        if (state != -1) {
            if (state != 0) {
                if (state == 1) {
                    optionAdapter.items.get(i).setState(0);
                    optionAdapter.notifyItemChanged(i);
                    return;
                }
                // Any state other than -1, 0 or 1 ignores the click.
                return;
            }
            optionAdapter.items.get(i).setState(1);
            optionAdapter.notifyItemChanged(i);
            return;
        }
        // Every item in the list is reset, including any beyond the four shown. For example,
        // states [-1,-1,-1,-1] with index 2 clicked become [0,0,1,0], and all rows are refreshed
        // because every icon changed.
        for (OptionItem optionItem : optionAdapter.items) {
            optionItem.setState(0);
        }
        optionAdapter.items.get(i).setState(1);
        optionAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Fixed at four whatever the list size: a list shorter than four throws on bind, and extra
        // items are never shown.
        return 4;
    }

    public final List<OptionItem> getItems() {
        return this.items;
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final ImageView icon;

        /**
         * Both views are looked up once per holder; both layouts must contain them, or the bind
         * calls fail on null.
         */
        public OptionViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.tv_option_label);
            this.icon = (ImageView) view.findViewById(R.id.iv_option_icon);
        }

        public final TextView getLabel() {
            return this.label;
        }

        public final ImageView getIcon() {
            return this.icon;
        }
    }
}
