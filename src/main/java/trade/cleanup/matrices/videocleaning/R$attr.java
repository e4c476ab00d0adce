package trade.cleanup.matrices.videocleaning;

/** aapt-generated resource constants. */
public final class R$attr {
}
