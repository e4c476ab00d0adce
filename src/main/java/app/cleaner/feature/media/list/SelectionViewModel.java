package app.cleaner.feature.media.list;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ad.loader.impl.StringDecoder;
import app.base.core.util.common.ToastHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import shared.media.model.DataItem;

import trade.cleanup.matrices.videocleaning.R$string;

public final class SelectionViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<DataItem>> items = new MutableLiveData<>();

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final LiveData<ArrayList<DataItem>> getItems() {
        return items;
    }

    public final void setItems(ArrayList<DataItem> data) {
        items.setValue(data);
    }

    public final void removeMatching(List<DataItem> selected) {
        if (selected != null) {
            for (DataItem selectedItem : selected) {
                ArrayList<DataItem> currentList = items.getValue();
                if (currentList != null) {
                    Iterator<DataItem> iterator = currentList.iterator();
                    while (iterator.hasNext()) {
                        DataItem dataItem = iterator.next();
                        if (Intrinsics.areEqual(selectedItem.getKey(), dataItem.getKey())) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }

    public final void selectAll() {
        ArrayList<DataItem> currentList = items.getValue();
        if (currentList != null) {
            for (DataItem item : currentList) {
                item.setSelected(true);
                item.setProgress(0L);
            }
        }
    }

    public final void deselectAll() {
        ArrayList<DataItem> currentList = items.getValue();
        if (currentList != null) {
            for (DataItem item : currentList) {
                item.setSelected(false);
                item.setProgress(0L);
            }
        }
    }

    public final void showLoadError(Context context) {
        if (context == null) return;

        String title = context.getString(R$string.stringRes2131821888);
        String message = context.getString(R$string.stringRes2131821885, title);
        ToastHelper.show(context, message, 0, 4, null);
    }
}
