package trade.battery.matrices.batterymonitor;

/**
 * Each constant is the decimal form of the hex id in its comment, for example 0x7f080378 is
 * 2131231608. The 0x7f high byte marks an app package resource and 0x08 is the type byte shared by
 * every entry here, so a value with another type byte belongs elsewhere.
 */
public final class R$drawable {
	// aapt resource value: 0x7f080378
	public static final int drawable_7f080378 = 2131231608;
	// aapt resource value: 0x7f08037e
	public static final int drawable_7f08037e = 2131231614;
	// aapt resource value: 0x7f080376
	public static final int drawable_7f080376 = 2131231606;
	// aapt resource value: 0x7f0804c5
	public static final int drawable_7f0804c5 = 2131231941;
	// aapt resource value: 0x7f08037a
	public static final int drawable_7f08037a = 2131231610;
	// aapt resource value: 0x7f080372
	public static final int drawable_7f080372 = 2131231602;
	// aapt resource value: 0x7f080379
	public static final int drawable_7f080379 = 2131231609;
	// aapt resource value: 0x7f0804c4
	public static final int drawable_7f0804c4 = 2131231940;
}
