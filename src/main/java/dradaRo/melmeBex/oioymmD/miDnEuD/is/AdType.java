package dradaRo.melmeBex.oioymmD.miDnEuD.is;

/**
 * The ad formats the app loads through GroMore. {@link AdNetworkUtils} maps each format, by its
 * position in this list, to a rank and to the name reported for a network; the tree keeps only
 * those positions, so the names below are the formats GroMore serves, the splash first.
 */
public enum AdType {
    SPLASH,
    INTERSTITIAL,
    REWARD_VIDEO,
    FULL_VIDEO,
    BANNER,
    NATIVE,
    DRAW,
    FEED
}
