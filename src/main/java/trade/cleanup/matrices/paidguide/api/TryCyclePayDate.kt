package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * 周期扣费信息
 */
@Keep
@Parcelize
data class TryCyclePayDate(
    val deductTime: Long,    //扣费时间
    val startDeductTime: Long,   //开始扣费时间
    val endDeductTime: Long, //结束扣费时间
    val signStatus: Int,     //签约状态
    val timestamp: Long,     //时间戳
    val signature: String,   //签名
) : Parcelable
