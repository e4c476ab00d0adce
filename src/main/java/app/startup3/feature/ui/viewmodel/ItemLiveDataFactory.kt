package app.startup3.feature.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.startup3.feature.ui.device.AppInfo

object ItemLiveDataFactory : Function0<MutableLiveData<List<AppInfo>>> {
    override fun invoke(): MutableLiveData<List<AppInfo>> = MutableLiveData<List<AppInfo>>()
}
