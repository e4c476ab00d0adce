/*
 * Immutable settings copied from a Builder: a color, logging, whether permission requests are
 * enabled, whether the guide is shown, and a guide delay. Only color and logging have Builder
 * setters, so the other three always keep the Builder's defaults.
 */
package app.permission.host;

import androidx.annotation.ColorInt;

import app.permission.PermissionManager;
import app.sdk.permission.core.PermissionItem;

/**
 * The app's settings of the permission library (PermissionRequester.init): logging, whether
 * requests are made at all, and the guide shown after a refusal.
 */
public class PermissionProvider {
    public final int color;
    public final boolean logEnabled;
    public final boolean permissionEnabled;
    public final boolean showGuide;
    public final long guideDelay;

    /**
     * Copies each value, so later changes to the Builder do not affect a built provider.
     */
    public PermissionProvider(Builder builder) {
        this.color = builder.color;
        this.logEnabled = builder.logEnabled;
        this.permissionEnabled = builder.permissionEnabled;
        this.showGuide = builder.showGuide;
        this.guideDelay = builder.guideDelay;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isPermissionEnabled() {
        return permissionEnabled;
    }

    public boolean shouldShowGuide() {
        return showGuide;
    }

    public long getGuideDelay() {
        return guideDelay;
    }

    /** The settings page that grants the permission: PermissionManager's default one. */
    public PermissionItem findRequest(String permission) {
        // Uses none of this provider's fields and asks PermissionManager for the permission's
        // settings page.
        return PermissionManager.findPermission(permission);
    }

    public int getColor() {
        return color;
    }

    public static final class Builder {
        /**
         * Stays 0, a fully transparent color, unless setColor is called.
         */
        public int color;
        public boolean logEnabled;
        public boolean permissionEnabled = true;
        public boolean showGuide = true;
        /**
         * No setter changes it, so every built provider has a guideDelay of 500.
         */
        public long guideDelay = 500L;

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder setLoggingEnabled(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        public PermissionProvider build() {
            return new PermissionProvider(this);
        }
    }
}
