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
import app.core.base.ui.util.MainHandler
import cleaner.common.base.widget.ExitController
import melmeBex.dradaRo.ScanSdk
import app.scan.core.ScanCallback
import app.scan.core.ScanType
import cleaner.scan.callback.SizeListener
import app.scan.ScanItem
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
    private var confirmExit = true
    var totalBytes = 0L
    val items = ArrayList<ScanItem>()

    private val refreshRunnable: Runnable = Runnable {
        prefetchAndThen(items) { finishSync(totalBytes) }
    }

    override fun inflateBinding(inflater: LayoutInflater): LottieHeaderBinding {
        return LottieHeaderBinding.inflate(inflater)
    }

    override fun onBindingCreated(binding: LottieHeaderBinding, savedInstanceState: Bundle?) {
        ActivityHelper.applyWindowStyle(this)
        ActivityHelper.applyStatusBarStyle(this)
        binding.actionButton.setOnClickListener { onActionClick(it) }
        binding.animation.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.animation.playAnimation()
        scope.launch(Dispatchers.IO) {
            FastScanSource.scan(loadListener)
        }
    }

    private val loadListener: ScanCallback = object : ScanCallback {
        override fun onEvent(type: ScanType, event: String, resultType: Long, result: Bundle?) {}
        override fun onScanFinished(type: ScanType, reportProvider: ReportProvider, connected: Boolean) {
            items.clear()
            totalBytes = 0L
            val data = reportProvider.getReport().data
            if (data != null) {
                for (node in data) {
                    val children = node.children ?: continue
                    for (baseItem in children) {
                        // items flagged 1004 are not counted
                        if (baseItem.flag != 1004) {
                            totalBytes += baseItem.size
                            items.add(baseItem)
                        }
                        val sub = baseItem.subItems ?: continue
                        for (sub1 in sub) {
                            if (baseItem.flag != 1004) {
                                totalBytes += sub1.size
                                items.add(sub1)
                            }
                        }
                    }
                }
            }
            val scanModesDelay = if (items.isEmpty()) {
                1000L
            } else {
                300L
            }
            MainHandler.obtainMainHandler().postDelayed(refreshRunnable, scanModesDelay)
        }
        override fun onStopped(type: ScanType, reason: Int) {}
    }

    private fun finishSync(totalSize: Long) {
        TimedSplashActivity.Launcher.launch(this, totalSize)
        confirmExit = false
        finish()
    }

    private fun prefetchAndThen(items: ArrayList<ScanItem>, onComplete: () -> Unit) {
        if (items.isEmpty()) {
            onComplete()
            return
        }
        ScanSdk.prefetch(items, object : SizeListener {
            override fun onSizeUpdated(totalSize: Long, success: Boolean) {
                onComplete()
            }

            override fun onCompleted(pathList: List<String>, totalSize: Long) {}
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
        MainHandler.obtainMainHandler().removeCallbacks(refreshRunnable)
        scope.cancel()
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, SyncActivity::class.java))
        }
    }

}
