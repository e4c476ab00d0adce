/*
 * Fetches a page of VIP orders and submits a VIP order through VipDataClient, running each call on
 * the IO dispatcher inside viewModelScope and publishing results to LiveData on the main thread. A
 * null response or a thrown exception leaves both LiveData values unchanged.
 */
package app.vip.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.info.VisibilityInfo
import app.device.info.VipDataClient
import app.net.http.ListHolder
import app.net.http.ValidationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trade.cleanup.matrices.paidguide.api.VipOrder

class VipOrderViewModel : ViewModel() {
    val orders = MutableLiveData<List<VipOrder>>()
    val submitted = MutableLiveData<Boolean>()
    /**
     * Holds the last page requested. It is set before the fetch runs, so it changes even when that
     * fetch fails.
     */
    var page = 1

    fun loadOrders(page: Int) {
        this.page = page
        viewModelScope.launch {
            try {
                val result: ListHolder<VipOrder>? = withContext(Dispatchers.IO) {
                    // Requests 30 orders per page, so loadOrders(2) asks for page 2 with size 30.
                    VipDataClient.INSTANCE.queryOrders(page, 30) ?: return@withContext null
                }
                if (result == null) return@launch
                orders.value = result.items
            } catch (e: ValidationException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun submitOrder(
        order: VipOrder,
        appId: String,
        groupType: String,
        channel: String,
        quantity: Int,
        token: String
    ) {
        viewModelScope.launch {
            try {
                val result: VisibilityInfo? = withContext(Dispatchers.IO) {
                    VipDataClient.INSTANCE.submitOrder(order, appId, groupType, channel, quantity, token)
                        ?: return@withContext null
                }
                if (result == null) return@launch
                // Assigned with value rather than postValue, which works because viewModelScope
                // resumes here on the main thread.
                submitted.value = result.visible
            } catch (e: ValidationException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
