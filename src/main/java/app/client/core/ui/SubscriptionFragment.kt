/*
 * Fragment for a detail screen. It wires panel and text clicks to permission, copy, app-info,
 * restore, purchase and delayed-toast actions. On every resume it redraws the subscription status
 * from the shared VipService session, imported here as UserSession. onViewCreated installs the
 * listeners once per view, and onResume then picks one of three layouts: paid and unexpired, paid
 * but past the expiry time, or unpaid.
 */
package app.client.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cleaner.core.app.common.BaseBindingFragment
import app.core.base.settings.state.EventLiveData
import app.core.base.settings.state.IntFlag
import app.base.core.util.common.ToastHelper
import app.feature.api.VipService as UserSession
import app.ui.dialog2.view.binding.DetailBinding
import ad.loader.impl.StringDecoder
import common.info.AppInfo
import app.ui.dialog2.CopyDialog
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import defPackage.AppInfoActivity
import defPackage.PermissionActivity2

class SubscriptionFragment : BaseBindingFragment<DetailBinding>() {
    private fun onPermissionClick(view: View) {
        val activity = activity ?: return
        PermissionActivity2.Companion().start(activity)
    }

    private fun onCopyClick(view: View) {
        val activity = activity ?: return
        CopyDialog(activity).show()
    }

    private fun onUnlockClick(view: View) {
        val activity = activity ?: return
        UserSession.get().restore(activity)
    }

    private fun onAppInfoClick(view: View) {
        val activity = activity ?: return
        AppInfoActivity.start(activity)
    }

    private fun onRestoreClick(view: View) {
        val activity = activity ?: return
        UserSession.get().restore(activity)
    }

    private fun onDelayedClick(view: View) {
        // The 2000 ms wait runs on IO and the toast runs on Main. activity is read only after the
        // wait, so if the fragment detached in the meantime, no toast is shown.
        GlobalScope.launch(Dispatchers.IO) {
            delay(2000L)
            withContext(Dispatchers.Main) {
                val ctx = activity ?: return@withContext
                ToastHelper.show(ctx, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun onSubscribeClick(view: View) {
        val activity = activity ?: return
        // IntFlag(20) is posted on the shared EventLiveData before the purchase dialog opens. The
        // dialog callback is empty, so this fragment redraws its status only in onResume.
        EventLiveData.instance.setEvent(IntFlag(20))
        UserSession.get().showPurchaseDialog(activity, 0) { }
    }

    override fun onViewCreated(binding: DetailBinding, savedInstanceState: Bundle?) {
        binding.panelSix.setOnClickListener(this::onPermissionClick)
        binding.panelThree.setOnClickListener(this::onCopyClick)
        binding.panelOne.setOnClickListener(this::onAppInfoClick)
        binding.panelFive.setOnClickListener(this::onRestoreClick)
        binding.captionText.setOnClickListener(this::onUnlockClick)
        binding.panelTwo.setOnClickListener(this::onDelayedClick)
        // Filled once per view creation, unlike the status views that onResume redraws.
        binding.labelText.text = AppInfo.displayText()
        binding.valueText.setOnClickListener(this::onSubscribeClick)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DetailBinding {
        // The container is not passed, so the inflated view is not attached to it here.
        return DetailBinding.inflate(inflater)
    }

    /**
     * A new SimpleDateFormat is built on each call, using the default locale and time zone. time
     * is epoch milliseconds, the same unit onResume compares against System.currentTimeMillis.
     */
    fun formatDate(pattern: String, time: Long): String {
        val format = SimpleDateFormat(pattern)
        return format.format(Date(time))
    }

    /**
     * Read from the session on every access, so each onResume sees the current paid state.
     */
    val isPremium: Boolean
        get() = UserSession.get().isPaid()

    override fun onResume() {
        super.onResume()
        // Paid and now before expiry hides the buy text and note. Paid but expired keeps valueText
        // visible with new text, so the subscribe click stays reachable. Unpaid hides caption and
        // status and shows the icon.
        if (isPremium) {
            binding?.iconImage?.visibility = View.GONE
            // subscription has not expired yet
            if (System.currentTimeMillis() < UserSession.get().getExpireTime()) {
                binding?.statusText?.setTextColor(-65536)
                // The expiry time is fetched again here, not reused from the comparison above.
                binding?.statusText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + formatDate(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UserSession.get().getExpireTime())
                binding?.valueText?.visibility = View.GONE
                binding?.noteText?.visibility = View.GONE
            } else {
                binding?.statusText?.setTextColor(-65536)
                binding?.statusText?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + formatDate(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UserSession.get().getExpireTime())
                binding?.valueText?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                binding?.noteText?.visibility = View.GONE
            }
        } else {
            // Safe calls make each update a no-op when no binding is present.
            binding?.noteText?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            binding?.captionText?.visibility = View.GONE
            binding?.valueText?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            binding?.statusText?.visibility = View.GONE
            binding?.iconImage?.visibility = View.VISIBLE
        }
    }
    init {
        // Runs at construction; the result is discarded.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
