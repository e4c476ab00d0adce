/*
 * Zero-argument Kotlin function that resets the shared VIP repository instance and then runs the
 * wrapped action, so the reset always comes first.
 */
package app.vip.purchase;

import app.core.common.vip.VipRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Resets the VIP data store and then runs the action.
 */
public final class DismissThenCallback extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public DismissThenCallback(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    /**
     * If the reset throws, the action is never run.
     */
    public final void invokeAction() {
        VipRepository.instance.reset();
        action.invoke();
    }
}
