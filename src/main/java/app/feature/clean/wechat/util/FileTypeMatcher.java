/*
 * Classifies file names by substring tests against decoded fragments. Each method lowercases the
 * name with Locale.ROOT, then checks it against its fragments in order with case-sensitive
 * contains and stops at the first hit. isImage, isAudio and isVideo answer yes or no, getIconRes
 * picks a drawable id or a negative sentinel, and the two code checks compare an integer against
 * fixed sets. A fragment counts wherever it occurs in the name, not only at its end, and a null
 * name throws from toLowerCase.
 */
package app.feature.clean.wechat.util;

import ad.loader.impl.StringDecoder;

import java.util.Locale;

import kotlin.text.StringsKt;

import trade.cleanup.matrices.wechatcleaning.R;

public final class FileTypeMatcher {
    /**
     * Stateless singleton created in the static initializer, so all callers share INSTANCE.
     */
    public static final FileTypeMatcher INSTANCE;
    
    static {
        INSTANCE = new FileTypeMatcher();
    }
    
    public final boolean isImage(final String s) {
        final String lowerCase = s.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // True as soon as any of the ten fragments occurs in the lowercased name; because ||
        // short-circuits, the fragments after a hit are not decoded.
        return StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
    
    /**
     * Same scheme as isImage over four fragments; a name can pass this test and isImage or isVideo
     * at once, since each method tests on its own.
     */
    public final boolean isAudio(final String s) {
        final String lowerCase = s.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
    
    /**
     * Same scheme over four fragments of its own; the three kind tests share no state, so callers
     * decide precedence when more than one returns true.
     */
    public final boolean isVideo(final String s) {
        final String lowerCase = s.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
    
    // Returns a drawable for the name, -1 for names of a matched kind without a drawable, -2 when nothing matches.
    public final int getIconRes(final String s) {
        final String lowerCase = s.toLowerCase(Locale.ROOT);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Branches are tried from top to bottom and the first hit wins, so moving a branch changes
        // the icon for any name that holds fragments of two branches.
        if (StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return R.drawable.file_icon_first;
        }
        if (StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return R.drawable.file_icon_second;
        }
        if (StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return R.drawable.file_icon_third;
        }
        if (StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return R.drawable.file_icon_fourth;
        }
        if (StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return R.drawable.file_icon_fifth;
        }
        // This branch returns file_icon_common, as does a later branch, so two groups of fragments
        // end up with the same icon.
        if (StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return R.drawable.file_icon_common;
        }
        if (StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return R.drawable.file_icon_sixth;
        }
        if (StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return R.drawable.file_icon_common;
        }
        // A hit in this ten-fragment branch ends the search with -1 before the last drawable
        // branch is tried, so a name matching both gets no drawable.
        if (StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return -1;
        }
        if (StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                || StringsKt.contains(lowerCase, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return R.drawable.file_icon_last;
        }
        // Reached only when no branch matched; callers must check for both negative values before
        // using the result as a resource id.
        return -2;
    }
    
    /**
     * True only for 131, 137 and 145; every other value, negatives included, gives false.
     */
    public final boolean isMediaCode(final int n) {
        return n == 131 || n == 137 || n == 145;
    }
    
    /**
     * True only for 138 and 140, a set with no value in common with isMediaCode, so no code passes
     * both.
     */
    public final boolean isRetryCode(final int n) {
        return n == 138 || n == 140;
    }
}
