package app.core.lib.ui.util;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

public class StringMatcher {


    public static boolean isSameIgnoreCase(String DigestSum) {

        return  !(TextUtils.isEmpty(DigestSum)) && StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(DigestSum);
    }

}
