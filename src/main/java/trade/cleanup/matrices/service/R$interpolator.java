package trade.cleanup.matrices.service;

/** aapt-generated resource constants. */
public final class R$interpolator {
}
