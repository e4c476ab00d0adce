/*
 * Converts a typed scan result into a PageState. Each scan item is looked up as a DataItem node
 * and may be adjusted by scan type or category code. The node is then added to the state's running
 * totals and item list, all while Locks.LOCK is held.
 */
package app.loader;

import android.text.TextUtils;

import app.clean.group.Locks;
import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.util2.PathUtil;
import app.data.model2.PageState;
import app.data.model2.DataItem;

public final class ResultBuilder implements ResultSource {

    @Override
    public PageState convert(TypedScanResult result) {
        Iterable<ScanItem> items = result.items;
        int type = result.type;
        // The category code becomes the page type. When it is 1003, it is also stamped as the
        // error code on every node.
        int code = DataItem.FACTORY.getCodeCategory(type);

        PageState state = new PageState();
        state.setPageType(code);

        Locks locks = Locks.INSTANCE;
        synchronized (Locks.LOCK) {
            for (ScanItem item : items) {
                DataItem node = DataItem.Factory.lookupNode(DataItem.FACTORY, item, null, 2, null);
                // Items without a node are dropped entirely and add nothing to the totals.
                if (node == null) continue;

                if (type == 124) {
                    node.setDuration(node.getDuration());
                    node.setDeleted(true);
                }

                if (code == 1003) node.setErrorCode(1003);

                state.setStartTime(state.getStartTime() + node.getSize());
                state.setEndTime(state.getEndTime() + node.getDuration());
                state.getItems().add(node);

                if (type == 105) {
                    PathUtil pathUtil = PathUtil.instance;
                    String key = pathUtil.extractLabel(node.getPath());
                    // TextUtils.isEmpty treats null as empty, so null or blank labels are never
                    // added as keys.
                    if (!TextUtils.isEmpty(key)) {
                        state.getKeys().add(key);
                    }
                }
            }
        }

        return state;
    }
}
