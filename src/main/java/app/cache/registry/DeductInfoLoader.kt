/*
 * Fetches deduct info and goods groups at the same time on the IO dispatcher, takes a price from
 * the first group's goods, stores the end deduct time in VipPrefs and passes both values to
 * onLoaded.
 */
package app.cache.registry

import ad.loader.impl.StringDecoder
import app.device.info.VipDataClient
import app.net.http.ValidationException
import app.pay.VipPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DeductInfoLoader(
    private val onLoaded: (endDeductTime: Long, price: String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Both requests start before either is awaited, so they run in parallel even though
            // the goods result is used first.
            val deductDateDeferred = scope.async(Dispatchers.IO) { VipDataClient.INSTANCE.reportAppInfo() }
            val goodGroupsDeferred = scope.async(Dispatchers.IO) { VipDataClient.INSTANCE.loadGoodsGroups() }
            val goodGroups = goodGroupsDeferred.await()
            // Only the first group is searched; an empty group list or an empty first group gives
            // an empty list, so price keeps its default.
            val list = if (goodGroups.isNotEmpty() && goodGroups[0].goods.isNotEmpty()) {
                goodGroups[0].goods
            } else {
                emptyList()
            }
            var price = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            list.find { it.extra?.payMode == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.let {
                price = it.price
            }
            // A null response or a null endDeductTime becomes 0L, which is still stored and
            // reported.
            val date = deductDateDeferred.await()?.endDeductTime ?: 0L
            VipPrefs.INSTANCE.setLastShownTime(date)
            onLoaded(date, price)
        } catch (e: ValidationException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
