package app.permission.guide;

import androidx.annotation.NonNull;

/** An entry of the permission guide, named by its key, with the title the guide shows for it. */
public abstract class GuideItem {
    public final String key;

    public GuideItem(@NonNull String key) {
        this.key = key;
    }

    public abstract CharSequence getTitle();
}
