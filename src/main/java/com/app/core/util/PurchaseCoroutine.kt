/*
 * Reports a confirmed purchase to the callback with true, then cancels the purchaser's polling job
 * if one exists.
 */
package com.app.core.util

import kotlinx.coroutines.CoroutineScope

/**
 * 回调购买成功结果并取消轮询任务
 */
class PurchaseCoroutine(
    private val callback: (Boolean) -> Unit,
    private val purchaser: VipPurchaser,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        callback(true)
        return purchaser.purchaseJob?.cancel()
    }
}
