/*
 * Holds twenty int constants, drawable01 to drawable20, listed in no numeric order. The suffix
 * gives no rank: drawable01 holds the largest value here.
 */
package trade.battery.matrices.batterysave;

public final class R$drawable {
    /**
     * These are compile-time constants, so the compiler copies each value into any class that
     * reads it. A changed value reaches such a class only when that class is rebuilt too.
     */
    public static final int drawable01 = 2131231837;
    public static final int drawable02 = 2131231674;
    public static final int drawable03 = 2131231648;
    public static final int drawable04 = 2131231665;
    public static final int drawable05 = 2131231656;
    public static final int drawable06 = 2131231652;
    public static final int drawable07 = 2131231676;
    public static final int drawable08 = 2131231644;
    public static final int drawable09 = 2131231654;
    public static final int drawable10 = 2131231673;
    public static final int drawable11 = 2131231677;
    public static final int drawable12 = 2131231651;
    public static final int drawable13 = 2131231663;
    public static final int drawable14 = 2131231643;
    public static final int drawable15 = 2131231675;
    public static final int drawable16 = 2131231655;
    public static final int drawable17 = 2131231669;
    public static final int drawable18 = 2131231660;
    public static final int drawable19 = 2131231650;
    public static final int drawable20 = 2131231653;
}
