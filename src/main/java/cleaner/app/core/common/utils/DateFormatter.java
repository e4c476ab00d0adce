package cleaner.app.core.common.utils;

import cleaner.app.core.crypto.StringCipher;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter {

    public static final DateFormatter INSTANCE = new DateFormatter();

    public final String formatDate(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringCipher.decode(new byte[]{}, new byte[]{}));

        return dateFormat.format(date);
    }
}
