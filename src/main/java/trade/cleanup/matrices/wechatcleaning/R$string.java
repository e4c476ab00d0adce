/*
 * Declares sixty-six int constants, each named with the value it holds, so a name always matches
 * its number. The values are all distinct and run from 2131821906 to 2131821984. Within that span
 * the numbers 2131821919, 2131821920, 2131821921, 2131821936, 2131821963, 2131821965, 2131821966,
 * 2131821967, 2131821969, 2131821971, 2131821972, 2131821980 and 2131821981 have no constant.
 * Declaration order is unrelated to numeric order, and nothing here depends on it.
 */
package trade.cleanup.matrices.wechatcleaning;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. Readers
 * get the number copied in, and renumbering one here reaches them only after they are rebuilt.
 * Adding a constant with a value already in use would make two names denote the same number, which
 * the current set avoids.
 */
public final class R$string {
    /**
     * This is the first constant declared, though 2131821906, declared further down, is the
     * smallest value.
     */
    public static final int string_2131821961 = 2131821961;
    public static final int string_2131821928 = 2131821928;
    public static final int string_2131821924 = 2131821924;
    public static final int string_2131821908 = 2131821908;
    public static final int string_2131821954 = 2131821954;
    public static final int string_2131821929 = 2131821929;
    public static final int string_2131821949 = 2131821949;
    public static final int string_2131821947 = 2131821947;
    public static final int string_2131821932 = 2131821932;
    public static final int string_2131821977 = 2131821977;
    public static final int string_2131821948 = 2131821948;
    public static final int string_2131821983 = 2131821983;
    public static final int string_2131821956 = 2131821956;
    public static final int string_2131821974 = 2131821974;
    public static final int string_2131821945 = 2131821945;
    public static final int string_2131821918 = 2131821918;
    public static final int string_2131821935 = 2131821935;
    public static final int string_2131821915 = 2131821915;
    /**
     * Largest value in the class, closing the span that starts at 2131821906.
     */
    public static final int string_2131821984 = 2131821984;
    public static final int string_2131821978 = 2131821978;
    public static final int string_2131821941 = 2131821941;
    public static final int string_2131821970 = 2131821970;
    public static final int string_2131821911 = 2131821911;
    public static final int string_2131821933 = 2131821933;
    public static final int string_2131821926 = 2131821926;
    public static final int string_2131821934 = 2131821934;
    public static final int string_2131821968 = 2131821968;
    public static final int string_2131821907 = 2131821907;
    public static final int string_2131821913 = 2131821913;
    public static final int string_2131821958 = 2131821958;
    public static final int string_2131821960 = 2131821960;
    public static final int string_2131821943 = 2131821943;
    public static final int string_2131821944 = 2131821944;
    public static final int string_2131821923 = 2131821923;
    public static final int string_2131821927 = 2131821927;
    public static final int string_2131821946 = 2131821946;
    public static final int string_2131821910 = 2131821910;
    public static final int string_2131821917 = 2131821917;
    /**
     * Smallest value in the class.
     */
    public static final int string_2131821906 = 2131821906;
    public static final int string_2131821973 = 2131821973;
    public static final int string_2131821930 = 2131821930;
    public static final int string_2131821959 = 2131821959;
    public static final int string_2131821938 = 2131821938;
    public static final int string_2131821925 = 2131821925;
    public static final int string_2131821942 = 2131821942;
    public static final int string_2131821955 = 2131821955;
    public static final int string_2131821931 = 2131821931;
    public static final int string_2131821952 = 2131821952;
    public static final int string_2131821950 = 2131821950;
    public static final int string_2131821914 = 2131821914;
    public static final int string_2131821937 = 2131821937;
    public static final int string_2131821976 = 2131821976;
    public static final int string_2131821939 = 2131821939;
    public static final int string_2131821957 = 2131821957;
    public static final int string_2131821922 = 2131821922;
    public static final int string_2131821975 = 2131821975;
    public static final int string_2131821916 = 2131821916;
    public static final int string_2131821940 = 2131821940;
    public static final int string_2131821982 = 2131821982;
    public static final int string_2131821962 = 2131821962;
    public static final int string_2131821979 = 2131821979;
    public static final int string_2131821964 = 2131821964;
    public static final int string_2131821909 = 2131821909;
    public static final int string_2131821953 = 2131821953;
    public static final int string_2131821912 = 2131821912;
    /**
     * Last declared constant; its value, 2131821951, sits mid-span, showing that order and value
     * are unrelated.
     */
    public static final int string_2131821951 = 2131821951;
}
