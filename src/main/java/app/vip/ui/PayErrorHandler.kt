package app.vip.ui

// Alipay error callback: the result code goes to the message live data, which the screens report
internal class PayErrorHandler(private val viewModel: VipGoodsViewModel) : (String) -> Unit {
    override operator fun invoke(code: String) {
        viewModel.messageLiveData.value = code
    }
}
