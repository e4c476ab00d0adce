package app.core.common.ui;

/** Status bar style a screen asks for. */
public enum StatusBarMode {
    DEFAULT
}
