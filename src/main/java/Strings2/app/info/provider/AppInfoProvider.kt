/*
 * Exposes a static accessor, annotated as callable from any thread, that returns the AppInfo
 * instance supplied by AppInfo.ACCESSOR.
 */
package Strings2.app.info.provider

import androidx.annotation.AnyThread
import core.startup.modules.app.AppInfo

object AppInfoProvider {
    @AnyThread
    @JvmStatic
    fun getInstance(): AppInfo {
        return AppInfo.ACCESSOR.getInstance()
    }
}
