package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * 商品分组信息
 */
@Keep
@Parcelize
data class VipGoodsGroup(
    val equityId: String, //权益ID
    val equityName: String, //权益名称
    val goods: List<VipGoods>,  //商品包列表
) : Parcelable
