package app.startup3.feature.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.startup3.feature.ui.device.AppInfo
import app.util.device.AppLister
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemListViewModel : ViewModel() {
    private val _items: MutableLiveData<List<AppInfo>> by lazy(ItemLiveDataFactory)

    val items: LiveData<List<AppInfo>> by lazy { _items }

    fun loadItems(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = AppLister.getInstalledApps(context)
            _items.postValue(list)
        }
    }
}
