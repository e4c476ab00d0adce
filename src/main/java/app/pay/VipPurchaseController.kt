/*
 * Drives a VIP purchase screen: it loads goods, starts purchases and polls subscription status,
 * and reports outcomes as messages to a main-looper MessageHandler. Work runs in the activity's
 * lifecycleScope, with network calls moved to Dispatchers.IO. checkSettings and scheduleRetry
 * share the stage counter, which spaces out polling. loadGoods fills goodsList, which
 * hasPayModeGoods, getBindGoodsId and startPurchase read, so goods must be loaded before a
 * purchase can detect pay-mode goods. Payment success and SendStatusTask post messages with the
 * same arg1 and differ only in the code in arg2.
 */
package app.pay

import android.content.Context
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ad.loader.impl.StringDecoder
import app.base.core.util.common.ToastHelper
import app.cache.registry.login.OneKeyLogin
import app.device.info.TimedCode
import app.device.info.VipDataClient
import app.feature.api.ResourceDao
import app.net.http.ApiRequester
import app.cache.registry.login.DeviceInfoSupplier
import app.net.http.ValidationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.core.AppContextHolder
import trade.cleanup.matrices.paidguide.api.VipGoods
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup

class VipPurchaseController(private val activity: AppCompatActivity) {

    // region 常量定义
    private val initialDelayMs = 2000
    /**
     * Carried as arg1 in each status message built here and in SendStatusTask; it is not the value
     * passed to sendMessageDelayed.
     */
    internal val retryDelayMs = 1000

    /**
     * Codes carried in arg2: 1 for payment success or a retry with notify set, 2 for a failure
     * report or a retry without notify.
     */
    private val successCode = 1
    internal val failureCode = 2

    /**
     * Polling intervals in seconds, multiplied by 1000L in scheduleRetry.
     */
    private val firstIntervalSec = 10
    private val secondIntervalSec = 30
    private val thirdIntervalSec = 60

    /**
     * Index of the next retry interval, from 0 to 3; it returns to 0 after a subscribed result or
     * once the third retry has been used.
     */
    private var stage = 0
    private var result = 0
    /**
     * Receives every status message on the main looper; it is created at the end of init, after
     * the payment callback that posts to it has been registered.
     */
    internal val handler: MessageHandler

    /**
     * Goods of the first group from the last successful loadGoods; while it is null, the lookups
     * below return false or an empty id.
     */
    private var goodsList: List<VipGoods>? = null
    // endregion

    init {
        // Registers the device info supplier with the HTTP requester when the controller is built,
        // before any of its methods can issue a request.
        ApiRequester.setDataProvider(DeviceInfoSupplier.INSTANCE)

        WxPay.instance.setCallback(object : ResultCallback {
            override fun onResult(result: String) { }

            // Posts the success code with the same arg1 that SendStatusTask sends alongside the
            // failure code.
            override fun onSuccess() {
                OneKeyLogin.INSTANCE.setForceValid(true)
                val msg = Message.obtain().apply {
                    arg1 = retryDelayMs
                    arg2 = successCode
                }
                handler.sendMessage(msg)
            }
        })

        handler = MessageHandler(this, Looper.getMainLooper())
    }

    fun getContext(): AppCompatActivity = activity

    // region 轮询订阅状态
    fun checkSettings(notify: Boolean) {
        // lifecycleScope runs this block on the main thread, so stage is only changed there; only
        // the fetch moves to IO.
        activity.lifecycleScope.launch {
            try {
                // A result that is not a TimedCode makes the cast throw, and the catch below turns
                // that into a retry.
                val subscription = withContext(Dispatchers.IO) {
                    VipDataClient.INSTANCE.fetchCode()
                } as TimedCode?

                if (subscription != null && subscription.code == 1) {
                    // Code 1 counts as subscribed: record the type, switch on, show a toast and
                    // restart the retry cycle at stage 0.
                    recordSubscriptionType(subscription)
                    ResourceDao.Companion.get().setSwitch(AppContextHolder.getContext(), true)
                    ToastHelper.show(AppContextHolder.getContext(), StringDecoder.decode(
                        byteArrayOf(65, 97, 97, 110, 30, 119, 101, 29, 83, 112, 89, 5, 28, 42, 87, 8, 28, 46, 94, 10, 25),
                        byteArrayOf(63, 10, 0, 10, 108, 6, 59, 112, 36, 36, 97, 95, 30, 66, 34, 110, 34, 67, 59, 115)
                    ))
                    stage = 0
                } else {
                    // The toast appears only while stage is 0, which is the first failure of a
                    // cycle and not every retry.
                    ResourceDao.Companion.get().setSwitch(AppContextHolder.getContext(), false)
                    if (stage == 0) {
                        ToastHelper.show(AppContextHolder.getContext(), StringDecoder.decode(
                            byteArrayOf(104, 59, 4, 31, 114, 31, 26, 33, 3, 39, 102, 18, 21, 50, 33, 58, 43, 10, 33, 7, 77, 51, 58, 39, 32, 35, 117, 6, 4, 12, 33, 86, 36, 44, 118, 39, 17, 27, 10, 26, 79, 57, 108, 49, 10, 83, 53, 62, 123, 41, 28, 30, 51, 15, 21, 76, 16, 4, 98, 41, 10, 53, 47, 35, 16, 5, 77, 32, 52, 8, 17, 80, 62, 36, 9, 50, 0, 54, 70, 26, 3, 23, 77, 32, 7, 41, 35, 31, 28, 47, 15, 30),
                            byteArrayOf(82, 86, 99, 114, 69, 83, 51, 17, 4, 71, 2, 66, 115, 70, 122, 24, 120, 8, 16, 84, 100, 55, 19, 76, 68, 101, 44, 86, 55, 71, 84, 100, 55, 19, 76, 68, 101, 44, 86, 55, 71, 84, 100, 55, 19, 76, 68, 101, 44, 86, 55, 71, 84, 100, 55, 19, 76, 68, 101, 44, 86, 55, 71, 84, 100, 55, 80, 73, 101, 44, 86, 55, 71, 84, 100, 55, 19, 76, 68, 101, 44, 86, 55, 71, 84, 100, 55, 19, 76, 68, 101, 44, 86, 55, 71, 84, 100, 55, 19, 76, 68, 101, 44, 86, 55, 71, 84, 100, 55, 19, 76, 68, 101, 44, 86, 55, 71, 84)
                        ))
                    }
                    scheduleRetry(notify)
                }
            } catch (e: Exception) {
                // Any exception, including a bad cast, schedules a retry, but the switch and the
                // toast are left unchanged.
                scheduleRetry(notify)
            }
        }
    }

    // 按阶段延迟重试（10秒、30秒、60秒），超过后重置阶段
    private fun scheduleRetry(notify: Boolean) {
        val msg = Message.obtain().apply {
            arg1 = retryDelayMs
            // notify only decides which code the retry message carries.
            arg2 = if (notify) successCode else failureCode
        }
        // Example: stage 0 posts after 10000 ms and becomes 1, the next call waits 30000 ms, then
        // 60000 ms; the fourth call finds stage 3, resets it to 0 and queues nothing.
        if (stage == 0) handler.sendMessageDelayed(msg, firstIntervalSec * 1000L)
        else if (stage == 1) handler.sendMessageDelayed(msg, secondIntervalSec * 1000L)
        else if (stage == 2) handler.sendMessageDelayed(msg, thirdIntervalSec * 1000L)
        else { stage = 0; return }
        stage++
    }

    private fun recordSubscriptionType(status: TimedCode) {
        val params = HashMap<String, Int>()
        // Ten 365-day years, 315,360,000,000 ms; starting with 1000L keeps the product in Long,
        // where Int would overflow.
        val futureMs = 1000L * 60 * 60 * 24 * 365 * 10
        // Example: an expiry 11 years ahead exceeds the threshold and stores 1, while one a year
        // ahead stores 0.
        val isYearPass = status.timestamp - System.currentTimeMillis() > futureMs
        if (isYearPass) {
            params[StringDecoder.decode(
                byteArrayOf(93, 72, 30, 2, 123, 82, 29, 48, 36, 44, 106, 4, 84, 74, 73, 122, 57, 12, 124, 118),
                byteArrayOf(61, 33, 104, 119, 20, 64, 108, 68, 72, 90, 9, 1, 42, 33, 24, 90, 85, 121, 34, 119)
            )] = 1
        } else {
            params[StringDecoder.decode(
                byteArrayOf(23, 118, 64, 49, 17, 70, 82, 122, 121, 82, 39, 86, 59, 78, 103, 123, 64, 60, 105, 91),
                byteArrayOf(99, 52, 37, 65, 96, 51, 31, 28, 21, 55, 72, 49, 90, 18, 69, 42, 100, 82, 15, 50)
            )] = 0
        }
    }
    // endregion

    // region 支付与商品管理
    fun hasPayModeGoods(goodsId: String): Boolean {
        // return inside the inline forEach exits hasPayModeGoods itself; a null goods list falls
        // through to false.
        goodsList?.forEach {
            if (it.goodsId == goodsId && it.extra?.payMode == StringDecoder.decode(
                    byteArrayOf(28, 16, 56, 53, 122, 14, 50, 27, 49, 56, 117, 48, 66, 6, 37, 9, 100, 5, 51, 45, 88, 4, 25, 0, 51, 11, 59, 87, 40, 33, 23, 0),
                    byteArrayOf(67, 35, 90, 67, 69, 111, 83, 105, 92, 84, 9, 103, 47, 36, 84, 76, 49, 65, 92, 98)
                )
            ) return true
        }
        return false
    }

    fun loadGoods(onSuccess: ((List<VipGoods>) -> Unit)? = null) {
        activity.lifecycleScope.launch {
            // Failures are only printed, so goodsList keeps its previous value and onSuccess is
            // not called.
            try {
                val result = withContext(Dispatchers.IO) {
                    VipDataClient.INSTANCE.loadGoodsGroups()
                } as List<VipGoodsGroup>
                // An empty response or an empty first group leaves goodsList and the callback
                // untouched; groups after the first are ignored.
                if (result.isEmpty() || result[0].goods.isEmpty()) return@launch

                goodsList = result[0].goods
                goodsList?.let { onSuccess?.invoke(it) }
            } catch (e: ValidationException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getBindGoodsId(goodsId: String): String {
        goodsList?.forEach { goods ->
            if (goods.goodsId == goodsId) {
                // return@forEach skips a match that has no bind id and keeps searching, so with
                // duplicate ids the first match that has a bind id wins; no hit returns an empty
                // string.
                val bindId = goods.extra?.bindGoodsId ?: return@forEach
                return bindId
            }
        }
        return ""
    }

    fun startPurchase(context: Context, vipPayType: Int, goodsId: String) {
        // Both lookups read goodsList as it is now, so a purchase started before loadGoods
        // finishes is treated as not pay-mode with a null bind id.
        val isPayModeGoods = hasPayModeGoods(goodsId)
        val bindGoodsId = if (isPayModeGoods) getBindGoodsId(goodsId) else null

        // PurchaseCoroutine receives this controller and runs inside the activity's
        // lifecycleScope.
        activity.lifecycleScope.launch {
            PurchaseCoroutine(context, this@VipPurchaseController, vipPayType, goodsId, isPayModeGoods, bindGoodsId)
        }
    }

    companion object {
        init {
            // Runs once when the class is first initialized, and the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
    // endregion
}
