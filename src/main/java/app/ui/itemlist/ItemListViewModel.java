/*
 * Holds grouped cache items for a list screen and cleans them after confirmation. The items
 * LiveData holds ItemGroup trees that are mutated in place: the dialog's clean action pulls
 * finished or cleanable entries out via takeFinished, lowers sizes with totalLength, hands the
 * entries to ScanSdk, and republishes the same list on each size update.
 */
package app.ui.itemlist;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ad.loader.impl.StringDecoder;
import app.search.ConfirmDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanListener;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemListViewModel extends ViewModel {

    /**
     * Exposed read-only through getItems; setItems uses setValue and so must run on the main
     * thread, while the clean callback uses postValue.
     */
    public final MutableLiveData<ArrayList<ItemGroup>> items = new MutableLiveData<>();

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Removes matching entries from items1 itself and returns them; null or empty input returns an
     * immutable empty list, so callers must not add to that result.
     */
    public final List<DataItem> takeFinished(ArrayList<DataItem> items1) {
        List<DataItem> res = new ArrayList<>();
        if (items1 == null || items1.isEmpty()) return CollectionsKt.emptyList();

        Iterator<DataItem> it = items1.iterator();
        while (it.hasNext()) {
            DataItem child = it.next();
            // The finished test comes first, so a finished entry that has children is taken whole
            // without looking at them.
            if (child.hasData() && child.getFileSize() > 0  && child.getFileSize() == child.getTotalSize()) {
                // 完成态：大小相等，是完成的缓存
                child.setFinished(true);
                res.add(child);
                it.remove();
            } else if (child.getChildren() != null && child.hasData()) {
                // 递归在其中选出符合条件的 item
                List<DataItem> found = takeFinished(child.getChildren());
                // 更新递归结束后 generic 下所有大小
                child.setTotalSize(child.getTotalSize() - totalLength(found));
                // Example: a parent of total 300 with a finished child of 100 and a cleanable leaf
                // of 50 gets found totalling 150, so its total drops to 150.
                child.setSelectedSize(0);
                res.addAll(found);
                // generic 下的子项为空或仅剩 1 个时，删除该 generic
                if (child.getChildren() == null || child.getChildren().isEmpty() || child.getChildren().size() == 1) {
                    // With exactly one child left, the parent and that child leave the list
                    // together; the child is not added to the result.
                    it.remove();
                }
            } else if (child.getChildren() == null && child.isCleanable()) {
                // 叶子状态：是缓存则一定是要清理的
                res.add(child);
                it.remove();
            }
        }
        // Entries matching no branch, such as a parent without data or a leaf that is not
        // cleanable, stay in items1 and are not returned.
        return res;
    }

    public final long totalLength(List<DataItem> items1) {
        long len = 0L;
        for (DataItem item : items1) {
            len += item.getTotalSize();
        }
        return len;
    }

    /**
     * Clears selection on every direct child of every group; nested children are not visited, and
     * since no value is set, observers are not notified.
     */
    public final void resetProgress() {
        ArrayList<ItemGroup> list = this.items.getValue();
        if (list != null) {
            for (ItemGroup group : list) {
                ArrayList<DataItem> children = group.getChildren();
                if (children == null) {
                    continue;
                }
                for (DataItem child : children) {
                    child.setSelected(false);
                    child.setSelectedSize(0L);
                }
            }
        }
    }

    public final void setItems(ArrayList<ItemGroup> items) {
        this.items.setValue(items);
    }

    /**
     * The dialog gets NoOpAction and a CleanAction; onDone is optional and is only called from the
     * SDK's size callback, so it never runs when nothing is cleanable.
     */
    public final void confirmClean(Context context, Function0<Unit> onDone) {
        final class CleanAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                clean();
                return Unit.INSTANCE;
            }

            // 收集已完成或可清理的缓存项并执行清理
            public final void clean() {
                ArrayList<DataItem> enable = new ArrayList<>();
                ArrayList<ItemGroup> groups = ItemListViewModel.this.items.getValue();
                if (groups != null) {
                    Iterator<ItemGroup> iterator = groups.iterator();

                    while (iterator.hasNext()) {
                        ItemGroup it = iterator.next();
                        // True unless the whole group is finished; a group without data is left as
                        // it is.
                        if (!it.hasData() || it.getFileSize() <= 0L || it.getFileSize() != it.getTotalSize()) {
                            if (it.hasData()) {
                                ArrayList<DataItem> children = it.getChildren();
                                if (children != null) {
                                    List<DataItem> done = takeFinished(children);
                                    it.setTotalSize(it.getTotalSize() - totalLength(done));
                                    // Zeroing the file size means this group can no longer pass
                                    // the fully finished test above on a later pass.
                                    it.setFileSize(0L);
                                    enable.addAll(done);
                                }

                                if (it.getChildren() == null || it.getChildren().isEmpty()) {
                                    // A group is dropped only once it has no children left; one
                                    // remaining child keeps it, unlike in takeFinished.
                                    iterator.remove();
                                }
                            }
                        } else {
                            ArrayList<DataItem> children = it.getChildren();
                            if (children != null) {
                                enable.addAll(children);
                            }

                            // A fully finished group is cleaned whole: all its children go to the
                            // SDK and the group leaves the list.
                            iterator.remove();
                        }
                    }
                }

                if (enable.size() == 0) return;
                ScanSdk.helper.cleanItems(enable, new ScanListener() {
                    @Override
                    public void onFilesFound(List<String> filePath, long totalSize) {
                    }

                    @Override
                    public void onSizeUpdated(long size, boolean first) {
                        // Reposts the same list instance, already mutated above, so observers
                        // redraw; postValue is accepted from any thread, and onDone then runs once
                        // per size update.
                        ItemListViewModel.this.items.postValue(ItemListViewModel.this.items.getValue());
                        Function0<Unit> callback = onDone;
                        if (callback != null) {
                            callback.invoke();
                        }

                    }
                });
            }

            public CleanAction() {
                super(0);
            }
        }
        Dialog dialog = new ConfirmDialog(context, 0, NoOpAction.INSTANCE, new CleanAction());
        // 居中显示，宽度铺满
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        Window window1 = dialog.getWindow();
        if (window1 != null) {
            window1.setLayout(-1, -2);
        }
        dialog.show();
    }

    public final LiveData<ArrayList<ItemGroup>> getItems() {
        return items;
    }

}
