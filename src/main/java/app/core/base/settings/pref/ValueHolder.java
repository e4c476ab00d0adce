/*
 * Marker interface for setting values, parameterised by the wrapped type.
 */
package app.core.base.settings.pref;

public interface ValueHolder<S> {
}
