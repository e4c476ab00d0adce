/*
 * Formats a float to at most one decimal place and appends a fixed unit suffix. formatOneDecimal
 * uses a lazily created, shared US-locale NumberFormat. formatWithUnit reparses that text and
 * reformats it with a DecimalFormat pattern. When formatting yields nothing, it falls back to the
 * raw float text.
 */
package app.util.device;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class FloatFormatter  {

    public static final String unit = StringDecoder.decode(new byte[]{},new byte[]{});
    public static NumberFormat formatter;

    static {
        StringDecoder.decode(new byte[]{},new byte[]{});
        formatter = null;
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static String formatWithUnit(float value){

        String str_val = formatOneDecimal(value);
        String str = null;
        // A null or empty result falls back to Float.toString; for example, 2.5f becomes 2.5
        // followed by unit.
        if(TextUtils.isEmpty(str_val)){
            str = value + unit;
        } else {
            DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{},new byte[]{}));
            // Text that is not a number throws NumberFormatException here, and nothing in this
            // method catches it.
            str = df.format(Float.parseFloat(str_val));
            str += unit;
        }
        return str;
    }

    public static String formatOneDecimal(float value) {

        try {
            String val = null;
            // Values below 0.1, including zero and negatives, skip the formatter and return a
            // fixed decoded string.
            if (value < 0.1f) {
                val = StringDecoder.decode(new byte[]{},new byte[]{});
            } else {
                if (formatter == null) {
                    // The US locale gives a '.' decimal separator that Float.parseFloat can read
                    // back. With grouping off, 1234.56f formats as 1234.6.
                    formatter = NumberFormat.getInstance(Locale.US);
                    formatter.setMaximumFractionDigits(1);
                    formatter.setGroupingUsed(false);
                }
                val = formatter.format(value);
            }
            return val;
        } catch (Exception exception) {
            return null;
        }
    }
}
