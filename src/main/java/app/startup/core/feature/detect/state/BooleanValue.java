/*
 * Wraps one boolean that is fixed at construction and read back through getValue.
 */
package app.startup.core.feature.detect.state;

public final class BooleanValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }
}
