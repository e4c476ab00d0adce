/*
 * Builds a language tag from the default locale: the lowercased language alone, or with -tw
 * appended when the country is TW in any letter case; returns null when the language is empty.
 */
package app.util2;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils {
    public static final String getLanguageTag () {
        String languageStr = null;
        try {
            languageStr = Locale.getDefault().getLanguage();
        } catch (Exception e) {

        }
        String countryStr = null;
        try {
            countryStr = Locale.getDefault().getCountry();
        } catch (Exception e) {

        }
        if (TextUtils.isEmpty(languageStr))
            return null;
        // Every other country is dropped, so en_US yields en while zh_TW yields zh-tw.
        if (StringsKt.equals("tw", countryStr, true))
            countryStr = "tw";
        else
            countryStr = null;
        Intrinsics.checkNotNull(languageStr);
        languageStr = languageStr.toLowerCase(Locale.ROOT);
        return !TextUtils.isEmpty(countryStr) ? languageStr + "-" + countryStr : languageStr;
    }
}
