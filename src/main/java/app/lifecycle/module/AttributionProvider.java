/*
 * Supplies the attribution result for a context; CompositeModule treats null as not yet known.
 */
package app.lifecycle.module;

import android.content.Context;

/**
 * 归因提供者接口
 *
 */
public interface AttributionProvider {

    AttributionKind getAttribution(Context context);

}
