/*
 * One drawable resource ID, resolved through getDrawable or setImageResource.
 */
package trade.cleanup.matrices.packagecleaning;

public final class R$drawable {
    public static final int ic_flask = 2131231981;
}
