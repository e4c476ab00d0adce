/*
 * Suspends until the shared data client returns a timed code, or null.
 */
package app.vip.ui

import app.device.info.TimedCode
import app.device.info.VipDataClient

internal suspend fun VipGoodsViewModel.fetchData(): TimedCode? = VipDataClient.INSTANCE.fetchCode()
