package app.lifecycle.module;

import service.locator.core.registry.ServiceRegistry;
import sEoiy.dalbebex_2;
import sEoiy.wEE.MivaRex.oia_2;
import sEoiy.wEE.quadaNix.gnDEE_2;

/**
 * 无操作注册者。
 *
 */
public final class NoopRegistrant extends gnDEE_2 implements oia_2 {
    public final static NoopRegistrant instance = new NoopRegistrant();

    public NoopRegistrant() {
        // The argument 1 is passed to the superclass, matching invoke taking a single argument.
        super(1);
    }

    public final void register(ServiceRegistry serviceRegistry) {
    }

    @Override
    public Object invoke(Object o) {
        // Non-registry arguments cause a ClassCastException.
        register((ServiceRegistry) o);
        return dalbebex_2.oioymmD;
    }
}
