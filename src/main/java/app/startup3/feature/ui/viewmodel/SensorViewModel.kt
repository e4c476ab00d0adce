/*
 * Publishes temperature readings: each refresh call reads TemperatureSensor on the IO dispatcher
 * and posts the value into a private MutableLiveData that temperature exposes read-only.
 */
package app.startup3.feature.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.device.TemperatureSensor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SensorViewModel : ViewModel() {
    private val _temperature: MutableLiveData<Float> by lazy(SensorLiveDataFactory)

    val temperature: LiveData<Float> by lazy { _temperature }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            val reading = TemperatureSensor.INSTANCE.readTemperature()
            // If several readings are posted before the main thread dispatches, they are coalesced
            // and observers see only the latest.
            _temperature.postValue(reading)
        }
    }
}
