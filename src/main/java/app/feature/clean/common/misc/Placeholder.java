/*
 * Holds no state; the constructor takes an int and ignores it.
 */
package app.feature.clean.common.misc;

public class Placeholder {
    public Placeholder(int placeholderParam) {
    }
}
