package trade.cleanup.matrices.cameradection;

/**
 * Empty holder; no plurals resource IDs are declared in this class.
 */
public final class R$plurals {
}
