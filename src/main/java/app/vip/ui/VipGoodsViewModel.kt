/*
 * Backs a VIP goods screen by loading goods on the IO dispatcher, keeping the first group's goods
 * in goodsList and reporting results, errors and messages through LiveData. The lookup helpers
 * pick goods by comparing fields of each item's extra data with decoded marker strings.
 * refreshData checks membership status, and each failure queues a delayed refresh through
 * RetryHandler on the main looper, with growing delays. A WxPay success callback triggers an
 * immediate refresh, and the lifetimeMember flag set by checkExpiry makes purchaseGoods stop
 * early.
 */
package app.vip.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ad.loader.impl.StringDecoder
import app.base.core.util.common.ToastHelper
import app.feature.api.ResourceDao
import app.cache.registry.login.OneKeyLogin
import app.device.info.TimedCode
import app.net.http.ApiRequester
import app.net.http.ValidationException
import app.pay.WxPay
import app.pay.ResultCallback
import sdk.core.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trade.cleanup.matrices.paidguide.R
import trade.cleanup.matrices.paidguide.api.VipGoods

class VipGoodsViewModel : ViewModel() {

    /**
     * Set to true when the first group is missing or empty, and on any exception in
     * loadGoodsGroups.
     */
    internal val loadErrorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val goodsLiveData: MutableLiveData<List<VipGoods>> = MutableLiveData()
    internal val loginSuccessLiveData: MutableLiveData<Boolean> = MutableLiveData()
    internal val messageLiveData: MutableLiveData<String> = MutableLiveData()
    private val payingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val dialogLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds every goods item of the first group, unfiltered, while goodsLiveData gets only a
     * filtered subset; all lookups search this list, which stays null until a load returns goods.
     */
    private var goodsList: List<VipGoods>? = null
    private var step = 0
    /**
     * Set only by checkExpiry and never cleared here; once true, purchaseGoods shows a toast and
     * returns.
     */
    private var lifetimeMember = false
    /**
     * Index into the delay table of scheduleLifetimeRetry; reset to 0 after a successful refresh
     * or after the fifth scheduled retry.
     */
    internal var retryCount = 0
    internal val messageHandler: Handler

    init {
        ApiRequester.setDataProvider(NewJsonSupplier)
        WxPay.instance.setCallback(object : ResultCallback {
            override fun onResult(result: String) {
                messageLiveData.value = result
            }

            // Sends a message with no delay (arg1 1000, arg2 1), so RetryHandler calls
            // refreshData(true) at once, then reports login success.
            override fun onSuccess() {
                OneKeyLogin.INSTANCE.setForceValid(true)
                val msg = Message.obtain().apply {
                    arg1 = 1000
                    arg2 = 1
                }
                messageHandler.sendMessage(msg)
                loginSuccessLiveData.value = true
            }
        })
        messageHandler = RetryHandler(Looper.getMainLooper())
    }

    /**
     * Delays grow with retryCount: the first failure waits 5 s, then 10, 15, 30 and 60 s. The
     * sixth call resets the counter and queues nothing, so the chain stops until refreshData is
     * called again. arg2 passes wasLifetime on to the next refreshData call.
     */
    private fun scheduleLifetimeRetry(wasLifetime: Boolean) {
        val msg = Message.obtain().apply {
            arg1 = 1000
            arg2 = if (wasLifetime) 1 else 2
        }
        when (retryCount) {
            0 -> {
                messageHandler.sendMessageDelayed(msg, 5000)
                retryCount++
            }
            1 -> {
                messageHandler.sendMessageDelayed(msg, 10000)
                retryCount++
            }
            2 -> {
                messageHandler.sendMessageDelayed(msg, 15000)
                retryCount++
            }
            3 -> {
                messageHandler.sendMessageDelayed(msg, 30000)
                retryCount++
            }
            4 -> {
                messageHandler.sendMessageDelayed(msg, 60000)
                retryCount++
            }
            else -> {
                retryCount = 0
            }
        }
    }

    /**
     * remainingMillis is the expiry timestamp minus now. More than 315,360,000,000 ms (10 × 365
     * days × 86,400,000 ms) counts as lifetime; for example, an expiry 20 years ahead sets
     * lifetimeMember, while one year ahead leaves it unchanged.
     */
    private fun checkExpiry(timedCode: TimedCode) {
        val params = HashMap<String, Int>()
        val expiryTime = timedCode.timestamp
        val remainingMillis = expiryTime - System.currentTimeMillis()
        if (remainingMillis > 315360000000L) { // 10 years
            lifetimeMember = true
            params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
        } else {
            params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
        }
    }

    /**
     * Only result[0] is used. goodsList receives that group's full list, and observers of
     * goodsLiveData receive just the items whose isHidden field matches the decoded marker.
     */
    fun loadGoodsGroups() {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    fetchGoodsGroups()
                }
                if (result.isNotEmpty() && result[0].goods.isNotEmpty()) {
                    goodsList = result[0].goods
                    val hiddenGoods = result[0].goods.filter {
                        it.extra?.isHidden == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    goodsLiveData.value = hiddenGoods
                } else {
                    loadErrorLiveData.value = true
                }
            } catch (ex: ValidationException) {
                ex.printStackTrace()
                loadErrorLiveData.value = true
            } catch (ex: Exception) {
                ex.printStackTrace()
                loadErrorLiveData.value = true
            }
        }
    }

    /**
     * The paid check and the bind lookup run before the coroutine starts. bindGoodsId is null for
     * goods that are not paid, and an empty string for paid goods without a bind id.
     */
    fun purchaseGoods(context: Context, amountInYuan: Int, goodsId: String) {
        if (lifetimeMember) {
            ToastHelper.show(context, context.getString(R.string.lifetime_member_notice))
            return
        }
        val isPaid = isPaidGoods(goodsId)
        val bindGoodsId = if (isPaid) findBindGoodsId(goodsId) else null
        viewModelScope.launch {
            purchase(context, amountInYuan, goodsId, isPaid, bindGoodsId)
        }
    }

    /**
     * Returns false before goods are loaded, for an unknown id, or when payMode does not match the
     * decoded marker.
     */
    fun isPaidGoods(goodsId: String): Boolean {
        val list = goodsList ?: return false
        for (item in list) {
            if (item.goodsId == goodsId && item.extra?.payMode == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return true
            }
        }
        return false
    }

    /**
     * Matching items with null extra are skipped and the search goes on; returns "" when nothing
     * matches or bindGoodsId is null.
     */
    fun findBindGoodsId(goodsId: String): String {
        val list = goodsList ?: return ""
        for (item in list) {
            if (item.goodsId == goodsId) {
                val extra = item.extra ?: continue
                return extra.bindGoodsId ?: ""
            }
        }
        return ""
    }

    /**
     * A result with code 1 counts as success. Any other result turns the switch off, shows a toast
     * only on the first attempt (retryCount 0) and schedules a retry. An exception schedules a
     * retry without touching the switch or showing a toast.
     */
    fun refreshData(shouldRetryOnFailure: Boolean) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    fetchData()
                }
                if (result != null && result.code == 1) {
                    checkExpiry(result)
                    ResourceDao.Companion.get().setSwitch(AppContextHolder.getContext(), true)
                    dialogLiveData.value = java.lang.Boolean.TRUE
                    retryCount = 0
                    // Drops any retry still queued, so a pending delayed message cannot start
                    // another refresh after this success.
                    messageHandler.removeCallbacksAndMessages(null)
                } else {
                    ResourceDao.Companion.get().setSwitch(AppContextHolder.getContext(), false)
                    if (retryCount == 0) {
                        ToastHelper.show(AppContextHolder.getContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    scheduleLifetimeRetry(shouldRetryOnFailure)
                }
            } catch (ex: Exception) {
                scheduleLifetimeRetry(shouldRetryOnFailure)
            }
        }
    }

    fun getLoadErrorLiveData(): MutableLiveData<Boolean> = loadErrorLiveData
    fun getGoodsLiveData(): MutableLiveData<List<VipGoods>> = goodsLiveData
    fun getLoginSuccessLiveData(): MutableLiveData<Boolean> = loginSuccessLiveData
    fun getMessageLiveData(): MutableLiveData<String> = messageLiveData
    fun getPayingLiveData(): MutableLiveData<Boolean> = payingLiveData
    fun getDialogLiveData(): MutableLiveData<Boolean> = dialogLiveData

    fun findGoodsById(goodsId: String): VipGoods? {
        return goodsList?.firstOrNull { it.goodsId == goodsId }
    }

    fun findFirstPaidGoods(): VipGoods? {
        val list = goodsList ?: return null
        for (item in list) {
            if (item.extra?.payMode == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                return item
            }
        }
        return null
    }

    /**
     * Prefers the first item with the detainment marker; otherwise returns the last paid item with
     * a non-empty bind id, or null if goods are not loaded.
     */
    fun findDetainedGoods(): VipGoods? {
        val list = goodsList
        val detained = list?.firstOrNull { it.extra?.detainment == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        return detained ?: list?.lastOrNull { isPaidGoods(it.goodsId) && findBindGoodsId(it.goodsId).isNotEmpty() }
    }

    /**
     * An unloaded list is treated as empty, so the result is null. An item matches on either the
     * primaryRetain marker or a decoded substring of its name.
     */
    fun findPrimaryGoods(): VipGoods? {
        val goodsList = this.goodsList ?: emptyList()
        for (item in goodsList) {
            if (item.extra?.primaryRetain == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                item.goodsName.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                return item
            }
        }
        return null
    }

    /**
     * Returns the first detained item if there is one; otherwise the first loaded item. goodsList
     * is only ever assigned a non-empty list, so get(0) has an element whenever goodsList is set.
     */
    fun findDefaultGoods(): VipGoods? {
        val goodsList = this.goodsList
        val detained = goodsList?.firstOrNull { it.extra?.detainment == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        if (detained != null) return detained
        val paidGoods = goodsList?.lastOrNull { goods ->
            val isPaidGoods = isPaidGoods(goods.goodsId)
            val bindGoodsId = if (isPaidGoods) findBindGoodsId(goods.goodsId) else null
            isPaidGoods && !bindGoodsId.isNullOrEmpty()
        }
        return goodsList?.get(0) ?: paidGoods
    }

    // Handles the delayed membership status checks; arg2 == 1 carries the retry flag on.
    private inner class RetryHandler(looper: Looper) : Handler(looper) {
        /**
         * Messages with any other arg1 are ignored; arg2 1 gives refreshData(true), and any other
         * value gives false.
         */
        override fun handleMessage(msg: Message) {
            if (msg.arg1 == 1000) {
                refreshData(msg.arg2 == 1)
            }
        }
    }
}
