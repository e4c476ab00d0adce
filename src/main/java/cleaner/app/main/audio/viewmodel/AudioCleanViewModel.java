/*
 * Holds the audio list as LiveData of AudioCleanItemBean. updateItems maps FileItems to beans,
 * each taking its checked state from the file, and publishes them. deleteItems maps beans back to
 * FileItems and hands them to RecycleManager.moveToRecycleAsync together with a DeferredAction
 * built from the same files, this ViewModel and the optional callback.
 */
package cleaner.app.main.audio.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cleaner.app.main.audio.util.CleanItemMapper;
import ad.loader.impl.StringDecoder;
import app.db.dao.RecycleManager;

import app.data.model2.FileItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

public final class AudioCleanViewModel extends AndroidViewModel {

    static {
        // Runs once when the class loads, and its result is discarded.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final Application application;
    /**
     * Set here by updateItems. DeleteSelectedCallback also edits the same list instance in place
     * and posts it back.
     */
    public final MutableLiveData<ArrayList<AudioCleanItemBean>> items = new MutableLiveData<>();

    public AudioCleanViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * 默认参数入口：掩码第 2 位为 1 时不传回调
     */
    public static void deleteItems$default(AudioCleanViewModel viewModel, ArrayList list, Function0 callback, int mask, Object marker) {
        // For example, mask 2 drops the callback and passes null, while mask 0 forwards it.
        viewModel.deleteItems(list, (mask & 2) != 0 ? null : callback);
    }

    /**
     * Gives other classes the mutable LiveData, whereas getItems exposes it only as read-only
     * LiveData.
     */
    public static final MutableLiveData getItemsLiveData(AudioCleanViewModel viewModel) {
        return viewModel.items;
    }

    /**
     * 更新列表
     */
    public final void updateItems(ArrayList<FileItem> list) {
        // LiveData.setValue must be called on the main thread.
        items.setValue(CleanItemMapper.instance.toBeans(list));
    }

    /**
     * 暴露列表数据
     */
    public final LiveData<ArrayList<AudioCleanItemBean>> getItems() {
        return items;
    }

    /**
     * 删除选中的项目
     */
    public final void deleteItems(ArrayList<AudioCleanItemBean> data, Function0<Unit> callback) {
        // Converts every bean passed in, whatever its chose flag, so the caller decides which
        // items are deleted.
        ArrayList<FileItem> selectedFiles = CleanItemMapper.instance.toItems(data);
        // The same selectedFiles list goes to both the recycle call and the DeferredAction.
        RecycleManager.INSTANCE.moveToRecycleAsync(
                application, 4, selectedFiles, new DeferredAction(selectedFiles, this, callback));
    }
}
