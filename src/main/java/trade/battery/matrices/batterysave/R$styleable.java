/*
 * An empty final class that declares no members at all.
 */
package trade.battery.matrices.batterysave;

public final class R$styleable {
}
