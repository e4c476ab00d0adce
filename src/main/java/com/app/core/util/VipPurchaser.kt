/*
 * Polls for the result of a VIP purchase and verifies it against the server's equity records.
 * startPurchase stores a MainScope poll in purchaseJob, shares a counter with LapseCallback and
 * reports failure through the callback once the counter reaches the limit. tryPurchase does one
 * check per call: it fetches equity logs through logSource, turns them into a snapshot with
 * calculator, compares that with EquityManager's local equity and applies the snapshot on success.
 */
package com.app.core.util

import ad.loader.impl.StringDecoder
import app.core.EquityManager
import app.core.main.calc.EquityCalculator
import app.core.common.vip.EquityCollector
import app.core.main.config.AppConfig
import sdk.client.core.net.ApiException
import app.analytics.events.LogUtils
import app.core.base.request.SignableRequest
import app.core.base.request.SignedRequest
import app.core.main.util.Extensions
import app.core.report.Reporter
import com.brilaria.lazyprofit.bean.VipGoods
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import sdk.core.AppContextHolder
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class VipPurchaser {

    /**
     * Handle to the running poll, replaced by each startPurchase call; kept internal so
     * PurchaseCoroutine can cancel it after reporting success.
     */
    internal var purchaseJob: Job? = null

    /**
     * 是否正在购买中
     */
    @Volatile
    var purchasing: Boolean = false
        /**
         * Written only by tryPurchase, which raises it on entry and lowers it on a missing
         * network, a successful check or a thrown fetch; a completed fetch without success leaves
         * it raised.
         */
        private set

    init {
        AtomicInteger(1)
    }

    /**
     * 专门用于计算权益快照的对象
     */
    private val calculator: EquityCalculator = EquityCollector()

    /**
     * EquityLogSource对象, 专门用于返回日志ID和权益列表
     */
    private val logSource: SignableRequest = SignedRequest(null, null, null, AppConfig.instance.buildTokenUrl(), null, null)

    /**
     * 开始购买流程
     *
     * @param vipGoods [VipGoods]
     * @param callback 回调结果
     */
    fun startPurchase(vipGoods: VipGoods?, callback: (Boolean) -> Unit) {
        // With a timeout of 10_000 ms this is 10, used both as the poll argument and as the count
        // limit checked below.
        val pollingTime = POLLING_TIMEOUT / 1000

        // 轮询次数
        val pollingCount = AtomicReference<Int?>(0)
        // The counter is shared with LapseCallback, which also gets this purchaser and the
        // caller's callback.
        purchaseJob = Extensions.startPolling(
            pollingTime.toInt(),
            MainScope(),
            LapseCallback(pollingCount, pollingTime, this, callback),
            {
                LogUtils.logWarning(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            },
            {
                // 轮询次数用完仍未确认购买结果
                if ((pollingCount.get() ?: 0) >= pollingTime.toInt()) {
                    // Reached when the counter is at or above the limit, e.g. 10 of 10: logs the
                    // count and the goods, hands the goods to EquityManager and reports failure
                    // with callback(false).
                    LogUtils.logError(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pollingCount.get() +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pollingTime +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), null
                    )
                    val result = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GsonHolder.toPrettyJson(vipGoods)
                    LogUtils.logInfo(result, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    EquityManager.INSTANCE.processGoods(vipGoods)
                    callback(false)
                } else {
                    LogUtils.logWarning(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                // Runs in both branches, so this lambda always stops the poll, not only when the
                // limit is hit.
                purchaseJob?.cancel()
            }
        )
    }

    /**
     * 尝试验证是否购买成功了
     */
    internal fun tryPurchase(): Boolean {
        LogUtils.logWarning(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            logTag
        )
        purchasing = true
        return run {
            // Without a network no request is made or reported; the flag is lowered and false
            // returned at once.
            if (!NetUtil.INSTANCE.isNetworkAvailable(AppContextHolder.getContext())) {
                purchasing = false
                LogUtils.logWarning(StringDecoder.decode(byteArrayOf(), byteArrayOf()), logTag)
                return@run false
            }
            var isPurchaseSuccess = false

            var startTime = 0L

            try {
                startTime = System.currentTimeMillis()

                val data = logSource.getLogs()
                val equityLogs = data?.equityList
                // A null response gives an empty log ID and a null list, which skips the checks
                // below and leaves the result false.
                val logId = data?.logId ?: ""

                val consume = (System.currentTimeMillis() - startTime)
                Reporter.reportLog(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    consume,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    logId, "", ""
                )

                // An empty or missing list leaves isPurchaseSuccess false but still reaches
                // reportEquities.
                if (!equityLogs.isNullOrEmpty()) {
                    val snapshot = calculator.calculate(equityLogs)

                    // 次数权益: 同一权益时次数不少于本地即为成功, 否则次数大于0即为成功
                    val frequency = snapshot.frequencyEquity
                    if (frequency != null) {
                        val localEquity = EquityManager.INSTANCE.findEquity(frequency.equityName)
                        // Same equity: success needs a count at least equal to the local one, e.g.
                        // 5 remote against 5 local passes and 4 fails; an unknown or different
                        // equity needs only a count above 0.
                        if (localEquity != null && localEquity.equityId == frequency.equityId) {
                            if (frequency.times >= localEquity.times) {
                                purchasing = false
                                isPurchaseSuccess = true
                            }
                        } else if (frequency.times > 0) {
                            purchasing = false
                            isPurchaseSuccess = true
                        }
                    }

                    // 时长权益: 同一权益时到期时间不早于本地即为成功, 否则未过期即为成功
                    val time = snapshot.timeEquity
                    if (time != null) {
                        val localEquity = EquityManager.INSTANCE.findEquity(time.equityName)
                        // Same equity: the remote end time must not be earlier than the local one;
                        // otherwise it only has to lie in the future.
                        val isValid = if (localEquity != null && localEquity.equityId == time.equityId) {
                            time.endTime >= localEquity.endTime
                        } else {
                            time.endTime > System.currentTimeMillis()
                        }
                        if (isValid) {
                            purchasing = false
                            isPurchaseSuccess = true
                        }
                    }

                    // Either check alone is enough; the snapshot is applied only after a success.
                    if (isPurchaseSuccess) {
                        EquityManager.INSTANCE.applyEquity(snapshot, true)
                    }
                }

                // Reported after every completed fetch, successful or not; a throw skips it and
                // goes to reportResult instead.
                Reporter.reportEquities(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    logId,
                    equityLogs, "", ""
                )
            } catch (e: ApiException) {
                purchasing = false

                // Server errors forward their numeric code as a string, with their message, to
                // reportResult.
                reportResult(System.currentTimeMillis() - startTime, e.code.toString(), e.errorMessage)
                LogUtils.logInfo(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.code +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.errorMessage,
                    logTag
                )
            } catch (e: Exception) {
                e.printStackTrace()
                purchasing = false

                val dataTime = System.currentTimeMillis() - startTime
                reportResult(
                    dataTime,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    e.message
                )

                LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message, logTag)
            }
            LogUtils.logWarning(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isPurchaseSuccess,
                logTag
            )
            return@run isPurchaseSuccess
        }
    }

    /**
     * 将信息发送给后端
     *
     * @param duration 耗时
     * @param code
     * @param message
     */
    fun reportResult(
        duration: Long,
        code: String?,
        message: String?,
    ) {
        // Within this class it is called only from tryPurchase's catch blocks; both reports carry
        // an empty log ID, and the equity report sends a null list and an empty code when none is
        // given.
        Reporter.reportLog(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            duration,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "", code, message
        )
        Reporter.reportEquities(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "", null, code ?: "", message
        )
    }

    companion object {
        /**
         * VIP商品购买结果轮询超时时长(毫秒)
         */
        private const val POLLING_TIMEOUT: Long = 10_000

        private val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
