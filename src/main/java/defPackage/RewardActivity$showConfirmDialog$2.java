package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The confirm dialog's other button: does nothing more than close it. */
public final class RewardActivity$showConfirmDialog$2 extends Lambda<Unit> implements Function0<Unit> {
    public static final RewardActivity$showConfirmDialog$2 INSTANCE = new RewardActivity$showConfirmDialog$2();

    public RewardActivity$showConfirmDialog$2() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
