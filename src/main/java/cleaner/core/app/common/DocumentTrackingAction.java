/*
 * Shared, stateless Kotlin callback held in INSTANCE. Each invocation reports a single analytics
 * event through Tracker; the event key comes from StringDecoder and the argument array is empty.
 */
package cleaner.core.app.common;

import app.stats.track.api.Tracker;
import ad.loader.impl.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DocumentTrackingAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DocumentTrackingAction INSTANCE;

    static {
        DocumentTrackingAction documentTrackingAction = new DocumentTrackingAction();
        INSTANCE = documentTrackingAction;
    }

    public DocumentTrackingAction() {
        super(0);
    }

    public final void track() {
        Object[] args = new Object[0];
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        Tracker.track(key, args);
    }

    @Override
    public Unit invoke() {
        track();
        return Unit.INSTANCE;
    }
}
