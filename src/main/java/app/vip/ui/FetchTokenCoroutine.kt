/*
 * Requests a signed order string, passing the pay type as text and a null extra as an empty
 * string.
 */
package app.vip.ui

import app.device.info.VipDataClient

internal suspend fun VipGoodsViewModel.fetchToken(
    productId: String, payType: Int, option: Boolean, extra: String?,
): String? = VipDataClient.INSTANCE.postSignedRequest(
    productId,
    payType.toString(),
    option,
    extra.orEmpty(),
)
