/*
 * Contract that turns one TypedScanResult into a PageState.
 */
package app.modules;

import app.scan.TypedScanResult;
import app.data.model2.PageState;

public interface StatsConverter {

    PageState convert(TypedScanResult data);

}
