/*
 * Dispatches handler messages on the given looper to the view model by arg1. Code 1000 switches
 * the paying state on or off, and code 2000 either reports that retries are exhausted or advances
 * the step. Any other arg1 or arg2 value is ignored.
 */
package app.vip.ui

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class MessageHandler(
    private val viewModel: VipGoodsViewModel,
    looper: Looper,
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.arg1) {
            // Pay status: arg2 1 starts, arg2 2 ends the paying state
            1000 -> {
                when (msg.arg2) {
                    1 -> {
                        viewModel.updatePaying(true)
                    }
                    2 -> {
                        viewModel.updatePaying(false)
                    }
                }
            }
            // Retry tick: gives up after more than 5 retries
            2000 -> {
                // With a count of 5, step becomes 6. With 6 or more, the handler gives up. This
                // branch never changes retryCount itself.
                if (viewModel.retryCount > 5) {
                    viewModel.onRetryExhausted()
                } else {
                    viewModel.step = viewModel.retryCount + 1
                }
            }
        }
    }
}
