/*
 * Contract for parsing an input into an optional typed value holder.
 */
package app.core.base.settings.pref;

import com.google.common.base.Optional;

public interface DefaultMarker<F, T extends ValueHolder<?>> {

    Optional<T> parse(F input);
}
