/*
 * Groups scan converters under StatsConverter, adding no methods of its own.
 */
package app.scan4;

import app.modules.StatsConverter;

public interface ScanApi
	extends StatsConverter {
}
