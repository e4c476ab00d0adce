package app.util.date;

import app.common.core.text.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    public static  String formatDate( Long param) {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(param));
    }

}
