/*
 * One animation resource ID, loaded with AnimationUtils.loadAnimation before the animation is
 * started.
 */
package trade.cleanup.matrices.paidguide;

public final class R$anim {
    public static final int scale_around_xy_zero = 2130771980;
}
