package trade.cleanup.matrices.recycle;

/** aapt-generated resource constants. */
public final class R$color {
}
