package app.core2;

import ad.loader.impl.StringDecoder;

import java.text.SimpleDateFormat;

/**
 * Shared date format.
 */
public final class DateFormats {

    public static final SimpleDateFormat DATE_FORMAT =
        new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static final SimpleDateFormat getDateFormat() {
        return DATE_FORMAT;
    }
}
