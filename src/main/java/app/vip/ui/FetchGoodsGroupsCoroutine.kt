/*
 * Suspends to load the list of VIP goods groups from the shared data client.
 */
package app.vip.ui

import app.device.info.VipDataClient
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup

internal suspend fun VipGoodsViewModel.fetchGoodsGroups(): List<VipGoodsGroup> = VipDataClient.INSTANCE.loadGoodsGroups()
