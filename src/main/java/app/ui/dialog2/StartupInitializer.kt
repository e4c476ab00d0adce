package app.ui.dialog2;

import android.content.Context;

import ad.loader.impl.StringDecoder
import app.event.report.ExtendedConfigBuilder;
import app.main.core.feature.FeatureManager;

data object StartupInitializer : (Context) -> Unit {
    override fun invoke(context: Context) {
        FeatureManager.getInstance().restore(context)
        ExtendedConfigBuilder()
            .apply { tokenText(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
            .build()
            .report()
    }
}
