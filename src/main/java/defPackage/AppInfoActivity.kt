/*
 * Shows a header screen with the app's icon, title and subtitle, plus four tappable views. Two
 * views open links whose urls come from ScreenConfig.SERVICE_HOLDER, one shows a toast after a
 * delay, and one closes the screen. onBindContent fills the views and wires each one to a handler
 * method. Both link handlers go through openLink, which chooses between a plain intent and
 * ExternalLinkUtils based on EnvironmentCheck.
 */
package defPackage

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.cleaner.core.base.BaseBindingActivity
import app.base.core.util.common.ToastHelper
import app.feature.api.ScreenConfig
import ad.loader.impl.StringDecoder
import app.ui.dialog2.view.binding.HeaderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.core.AppContextHolder as SdkFacade
import dradaRo.cysaTro.oioymmD.carrier.EnvironmentCheck
import common.kit.core.util.ActivityHelper

class AppInfoActivity : BaseBindingActivity<HeaderBinding>() {

    companion object {
        /**
         * Does nothing for a null context. Otherwise starts this screen with an explicit intent
         * that carries no extras.
         */
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, AppInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Waits two seconds off the main thread, then shows a toast on the main thread
    fun onLaunchClick(activity: AppInfoActivity, view: View) {
        // GlobalScope ties this job to no lifecycle, so finishing the screen during the 2000 ms
        // wait does not cancel the toast.
        GlobalScope.launch(Dispatchers.IO) {
            delay(2000)
            withContext(Dispatchers.Main) {
                ToastHelper.showToast(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    fun onCloseClick(activity: AppInfoActivity, view: View) {
        activity.finish()
    }

    fun onFirstLinkClick(activity: AppInfoActivity, view: View) {
        // The url is fetched from the service holder on every tap and is never cached.
        activity.openLink(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ScreenConfig.SERVICE_HOLDER.get().getPrivacyUrl(activity))
    }

    fun onSecondLinkClick(activity: AppInfoActivity, view: View) {
        activity.openLink(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ScreenConfig.SERVICE_HOLDER.get().getNotice(activity))
    }

    // Opens the url outside the app when required, otherwise in the in-app web page
    fun openLink(context: Context?, title: String, url: String) {
        context ?: return
        if (EnvironmentCheck.shouldOpenExternally()) {
            // The intent action comes from StringDecoder, and the url string is parsed into the
            // intent's data Uri.
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } else {
            ExternalLinkUtils.launcher.open(context, url, true)
        }
    }

    fun getAppIcon(): Drawable? {
        // Reads this app's own icon. Any exception, such as a failed package lookup, yields null,
        // and onBindContent then leaves firstImage unchanged.
        return try {
            val pm = packageManager
            val info = pm.getApplicationInfo(packageName, 0)
            info.loadIcon(pm)
        } catch (e: Exception) {
            null
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): HeaderBinding {
        return HeaderBinding.inflate(inflater)
    }

    override fun onBindContent(binding: HeaderBinding, savedInstanceState: Bundle?) {
        ActivityHelper.setupWindow(this)
        ActivityHelper.setupTheme(this)

        // The left panel opens the first link, the right panel opens the second, the center panel
        // starts the delayed toast, and secondImage below closes the screen.
        binding.leftPanel.setOnClickListener { onFirstLinkClick(this, it) }
        binding.rightPanel.setOnClickListener { onSecondLinkClick(this, it) }
        binding.centerPanel.setOnClickListener { onLaunchClick(this, it) }

        binding.titleText.text = SdkFacade.getTitle()
        binding.subtitleText.text = SdkFacade.getSubtitle()
        getAppIcon()?.let { binding.firstImage.setImageDrawable(it) }
        binding.secondImage.setOnClickListener { onCloseClick(this, it) }
    }
}
