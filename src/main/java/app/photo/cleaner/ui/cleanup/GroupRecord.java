/*
 * Wraps a deletion request as a no-argument Kotlin function. Invoking it hands the stored activity
 * and item list to PhotoReviewActivity.deleteItemsOf, together with a completion callback. That
 * callback flags the activity as changed and closes it when its remaining item list is empty.
 */
package app.photo.cleaner.ui.cleanup;

import defPackage.PhotoReviewActivity;

import java.util.ArrayList;

import app.data.model2.DataItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GroupRecord implements Function0<Unit> {
    public final PhotoReviewActivity activity;
    public final ArrayList items;

    public GroupRecord(PhotoReviewActivity photoReviewActivity, DataItem entry, ArrayList arrayList) {
        this.activity = photoReviewActivity;
        this.items = arrayList;
    }

    @Override
    public Unit invoke() {
        // Removes the items, then closes the activity once nothing is left.
        PhotoReviewActivity.deleteItemsOf(this.activity, this.items, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Set before the size check so the change is recorded even on the path that
                // finishes the activity.
                PhotoReviewActivity.setChanged(GroupRecord.this.activity, true);
                if (PhotoReviewActivity.getItems(GroupRecord.this.activity).size() == 0) {
                    GroupRecord.this.activity.finish();
                    return null;
                }
                return null;
            }
        });
        return null;
    }
}
