package app.core.lib.ui.util;

import android.text.TextUtils;

import app.core.lib.codec.StringDecoder;

public class StringMatcher {


    public static boolean isSameIgnoreCase(String DigestSum) {

        return  !(TextUtils.isEmpty(DigestSum)) && StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(DigestSum);
    }

}
