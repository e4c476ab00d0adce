/*
 * When called with a day count, launches work on the IO dispatcher that writes time minus days
 * plus one into the shared count and logs the count and the purchaser's purchasing flag. If the
 * purchaser is not already purchasing and tryPurchase returns true, it then runs PurchaseCoroutine
 * on the main dispatcher with the callback and purchaser. Every call starts its own MainScope.
 */
package com.app.core.util

import app.analytics.events.LogUtils
import ad.loader.impl.StringDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 按传入的天数更新 [count]，在 [purchaser] 未处于购买状态且允许购买时，
 * 于主线程执行 [PurchaseCoroutine]。
 * [count] 计数，[time] 基准值，[purchaser] 购买处理器，[callback] 购买回调。
 */
internal class LapseCallback(
    private val count: AtomicReference<Int?>,
    private val time: Long,
    private val purchaser: VipPurchaser,
    private val callback: (Boolean) -> Unit
) : (Int) -> Unit {

    override fun invoke(days: Int) {
        MainScope().launch(Dispatchers.IO) {
            // For example, time 30 and days 5 give 26; toInt truncates the Long before the
            // subtraction.
            count.set(time.toInt() - days + 1)

            LogUtils.logError(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            + count.get()
                            + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            + purchaser.purchasing + ".", StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // tryPurchase is only attempted while purchasing is false.
            if (!purchaser.purchasing) {
                if (purchaser.tryPurchase()) {

                    LogUtils.logWarning(
                        StringDecoder.decode(byteArrayOf(),
                                    byteArrayOf()) + count.get()
                                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Suspends the IO coroutine until PurchaseCoroutine has finished on the main
                    // thread.
                    withContext(Dispatchers.Main, PurchaseCoroutine(callback, purchaser))
                }
            }
        }
    }
}
