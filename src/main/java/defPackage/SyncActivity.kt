/*
 * Runs the scan screen. When the view is built, it starts the animation and registers a scan
 * callback from a background coroutine. Each report refills the shared item list and byte total,
 * then posts a delayed runnable on the main handler. That runnable passes the items to
 * ScanSdk.cleanItems and, after a size update (or at once if nothing was found), starts
 * TimedSplashActivity with the total and finishes. Until then, back presses and badge taps show an
 * exit prompt, and onDestroy undoes the post, the scope and the registration.
 */
package defPackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ad.loader.impl.StringDecoder
import app.ui.binding.LottieHeaderBinding
import app.gate.share.FastScanSource
import app.cleaner.core.base.BaseBindingActivity
import app.util2.MainHandler
import cleaner.common.base.widget.ExitController
import melmeBex.dradaRo.ScanSdk
import app.scan.core.ScanCallback
import app.scan.core.ScanType
import app.scan.core.ScanListener
import app.data.model2.ItemGroup
import app.scan.core.CleanError
import app.data.model2.DataItem
import app.scan.report.ReportProvider
import common.kit.core.util.ActivityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Scan screen: plays a loading animation while the scan runs, prefetches
 * the found items, then launches TimedSplashActivity with the total size.
 */
class SyncActivity : BaseBindingActivity<LottieHeaderBinding>() {

    private val scope = MainScope()
    /**
     * Stays true until finishSync runs; while true, back presses and badge taps show the exit
     * prompt instead of closing.
     */
    private var confirmExit = true
    /**
     * This field and items are written by onReport and read later by refreshRunnable.
     */
    var totalBytes = 0L
    val items = ArrayList<DataItem>()

    /**
     * Kept as one instance so onDestroy can remove exactly this pending post from the main
     * handler.
     */
    private val refreshRunnable: Runnable = Runnable {
        prefetchAndThen(items) { finishSync(totalBytes) }
    }

    override fun inflateBinding(inflater: LayoutInflater): LottieHeaderBinding {
        return LottieHeaderBinding.inflate(inflater)
    }

    override fun onBindingCreated(binding: LottieHeaderBinding, savedInstanceState: Bundle?) {
        ActivityHelper.applyWindowStyle(this)
        ActivityHelper.applyStatusBarStyle(this)
        binding.badge.setOnClickListener { onActionClick(it) }
        binding.animation.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.animation.playAnimation()
        scope.launch(Dispatchers.IO) {
            FastScanSource.INSTANCE.addScanCallback(loadListener)
        }
    }

    /**
     * Only onReport acts; the other callbacks are empty. As a property, it is created with the
     * activity, before onBindingCreated registers it.
     */
    private val loadListener: ScanCallback = object : ScanCallback {
        override fun onEvent(type: ScanType, event: String, resultType: Long, result: Bundle?) {}
        override fun onReport(type: ScanType, reportProvider: ReportProvider, connected: Boolean) {
            // Cleared first so a repeated report replaces earlier results instead of adding items
            // and bytes twice.
            items.clear()
            totalBytes = 0L
            val data = reportProvider.getReport().data
            if (data != null) {
                for (node in data) {
                    // Nodes without children are skipped; collection covers each node's children
                    // and their own children.
                    val children = node.children ?: continue
                    for (baseItem in children) {
                        // items of group 1004 are not counted
                        if (DataItem.getCodeCategory(baseItem.code) != 1004) {
                            totalBytes += baseItem.size
                            items.add(baseItem)
                        }
                        val sub = baseItem.children ?: continue
                        for (sub1 in sub) {
                            if (DataItem.getCodeCategory(baseItem.code) != 1004) {
                                totalBytes += sub1.size
                                items.add(sub1)
                            }
                        }
                    }
                }
            }
            // Waits one second when nothing was found and 300 ms otherwise before moving on.
            val scanModesDelay = if (items.isEmpty()) {
                1000L
            } else {
                300L
            }
            MainHandler.getMainHandler().postDelayed(refreshRunnable, scanModesDelay)
        }
        override fun onProgress(type: ScanType, reason: Int) {}
        override fun onCategoryResult(type: ScanType, success: Int, junkItem: ItemGroup) {}
        override fun onError(error: CleanError) {}
    }

    private fun finishSync(totalSize: Long) {
        TimedSplashActivity.launcher.start(this, totalSize)
        // Cleared before finish() so the exit prompt no longer blocks closing.
        confirmExit = false
        finish()
    }

    /**
     * An empty list skips ScanSdk and completes at once; otherwise completion waits for
     * onSizeUpdated, whatever its success flag, and onFilesFound is ignored.
     */
    private fun prefetchAndThen(items: ArrayList<DataItem>, onComplete: () -> Unit) {
        if (items.isEmpty()) {
            onComplete()
            return
        }
        ScanSdk.cleanItems(items, object : ScanListener {
            override fun onSizeUpdated(totalSize: Long, success: Boolean) {
                onComplete()
            }

            override fun onFilesFound(pathList: List<String>, totalSize: Long) {}
        })
    }

    private fun onActionClick(view: View) {
        if (confirmExit) {
            ExitController.showExit(StringDecoder.decode(
    byteArrayOf(), byteArrayOf()
    ))
            return
        }
        finish()
    }

    override fun onBackPressed() {
        if (confirmExit) {
            ExitController.showExit(StringDecoder.decode(
    byteArrayOf(), byteArrayOf()
    ))
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.animation.clearAnimation()
        // Removing the runnable keeps a pending post from launching the next screen after this one
        // is destroyed; unregistering stops the shared source from calling this activity.
        MainHandler.getMainHandler().removeCallbacks(refreshRunnable)
        scope.cancel()
        FastScanSource.INSTANCE.removeScanCallback(loadListener)
    }

    companion object Launcher {
        /**
         * Starts this screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SyncActivity::class.java))
        }
    }

}
