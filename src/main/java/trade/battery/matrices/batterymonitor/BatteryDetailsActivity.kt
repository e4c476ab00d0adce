/*
 * Shows a battery details screen: a RecyclerView list built from the current battery snapshot and
 * per-activity time rows, with a primary button whose label depends on whether PermissionGuard
 * reports the permission as granted. onBindingReady sets up the adapter, loads the details, reads
 * the intent extras and registers on EventBus; after that, a Counter event of type 1 rebuilds the
 * list. Taps on the adapter callback or on the primary text store an Action and ask
 * PermissionGuard for the permission. onActivityResult then routes that Action to
 * openBatteryMonitor or startPowerSaveTask. The registered battery listener in task and the
 * coroutine scope are shared state that onDestroy releases.
 */
package trade.battery.matrices.batterymonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ad.identity.sdk.device.report.IdentityParams
import ad.identity.sdk.device.report.SessionParams
import app.battery.module.DetailsParams
import app.battery.core.module.action.Action
import app.battery.devices.adapter.DetailAdapter
import iwoE.oioymmD.oioymmD.miDnEuD.config.AppConstants
import app.monitor.ui.main.databinding.ListItemBinding
import app.battery.module.DebugFlags
import app.model.AppInfo
import app.model.LayoutState
import app.model.ListItem
import app.permission.prompt.PermissionGuard
import app.cleaner.core.base.BaseBindingActivity
import app.core.base.settings.state.Counter
import ad.loader.impl.StringDecoder
import app.power.UsageEntry
import common.power.PowerService
import app.power.BatteryInfo
import common.power.BatteryListener
import lib.prefs.core.store.PreferenceStore
import common.kit.core.util.ActivityHelper
import common.kit.core.click.ClickDebouncer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import sdk.ipc.prefs.RemotePrefs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BatteryDetailsActivity : BaseBindingActivity<ListItemBinding>() {
    /**
     * Set by readIntentExtras from an intent extra, and left empty when the extra is absent; it is
     * sent as the serial in the session report.
     */
    internal var pageTitle: String = ""
    /**
     * Set by readIntentExtras from an intent extra; startPowerSaveTask passes it as the app id,
     * and the session report sends it as the auth token.
     */
    internal var sessionId: String = ""
    /**
     * loadHistory launches its queries here; onDestroy cancels the scope, so a callback whose
     * coroutine has not yet started never runs after destruction.
     */
    val scope: CoroutineScope = MainScope()
    /**
     * Assigned in onBindingReady; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: DetailAdapter
    /**
     * The action last requested by a click handler, stored before the permission check;
     * handleAction and onActivityResult read it, and null leads to no navigation.
     */
    internal var action: Action? = null
    /**
     * The listener currently registered with PowerService.api; loadDetails replaces it and
     * onDestroy removes it.
     */
    var task: BatteryListener? = null


    /**
     * Fills [list] with the summary rows and the six time rows,
     * then loads the history of the recent period.
     */
    fun buildItems(list: ArrayList<ListItem>, d: BatteryInfo, z: Boolean) {
        // Clearing first means the list ends up holding only the rows added below: one
        // LayoutState, a viewType 1 row, six viewType 3 time rows and a viewType 2 row, so nine
        // items before any history arrives.
        list.clear()
        // Each time row takes its value from the field read here, for example the standby row uses
        // musicTimeTalk and the call row uses deviceOnTimeVoice.
        val callTime = d.deviceOnTimeVoice
        val videoTime = d.musicTimeVideo
        val musicTime = d.musicTimeMusic
        val browsingTime = d.musicTimeOther
        val gamingTime = d.musicTimeGame
        val standbyTime = d.musicTimeTalk
        // The summary row comes first and holds level, capacity and charge (both converted with
        // toInt), temperature, voltage and health.
        LayoutState().also {
            it.gravity = d.level
            it.rowCount = d.capacity.toInt()
            it.spanCount = d.chargeMah.toInt()
            it.scrollOffset = d.temperature
            it.padding = d.voltage
            it.layoutHelper = d.health
        }.apply {
            list.add(this)
        }
        // A row with only a view type set and no data, placed second.
        AppInfo().also { it.viewType = 1 }.apply {
            list.add(this)
        }
        // Time rows share viewType 3 and differ only in label, icon and time value; their order
        // here fixes their order on screen.
        AppInfo().also {
            it.viewType = 3
            it.setLabel(resources.getString(R.string.time_call))
            it.icon = ContextCompat.getDrawable(this, R.drawable.ic_call)
            it.setTimestamp(callTime)
        }.apply {
            list.add(this)
        }
        AppInfo().also {
            it.viewType = 3
            it.setLabel(resources.getString(R.string.time_video))
            it.icon = ContextCompat.getDrawable(this, R.drawable.ic_video)
            it.setTimestamp(videoTime)
        }.apply {
            list.add(this)
        }
        AppInfo().also {
            it.viewType = 3
            it.setLabel(resources.getString(R.string.time_music))
            it.icon = ContextCompat.getDrawable(this, R.drawable.ic_music)
            it.setTimestamp(musicTime)
        }.apply {
            list.add(this)
        }
        AppInfo().also {
            it.viewType = 3
            it.setLabel(resources.getString(R.string.time_browsing))
            it.icon = ContextCompat.getDrawable(this, R.drawable.ic_browsing)
            it.setTimestamp(browsingTime)
        }.apply {
            list.add(this)
        }
        AppInfo().also {
            it.viewType = 3
            it.setLabel(resources.getString(R.string.time_gaming))
            it.icon = ContextCompat.getDrawable(this, R.drawable.ic_gaming)
            it.setTimestamp(gamingTime)
        }.apply {
            list.add(this)
        }
        AppInfo().also {
            it.viewType = 3
            it.setLabel(resources.getString(R.string.time_standby))
            it.icon = ContextCompat.getDrawable(this, R.drawable.ic_standby)
            it.setTimestamp(standbyTime)
        }.apply {
            list.add(this)
        }
        // The last row carries the permission flag passed in by loadDetails as its selected state.
        AppInfo().also {
            it.viewType = 2
            it.setSelected(z)
        }.apply {
            list.add(this)
        }
        // The history window starts AppConstants.getDayMillis() milliseconds before now;
        // loadHistory's default end is the current time.
        val currentTimeMillis = System.currentTimeMillis() - AppConstants.getDayMillis()
        val linkedList: ArrayList<AppInfo> = ArrayList()
        // The header is updated before the history query starts, so the button already reflects
        // the permission state.
        updateHeader(z)
        // The callback gets the same list and an empty AppInfo list; it is called with the query
        // result only after the coroutine runs, which is after buildItems has returned.
        val callback = BatteryItemsCallback(list,
            linkedList,
            this)
        loadHistory(currentTimeMillis,
            callback = callback)
    }

    /**
     * Only POWER_SAVE and BATTERY_MONITOR lead anywhere; null or any other action does nothing.
     */
    fun handleAction() {
        when (action) {
            Action.POWER_SAVE -> {
                startPowerSaveTask()
            }

            Action.BATTERY_MONITOR -> {
                openBatteryMonitor()
            }

            else -> {

            }
        }
    }

    /**
     * true hides the progress bar and shows the optimize label, while false shows the progress bar
     * and the grant label.
     */
    fun updateHeader(z: Boolean) {
        if (z) {
            binding.progressBar.visibility = View.GONE
            binding.primaryText.text = resources.getString(R.string.button_optimize)
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.primaryText.text = resources.getString(R.string.button_grant)
        }
    }

    fun loadHistory(start: Long, end: Long = System.currentTimeMillis(), callback: (List<UsageEntry>?) -> Unit) {
        // The callback receives whatever queryEntries returns, which the type allows to be null.
        scope.launch { callback(UsageEntry.queryEntries(this@BatteryDetailsActivity, start, end)) }
    }

    /**
     * Two request codes are handled, 22 and AppConstants.getThirdCount(); any other code only
     * reaches the super call.
     */
    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        var isGranted = PermissionGuard.INSTANCE.isPermissionGranted(this)
        if (i != 22) {
            // For the second code, a result code equal to getFourthCount() is ignored; any other
            // result either runs handleAction when the permission is granted or closes the screen.
            if (i == AppConstants.getThirdCount() && i2 != AppConstants.getFourthCount()) {
                if (isGranted) {
                    handleAction()
                } else {
                    finish()
                }
            }
        } else if (isFinishing && isDestroyed) {
            return
        } else if (isGranted) {
            // Example: code 22, granted, action POWER_SAVE stores the current time in
            // PreferenceStore and then starts the power save task; a null action matches neither
            // branch.
            action.let { action ->
                if (action == Action.BATTERY_MONITOR) {
                    openBatteryMonitor()
                } else if (action == Action.POWER_SAVE) {
                    PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                    startPowerSaveTask()
                }
            }
        } else {
            finish()
        }
    }

    /**
     * The steps undo onBindingReady and loadDetails: remove the battery listener, drop the
     * reference, cancel the coroutines and unregister the EventBus subscriber registered in
     * onBindingReady.
     */
    override fun onDestroy() {
        super.onDestroy()
        task?.let { PowerService.api.removeListener(it) }
        task = null
        scope.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode lets loadDetails touch views; only Counter events of type 1 trigger a
     * reload, and the current permission state is read again each time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(statusEvent: Counter) {
        val isGranted = PermissionGuard.INSTANCE.isPermissionGranted(this)
        if (statusEvent.type == 1) {
            loadDetails(isGranted)
        }
    }

    internal fun openBatteryMonitor() {
        IdentityParams().also {
            it.setPackageName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setDeviceId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setAppId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Opens BatteryMonitorActivity with two decoded strings and AppConstants.getFirstCount().
        BatteryMonitorActivity.start(this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            AppConstants.getFirstCount())
    }

    /**
     * The order matters: the adapter must exist before loadDetails, and the EventBus registration
     * comes last and is matched by unregister in onDestroy.
     */
    override fun onBindingReady(binding: ListItemBinding, bundle: Bundle?) {
        ActivityHelper.setupStatusBar(this)
        ActivityHelper.setupNavigationBar(this)
        // Adapter taps record BATTERY_MONITOR and request the permission with request 1, handing
        // it a BatteryDetailsRefresher for this activity.
        adapter = DetailAdapter(this) {
            action = Action.BATTERY_MONITOR
            PermissionGuard.INSTANCE.checkPermission(
                this,
                1,
                BatteryDetailsRefresher(this)
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        loadDetails(PermissionGuard.INSTANCE.isPermissionGranted(this))
        // Runs after the first loadDetails, so sessionId is still empty during that load; it is
        // set before any later power save launch.
        readIntentExtras()
        EventBus.getDefault().register(this)
    }



    /**
     * Just delegates to startPowerSaveTask.
     */
    internal fun proceed() {
        startPowerSaveTask()
    }

    internal fun startPowerSaveTask() {
        IdentityParams().also {
            it.setPackageName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setDeviceId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setAppId(sessionId)
        }
        // -1 is the default that marks a missing counter.
        var count = RemotePrefs.getInt(
            this,
            AppConstants.getSecondText(),
            AppConstants.getThirdText(),
            -1
        )
        // A missing counter becomes 1, and a stored 3 becomes 4; the new value is written back
        // before the activity starts.
        count = if (count != -1) 1 + count else 1
        RemotePrefs.putInt(
            this,
            AppConstants.getSecondText(),
            AppConstants.getThirdText(),
            count
        )
        PowerSaveTaskActivity.start(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            AppConstants.getFirstCount()
        )
    }

    fun loadDetails(z: Boolean) {
        // Click handlers are set again on every call; the primary text records POWER_SAVE and
        // requests the permission with request 1, handing it a BatteryStatusUpdater.
        ClickDebouncer.setDebouncedClick(binding.primaryText) {
            action = Action.POWER_SAVE
            PermissionGuard.INSTANCE.checkPermission(
                this,
                1,
                BatteryStatusUpdater(this)
            )
        }
        ClickDebouncer.setDebouncedClick(binding.imageView) {
            finish()
        }
        val list = ArrayList<ListItem>()
        // When getBatteryInfo returns null, buildItems is skipped and the list stays empty, but a
        // listener is still registered with that empty list.
        val batteryInfo = PowerService.api.getBatteryInfo()
        if (DebugFlags.INSTANCE.isDebug) {
            Log.e(
                TAG,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (batteryInfo != null).toString()
            )
        }
        batteryInfo?.let {
            buildItems(list, it, z)
            if (DebugFlags.INSTANCE.isDebug) {
                for (entry in list) {
                    android.util.Log.i(
                        TAG,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entry + " "
                    )
                }
                android.util.Log.i(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + list.size + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
        // The old listener is removed before the new one is added, so the listener this code
        // registers is only ever the one held in task.
        task?.let { PowerService.api.removeListener(it) }
        DetailsParams(this, list, z).also {
            task = it
            PowerService.api.addListener(it)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ListItemBinding {
        // Inflated with no parent and not attached.
        return ListItemBinding.inflate(inflater, null, false)
    }

    fun readIntentExtras() {
        // Each extra overwrites its field only when present, so missing extras keep the earlier
        // value.
        val stringExtra = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (stringExtra != null) {
            sessionId = stringExtra
        }
        val stringExtra2 = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (stringExtra2 != null) {
            pageTitle = stringExtra2
        }
        // Only this first SessionParams is turned into a reporter and reported, carrying pageTitle
        // and sessionId.
        SessionParams().also {
            it.setReferrer(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setSerial(pageTitle)
            it.setAuthToken(sessionId)
        }.createReporter().report()
        SessionParams().also {
            it.setReferrer(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setSerial(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setAuthToken(sessionId)
        }
        SessionParams().also {
            it.setReferrer(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setSerial(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setAuthToken(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

    }

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Puts str2 under the first extra key and str under the second, then starts this activity
         * from the given context.
         */
        fun start(context: Context, str: String, str2: String) {
            val intent = Intent(context, BatteryDetailsActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), str2)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), str)
            context.startActivity(intent)
        }
    }
}
