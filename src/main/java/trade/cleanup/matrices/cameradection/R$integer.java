package trade.cleanup.matrices.cameradection;

/**
 * Empty holder; no integer resource IDs are declared in this class.
 */
public final class R$integer {
}
