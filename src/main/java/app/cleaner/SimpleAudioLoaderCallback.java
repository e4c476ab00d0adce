/*
 * Builds one audio category from a finished scan result and reports it to a ScanCallback. Each
 * scan item is converted to a FileItem and added to a PageState, which sums size and count. The
 * state is then wrapped in a single Category that is sent through onCategoryResult and onResult.
 * Progress events go straight to the callback, and the owner's loading flag is cleared when the
 * result is done.
 */
package app.cleaner;

import android.os.Bundle;

import app.scan.ScanItem;
import app.scan.TypedScanResult;
import app.scan.ScanRequest;
import app.scan.ScanResultListener;
import app.clean.group.ScanRunner;
import lib.scanner.ScannerSdk;
import app.scan.core.ScanCallback;
import app.scan.core.ScanType;
import lib.scanner.model.Category;
import app.data.model2.FileItem;
import app.data.model2.PageState;

public final class SimpleAudioLoaderCallback extends ScanRunner {

    public final ScanCallback callback;

    public final SimpleAudioLoader owner;

    public SimpleAudioLoaderCallback(ScanCallback callback, SimpleAudioLoader owner) {

        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onFinished(ScanType type, ScanRequest request, TypedScanResult result, Bundle arg) {
        ScannerSdk.helper.getContext();

        final PageState state = new PageState();
        state.setType(1009);

        Iterable<ScanItem> items = null;
        // A null result is treated as having no items, which still yields one empty category.
        if (result == null) {
            items = null;
        } else {
            items = result.items;
        }

        if (items != null) {
            for (ScanItem item : items) {
                FileItem data = FileItem.Factory.fromScanItem(FileItem.FACTORY, item, null, 2, null);
                // Items the factory cannot convert are skipped, so they add neither size nor
                // count.
                if (data != null) {
                    state.setSize(state.getSize() + data.getSize());
                    state.setCount(state.getCount() + data.getCount());
                    state.getItems().add(data);
                }
            }
        }

        final Category category = new Category();
        category.setName("str_res_alis_audio");
        category.setTitle("str_res_alis_audio");
        category.setType(state.getPageSize());
        // The category shares the state's item list and copies its totals, for example two items
        // of sizes 3 and 4 give size 7.
        category.setItems(state.getItems());
        category.setSize(state.getSize());
        category.setCount(state.getCount());

        if (callback != null) {
            callback.onCategoryResult(type, category.getKey(), category);
        }

        ScanResultListener l = callback instanceof ScanResultListener ? (ScanResultListener) callback : null;
        if (l != null) {
            // The owner's cancelled flag is read at delivery time, so a cancel made during the
            // scan is reported here.
            l.onResult(type, kotlin.collections.CollectionsKt.arrayListOf(new Category[]{category}), owner.cancelled);
        }

        // Cleared only after both reports, so isLoading stays true while listeners run.
        owner.loading = false;
    }

    @Override
    public void onProgress(ScanType type, ScanRequest request, int p, String cat, long arg, Bundle extra) {
        if (callback != null) {
            callback.onEvent(type, cat, arg, extra);
        }
    }

}
