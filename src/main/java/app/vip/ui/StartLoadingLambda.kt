package app.vip.ui

import android.os.Message
import app.cache.registry.login.OneKeyLogin

internal class StartLoadingLambda(private val viewModel: VipGoodsViewModel) : () -> Unit {
    override operator fun invoke() {
        OneKeyLogin.setForceValid(true)
        // Pay status message (arg1 1000); arg2 2 makes MessageHandler leave the paying state
        Message.obtain().apply {
            arg1 = 1000
            arg2 = 2
        }.also(viewModel.handler::sendMessage)
        viewModel.loginSuccessLiveData.value = true
    }
}
