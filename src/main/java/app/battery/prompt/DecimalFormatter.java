/*
 * Formats a float through a DecimalFormat whose pattern StringDecoder decodes on every call.
 */
package app.battery.prompt;

import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;

public class DecimalFormatter {

    public static String formatDecimal(float value) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return decimalFormat.format(value);
    }
}
