package app.filter;

import android.content.Context;
import android.text.TextUtils;

import cleaner.rule.CleanRule;

/**
 * Decides which cleaning rules the scan engines queue: a rule needs a folder to measure, and a
 * protected package keeps only its low-risk rules (priority 2 or below).
 */
public final class ItemFilter {
    private static final ItemFilter instance = new ItemFilter();

    public static ItemFilter forContext(Context context) {
        return instance;
    }

    public boolean accepts(CleanRule rule, boolean protectedApp) {
        if (rule == null || rule.location == null || TextUtils.isEmpty(rule.location.path)) {
            return false;
        }
        return !protectedApp || rule.priority <= 2;
    }
}
