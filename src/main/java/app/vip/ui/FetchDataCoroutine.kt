package app.vip.ui

import app.base.core.vip.data.TimestampResult
import app.device.info.VipDataClient

internal suspend fun VipGoodsViewModel.fetchData(): TimestampResult = VipDataClient.getServerTime()
