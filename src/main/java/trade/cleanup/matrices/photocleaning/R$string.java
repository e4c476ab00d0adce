package trade.cleanup.matrices.photocleaning;

/**
 * Holds compile-time int constants named for strings, which Java inlines into the referencing
 * code. All values here are 2131821761 or below. Every value in qqcleaning's R$string is
 * 2131821789 or above, so the two classes share no value.
 */
public final class R$string {
    public static final int PlaceholderThree = 2131821718;
    public static final int PlaceholderTwo = 2131821761;
    /**
     * string1 (2131821758) is larger than string10 (2131821721). Do not assume the values follow
     * the numeric suffixes.
     */
    public static final int string1 = 2131821758;
    public static final int string10 = 2131821721;
    public static final int string11 = 2131821723;
    public static final int string12 = 2131821730;
    public static final int string13 = 2131821731;
    public static final int string14 = 2131821732;
    public static final int string15 = 2131821733;
    public static final int string16 = 2131821737;
    public static final int string18 = 2131821738;
    public static final int string19 = 2131821740;
    public static final int string2 = 2131821760;
    public static final int string20 = 2131821742;
    public static final int string21 = 2131821744;
    public static final int string22 = 2131821746;
    public static final int string3 = 2131821750;
    public static final int string4 = 2131821749;
    public static final int string5 = 2131821757;
    public static final int string6 = 2131821755;
    public static final int string7 = 2131821756;
    public static final int string8 = 2131821720;
}
