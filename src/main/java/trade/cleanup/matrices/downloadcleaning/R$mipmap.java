/*
 * Gives IDs for eight mipmap image resources, each assigned in the static block, for use wherever
 * the app loads these icons.
 */
package trade.cleanup.matrices.downloadcleaning;

public final class R$mipmap {
    public static final int mipmap_0x7f0e000f;
    public static final int mipmap_0x7f0e0012;
    public static final int mipmap_0x7f0e000d;
    public static final int mipmap_0x7f0e0014;
    public static final int mipmap_0x7f0e0011;
    public static final int mipmap_0x7f0e000c;
    public static final int mipmap_0x7f0e0010;
    public static final int mipmap_0x7f0e0013;

    static {
        // The value is the name's hex in decimal: 0x7f0e000f = 0x7f0e0000 (2131623936) + 15 =
        // 2131623951.
        mipmap_0x7f0e000f = 2131623951;
        mipmap_0x7f0e0012 = 2131623954;
        mipmap_0x7f0e000d = 2131623949;
        mipmap_0x7f0e0014 = 2131623956;
        mipmap_0x7f0e0011 = 2131623953;
        mipmap_0x7f0e000c = 2131623948;
        mipmap_0x7f0e0010 = 2131623952;
        mipmap_0x7f0e0013 = 2131623955;
    }
}
