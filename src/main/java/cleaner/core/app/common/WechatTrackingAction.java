package cleaner.core.app.common;

import app.stats.track.api.Tracker;
import ad.loader.impl.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton Kotlin () -> Unit exposed as INSTANCE. Every invocation logs one Tracker event, using
 * a key obtained from StringDecoder and an empty argument array.
 */
public final class WechatTrackingAction extends Lambda<Unit> implements Function0<Unit> {
    public static final WechatTrackingAction INSTANCE;

    static {
        WechatTrackingAction wechatTrackingAction = new WechatTrackingAction();
        INSTANCE = wechatTrackingAction;
    }

    public WechatTrackingAction() {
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
