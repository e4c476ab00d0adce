package app.startup3;

/** The two views of the home page's app section: the hot apps, or the fixed standby ones. */
public enum TabMode {
    HOT,
    STANDBY
}
