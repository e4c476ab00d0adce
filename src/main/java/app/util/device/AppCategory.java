package app.util.device;

/** How {@link AppLister} sorts an installed app: a system app, one on its excluded lists, or a user app. */
public enum AppCategory {
    SYSTEM,
    EXCLUDED,
    USER
}
