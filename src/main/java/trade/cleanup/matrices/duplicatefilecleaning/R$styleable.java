/*
 * Describes one attribute set for a custom view. styleableAttrIds lists thirteen attribute
 * resource IDs, and each int field is an index into that array, named after the attribute stored
 * at that index. Passing the array to obtainStyledAttributes gives a TypedArray in the same order,
 * so an index field reads its attribute from that result.
 */
package trade.cleanup.matrices.duplicatefilecleaning;

public final class R$styleable {
    public static final int styleableAttrIds_0x7f0400ee;
    public static final int styleableAttrIds_0x7f0400f8;
    public static final int styleableAttrIds_0x7f0400f5;
    public static final int styleableAttrIds_0x7f0400f1;
    /**
     * Index 0 holds 16843037, which is 0x0101011d, an attribute from the Android framework package
     * 0x01. It sorts first because it is the smallest ID in the array.
     */
    public static final int styleableAttrIds_0x0101011d;
    public static final int styleableAttrIds_0x7f0400f3;
    public static final int styleableAttrIds_0x7f0400f0;
    public static final int styleableAttrIds_0x7f0400f7;
    public static final int styleableAttrIds_0x7f0400f4;
    public static final int styleableAttrIds_0x7f0400f9;
    public static final int styleableAttrIds_0x7f0400f6;
    public static final int styleableAttrIds_0x7f0400ef;
    public static final int styleableAttrIds_0x7f0400f2;
    /**
     * The array stays in ascending order. If entries are added or reordered, every index field
     * must be renumbered so that styleableAttrIds[field] is still the attribute named in that
     * field.
     */
    public static final int[] styleableAttrIds;

    static {
        styleableAttrIds_0x7f0400ee = 1;
        styleableAttrIds_0x7f0400f8 = 11;
        styleableAttrIds_0x7f0400f5 = 8;
        styleableAttrIds_0x7f0400f1 = 4;
        styleableAttrIds_0x0101011d = 0;
        styleableAttrIds_0x7f0400f3 = 6;
        styleableAttrIds_0x7f0400f0 = 3;
        styleableAttrIds_0x7f0400f7 = 10;
        styleableAttrIds_0x7f0400f4 = 7;
        styleableAttrIds_0x7f0400f9 = 12;
        styleableAttrIds_0x7f0400f6 = 9;
        styleableAttrIds_0x7f0400ef = 2;
        styleableAttrIds_0x7f0400f2 = 5;
        // styleableAttrIds_0x7f0400ee = 1 selects 2130968814, and 0x7f0400ee = 0x7f040000
        // (2130968576) + 238 = 2130968814, which confirms the index and the value match.
        styleableAttrIds = new int[]{16843037, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819,
                2130968820, 2130968821, 2130968822, 2130968823, 2130968824, 2130968825};
    }
}
