package iwoE.miDnEuD.oioymmD.Edwo.cleanup;

import java.util.ArrayList;

import app.data.model2.DataItem;

import defPackage.PhotoReviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs once a reviewed photo is in the recycle bin: deletes the moved files from their place. */
public final class CleanupAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhotoReviewActivity activity;
    public final DataItem item;
    public final ArrayList<DataItem> items;

    public CleanupAction(PhotoReviewActivity activity, DataItem item, ArrayList<DataItem> items) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.items = items;
    }

    @Override
    public Unit invoke() {
        PhotoReviewActivity.deleteItemsOf(activity, items, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
