package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * 商品包信息
 */
@Keep
@Parcelize
data class VipGoods(
    val equityId: String, //权益ID
    val goodsId: String,  //商品ID
    val goodsName: String,  //商品名称
    val price: String,  //价格
    val oriPrice: String, //原价
    val disPrice: String, //折扣价
    val days: Int,  //天数
    val isTrial: Int = 0,  // 是否是体验包
    val equityDurationType: Int,  //周期时长类型
    val flags: List<String>, //标签列表
    val images: List<String>, //图片列表
    val extra: GoodsExtra?,  // 附加信息
    val unitSuffix: String = "",  //后缀
    val everyPrice: String?,  //单位价格
    val tag: String?,  //标签
) : Parcelable
