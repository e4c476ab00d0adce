package trade.cleanup.matrices.photocleaning;

/**
 * A final class with no constants for any caller to use.
 */
public final class R$interpolator {
}
