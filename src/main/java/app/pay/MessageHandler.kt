package app.pay

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 订阅状态的延迟检查：arg1 为 retryDelayMs 的消息重新查询，arg2 == 1 时带上提示标记
 */
internal class MessageHandler(
    private val controller: VipPurchaseController,
    looper: Looper,
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.arg1 == controller.retryDelayMs) {
            controller.checkSettings(msg.arg2 == 1)
        }
    }
}
