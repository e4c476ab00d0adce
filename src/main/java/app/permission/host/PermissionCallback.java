/*
 * Abstract base for a permission callback. The constructor throws IllegalArgumentException for a
 * null or empty permission and otherwise stores it in rationale, which getRationale returns.
 * Subclasses supply the action type, title, message and subtitle, and getHint returns null unless
 * overridden.
 */
package app.permission.host;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

public abstract class PermissionCallback {

    public String rationale;

    public PermissionCallback(@NonNull String permission) {
        if (TextUtils.isEmpty(permission)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        rationale = permission;
    }

    public abstract ActionType getCallback();

    public abstract CharSequence getTitle();

    public String getRationale() {
        return rationale;
    }

    public abstract CharSequence getMessage();

    public String getHint() {
        return null;
    }

    public abstract CharSequence getSubtitle();
}
