package app.stats.sdk.model;

/**
 * The kind of a stat event, kept as its ordinal: a basic event (the app's own) is uploaded at
 * once when a network is there; a secondary one (the SDK's reports about itself) waits for the
 * next upload round.
 */
public enum Kind {
    BASIC,
    SECONDARY
}
