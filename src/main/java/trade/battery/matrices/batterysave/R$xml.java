/*
 * Declares an empty final class that holds no constants or members.
 */
package trade.battery.matrices.batterysave;

public final class R$xml {
}
