package app.shared.common.battery.scroll;

/** The direction a DiscreteScrollView lays out and scrolls its items. */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
