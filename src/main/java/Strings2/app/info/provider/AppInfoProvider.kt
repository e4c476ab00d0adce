package Strings2.app.info.provider

import androidx.annotation.AnyThread

object AppInfoProvider {
    @AnyThread
    @JvmStatic
    fun getInstance(): AppInfo {
        return AppInfo.ACCESSOR.getInstance()
    }
}
