/*
 * Holds two int arrays of attribute values and int positions indexing into them.
 */
package trade.cleanup.matrices.adintercept;

public final class R$styleable {
    // Index into attrSet_0x7f0400d9
    public static final int attrSet_0x7f0400d9_index0 = 0;
    // Indices into attrSet_0x7f0400d8
    public static final int attrSet_0x7f0400d8_index1 = 1;
    public static final int attrSet_0x7f0400d8_index0 = 0;
    public static final int[] attrSet_0x7f0400d9 = new int[]{2130968793};
    /**
     * Index 0 holds 2130968792, index 1 holds 2130968794; only the reference is final, not the
     * elements.
     */
    public static final int[] attrSet_0x7f0400d8 = new int[]{2130968792, 2130968794};
}
