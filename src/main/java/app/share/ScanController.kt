/*
 * Coordinates a scan across several listeners. onEvent wraps the caller's runner and checks eight
 * cached results by id. It then either replays a cached full-scan finish or starts the scanner,
 * passes the event to every sub-scanner, and attaches a forwarding runner to the settings
 * listener. The completed flag is cleared when a scan starts and set in onComplete, and it decides
 * what that forwarding runner does with each finished result. Because this is a singleton object,
 * the flag and start time are shared by every scan.
 */
package app.share

import android.os.Bundle
import android.os.SystemClock
import melmeBex.dradaRo.ScanSdk
import app.clean.group.ServiceLocator
import app.clean.group.ScanRunner
import app.data.model2.BundleHelper
import app.scan.ScanResultCache
import app.scan.TypedScanResult
import app.scan.core.ScanType
import app.util2.ScanScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch

/**
 * 扫描控制器
 * 协调各子扫描器、日志、数据库与通知器
 */
object ScanController : ScanEventListener {
    
    val readyLatch = CountDownLatch(1)
    
    // 子扫描器列表
    val subScanners = arrayListOf<ScanEventListener>(
        ServiceLocator.getCacheScanController(),           // 缓存扫描器
        ServiceLocator.storageProvider.value as ScanEventListener,      // 内存扫描器
        ServiceLocator.getMediaStoreScanner(),    // SD卡扫描器
        cleaner.residual.ResidualScanner(),     // 残留扫描器
        ServiceLocator.getScheduler()               // 调度器
    )
    
    // 扫描状态
    var completed = false
    /**
     * Taken from elapsedRealtime, so it counts milliseconds since boot rather than wall-clock
     * time.
     */
    var lastStartTime = 0L
    
    override fun onEvent(type: ScanType, runner: ScanRunner) {
        val callback = app.control.DelegatingRunner(runner)
        // Reset on every start, so results from this scan go to the database path until onComplete
        // sets it again.
        completed = false
        
        // 检查缓存
        val cache103 = ScanResultCache.instance.getResult(103)
        val cache125 = ScanResultCache.instance.getResult(125)
        val cache126 = ScanResultCache.instance.getResult(126)
        val cache101 = ScanResultCache.instance.getResult(101)
        val cache110 = ScanResultCache.instance.getResult(110)
        val cache119 = ScanResultCache.instance.getResult(119)
        val cache127 = ScanResultCache.instance.getResult(127)
        val cache105 = ScanResultCache.instance.getResult(105)
        
        // 当前级别是否高于任一缓存结果的级别
        val currentLevel = ScanSdk.helper.scanConfig.scanFileLevel
        // True if any cached result is older than the configured level; for example, current level
        // 3 against a cached level of 2 forces a rescan. Missing caches are ignored here and
        // handled by allCachesExist.
        val hasHigherPriorityScan = 
            (cache103 != null && currentLevel > cache103.level) ||
            (cache125 != null && currentLevel > cache125.level) ||
            (cache126 != null && currentLevel > cache126.level) ||
            (cache101 != null && currentLevel > cache101.level) ||
            (cache110 != null && currentLevel > cache110.level) ||
            (cache119 != null && currentLevel > cache119.level) ||
            (cache127 != null && currentLevel > cache127.level) ||
            (cache105 != null && currentLevel > cache105.level)
        
        // 所有缓存结果均存在
        val allCachesExist = cache103 != null && cache125 != null && cache126 != null &&
                cache101 != null && cache110 != null && cache119 != null &&
                cache127 != null && cache105 != null
        
        // Cached results are reused only when all eight exist and none is below the current level.
        // The completion is posted on the IO dispatcher with a null result and a cache-marked
        // bundle.
        if (allCachesExist && !hasHigherPriorityScan) {
            // 使用ScanScopes的协程作用域
            ScanScopes.scope.launch(Dispatchers.IO) {
                callback.onFinished(type, app.clean.group.ScanType.FULL_SCAN, null, 
                    BundleHelper.factory.createCacheBundle(true))
            }
        } else {
            // 开始扫描日志
            ServiceLocator.getScanner().onEvent(type, callback)
        }
        
        // 记录开始时间
        lastStartTime = SystemClock.elapsedRealtime()
        
        // 通知所有子扫描器
        for (scanner in subScanners) {
            // This runs in both branches above, so the sub-scanners scan even when a cached finish
            // was replayed.
            scanner.onEvent(type, callback)
        }
        
        // 添加通知监听
        ServiceLocator.getSettings().onEvent(type, object : ScanRunner() {
            override fun onFinished(scanType: ScanType, sn: app.clean.group.ScanType, scan: TypedScanResult?, extras: Bundle?) {
                // 转发结果
                callback.onFinished(scanType, sn, scan, extras)
                
                // The flag is read each time a result arrives, not when the runner is attached, so
                // results arriving after onComplete take the else branch.
                if (!completed) {
                    // 记录到数据库
                    (ServiceLocator.garbageScannerProvider.value as ScanEventListener).onEvent(scanType, callback)
                } else {
                    // 已完成时，投递系统垃圾结果
                    val systemGarbage = ScanResultCache.instance.getResult(123)
                    // An empty cached list is treated the same as a missing one.
                    if (systemGarbage != null && systemGarbage.items.isNotEmpty()) {
                        callback.onFinished(scanType, app.clean.group.ScanType.SYSTEM_GARBAGE, systemGarbage,
                            BundleHelper.factory.createCacheBundle(true))
                    } else {
                        // A fresh, empty result with id 123 and no extras, so the caller still
                        // receives a SYSTEM_GARBAGE finish.
                        callback.onFinished(scanType, app.clean.group.ScanType.SYSTEM_GARBAGE, TypedScanResult(123), null)
                    }
                }
            }
            
            override fun onProgress(scanType: ScanType, sn: app.clean.group.ScanType, current: Int, name: String?, 
                               total: Long, extras: Bundle?) {
                callback.onProgress(scanType, sn, current, name, total, extras)
            }
        })
    }
    
    override fun onComplete(type: ScanType) {
        // Set before the relays below, so any result delivered during them already sees the scan
        // as completed.
        completed = true
        for (scanner in subScanners) {
            scanner.onComplete(type)
        }
        
        // The scanner is notified whichever branch onEvent took, including when a cached finish
        // was replayed instead of starting it.
        ServiceLocator.getScanner().onComplete(type)
        (ServiceLocator.garbageScannerProvider.value as ScanEventListener).onComplete(type)
        ServiceLocator.getSettings().onComplete(type)
    }
}
