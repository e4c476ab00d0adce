/*
 * A provided object type, with a nested Supplier that produces one on demand.
 */
package lsin.cysaTro;

public interface Provider {
    public interface Supplier {
        Provider provide();
    }
}
