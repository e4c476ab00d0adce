package trade.battery.matrices.batterymonitor;

/**
 * styleableIndex 0 is the position of 0x7f04017b inside styleableAttrs. An index must stay below
 * the array length, which is one, or a lookup through it fails.
 */
public final class R$styleable {
	// aapt resource value: 0
	public static final int styleableIndex = 0;
	// aapt resource value: 0x7f04017b
	public static final int[] styleableAttrs = {
		0x7f04017b
	};
}
