/*
 * Runs one payment attempt. It checks connectivity, fetches a signed order on the IO dispatcher,
 * then submits it through UnionPay for pay type 43 or through the Alipay helper for any other
 * type. Payment results arrive later through the callback objects. A failure in the request path
 * shows a toast. An empty order or a non-Activity context also sets loadErrorLiveData.
 */
package app.vip.ui

import android.app.Activity
import android.content.Context
import app.base.core.util.common.ToastHelper
import app.cache.registry.DeviceInfo
import app.net.http.ValidationException
import app.net.http.HttpClientHolder
import app.pay.OrderInfo
import app.pay.AlipayHelper
import app.base.core.vip.pay.UnionPay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sdk.core.AppContextHolder
import trade.cleanup.matrices.paidguide.R

internal suspend fun VipGoodsViewModel.purchase(
    context: Context, payType: Int, productId: String, option: Boolean, extra: String?,
) {
    return try {
        if (!HttpClientHolder.isNetworkAvailable(context)) {
            ToastHelper.showToast(context, context.getString(R.string.network_unavailable))
            // Returns before the retry counter is reset, so no request is made.
            return
        }
        // Reset before every request so the retry ticks from MessageHandler count from zero for
        // this attempt.
        retryCount = 0
        // Runs the token request off the calling thread and resumes on the caller's dispatcher
        // before the result is used.
        val signedOrder = withContext(Dispatchers.IO) {
            fetchToken(productId, payType, option, extra)
        }
        // Null and empty results are both treated as a failed order request.
        if (!signedOrder.isNullOrEmpty()) {
            if (payType == 43) { //银联
                UnionPay.submit(
                    context,
                    OrderInfo(
                        DeviceInfo.INSTANCE.deviceTag,
                        DeviceInfo.INSTANCE.androidId,
                        DeviceInfo.INSTANCE.model,
                        signedOrder, "", "", "", "", "", "",
                    ),
                    ShowErrorCallback(context, this)
                )
            } else {
                (context as? Activity)?.let {
                    // The Alipay path needs an Activity, so a plain context falls through to the
                    // error flag instead.
                    AlipayHelper.INSTANCE.payAsync(
                        it,
                        signedOrder,
                        StartLoadingLambda(this),
                        PayErrorHandler(this),
                        EmptyLambda,
                    )
                } ?: run {
                    loadErrorLiveData.value = true
                }
            }
        } else {
            ToastHelper.showToast(context, context.getString(R.string.pay_request_failed))
            loadErrorLiveData.value = true
        }
    } catch (e: ValidationException) {
        // The message comes from the application context, while the toast is shown with the
        // caller's context.
        ToastHelper.showToast(context, AppContextHolder.getContext().getString(R.string.pay_request_failed))
    } catch (e: Exception) {
        ToastHelper.showToast(context, AppContextHolder.getContext().getString(R.string.pay_request_failed))
    }
}
