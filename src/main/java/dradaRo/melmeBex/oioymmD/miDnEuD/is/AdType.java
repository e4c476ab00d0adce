package dradaRo.melmeBex.oioymmD.miDnEuD.is;

/**
 * The ad formats the app loads through GroMore. {@link AdNetworkUtils} maps each format, by its
 * position in this list, to a rank and to the name reported for a network. The tree keeps only
 * the positions (eight of them), not the names: the names below are GroMore's formats in an
 * assumed order, the splash first.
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
