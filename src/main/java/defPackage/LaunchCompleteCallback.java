package defPackage;

import java.util.ArrayList;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a clean started from a duplicate set's screen (DuplicateGroupActivity) is done:
 * the duplicate files screen shows its new selected size and file count, then the set's screen
 * gets its own callback.
 */
public final class LaunchCompleteCallback extends Lambda<Unit> implements Function0<Unit> {
    public final AttributionActivity activity;
    public final Function0<Unit> onComplete;

    public LaunchCompleteCallback(AttributionActivity activity, Function0<Unit> onComplete) {
        super(0);
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public Unit invoke() {
        // The clean reports from its own thread; the views are updated on the main one.
        activity.runOnUiThread(this::refresh);
        return Unit.INSTANCE;
    }

    public final void refresh() {
        AttributionActivity.access$updateSelectedSize(activity);
        ArrayList<ItemGroup> groups = AttributionActivity.access$getViewModel(activity).getItems().getValue();
        if (groups != null) {
            if (groups.size() <= 0) {
                AttributionActivity.access$showCount(activity, 0);
            } else {
                ArrayList<DataItem> children = groups.get(0).getChildren();
                AttributionActivity.access$showCount(activity, children != null ? children.size() : 0);
            }
        }
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
