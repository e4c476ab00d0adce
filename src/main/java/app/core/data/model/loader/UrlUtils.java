package app.core.data.model.loader;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.net.URI;

public class UrlUtils {
    public static String stripProtocol(String str) {
        if (str == null) {
            return null;
        }
        String trim = str.trim();
        int i = 0;
        if (trim.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            i = StringDecoder.decode(new byte[]{}, new byte[]{}).length();
        } else if (trim.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            i = StringDecoder.decode(new byte[]{}, new byte[]{}).length();
        }
        try {
            str = trim.substring(i);
        } catch (Exception unused) {
        }
        return str;
    }

    public static final String getScheme2(String str) {
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!TextUtils.isEmpty(str)) {
            try {
                str2 = new URI(str).getScheme();
            } catch (Exception unused) {
            }
        }
        return str2;
    }

    public static final String resolveUrl(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            if (!str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String scheme2 = getScheme2(str);
                if (str2.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(scheme2);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(getHost(str));
                    sb.append(str2);
                    return sb.toString();
                }
                int indexOf = str.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (indexOf > 0) {
                    str = str.substring(0, indexOf);
                }
                if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && str.length() > 1) {
                    str = str.substring(0, str.length() - 1);
                }
                int lastIndexOf = str.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (lastIndexOf > 0) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(str.substring(0, lastIndexOf + 1));
                    sb2.append(str2);
                    str2 = sb2.toString();
                }
            }
        }
        return str2;
    }

    public static final String getPath2(String str) {
        String str2 = "";
        if (TextUtils.isEmpty(str)) {
            return str2;
        }
        String str3 = null;
        try {
            str3 = new URI(str).getPath();
        } catch (Exception unused) {
        }
        if (TextUtils.isEmpty(str3)) {
            int indexOf = str.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (indexOf > 0) {
                str = str.substring(StringDecoder.decode(new byte[]{}, new byte[]{}).length() + indexOf);
                int indexOf2 = str.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (indexOf2 > 0 && indexOf2 < str.length() - 1) {
                    str3 = str.substring(indexOf2 + 1);
                }
            }
        }
        return !TextUtils.isEmpty(str3) && str3.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ? str3.substring(0, str3.length() - 1) : str3;
    }

    public static String getHost(String str) {
        if (str == null) {
            return "";
        }
        String str2 = null;
        int indexOf = str.indexOf(47, 8);
        if (indexOf != -1) {
            str = str.substring(0, indexOf);
        }
        try {
            str2 = new URI(str).getHost();
        } catch (Exception unused) {
        }
        if (str2 == null) {
            str2 = stripProtocol(str);
        }
        return str2;
    }

    public static boolean isPlaylistUrl(String str) {
        String path2 = getPath2(str);
        return !TextUtils.isEmpty(path2) && path2.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
