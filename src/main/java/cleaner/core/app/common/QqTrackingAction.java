package cleaner.core.app.common;

import app.stats.track.api.Tracker;
import ad.loader.impl.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless Kotlin callback singleton, INSTANCE. Each invoke() emits one Tracker event whose key
 * comes from StringDecoder, with no arguments.
 */
public final class QqTrackingAction extends Lambda<Unit> implements Function0<Unit> {
    public static final QqTrackingAction INSTANCE;

    static {
        QqTrackingAction qqTrackingAction = new QqTrackingAction();
        INSTANCE = qqTrackingAction;
    }

    public QqTrackingAction() {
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
