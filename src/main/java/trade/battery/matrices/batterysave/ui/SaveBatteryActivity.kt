/*
 * Shows a battery-saving screen that animates a list of items being cleared, then hands off to a
 * result screen. onPreCreate reads the launch extras, builds the list adapter over the shared
 * items list, records a session, registers a one-shot battery listener and styles the screen by
 * serial. When the first battery update arrives, the listener runs the time animation and the
 * coroutine in loadApps. loadApps removes the list entries one at a time, then finishLoading opens
 * SaveBatterResultActivity and closes this one. The companion's apps list and duration are static,
 * so they persist across instances and feed the result screen.
 */
package trade.battery.matrices.batterysave.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cache.registry.feature.util.DimenUtil
import common.kit.core.util.ActivityHelper
import app.power.AppItem
import app.power.BatteryInfo
import common.power.BatteryListener
import common.power.PowerService
import app.cleaner.core.base.BaseBindingActivity
import ad.loader.impl.StringDecoder
import app.battery.module.DebugFlags
import app.core.ui.list.util.DurationFormatter
import androidx.recyclerview.widget.DefaultItemAnimator
import Strings2.feature.battery.save.support.ItemRepository
import app.core.ui.list.util.SpacingDecoration
import Strings2.app.main.ui.model.ItemInfo
import app.ui.main.screen.databinding.ContentBinding
import Strings2.app.main.ui.adapter.ItemAdapter
import ad.identity.sdk.device.report.SessionParams
import sdk.ipc.prefs.RemotePrefs
import trade.battery.matrices.batterysave.R

class SaveBatteryActivity : BaseBindingActivity<ContentBinding>() {

    /**
     * The adapter is built over this same list, so every change here must be followed by the
     * matching adapter notify call.
     */
    private val items = ArrayList<ItemInfo>()
    /**
     * Runs on the main dispatcher, and onDestroy cancels it, which stops the removal loop.
     */
    private val scope = MainScope()
    private lateinit var adapter: ItemAdapter
    private var batteryLevel = 10
    private var referrer: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var serial: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Used only by setupActive, as a fallback of 600000 ms (ten minutes) when batteryInfo or its
     * liveTime is null.
     */
    private var defaultDuration: Long = 600000L
    private var estimatedTime = 0L
    private var running = false
    private var animator: ValueAnimator? = null
    private var batteryInfo: BatteryInfo? = null

    companion object {
        /**
         * Static, so it is shared by every instance and still holds the last loaded list after the
         * activity finishes.
         */
        private var apps: List<AppItem>? = null
        /**
         * Static minutes offset, set by callers through setDuration; it sets the upper end of the
         * startAnimation range and is passed on to the result screen.
         */
        private var duration = 0L

        init {
            // Decoded when the class is loaded; the results are not used.
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        fun getApps() = apps

        fun setApps(value: List<AppItem>) {
            apps = value
        }

        /**
         * Puts serial and referrer under the two keys that readIntentExtras reads back.
         */
        fun launch(context: Context, referrer: String, serial: String) {
            val intent = Intent(context, SaveBatteryActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), serial)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), referrer)
            context.startActivity(intent)
        }

        fun getDuration() = duration

        fun setDuration(value: Long) {
            duration = value
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) = ContentBinding.inflate(layoutInflater)

    /**
     * Order matters: the extras must be read before setupRecycler, because the adapter takes
     * serial, and before recordSession, because it compares referrer and serial. batteryInfo must
     * be set before setupActive or setupInactive, because both read liveTime.
     */
    override fun onPreCreate(binding: ContentBinding, savedInstanceState: Bundle?) {
        ActivityHelper.hideNavigation(this)
        ActivityHelper.setupWindow(this)
        readIntentExtras()
        setupRecycler(binding)
        recordSession()
        // The coroutine in this call is dispatched after onPreCreate returns, so estimatedTime is
        // already set when a battery update reaches startAnimation.
        registerBatteryCallback()
        bindClicks(binding)
        batteryInfo = PowerService.api.batteryInfo
        // A null batteryInfo gives level 0, replacing the initial 10.
        batteryLevel = batteryInfo?.level ?: 0
        Log.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + batteryInfo
        )
        // A serial equal to the decoded value gives the active styling. Any other serial,
        // including the default when the extra is missing, gives the inactive styling.
        if (serial == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            setupActive()
        } else {
            setupInactive()
        }
    }

    private fun registerBatteryCallback() {
        // The listener removes itself on its first callback, so the animation and loadApps run
        // once for each activity instance.
        scope.launch {
            PowerService.api.addListener(object : BatteryListener {
                override fun onBatteryChanged(info: BatteryInfo) {
                    PowerService.api.removeListener(this)
                    startAnimation()
                    loadApps()
                }
            })
        }
    }

    private fun bindClicks(binding: ContentBinding) {
        binding.imageView.setOnClickListener {
            finish()
        }
    }

    private fun readIntentExtras() {
        // A missing extra leaves the field at its default value.
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { referrer = it }
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { serial = it }
        // Reports the session with the serial and referrer just read, so it must run after both
        // lets.
        SessionParams().apply {
            setSessionKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setSerial(serial)
            setReferrer(referrer)
            createReporter().report()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupActive() {
        ActivityHelper.setupWindow(this)
        binding.imageView.setImageResource(R.drawable.ic_back_active)
        binding.statusText.setTextColor(resources.getColor(R.color.status_active))
        binding.animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.animationView.loop(true)
        binding.animationView.playAnimation()
        binding.container.setBackgroundResource(R.drawable.bg_container_active)
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (DebugFlags.INSTANCE.isDebug()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + batteryInfo
            )
        }
        val estimate = batteryInfo?.liveTime
        // Only null falls back to defaultDuration. A liveTime of exactly 0 is kept and selects the
        // first text branch below.
        estimatedTime = (estimate ?: defaultDuration)
        binding.subtitleText.text =
            if (estimatedTime == 0L) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                DurationFormatter.formatDurationMillis(estimatedTime)
        binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(R.drawable.ic_subtitle_active), null, null, null
        )
        binding.subtitleText.setBackgroundResource(R.drawable.bg_subtitle_active)
        binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.title_active))
        binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.subtitle_active))
    }

    @SuppressLint("SetTextI18n")
    private fun setupInactive() {
        binding.statusText.setText(getString(R.string.status_inactive))
        binding.imageView.setImageResource(R.drawable.ic_back_inactive)
        binding.statusText.setTextColor(resources.getColor(R.color.text_inactive))
        binding.animationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.animationView.loop(true)
        binding.animationView.playAnimation()
        binding.container.setBackgroundResource(R.drawable.bg_container_inactive)
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.titleText.setTextColor(resources.getColor(R.color.text_inactive))
        // Unlike setupActive, there is no fallback here: a null liveTime gives 0 and hides the
        // subtitle.
        estimatedTime = batteryInfo?.liveTime ?: 0L
        if (estimatedTime == 0L) {
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.setTextColor(resources.getColor(R.color.text_inactive))
            binding.subtitleText.background = getDrawable(R.drawable.bg_subtitle_inactive)
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.drawable.ic_subtitle_inactive), null, null, null
            )
            binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.text_inactive))
            binding.subtitleText.text =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    DurationFormatter.formatDurationMillis(estimatedTime)
        }


    }

    private fun loadApps() {
        scope.launch {
            // Clears the static list first, so getApps returns an empty list instead of older
            // results while the background load runs.
            setApps(ArrayList())
            withContext(Dispatchers.IO) {
                loadAppsInBackground()
            }
            items.clear()
            // A null result from the repository gives an empty list, which goes straight to
            // finishLoading below.
            items.addAll(ItemRepository.fetchItems(this@SaveBatteryActivity) ?: emptyList())
            adapter.notifyDataSetChanged()

            // The loop iterates over a copy, so removing from items inside the loop cannot break
            // iteration.
            val iterator = ArrayList(items).iterator()
            if (!iterator.hasNext()) {
                finishLoading()
                return@launch
            }

            // Each step waits 200 + 400 + 200 ms, with two payload refreshes in between. With 3
            // items, that is 800 ms before each removal, about 2400 ms before finishLoading.
            delay(200L)
            adapter.refreshPayload(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            delay(400L)
            adapter.refreshPayload(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            delay(200L)

            // Remove the entries one by one, with the payload refresh between removals.
            while (iterator.hasNext()) {
                val item = iterator.next()
                // The index is looked up again for each item because earlier removals shift
                // positions. Because items are removed in order, each one is at index 0 when
                // reached.
                val index = items.indexOf(item)
                if (index > -1) {
                    items.remove(item)
                    adapter.notifyItemRemoved(index)
                }

                // The pause is skipped after the last item, so finishLoading follows its removal
                // at once.
                if (iterator.hasNext()) {
                    delay(200L)
                    adapter.refreshPayload(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    delay(400L)
                    adapter.refreshPayload(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    delay(200L)
                }
            }
            finishLoading()
        }
    }

    private fun loadAppsInBackground() {
        // Runs on the IO dispatcher through loadApps. A null result is stored as an empty list, so
        // the count passed on in finishLoading becomes 0.
        setApps(AppItem.listApps(this) ?: emptyList())
    }

    private fun finishLoading() {
        running = false
        // Passes the loaded app count, 0 if the list is null, and the static duration, then closes
        // this screen.
        SaveBatterResultActivity.companion.startWith(this, referrer, serial, getApps()?.size ?: 0, false, false, getDuration())
        finish()
    }

    private fun recordSession() {
        // Nothing is stored unless referrer matches. Each serial branch writes a true flag and the
        // current time in milliseconds, under its own decoded keys.
        if (referrer == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            if (serial == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                RemotePrefs.putBoolean(
                    this,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    true
                )
                RemotePrefs.putLong(
                    this,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    System.currentTimeMillis()
                )
            } else {
                RemotePrefs.putBoolean(
                    this,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    true
                )
                RemotePrefs.putLong(
                    this,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    System.currentTimeMillis()
                )
            }
        }
    }

    private fun setupRecycler(binding: ContentBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ItemAdapter(this, items, serial)
        binding.recyclerView.adapter = adapter
        // Adds 12 dp of spacing, converted to pixels, on both spacing values.
        binding.recyclerView.addItemDecoration(
            SpacingDecoration(
                DimenUtil.dpToPx(12),
                DimenUtil.dpToPx(12)
            )
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
    }

    @SuppressLint("SetTextI18n")
    private fun startAnimation() {
        // Counts in whole minutes, rounded down by integer division. For example, estimatedTime
        // 600000 and duration 300000 animate from 10 to 15. With duration 0, both ends are equal.
        animator = ValueAnimator.ofInt(
            (estimatedTime / 60000L).toInt(),
            ((estimatedTime + duration) / 60000L).toInt()
        )
        // Each frame replaces the subtitle text with the formatted current minute value, over 5
        // seconds.
        animator?.duration = 5000L
        animator?.addUpdateListener { animation ->
            binding.subtitleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                DurationFormatter.formatMinutes(animation.animatedValue as Int)
        }
        animator?.start()
    }

    /**
     * Stops the animation view and the value animator. Cancelling the scope stops a removal loop
     * in progress, so finishLoading cannot run after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.animationView.cancelAnimation()
        animator?.cancel()
        scope.cancel()
        items.clear()
    }

}
