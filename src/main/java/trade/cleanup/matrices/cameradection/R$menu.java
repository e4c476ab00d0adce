package trade.cleanup.matrices.cameradection;

/**
 * Empty holder; no menu resource IDs are declared in this class.
 */
public final class R$menu {
}
