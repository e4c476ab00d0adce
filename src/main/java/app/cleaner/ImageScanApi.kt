/*
 * Runs an image scan through an event bus, turns each finished scan part into one grouped result
 * node, and delivers the combined list on the main thread. start resets the shared state (cancel
 * flag, finished counter, results list), marks the controller busy and hands a ScanRunner to the
 * bus. Each onFinished call builds a node, reports it to the callback and appends it to
 * scanResults. When the counter reads exactly 3, a message is posted with a 100 ms delay to a
 * main-looper handler, which calls onResult and clears busy. stop sets the cancel flag, which
 * travels with that final message, and tells the bus to complete.
 */
package app.cleaner

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import app.clean.group.ResultListener2
import app.clean.group.ScanRunner
import app.data.model2.DataItem
import app.data.model2.ItemGroup
import app.scan.ScanItem
import app.share.ScanEventListener
import app.res.keys.StringKeys
import app.scan.TypedScanResult
import app.scan.core.ScanCallback
import app.scan.core.ScanType
import app.scan.core2.ScanUtils
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class ImageScanApi : SessionController {
    /**
     * Written by stop and read when the third part reports; volatile so a write from one thread is
     * seen by a reader on another.
     */
    @Volatile
    private var cancelled = false

    /**
     * isActive returns this for every ScanType, so all types report the same state.
     */
    @Volatile
    private var busy = false

    /**
     * Counts onFinished calls since the last start; only the call that makes the count exactly 3
     * posts the combined result.
     */
    private val finishedCount = AtomicInteger(0)
    /**
     * Copy-on-write, so copying it for the message sees a consistent snapshot even while another
     * part appends.
     */
    private val scanResults = CopyOnWriteArrayList<ItemGroup>()
    /**
     * Bound to the main looper, so onResult and the reset of busy run on the main thread.
     */
    private val handler: Handler = ResultHandler(Looper.getMainLooper())


    private inner class ResultHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            val data = msg.obj as ImageMsgData
            // The snapshot was taken when the last part reported, so a scan restarted within the
            // 100 ms delay does not change what the listener sees.
            data.callback?.onResult(data.scanType, ArrayList(data.scanFinishedItems), data.isCancel)
            // busy is set in start and cleared here once the result is delivered.
            busy = false
        }
    }

    /**
     * Carries everything handleMessage needs, because the message is handled after a delay.
     */
    private data class ImageMsgData(
        val scanType: ScanType,
        val callback: ResultListener2?,
        val scanFinishedItems: CopyOnWriteArrayList<ItemGroup>,
        val isCancel: Boolean
    )

    override fun removeCallback(callback: ScanCallback?) {
    }

    override fun startScan(items: ArrayList<app.data.model2.DataItem>, config: media.cleanup.ScanListener?) {
        ScanUtils.handleEvent(this, config)
    }

    override fun isActive(type: ScanType): Boolean {
        return busy
    }

    override fun start(type: ScanType, callback: ScanCallback?) {
        val runner: ScanRunner = object : ScanRunner() {
            override fun onFinished(
                type: ScanType,
                groupType: app.clean.group.ScanType,
                result: TypedScanResult?,
                bundle: Bundle?
            ) {
                // The count rises before the node is built, so a part that throws below still
                // counts toward the three.
                finishedCount.incrementAndGet()
                val categoryNode = ItemGroup()
                categoryNode.ignoreIndex(101)

                val items = result?.items
                // Sum of the sizes of every copied grandchild that goes into categories.
                var size = 0L
                val categories = ArrayList<DataItem>()

                // Types 133 and 135 take every grandchild; 134 takes only those under a child
                // whose kind is 34. Any other type adds no items, leaving an empty node with
                // size 0.
                if (result?.type == 133) {
                    items?.forEach { child ->
                        child.children?.forEach { subChild ->
                            val cloneChild = app.data.model2.DataItem.FACTORY.create(subChild, null)
                            if (cloneChild != null) {
                                // The copy's children are replaced by copies of the grandchild's
                                // own children, so the node holds exactly two levels of copies.
                                cloneChild.children = ArrayList()
                                subChild.children?.forEach { clone ->
                                    val cloneClone = app.data.model2.DataItem.FACTORY.create(clone, null)
                                    if (cloneClone != null)
                                        cloneChild.children?.add(cloneClone)
                                }
                                size += cloneChild.size
                                categories.add(cloneChild)
                            }
                        }
                    }
                } else if (result?.type == 135) {
                    items?.forEach { child ->
                        child.children?.forEach { subChild ->
                            val cloneChild = app.data.model2.DataItem.FACTORY.create(subChild, null)
                            if (cloneChild != null) {
                                cloneChild.children = ArrayList()
                                subChild.children?.forEach { clone ->
                                    val cloneClone = app.data.model2.DataItem.FACTORY.create(clone, null)
                                    if (cloneClone != null)
                                        cloneChild.children?.add(cloneClone)
                                }
                                size += cloneChild.size
                                categories.add(cloneChild)
                            }
                        }
                    }
                } else if (result?.type == 134) {
                    items?.forEach { child ->
                        if (child.typeCode == 34) {
                            child.children?.forEach { subChild ->
                                val cloneChild = app.data.model2.DataItem.FACTORY.create(subChild, null)
                                if (cloneChild != null) {
                                    cloneChild.children = ArrayList()
                                    subChild.children?.forEach { clone ->
                                        val cloneClone = app.data.model2.DataItem.FACTORY.create(clone, null)
                                        if (cloneClone != null)
                                            cloneChild.children!!.add(cloneClone)
                                    }
                                    size += cloneChild.size
                                    categories.add(cloneChild)
                                }
                            }
                        }
                    }
                }

                // Requires a non-null result: with a null result no items were added above, and
                // result!! throws here.
                categoryNode.limit = app.data.model2.DataItem.getCodeCategory(result!!.type)
                categoryNode.title = StringKeys.instance?.getStringKey(categoryNode.limit)
                val label = categoryNode.title
                // Throws IllegalStateException when no string is found for the category, so the
                // node is neither stored nor reported.
                checkNotNull(label)
                categoryNode.subtitle = label
                categoryNode.totalSize = size
                categoryNode.children = categories
                scanResults.add(categoryNode)

                // Each part is reported on its own as soon as it finishes, before the combined
                // delivery.
                callback?.onCategoryResult(type, categoryNode.limit, categoryNode)

                // all three scan parts have reported; deliver the combined result
                if (finishedCount.get() == 3) {
                    // Safe cast: a null callback or one that is not a ResultListener2 yields a
                    // null listener, so onResult is then skipped.
                    val listener = callback as? ResultListener2
                    val isCancel = cancelled
                    val msg = Message.obtain()
                    // The same code is used in removeMessages below, so the two must stay in step.
                    msg.what = 16
                    // A copy of scanResults is passed; the handler copies it into an ArrayList
                    // when it runs on the main looper.
                    msg.obj = ImageMsgData(type, listener, CopyOnWriteArrayList(scanResults), isCancel)
                    // Drops any combined message still waiting from an earlier run, so only the
                    // latest posted result is delivered.
                    handler.removeMessages(16)
                    handler.sendMessageDelayed(msg, 100)
                }
            }

            override fun onProgress(
                type: ScanType,
                groupType: app.clean.group.ScanType,
                code: Int,
                message: String?,
                size: Long,
                bundle: Bundle?
            ) {
                callback?.onEvent(type, message,  size, bundle)
            }

        }
        // Reset before the runner reaches the bus, so callbacks from this run count from zero and
        // append to an empty list.
        cancelled = false
        busy = true
        SystemClock.elapsedRealtime()
        finishedCount.set(0)
        scanResults.clear()

        // The bus value must be a ScanEventListener; otherwise this cast throws ClassCastException
        // before the scan starts.
        val bus: ScanEventListener = app.clean.group.ServiceLocator.eventBus.value as ScanEventListener
        bus.onEvent(type, runner)
    }

    override fun stop(type: ScanType) {
        // Changes what onResult is told only if it is set before the third part reports; the
        // runner keeps counting and reporting parts.
        cancelled = true
        val bus: ScanEventListener = app.clean.group.ServiceLocator.eventBus.value as ScanEventListener
        bus.onComplete(type)
    }
}
