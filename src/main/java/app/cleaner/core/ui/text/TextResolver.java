package app.cleaner.core.ui.text;

import android.content.Context;

/**
 * Turns a group's description into the text to show: a description that names a string resource
 * of the app shows that string, any other description shows as it is.
 */
public final class TextResolver {
    public static final TextResolver INSTANCE = new TextResolver();

    public final String resolve(Context context, String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        int id = context.getResources().getIdentifier(text, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : text;
    }
}
