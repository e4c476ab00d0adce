/*
 * Lazy initializer for SensorViewModel's temperature holder, returning a new MutableLiveData with
 * no value.
 */
package app.startup3.feature.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object SensorLiveDataFactory : Function0<MutableLiveData<Float>> {
    override fun invoke(): MutableLiveData<Float> = MutableLiveData<Float>()
}
