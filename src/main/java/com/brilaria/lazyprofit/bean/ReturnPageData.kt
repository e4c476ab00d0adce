package com.brilaria.lazyprofit.bean

import androidx.annotation.Keep

/** One page of a list the server answers: its items, whether it is the last page, the item count. */
@Keep
class ReturnPageData<T> {
    var dataList: MutableList<T> = mutableListOf()
    var end: Boolean = false
    var total: Int = 0
}
