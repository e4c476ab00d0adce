package trade.battery.matrices.batterymonitor;

/**
 * The sixteen layouts take the consecutive entries 0x7f0c0185 through 0x7f0c0194 under type byte
 * 0x0c. For example 0x7f0c0185 is 2131493253 and each following entry adds one. Declaration order
 * differs from numeric order, so a gap or duplicate shows only when the list is sorted by value.
 */
public final class R$layout {
	// aapt resource value: 0x7f0c0194
	public static final int layout_7f0c0194 = 2131493268;
	// aapt resource value: 0x7f0c0187
	public static final int layout_7f0c0187 = 2131493255;
	// aapt resource value: 0x7f0c0191
	public static final int layout_7f0c0191 = 2131493265;
	// aapt resource value: 0x7f0c018e
	public static final int layout_7f0c018e = 2131493262;
	// aapt resource value: 0x7f0c018a
	public static final int layout_7f0c018a = 2131493258;
	// aapt resource value: 0x7f0c0186
	public static final int layout_7f0c0186 = 2131493254;
	// aapt resource value: 0x7f0c018c
	public static final int layout_7f0c018c = 2131493260;
	// aapt resource value: 0x7f0c0193
	public static final int layout_7f0c0193 = 2131493267;
	// aapt resource value: 0x7f0c0189
	public static final int layout_7f0c0189 = 2131493257;
	// aapt resource value: 0x7f0c0190
	public static final int layout_7f0c0190 = 2131493264;
	// aapt resource value: 0x7f0c0185
	public static final int layout_7f0c0185 = 2131493253;
	// aapt resource value: 0x7f0c018d
	public static final int layout_7f0c018d = 2131493261;
	// aapt resource value: 0x7f0c0192
	public static final int layout_7f0c0192 = 2131493266;
	// aapt resource value: 0x7f0c018f
	public static final int layout_7f0c018f = 2131493263;
	// aapt resource value: 0x7f0c0188
	public static final int layout_7f0c0188 = 2131493256;
	// aapt resource value: 0x7f0c018b
	public static final int layout_7f0c018b = 2131493259;
}
