/*
 * Holds one static empty Marker instance; the class has no behaviour.
 */
package app.clean.group;

public final class EmptyHolder {

    public static final EmptyHolder.Marker marker = new EmptyHolder.Marker();

    public final static class Marker {
    }
}
