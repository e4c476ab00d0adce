package app.vip.ui

import android.os.Message
import app.cache.registry.login.OneKeyLogin

internal class StartLoadingLambda(private val viewModel: VipGoodsViewModel) : () -> Unit {
    override operator fun invoke() {
        OneKeyLogin.INSTANCE.setForceValid(true)
        // Status check message (arg1 1000) for the view model's RetryHandler; arg2 2 = no retry flag
        Message.obtain().apply {
            arg1 = 1000
            arg2 = 2
        }.also(viewModel.messageHandler::sendMessage)
        viewModel.loginSuccessLiveData.value = true
    }
}
