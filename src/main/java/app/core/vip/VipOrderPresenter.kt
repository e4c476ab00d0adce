/*
 * Loads the VIP order list by requesting one page per equity name concurrently and merging the
 * results into a single page. loadPages and loadMorePages both go through requestPages, which runs
 * in a coroutine started by launch and shares the pageNumber counter across calls. Each name's
 * request runs on the IO dispatcher, and a name whose request throws contributes no items. The
 * merged page goes to onSuccess, and any other failure sends the localized load_error text to
 * onError.
 */
package app.core.vip

import ad.loader.impl.StringDecoder
import app.core.EquityManager
import app.core.base.request.OrderClient
import app.core.main.config.AppConfig
import app.core.contract.VipOrderContract
import app.analytics.events.LogUtils
import app.presenter.base.BasePresenter
import com.brilaria.lazyprofit.R
import com.brilaria.lazyprofit.bean.ReturnPageData
import com.brilaria.lazyprofit.bean.VipOrder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import sdk.core.AppContextHolder
open class VipOrderPresenter : BasePresenter(), VipOrderContract {

    /**
     * One-based page counter shared by all requests; loadPages resets it to 1 and each
     * loadMorePages raises it, so loadPages then two loadMorePages request pages 1, 2 and 3.
     */
    private var pageNumber = 1

    var api: OrderClient = OrderClient(null, AppConfig.instance.buildChartUrl())

    override fun loadPages(
        onSuccess: (ReturnPageData<VipOrder>) -> Unit,
        onError: (String) -> Unit
    ) {
        requestPages(false, onSuccess, onError)
    }

    fun requestPages(
        isLoadMore: Boolean,
        onSuccess: (ReturnPageData<VipOrder>) -> Unit,
        onError: (String) -> Unit
    ) {
        launch {
            try {
                if (!isLoadMore) pageNumber = 1 else pageNumber++
                val deferreds = mutableListOf<Deferred<ReturnPageData<VipOrder>?>>()
                // Every async is started before any await, so the per-name requests run at the
                // same time.
                EquityManager.INSTANCE.getEquityNames().forEach {
                    LogUtils.logInfo("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$it", null)
                    val deferred: Deferred<ReturnPageData<VipOrder>?> =
                        async {
                            // A failed symbol yields null instead of failing the whole request
                            try {
                                withContext(Dispatchers.IO) { api.fetchPage(pageNumber, 99, it) }
                            } catch (e: Exception) {
                                null
                            }
                        }
                    deferreds.add(deferred)
                }
                LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                // Awaiting in list order keeps the merged items in the order of the equity names,
                // not the order the requests finish in.
                val results = deferreds.map { it.await() }
                LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                // Merge the pages of all symbols into one result
                val result2 = ReturnPageData<VipOrder>()
                val bigData = mutableListOf<VipOrder>()
                results.forEach {
                    LogUtils.logInfo("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${it?.dataList?.size}", null)
                    // Null results are skipped, so an empty name list or all-failed requests still
                    // give an empty page.
                    if (it != null) bigData.addAll(it.dataList)
                }
                result2.dataList = bigData
                // The merged page is always marked as ended and its total is the merged count; for
                // example, results of 10 items, null and 5 items give 15 items with total 15.
                result2.end = true
                result2.total = bigData.size
                onSuccess(result2)
            } catch (e: Exception) {
                LogUtils.logError(
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${e.printStackTrace()}\"",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Reached only for errors outside the per-name requests, whose own exceptions are
                // already turned into null.
                onError.invoke(AppContextHolder.getContext().getString(R.string.load_error))
            }

        }
    }

    override fun loadMorePages(
        onSuccess: (ReturnPageData<VipOrder>) -> Unit,
        onError: (String) -> Unit
    ) {
        requestPages(true, onSuccess, onError)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
