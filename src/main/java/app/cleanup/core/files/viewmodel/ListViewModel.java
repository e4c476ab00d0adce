/*
 * Holds the browsed file list as LiveData of CheckedItem wrappers. load unwraps the selections to
 * FileItem, asks RecycleManager to move them asynchronously and passes a ListLoadAction. That
 * action leads to ListRemoveCallback pruning those entries and posting the list back. publish
 * replaces the whole list from raw FileItem entries.
 */
package app.cleanup.core.files.viewmodel;

import android.content.Context;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import ad.loader.impl.StringDecoder;
import app.files.model.CheckedItem;
import feature.files.core.browse.util.ItemUtils;
import app.db.dao.RecycleManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.data.model2.FileItem;

import java.util.ArrayList;

public final class ListViewModel extends ViewModel {

    public final MutableLiveData<ArrayList<CheckedItem>> items = new MutableLiveData<>();

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    // Default-argument bridge: bit 4 of the mask leaves the completion callback unset.
    public static void load$default(ListViewModel this$0, Context context, ArrayList list, Function0 onComplete, int mask, Object obj) {
        Function0 callback = (mask & 4) != 0 ? null : onComplete;
        this$0.load(context, list, callback);
    }

    /**
     * Accessor that ListRemoveCallback uses to read and post the list.
     */
    public static final MutableLiveData access$getItems$p(ListViewModel this$0) {
        return this$0.items;
    }

    public final void load(Context context, ArrayList<CheckedItem> selections, Function0<Unit> onComplete) {

        ArrayList<FileItem> unwrapped = ItemUtils.instance.unwrapAll(selections);

        RecycleManager recycleBin = RecycleManager.INSTANCE;
        // The 1 is passed through unchanged. The completion action captures the same unwrapped
        // list, so exactly these entries are pruned later.
        recycleBin.moveToRecycleAsync(context, 1, unwrapped, new ListLoadAction(unwrapped, this, onComplete));
    }

    public final void publish(ArrayList<FileItem> entries) {
        // setValue must run on the main thread, unlike the postValue used after removal.
        this.items.setValue(ItemUtils.instance.wrapAll(entries));
    }

    /**
     * Exposes the list as read-only LiveData.
     */
    public final LiveData<ArrayList<CheckedItem>> getItems() {
        return this.items;
    }
}
