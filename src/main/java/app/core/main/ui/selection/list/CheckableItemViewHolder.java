/*
 * Binds one CleanItem to a selectable row. It fills the icon, name, date, path and size from the
 * item, then sends row clicks to the listener. A checkbox click toggles the item's selected flag
 * and selected size before telling the listener. With a null listener, clicks still update the
 * item.
 */
package app.core.main.ui.selection.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ad.loader.impl.StringDecoder;
import feature.files.core.browse.util.ItemUtils;
import app.base.core.util.common.FileSizeFormatter;
import app.data.model2.CleanItem;

import java.text.SimpleDateFormat;

import kotlin.text.StringsKt;

import trade.cleanup.matrices.documentcleaning.R;

public final class CheckableItemViewHolder extends BaseItemViewHolder {
	
	public final BaseItemViewHolder.ItemListener listener;
	
	public CheckableItemViewHolder(View itemView, BaseItemViewHolder.ItemListener itemListener) {
		super(itemView);
		this.listener = itemListener;
	}
	
	public static final void handleItemClick(CheckableItemViewHolder holder, CleanItem item, View v) {
		BaseItemViewHolder.ItemListener listener = holder.listener;
		if (listener != null) {
			listener.onItemClick(item);
		}
	}
	
	public static final void handleCheckClick(CleanItem item, CheckableItemViewHolder holder, View v) {
		// The view's own selected state is flipped first and then copied to the item, so the item
		// follows what the checkbox shows; an item of size 2048 turned on gets selected size 2048,
		// and turned off gets 0.
		v.setSelected(!v.isSelected());
		item.setSelected(v.isSelected());
		if (item.isSelected()) {
			item.setSelectedSize(item.getSize());
		} else {
			item.setSelectedSize(0);
		}
		BaseItemViewHolder.ItemListener listener = holder.listener;
		if (listener != null) {
			listener.onCheckChanged(item);
		}
	}
	
	@Override
	public void bind(CleanItem item) {
		View view = itemView;
		ConstraintLayout itemLayout = (ConstraintLayout) view.findViewById(R.id.itemLayout);
		ImageView iconImageView = (ImageView) view.findViewById(R.id.iconImage);
		TextView descriptorTextView = (TextView) view.findViewById(R.id.nameText);
		TextView dateTextView = (TextView) view.findViewById(R.id.dateText);
		TextView pathTextView = (TextView) view.findViewById(R.id.pathText);
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
		TextView sizeTextView = (TextView) view.findViewById(R.id.sizeText);
		String descriptor = item.getPath();
		// Stays 0 when the path is null; lastIndexOf gives -1 when the delimiter is absent, so the
		// substring below starts at index 0.
		int lastIndex = 0;
		if (descriptor != null) {
			lastIndex = StringsKt.lastIndexOf(
				descriptor,
				StringDecoder.decode(
					new byte[] {},
					new byte[] {}
				),
				StringsKt.getLastIndex(descriptor),
				false
			);
		}
		// Text after the last match of the decoded delimiter, or the whole text if none
		String descriptor2 = item.getPath();
		String iconName = descriptor2 != null
			? descriptor2.substring(lastIndex + 1)
			: null;
		if (iconName == null) {
			iconName = "";
		}
		// The same trailing part of the path picks the icon here and is shown as the name below.
		iconImageView.setImageResource(ItemUtils.instance.getIconRes(iconName));
		String descriptor3 = item.getPath();
		int lastIndex2 = 0;
		if (descriptor3 != null) {
			lastIndex2 = StringsKt.lastIndexOf(
				descriptor3,
				StringDecoder.decode(
					new byte[] {},
					new byte[] {}
				),
				StringsKt.getLastIndex(descriptor3),
				false
			);
		}
		String descriptor4 = item.getPath();
		String itemName = descriptor4 != null
			? descriptor4.substring(lastIndex2 + 1)
			: null;
		if (itemName == null) {
			itemName = "";
		}
		descriptorTextView.setText(itemName);
		// The pattern comes from the decoder, and the Long from getDateAdded is formatted by
		// SimpleDateFormat as epoch milliseconds.
		dateTextView.setText(
			new SimpleDateFormat(
				StringDecoder.decode(
					new byte[] {},
					new byte[] {}
				)
			).format(
				Long.valueOf(item.getDateAdded())
			)
		);
		pathTextView.setText(item.getPath());
		sizeTextView.setText(
			FileSizeFormatter.formatFileSize(item.getSize())
		);
		// Uses the selected state, not the checked state, which is the flag that handleCheckClick
		// flips.
		checkBox.setSelected(item.isSelected());
		itemLayout.setOnClickListener(v -> {
			handleItemClick(this, item, v);
		});
		checkBox.setOnClickListener(v -> {
			handleCheckClick(item, this, v);
		});
	}

}
