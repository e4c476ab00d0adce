/*
 * Sets the login force-valid flag, then posts a message carrying the controller's retryDelayMs and
 * failureCode to the controller's handler.
 */
package app.pay

import android.os.Message
import app.cache.registry.login.OneKeyLogin

/**
 * 发送失败状态消息的任务
 */
internal class SendStatusTask(private val controller: VipPurchaseController) : () -> Unit {
    override fun invoke() {
        OneKeyLogin.INSTANCE.setForceValid(true)
        val msg = Message.obtain().apply {
            arg1 = controller.retryDelayMs
            arg2 = controller.failureCode
        }
        controller.handler.sendMessage(msg)
    }
}
