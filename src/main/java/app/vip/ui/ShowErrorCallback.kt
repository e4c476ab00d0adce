/*
 * Receives the UnionPay result for a purchase. Success and failure both set loadErrorLiveData to
 * true. Failure also shows a toast built by inserting the UnionPay label into the pay-failed
 * format string.
 */
package app.vip.ui

import android.content.Context
import ad.loader.impl.StringDecoder
import app.base.core.util.common.ToastHelper
import app.pay.PayCallback
import sdk.core.AppContextHolder
import trade.cleanup.matrices.paidguide.R

internal class ShowErrorCallback(
    private val context: Context,
    private val viewModel: VipGoodsViewModel,
) : PayCallback {
    override fun onSuccess() {
        viewModel.loadErrorLiveData.value = true
    }

    override fun onFailure() {
        // Both strings are resolved from the application context, not the stored one.
        val message = String.format(
            AppContextHolder.getContext().getString(R.string.pay_failed_format),
            AppContextHolder.getContext().getString(R.string.union_pay_label)
        )
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The toast is shown with the context passed at construction.
        ToastHelper.showToast(context, message)
        viewModel.loadErrorLiveData.value = true
    }
}
