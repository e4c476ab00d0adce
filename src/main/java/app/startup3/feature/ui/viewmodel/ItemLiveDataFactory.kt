/*
 * Serves as the lazy initializer for ItemListViewModel's item holder, creating a MutableLiveData
 * with no value yet.
 */
package app.startup3.feature.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.device.AppEntry

object ItemLiveDataFactory : Function0<MutableLiveData<List<AppEntry>>> {
    override fun invoke(): MutableLiveData<List<AppEntry>> = MutableLiveData<List<AppEntry>>()
}
