package trade.battery.matrices.batterymonitor;

/**
 * String ids use type byte 0x11 and fall between 0x7f110287 and 0x7f1102f2 with gaps, so not every
 * value in that span is listed here. For example 0x7f110287 is 2131821191 and 0x7f1102f2 is
 * 2131821298, a spread of 107. Each name must keep matching its value in the same way the other
 * resource classes pair them.
 */
public final class R$string {
	// aapt resource value: 0x7f1102ef
	public static final int string_7f1102ef = 2131821295;
	// aapt resource value: 0x7f1102be
	public static final int string_7f1102be = 2131821246;
	// aapt resource value: 0x7f11028a
	public static final int string_7f11028a = 2131821194;
	// aapt resource value: 0x7f1102f1
	public static final int string_7f1102f1 = 2131821297;
	// aapt resource value: 0x7f1102ab
	public static final int string_7f1102ab = 2131821227;
	// aapt resource value: 0x7f1102a8
	public static final int string_7f1102a8 = 2131821224;
	// aapt resource value: 0x7f110292
	public static final int string_7f110292 = 2131821202;
	// aapt resource value: 0x7f1102cf
	public static final int string_7f1102cf = 2131821263;
	// aapt resource value: 0x7f110288
	public static final int string_7f110288 = 2131821192;
	// aapt resource value: 0x7f110295
	public static final int string_7f110295 = 2131821205;
	// aapt resource value: 0x7f1102bb
	public static final int string_7f1102bb = 2131821243;
	// aapt resource value: 0x7f1102ee
	public static final int string_7f1102ee = 2131821294;
	// aapt resource value: 0x7f110291
	public static final int string_7f110291 = 2131821201;
	// aapt resource value: 0x7f1102aa
	public static final int string_7f1102aa = 2131821226;
	// aapt resource value: 0x7f110287
	public static final int string_7f110287 = 2131821191;
	// aapt resource value: 0x7f1102f2
	public static final int string_7f1102f2 = 2131821298;
	// aapt resource value: 0x7f1102c9
	public static final int string_7f1102c9 = 2131821257;
	// aapt resource value: 0x7f1102a7
	public static final int string_7f1102a7 = 2131821223;
	// aapt resource value: 0x7f1102ad
	public static final int string_7f1102ad = 2131821229;
	// aapt resource value: 0x7f1102a9
	public static final int string_7f1102a9 = 2131821225;
	// aapt resource value: 0x7f11028d
	public static final int string_7f11028d = 2131821197;
	// aapt resource value: 0x7f110294
	public static final int string_7f110294 = 2131821204;
}
