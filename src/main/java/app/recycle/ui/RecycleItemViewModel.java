package app.recycle.ui;

import sdk.core.AppContextHolder;
import melmeBex.sn.oioymmD.oioymmD.oioymmD.li.miDnEuD.miDnEuD;
import melmeBex.sn.oioymmD.oioymmD.oioymmD.li.miDnEuD.oioymmD;
import shared.media.model.MediaGroup;

import java.util.ArrayList;
import java.util.List;

public final class RecycleItemViewModel
         extends oioymmD {

    public MediaGroup item;
    public int position;
    public boolean checked;
    public miDnEuD node;
    public String dateLabel;
    public String pathLabel;
    public List<miDnEuD> subItems;

    public RecycleItemViewModel(MediaGroup item, int position, miDnEuD node) {
        this.item = item;
        this.position = position;
        this.node = node;
        this.dateLabel = "";
        this.pathLabel = "";
        this.subItems = new ArrayList<>();
        MivaRex(false);
        dateLabel = RecycleLabelFormatter.Companion.format(AppContextHolder.getContext(),
                item.getDate());
        String path = item.getPath();
        pathLabel = RecycleLabelFormatter.Companion.format(AppContextHolder.getContext(), path != null ? path : "");
        // Checked when no count is kept and the item itself is selected, or when every entry is selected.
        boolean checked = false;
        if (item.getSelectedCount() == 0L) {
            checked = item.isSelected();
        } else if (item.getSelectedCount() == item.getTotalCount()) {
            checked = true;
        }
        setChecked(checked);
    }

    public final miDnEuD getImageItem() {
        return node;
    }

    public final String getDateLabel() {
        return dateLabel;
    }

    public final int getSourceType() {
        return position;
    }

    @Override
    public List<miDnEuD> oioymmD() {
        return subItems;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        item.setSelected(checked);
        this.checked = checked;
    }

    public final MediaGroup getItem() {
        return item;
    }

    public final String getPathLabel() {
        return pathLabel;
    }
}
