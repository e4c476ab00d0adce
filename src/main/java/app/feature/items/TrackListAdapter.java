/*
 * Fills item_track rows for a list of CheckedItem, each wrapping a file item whose path, date and
 * size are shown. The icon and name come from the part of the path after the last match of the
 * decoded delimiter. Each checkbox click writes the box's new state back to the CheckedItem and
 * passes the same state to onCheck.
 */
package app.feature.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ad.loader.impl.StringDecoder;
import feature.files.core.browse.util.ItemUtils;
import app.files.model.CheckedItem;
import app.base.core.util.common.FileSizeFormatter;

import java.text.SimpleDateFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

import trade.cleanup.matrices.documentcleaning.R;

public final class TrackListAdapter extends BaseQuickAdapter<CheckedItem, BaseViewHolder> {
	
	public final Function1<Boolean, Unit> onCheck;

	public TrackListAdapter(Function1<? super Boolean, Unit> onCheck) {
		// Binds every row to the item_track layout and supplies no starting data.
		super(R.layout.item_track, null);
		this.onCheck = (Function1<Boolean, Unit>) onCheck;
	}
	
	public static final void bindCheckBox(BooleanRef isChecked, CheckBox cb, CheckedItem item, TrackListAdapter adapter, View v) {
		// A CheckBox has already toggled its checked state when its click listener runs, so this
		// reads the new state. The item and onCheck both receive that value, for example true
		// right after an unchecked box is checked.
		isChecked.element = cb.isChecked();
		item.setChecked(isChecked.element);
		adapter.onCheck.invoke(Boolean.valueOf(isChecked.element));
	}

	@Override
	public void convert(BaseViewHolder holder, CheckedItem item) {
		// Both stay 0 for a null path, and lastIndexOf yields -1 when the delimiter is missing, so
		// substring(lastIndex + 1) then keeps the whole path.
		int lastIndex = 0;
		int lastIndex2 = 0;
		String descriptor = item.getItem().getPath();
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
		String descriptor2 = item.getItem().getPath();
		String iconName = descriptor2 != null
			? descriptor2.substring(lastIndex + 1)
			: null;
		if (iconName == null) {
			iconName = "";
		}
		// getViewOrNull lets a layout without one of these views skip that field instead of
		// failing.
		ImageView iconImageView = (ImageView) holder.getViewOrNull(R.id.iconImage);
		if (iconImageView != null) {
			iconImageView.setImageResource(ItemUtils.instance.getIconRes(iconName));
		}
		String descriptor3 = item.getItem().getPath();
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
		String descriptor4 = item.getItem().getPath();
		String itemName = descriptor4 != null
			? descriptor4.substring(lastIndex2 + 1)
			: null;
		if (itemName == null) {
			itemName = "";
		}
		TextView nameTextView = (TextView) holder.getViewOrNull(R.id.nameText);
		if (nameTextView != null) {
			nameTextView.setText(itemName);
		}
		TextView dateTextView = (TextView) holder.getViewOrNull(R.id.dateText);
		if (dateTextView != null) {
			// The pattern comes from the decoder, and the Long date is formatted as epoch
			// milliseconds.
			dateTextView.setText(
				new SimpleDateFormat(
					StringDecoder.decode(
						new byte[] {},
						new byte[] {}
					)
				).format(
					Long.valueOf(item.getItem().getDateAdded())
				)
			);
		}
		TextView pathTextView = (TextView) holder.getViewOrNull(R.id.pathText);
		if (pathTextView != null) {
			pathTextView.setText(item.getItem().getPath());
		}
		TextView sizeTextView = (TextView) holder.getViewOrNull(R.id.sizeText);
		if (sizeTextView != null) {
			sizeTextView.setText(
				FileSizeFormatter.formatFileSize(item.getItem().getSize())
			);
		}
		CheckBox checkBox = (CheckBox) holder.getViewOrNull(R.id.checkBox);
		if (checkBox != null) {
			checkBox.setChecked(item.isChecked());
		}
		// A fresh holder for each bind, captured by the listener so bindCheckBox has a place to
		// store the state it read.
		BooleanRef isChecked = new BooleanRef();
		if (checkBox != null) {
			checkBox.setOnClickListener(v -> {
				bindCheckBox(isChecked, checkBox, item, this, v);
			});
		}
	}

}
