package trade.battery.matrices.batterymonitor;

/**
 * Every id shares the 0x7f09 prefix and only the low 16 bits differ, so 0x7f0902bc is 2131296956
 * because 0x02bc is 700 and 0x7f090000 is 2131296256. Names repeat their hex value, so a
 * constant's name and number must change together or lookups by name will point at the wrong view.
 * Entries are not sorted, so search by value rather than relying on order. Since these are static
 * final ints, other classes may hold copied values, and editing a number here alone can leave them
 * out of step.
 */
public final class R$id {
	// aapt resource value: 0x7f0902bc
	public static final int id_7f0902bc = 2131296956;
	// aapt resource value: 0x7f0902b7
	public static final int id_7f0902b7 = 2131296951;
	// aapt resource value: 0x7f09013c
	public static final int id_7f09013c = 2131296572;
	// aapt resource value: 0x7f0908d2
	public static final int id_7f0908d2 = 2131298514;
	// aapt resource value: 0x7f0902c0
	public static final int id_7f0902c0 = 2131296960;
	// aapt resource value: 0x7f09083d
	public static final int id_7f09083d = 2131298365;
	// aapt resource value: 0x7f090839
	public static final int id_7f090839 = 2131298361;
	// aapt resource value: 0x7f090310
	public static final int id_7f090310 = 2131297040;
	// aapt resource value: 0x7f09083c
	public static final int id_7f09083c = 2131298364;
	// aapt resource value: 0x7f09090f
	public static final int id_7f09090f = 2131298575;
	// aapt resource value: 0x7f090836
	public static final int id_7f090836 = 2131298358;
	// aapt resource value: 0x7f090262
	public static final int id_7f090262 = 2131296866;
	// aapt resource value: 0x7f090717
	public static final int id_7f090717 = 2131298071;
	// aapt resource value: 0x7f090163
	public static final int id_7f090163 = 2131296611;
	// aapt resource value: 0x7f090822
	public static final int id_7f090822 = 2131298338;
	// aapt resource value: 0x7f09014b
	public static final int id_7f09014b = 2131296587;
	// aapt resource value: 0x7f090680
	public static final int id_7f090680 = 2131297920;
	// aapt resource value: 0x7f0902ba
	public static final int id_7f0902ba = 2131296954;
	// aapt resource value: 0x7f090682
	public static final int id_7f090682 = 2131297922;
	// aapt resource value: 0x7f090138
	public static final int id_7f090138 = 2131296568;
	// aapt resource value: 0x7f090160
	public static final int id_7f090160 = 2131296608;
	// aapt resource value: 0x7f090950
	public static final int id_7f090950 = 2131298640;
	// aapt resource value: 0x7f09096d
	public static final int id_7f09096d = 2131298669;
	// aapt resource value: 0x7f090828
	public static final int id_7f090828 = 2131298344;
	// aapt resource value: 0x7f090835
	public static final int id_7f090835 = 2131298357;
	// aapt resource value: 0x7f0902b6
	public static final int id_7f0902b6 = 2131296950;
	// aapt resource value: 0x7f0902bb
	public static final int id_7f0902bb = 2131296955;
	// aapt resource value: 0x7f090837
	public static final int id_7f090837 = 2131298359;
	// aapt resource value: 0x7f090148
	public static final int id_7f090148 = 2131296584;
	// aapt resource value: 0x7f0901f9
	public static final int id_7f0901f9 = 2131296761;
	// aapt resource value: 0x7f090063
	public static final int id_7f090063 = 2131296355;
	// aapt resource value: 0x7f0902d1
	public static final int id_7f0902d1 = 2131296977;
	// aapt resource value: 0x7f090960
	public static final int id_7f090960 = 2131298656;
	// aapt resource value: 0x7f090819
	public static final int id_7f090819 = 2131298329;
	// aapt resource value: 0x7f0902b8
	public static final int id_7f0902b8 = 2131296952;
	// aapt resource value: 0x7f090823
	public static final int id_7f090823 = 2131298339;
	// aapt resource value: 0x7f09090e
	public static final int id_7f09090e = 2131298574;
	// aapt resource value: 0x7f0902ef
	public static final int id_7f0902ef = 2131297007;
	// aapt resource value: 0x7f090845
	public static final int id_7f090845 = 2131298373;
	// aapt resource value: 0x7f090840
	public static final int id_7f090840 = 2131298368;
	// aapt resource value: 0x7f090162
	public static final int id_7f090162 = 2131296610;
	// aapt resource value: 0x7f09071e
	public static final int id_7f09071e = 2131298078;
	// aapt resource value: 0x7f09081a
	public static final int id_7f09081a = 2131298330;
	// aapt resource value: 0x7f090915
	public static final int id_7f090915 = 2131298581;
	// aapt resource value: 0x7f09029c
	public static final int id_7f09029c = 2131296924;
	// aapt resource value: 0x7f090168
	public static final int id_7f090168 = 2131296616;
	// aapt resource value: 0x7f090821
	public static final int id_7f090821 = 2131298337;
	// aapt resource value: 0x7f09013f
	public static final int id_7f09013f = 2131296575;
	// aapt resource value: 0x7f0908b5
	public static final int id_7f0908b5 = 2131298485;
	// aapt resource value: 0x7f090151
	public static final int id_7f090151 = 2131296593;
	// aapt resource value: 0x7f090844
	public static final int id_7f090844 = 2131298372;
}
