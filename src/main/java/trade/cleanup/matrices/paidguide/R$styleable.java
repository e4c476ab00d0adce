/*
 * SpringLayout lists four attribute IDs, and each index constant picks one slot, so
 * SpringLayout_childPadding = 1 reads the entry holding 2130969530.
 */
package trade.cleanup.matrices.paidguide;

public final class R$styleable {
    public static final int SpringLayout_childPadding = 1;
    public static final int SpringLayout_childSpace = 0;
    public static final int SpringLayout_orio = 2;
    public static final int SpringLayout_type = 3;
    public static final int[] SpringLayout = new int[]{2130969529, 2130969530, 2130970006, 2130970007};
}
