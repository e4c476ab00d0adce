package app.search;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Splits a name into tokens for FileSearcher's Chinese search: each Chinese character is a token
 * whose full form is its pinyin, a run of other characters is one token whose full form is the
 * run itself; the short form is always the source text. Spaces separate tokens.
 */
public final class HttpEngine {
    public static HttpEngine instance;

    public final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public HttpEngine() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static synchronized HttpEngine getInstance() {
        if (instance == null) {
            instance = new HttpEngine();
        }
        return instance;
    }

    public ArrayList<Token> segment(String text) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (text == null) {
            return tokens;
        }
        StringBuilder run = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                addRun(tokens, run);
                continue;
            }
            String pinyin = pinyinOf(c);
            if (pinyin == null) {
                run.append(c);
            } else {
                addRun(tokens, run);
                tokens.add(new Token(pinyin, String.valueOf(c)));
            }
        }
        addRun(tokens, run);
        return tokens;
    }

    private static void addRun(ArrayList<Token> tokens, StringBuilder run) {
        if (run.length() > 0) {
            String source = run.toString();
            tokens.add(new Token(source.toLowerCase(Locale.US), source));
            run.setLength(0);
        }
    }

    private String pinyinOf(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            return readings == null || readings.length == 0 || readings[0].isEmpty() ? null : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }

    public static final class Token {
        /** The pinyin of a Chinese character, else the text itself (lower case). */
        public final String fullForm;
        /** The source text of the token. */
        public final String shortForm;

        public Token(String fullForm, String shortForm) {
            this.fullForm = fullForm;
            this.shortForm = shortForm;
        }
    }
}
