/*
 * Reacts after a size watch over the given files. It removes those files from the ViewModel's
 * current list in place, posts the same list instance to observers, runs the optional callback and
 * shows a toast. The totalSize argument is not read in the shown code.
 */
package cleaner.app.main.audio.viewmodel;

import cleaner.app.core.ui.selection.SelectionSizeWatcher;
import app.base.core.util.common.ToastHelper;
import ad.loader.impl.StringDecoder;

import app.data.model2.FileItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

public final class DeleteSelectedCallback extends SelectionSizeWatcher {
    public final ArrayList<FileItem> items;
    public final AudioCleanViewModel viewModel;
    public final Function0<Unit> callback;

    /**
     * The items go to SelectionSizeWatcher and are also kept for matching in onSelected.
     */
    public DeleteSelectedCallback(ArrayList<FileItem> items, AudioCleanViewModel viewModel, Function0<Unit> callback) {
        super(items);
        this.items = items;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onSelected(long totalSize) {
        // 从 ViewModel 中获取当前项目列表并删除指定项
        ArrayList<AudioCleanItemBean> currentItems = (ArrayList<AudioCleanItemBean>) AudioCleanViewModel.getItemsLiveData(viewModel).getValue();
        // With no list set yet, nothing is removed and null is posted.
        if (currentItems != null) {
            // 更新 ViewModel 数据
            for (Iterator<AudioCleanItemBean> it = currentItems.iterator(); it.hasNext(); ) {
                // Each bean is compared against every file, so the cost is the product of the two
                // list sizes.
                AudioCleanItemBean bean = it.next();
                for (FileItem file : items) {
                    // Intrinsics.areEqual handles null and otherwise uses equals, so matching
                    // follows FileItem's equals.
                    if (Intrinsics.areEqual(bean.getItem(), file)) {
                        it.remove();
                    }
                }
            }
        }
        // 通知观察者
        AudioCleanViewModel.getItemsLiveData(viewModel).postValue(currentItems);

        // 调用回调
        if (callback != null) {
            // postValue delivers on the main thread later, so this callback may run before
            // observers see the shortened list.
            callback.invoke();
        }

        // 显示提示
        ToastHelper.showToast(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
    }
}
