/*
 * Startup hook run with a context. It first calls restore on the VipService obtained from its
 * companion, and then reports an event.
 */
package app.ui.dialog2;

import android.content.Context;

import ad.loader.impl.StringDecoder
import app.event.report.ExtendedConfigBuilder;
import app.feature.api.VipService;

data object StartupInitializer : (Context) -> Unit {
    override fun invoke(context: Context) {
        VipService.Companion.get().restore(context)
        ExtendedConfigBuilder()
            .apply { setTokenText(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
            .build()
            .report()
    }
}
