/*
 * Loads installed-app entries off the main thread and publishes them through LiveData: loadItems
 * posts AppLister's result into the private holder that items exposes read-only.
 */
package app.startup3.feature.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.device.AppEntry
import app.util.device.AppLister
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemListViewModel : ViewModel() {
    private val _items: MutableLiveData<List<AppEntry>> by lazy(ItemLiveDataFactory)

    val items: LiveData<List<AppEntry>> by lazy { _items }

    fun loadItems(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = AppLister.INSTANCE.getInstalledApps(context)
            // postValue is required because this coroutine runs on an IO thread, where setValue
            // would throw.
            _items.postValue(list)
        }
    }
}
