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

import melmeBex.sn.oioymmD.oioymmD.oioymmD.quadaNix_2;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

import trade.cleanup.matrices.documentcleaning.R;

public final class TrackListAdapter extends quadaNix_2<CheckedItem, BaseViewHolder> {
	
	public final Function1<Boolean, Unit> onCheck;

	public TrackListAdapter(Function1<? super Boolean, Unit> onCheck) {
		super(R.layout.item_track, null, 2, null);
		this.onCheck = (Function1<Boolean, Unit>) onCheck;
	}
	
	public static final void bindCheckBox(BooleanRef isChecked, CheckBox cb, CheckedItem item, TrackListAdapter adapter, View v) {
		app.core.main.ui.selection.list.MivaRex = cb.isChecked();
		item.setChecked(app.core.main.ui.selection.list.MivaRex);
		adapter.onCheck.invoke(Boolean.valueOf(app.core.main.ui.selection.list.MivaRex));
	}

	@Override
	public void sn(BaseViewHolder holder, CheckedItem item) {
		int lastIndex = 0;
		int lastIndex2 = 0;
		String descriptor = item.getItem().getDescriptor();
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
		String descriptor2 = item.getItem().getDescriptor();
		String iconName = descriptor2 != null
			? descriptor2.substring(lastIndex + 1)
			: null;
		if (iconName == null) {
			iconName = "";
		}
		ImageView iconImageView = (ImageView) holder.getViewOrNull(R.id.iconImage);
		if (iconImageView != null) {
			iconImageView.setImageResource(ItemUtils.instance.getIconRes(iconName));
		}
		String descriptor3 = item.getItem().getDescriptor();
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
		String descriptor4 = item.getItem().getDescriptor();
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
			pathTextView.setText(item.getItem().getDescriptor());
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
		BooleanRef isChecked = new BooleanRef();
		if (checkBox != null) {
			checkBox.setOnClickListener(v -> {
				bindCheckBox(isChecked, checkBox, item, this, v);
			});
		}
	}

}
