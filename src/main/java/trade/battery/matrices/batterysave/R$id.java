/*
 * Holds forty-five int constants, id01 to id45, in no numeric order. The view code in this
 * document finds views through the batteryprotection package's R$id rather than this class, so
 * nothing shown here reads these.
 */
package trade.battery.matrices.batterysave;

public final class R$id {
    /**
     * As static final ints these are compile-time constants. Readers get the value copied in at
     * build time, and each constant may serve as a switch case label.
     */
    public static final int id01 = 2131296580;
    public static final int id02 = 2131297791;
    public static final int id03 = 2131297067;
    public static final int id04 = 2131298724;
    public static final int id05 = 2131298064;
    public static final int id06 = 2131298614;
    public static final int id07 = 2131298591;
    public static final int id08 = 2131298337;
    public static final int id09 = 2131298613;
    public static final int id10 = 2131298575;
    public static final int id11 = 2131297011;
    public static final int id12 = 2131298344;
    public static final int id13 = 2131296957;
    public static final int id14 = 2131298506;
    public static final int id15 = 2131296616;
    public static final int id16 = 2131298338;
    public static final int id17 = 2131297742;
    public static final int id18 = 2131298339;
    public static final int id19 = 2131296357;
    public static final int id20 = 2131296927;
    public static final int id21 = 2131298514;
    public static final int id22 = 2131298574;
    public static final int id23 = 2131297040;
    public static final int id24 = 2131297750;
    public static final int id25 = 2131298590;
    public static final int id26 = 2131296611;
    public static final int id27 = 2131296977;
    public static final int id28 = 2131296354;
    public static final int id29 = 2131298071;
    public static final int id30 = 2131298490;
    public static final int id31 = 2131297702;
    public static final int id32 = 2131298507;
    public static final int id33 = 2131298073;
    public static final int id34 = 2131298636;
    public static final int id35 = 2131298629;
    public static final int id36 = 2131296954;
    public static final int id37 = 2131298437;
    public static final int id38 = 2131298491;
    public static final int id39 = 2131297021;
    public static final int id40 = 2131296960;
    public static final int id41 = 2131298497;
    public static final int id42 = 2131296584;
    public static final int id43 = 2131298640;
    public static final int id44 = 2131296632;
    /**
     * The class is final and declares no constructor, so Java gives it a default public one. Its
     * constants belong to the class, so no instance is needed to read them.
     */
    public static final int id45 = 2131298634;
}
