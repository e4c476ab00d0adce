/*
 * Shows a vertical list of installed apps that the user cannot drag, plays a Lottie animation,
 * then hands off to ActivityLauncher and closes. After the animation ends, the list scrolls itself
 * to its last item, and when scrolling settles IntroAnimator plays before openTask runs. The app
 * list loads on the IO dispatcher inside a MainScope that onDestroy cancels. Back presses and the
 * badge image close the screen after posting a Counter event instead.
 */
package trade.battery.matrices.batterymonitor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.feature.api.ActivityLauncher
import app.feature.api.VipService
import ad.loader.impl.StringDecoder
import app.cleaner.core.base.BaseBindingActivity
import app.core.base.settings.state.Counter
import iwoE.oioymmD.oioymmD.miDnEuD.config.AppConstants
import app.monitor.ui.main.databinding.ScrollListBinding
import app.ui.holder2.BindingViewHolder
import app.battery.module.feature.animation.IntroAnimator
import app.shared.common.battery.scroll.Orientation
import app.shared.common.battery.scroll.adapter.TaskAdapter
import app.shared.common.battery.scroll.transform.ItemTransformers
import ad.identity.sdk.device.report.SessionParams
import app.power.AppItem
import common.kit.core.util.ActivityHelper
import org.greenrobot.eventbus.EventBus
import sdk.ipc.prefs.RemotePrefs
import trade.battery.matrices.batterymonitor.view.DiscreteScrollView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Registers itself as the scroll view's item-changed listener so currentPosition follows the
 * centred item.
 */
class PowerSaveTaskActivity : BaseBindingActivity<ScrollListBinding>(),
    DiscreteScrollView.OnItemChangedListener<BindingViewHolder<ViewBinding>> {

    /**
     * Assigned at the start of onBindingCreated; the animation listener and onCenterClick read its
     * items later, so it must not be used earlier.
     */
    private lateinit var adapter: TaskAdapter
    private val clickDelegate = IntroAnimator()
    /**
     * Cancelled in onDestroy so a late loadItems callback is dropped rather than touching a
     * destroyed activity.
     */
    private val scope = MainScope()

    /**
     * Holds a default until readIntentAndReport copies the matching intent extra; openTask and the
     * session report both read it.
     */
    private var taskId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var taskName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Written only by onCurrentItemChanged and read when the animation ends to decide whether to
     * scroll further.
     */
    private var currentPosition = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindingCreated(binding: ScrollListBinding, savedInstanceState: Bundle?) {
        ActivityHelper.setupWindow(this)
        ActivityHelper.applyTheme(this)

        adapter = TaskAdapter(this)
        intent.getIntExtra(AppConstants.getFirstText(), 0)

        binding.scrollView.setOrientation(Orientation.VERTICAL)
        binding.scrollView.addOnItemChangedListener(this)
        binding.scrollView.setAdapter(adapter)
        binding.scrollView.setItemTransitionTimeMillis(200)
        // A minimum scale of 1 keeps items that are off centre at full size.
        binding.scrollView.setItemTransformer(ItemTransformers.Builder().setMinScale(1f).build())
        binding.scrollView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each time scrolling comes to rest, including after the automatic scroll to the
                // last item, the intro plays and then the task opens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onCenterClick(binding.scrollView)
            }
        })
        // 消费 MOVE 事件，禁止手动滑动
        binding.scrollView.setOnTouchListener { _, event -> event?.action == android.view.MotionEvent.ACTION_MOVE }
        // Posting defers setupAnimation until the queued UI work ahead of it has run, after this
        // method returns.
        binding.lottie.post { setupAnimation(binding, this) }

        loadItems {
            // A null or empty app list skips the animation flow and opens the task at index 0,
            // which also finishes this screen.
            if (it.isNullOrEmpty()) openTask(0) else adapter.setItems(it)
        }
        binding.badgeImage.setOnClickListener { closeAndTrack() }
        RemotePrefs.putBoolean(this, AppConstants.getSecondText(), AppConstants.getFourthText(), true)
        // Runs before the loadItems callback can fire, because that callback must wait for the
        // main thread, so taskId and taskName are already set by then.
        readIntentAndReport()
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ScrollListBinding.inflate(layoutInflater, null, false)

    override fun onCurrentItemChanged(holder: BindingViewHolder<ViewBinding>?, position: Int) {
        currentPosition = position
    }

    /**
     * Passes the VIP flag along with the task data, then finishes, so this screen never stays
     * under the next one.
     */
    private fun openTask(index: Int) {
        ActivityLauncher.locator.get().showMessage(
            this,
            taskId,
            taskName,
            index,
            VipService.Companion.get().isVip
        )
        finish()
    }

    override fun onBackPressed() = closeAndTrack()

    override fun onDestroy() {
        super.onDestroy(); scope.cancel()
    }

    /**
     * The callback runs back on the main thread, so it may touch the adapter directly.
     */
    private fun loadItems(callback: (List<AppItem>?) -> Unit) {
        scope.launch {
            val apps = withContext(Dispatchers.IO) { AppItem.listApps(this@PowerSaveTaskActivity) }
            callback(apps)
        }
    }

    private fun readIntentAndReport() {
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let {
            taskId = it
        }
        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let {
            taskName = it
        }
        val params = SessionParams()
        params.setReferrer(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        params.setSerial(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        params.setAuthToken(taskId)
        params.createReporter().report()
    }

    /**
     * Shared by back press and the badge click: posts Counter(false, 1) on the default EventBus
     * before finishing.
     */
    private fun closeAndTrack() {
        EventBus.getDefault().post(Counter(false, 1))
        finish()
    }

    private fun onCenterClick(view: View) {
        clickDelegate.playIntro(this, view) {
            // Uses the item count as the index; with 5 apps loaded it calls openTask(5).
            openTask(adapter.items().size)
        }
    }

    private fun setupAnimation(binding: ScrollListBinding, activity: PowerSaveTaskActivity) {
        binding.lottie.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.lottie.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.lottie.loop(false)
        binding.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // With 5 items, last is 4; from position 0 it smooth-scrolls to 4 and the idle
                // listener opens the task; at position 4 it calls onCenterClick directly.
                val last = activity.adapter.items().size - 1
                if (activity.currentPosition < last) binding.scrollView.smoothScrollToPosition(
                    last
                )
                else activity.onCenterClick(binding.scrollView)
            }
        })
        binding.lottie.playAnimation()
    }

    companion object {
        /**
         * The integer extra uses AppConstants.getFirstText() as its key, the same key
         * onBindingCreated reads back.
         */
        fun start(context: Context, taskName: String, taskId: String, position: Int) {
            val intent = Intent(context, PowerSaveTaskActivity::class.java)
            intent.putExtra(AppConstants.getFirstText(), position)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), taskId)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), taskName)
            context.startActivity(intent)
        }
    }
}
