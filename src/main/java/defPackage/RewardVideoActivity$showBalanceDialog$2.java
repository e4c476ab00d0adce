package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The pay dialog's other button: does nothing more than close it. */
public final class RewardVideoActivity$showBalanceDialog$2 extends Lambda<Unit> implements Function0<Unit> {
    public static final RewardVideoActivity$showBalanceDialog$2 INSTANCE = new RewardVideoActivity$showBalanceDialog$2();

    public RewardVideoActivity$showBalanceDialog$2() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
