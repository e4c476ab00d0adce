/*
 * Marker interface that adds nothing to ResultConverter; ResultBuilder implements it.
 */
package app.loader;

import app.converter.ResultConverter;

public interface ResultSource extends ResultConverter {
}
