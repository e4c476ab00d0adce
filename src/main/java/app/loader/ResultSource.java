/*
 * Marker interface that adds no members to StatsConverter.
 */
package app.loader;

import app.modules.StatsConverter;

public interface ResultSource extends StatsConverter {
}
