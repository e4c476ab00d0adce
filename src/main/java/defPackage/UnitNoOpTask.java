package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless no-op callback: the shared INSTANCE runs nothing when invoked and only returns Unit
 * to satisfy Function0.
 */
public final class UnitNoOpTask extends Lambda implements Function0 {

    public static final UnitNoOpTask INSTANCE = new UnitNoOpTask();

    public UnitNoOpTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
