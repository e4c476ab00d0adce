/*
 * Implements VipService as a stateless facade that forwards most queries to SdkFacade, VipPrefs,
 * AppConfig, OneKeyLogin, FornaxWrapper or PreferenceStore. Many methods branch on
 * SdkFacade.isDebug(). In debug mode they report an SDK event or read SDK state; otherwise they
 * start an activity or read persisted values. The dialog methods first read a stored boolean with
 * default false. While it is unset they launch a guide screen and pass true to the callback;
 * otherwise they open a purchase-style screen and pass false. Three checks test whether a stored
 * timestamp lies within a window whose length in minutes comes from AppConfig.
 */
package app.main.module.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.feature.api.ResourceDao
import app.feature.api.VipService
import app.core.base.settings.state.IndexLiveData
import app.core.base.settings.state.EventLiveData
import ad.loader.impl.StringDecoder
import app.cache.registry.login.OneKeyLogin
import app.config.AppConfig
import app.prefs.FornaxWrapper
import app.pay.VipPrefs
import app.pay.VipPurchaseController
import app.cache.registry.DeductInfoLoader
import app.cache.registry.PayModeFinder
import app.feature.core.service.sdk.SdkFacade
import ad.identity.sdk.device.report.SessionParams
import sdk.core.AppContextHolder
import defPackage.PurchaseActivity
import defPackage.RewardActivity
import defPackage.RewardVideoActivity
import defPackage.GuideHostActivity
import defPackage.PaidGuideActivity
import defPackage.VipOrderWebActivity
import defPackage.WebPurchaseActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.presenter.base.ParamsCallback
import lib.prefs.core.store.PreferenceStore

/**
 * A Kotlin object, so one instance serves every caller; its only property is the exception handler
 * at the bottom.
 */
object VipServiceImpl : VipService {

    override fun isFornaxReady(): Boolean {
        return FornaxWrapper.instance.isReady
    }

    override fun setParamsListener(listener: ParamsCallback) {
        SdkFacade.INSTANCE.setListener(listener)
    }

    /**
     * Debug mode takes the end time from the SDK config rather than from the persisted VIP expiry.
     */
    override fun getExpireTime(): Long {
        return if (SdkFacade.INSTANCE.isDebug()) {
            SdkFacade.INSTANCE.getConfig().endTime
        } else {
            VipPrefs.INSTANCE.getExpiryTime()
        }
    }

    override fun removeParamsListener(listener: ParamsCallback) {
        SdkFacade.INSTANCE.removeListener(listener)
    }

    override fun buildRewardIntent(context: Context): Intent {
        return Intent().apply { setClass(context, RewardActivity::class.java) }
    }

    override fun getStartTime(): Long {
        return AppConfig.getStartTime()
    }

    /**
     * Because the flag defaults to false, a missing preference takes the else branch, which opens
     * PaidGuideActivity and passes true. Only the flagged path first sets the launcher VIP state
     * to 2 and sends a session report before branching on debug mode.
     */
    override fun showPurchaseDialog(context: Context, subtype: Int, callback: ((Boolean) -> Unit)?) {
        if (PreferenceStore.getInstance().getBoolean(StringDecoder.decode(ByteArray(0), ByteArray(0)), false)) {
            ResourceDao.Companion.get().setLauncherVipState(2)
            val params = SessionParams().apply {
                referrer = StringDecoder.decode(ByteArray(0), ByteArray(0))
                sessionKey = ResourceDao.Companion.get().getStringByAxJumpActivityInfo()
            }
            params.createReporter().report()
            if (SdkFacade.INSTANCE.isDebug()) {
                // The debug map is sent to reportEvent with the subtype as the event name.
                val map = HashMap<String, String>()
                map[StringDecoder.decode(ByteArray(0), ByteArray(0))] = StringDecoder.decode(ByteArray(0), ByteArray(0))
                val event = EventLiveData.instance.event
                val type = event?.type
                // The condition reduces to "type is neither 20 nor 21", and a null type also
                // passes. For example, type 20 or 21 takes the else branch, while null or 7 takes
                // this branch.
                if ((type == null || type != 20) && (type == null || type != 21)) {
                    val key = StringDecoder.decode(ByteArray(0), ByteArray(0))
                    // Which of the two decoded values is stored depends on whether the rewarded-ad
                    // button is shown.
                    val value = if (ResourceDao.Companion.get().isShowRewardedAdButton) {
                        StringDecoder.decode(byteArrayOf(80), ByteArray(0))
                    } else {
                        StringDecoder.decode(byteArrayOf(74), ByteArray(0))
                    }
                    map[key] = value
                } else {
                    map[StringDecoder.decode(ByteArray(0), ByteArray(0))] = StringDecoder.decode(ByteArray(0), ByteArray(0))
                }
                // The event is read again here; if it is null, no type entry is added to the map.
                EventLiveData.instance.event?.let {
                    map[StringDecoder.decode(ByteArray(0), ByteArray(0))] = it.type.toString()
                }
                SdkFacade.INSTANCE.reportEvent(context, subtype.toString(), map)
            } else {
                val intent = Intent(context, PurchaseActivity::class.java)
                intent.putExtra(StringDecoder.decode(ByteArray(0), ByteArray(0)), subtype)
                // Only an Activity can start for a result, so other contexts launch without
                // receiving a result. The same request code 101 is used by every launcher in this
                // object.
                if (context is Activity) {
                    context.startActivityForResult(intent, 101)
                } else {
                    context.startActivity(intent)
                }
            }
            // The callback gets false on this path even when a screen was opened.
            callback?.invoke(false)
        } else {
            PaidGuideActivity.Companion.launch(context, subtype)
            callback?.invoke(true)
        }
    }

    override fun getRemainTime(): Long {
        return PreferenceStore.getInstance().getLong(StringDecoder.decode(ByteArray(0), ByteArray(0)))
    }

    /**
     * In debug mode the SDK's enabled flag decides; otherwise the validity of the one-key login
     * decides.
     */
    override fun isPaid(): Boolean {
        return if (SdkFacade.INSTANCE.isDebug()) {
            SdkFacade.INSTANCE.isEnabled()
        } else {
            OneKeyLogin.INSTANCE.isLoginValid()
        }
    }

    override fun isSubscribed(): Boolean {
        return VipPrefs.INSTANCE.isEnabled()
    }

    override fun getBalance(): Long {
        return AppConfig.getMinBalance()
    }

    override fun isSecureEnabled(): Boolean {
        return AppConfig.isSecureMode()
    }

    /**
     * True only if the stored timestamp is positive and less than getThreadPoolSize() minutes old.
     * For example, 5 gives a window of 5*60*1000 = 300000 ms. The product is computed as an Int,
     * so it stays exact only for counts up to 35791.
     */
    override fun isLoggedIn(): Boolean {
        return PreferenceStore.getInstance().getLong(StringDecoder.decode(ByteArray(0), ByteArray(0))) > 0
            && System.currentTimeMillis() - PreferenceStore.getInstance().getLong(StringDecoder.decode(ByteArray(0), ByteArray(0))) < AppConfig.getThreadPoolSize() * 60 * 1000
    }

    /**
     * Debug mode sets the index to 1 for a subscription and 2 otherwise, then reports the product
     * id with no parameter map.
     */
    override fun openWebPurchase(context: Context, isSubscription: Boolean, productId: String) {
        if (SdkFacade.INSTANCE.isDebug()) {
            IndexLiveData.instance.setIndex(if (isSubscription) 1 else 2)
            SdkFacade.INSTANCE.reportEvent(context, productId, null)
        } else {
            val intent = Intent(context, WebPurchaseActivity::class.java)
            intent.putExtra(StringDecoder.decode(ByteArray(0), ByteArray(0)), productId)
            intent.putExtra(StringDecoder.decode(ByteArray(0), ByteArray(0)), isSubscription)
            if (context is Activity) {
                context.startActivityForResult(intent, 101)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Debug mode clears SDK data instead of opening the order page.
     */
    override fun restore(context: Context) {
        if (SdkFacade.INSTANCE.isDebug()) {
            SdkFacade.INSTANCE.clearData(context)
        } else {
            context.startActivity(Intent(context, VipOrderWebActivity::class.java))
        }
    }

    /**
     * Each call creates a new MainScope, so the block runs on the main dispatcher.
     * DeductInfoLoader, built with the callback, is the suspend block. A throw inside it reaches
     * exceptionHandler and goes no further.
     */
    override fun queryPrice(callback: (Long, String) -> Unit) {
        MainScope().launch(exceptionHandler, block = DeductInfoLoader(callback))
    }

    /**
     * Contexts that are not an AppCompatActivity are silently ignored. The same controller both
     * loads the goods and is handed to PayModeFinder.
     */
    override fun refresh(context: Context) {
        if (context is AppCompatActivity) {
            val checker = VipPurchaseController(context)
            checker.loadGoods(PayModeFinder(context, checker))
        }
    }

    /**
     * This follows the same flag check as showPurchaseDialog but opens RewardActivity, skips the
     * launcher-state update and session report, and reports with no map.
     */
    override fun showRenewDialog(context: Context, subtype: Int, callback: ((Boolean) -> Unit)?) {
        if (PreferenceStore.getInstance().getBoolean(StringDecoder.decode(ByteArray(0), ByteArray(0)), false)) {
            if (SdkFacade.INSTANCE.isDebug()) {
                SdkFacade.INSTANCE.reportEvent(context, subtype.toString(), null)
            } else {
                val intent = Intent(context, RewardActivity::class.java)
                intent.putExtra(StringDecoder.decode(ByteArray(0), ByteArray(0)), subtype)
                if (context is Activity) {
                    context.startActivityForResult(intent, 101)
                } else {
                    context.startActivity(intent)
                }
            }
            callback?.invoke(false)
        } else {
            // The guide launch happens before the preference write, and both happen before the
            // callback runs.
            GuideHostActivity.launcher.launch(context, subtype)
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(ByteArray(0), ByteArray(0)), true)
            callback?.invoke(true)
        }
    }

    /**
     * This matches showRenewDialog except that it opens RewardVideoActivity and also passes
     * trialDays as an extra.
     */
    override fun showTrialDialog(context: Context, subtype: Int, trialDays: Int, callback: ((Boolean) -> Unit)?) {
        if (PreferenceStore.getInstance().getBoolean(StringDecoder.decode(ByteArray(0), ByteArray(0)), false)) {
            if (SdkFacade.INSTANCE.isDebug()) {
                SdkFacade.INSTANCE.reportEvent(context, subtype.toString(), null)
            } else {
                val intent = Intent(context, RewardVideoActivity::class.java)
                intent.putExtra(StringDecoder.decode(ByteArray(0), ByteArray(0)), subtype)
                intent.putExtra(StringDecoder.decode(ByteArray(0), ByteArray(0)), trialDays)
                if (context is Activity) {
                    context.startActivityForResult(intent, 101)
                } else {
                    context.startActivity(intent)
                }
            }
            callback?.invoke(false)
        } else {
            GuideHostActivity.launcher.launch(context, subtype)
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(ByteArray(0), ByteArray(0)), true)
            callback?.invoke(true)
        }
    }

    /**
     * Same window check as isLoggedIn, but its length is getMaxConnections() minutes. For example,
     * 30 gives 1800000 ms.
     */
    override fun isVip(): Boolean {
        return PreferenceStore.getInstance().getLong(StringDecoder.decode(ByteArray(0), ByteArray(0))) > 0
            && System.currentTimeMillis() - PreferenceStore.getInstance().getLong(StringDecoder.decode(ByteArray(0), ByteArray(0))) < AppConfig.getMaxConnections() * 60 * 1000
    }

    override fun getProductId(): String {
        return AppConfig.getRegion()
    }

    override fun oneStepLogin(activity: Activity) {
        OneKeyLogin.INSTANCE.startOneKeyLogin(activity)
    }

    override fun isFeatureEnabled(): Boolean {
        return AppConfig.isFeatureEnabled()
    }

    override fun getLastCheckTime(): Long {
        return PreferenceStore.getInstance().getLong(StringDecoder.decode(ByteArray(0), ByteArray(0)))
    }

    /**
     * Paid status is read through VipService.Companion.get() rather than directly from this
     * object. On the paid branch the callback is never invoked, and nothing at all happens when
     * isLoggedIn is true.
     */
    override fun showLoginPrompt(activity: Activity, isLoggedIn: Boolean, subtype: Int, callback: ((Boolean) -> Unit)?) {
        if (VipService.Companion.get().isPaid()) {
            if (!isLoggedIn) {
                ResourceDao.Companion.get().wallpaperLauncher(activity)
            }
        } else {
            GuideHostActivity.launcher.launch(activity, subtype)
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(ByteArray(0), ByteArray(0)), true)
            callback?.invoke(true)
        }
    }

    override fun getCodeLength(prefixKey: String): Int {
        return AppConfig.getIntPreference(prefixKey)
    }

    /**
     * Same window check, sized by getVerifyMinutes(); getVersionCode returns that same minute
     * count.
     */
    override fun isVerified(): Boolean {
        return PreferenceStore.getInstance().getLong(StringDecoder.decode(ByteArray(0), ByteArray(0))) > 0
            && System.currentTimeMillis() - PreferenceStore.getInstance().getLong(StringDecoder.decode(ByteArray(0), ByteArray(0))) < AppConfig.getVerifyMinutes() * 60 * 1000
    }

    override fun buildKey(keyPrefix: String, defaultStr: String): String {
        return AppConfig.getPreference(keyPrefix, defaultStr)
    }

    override fun normalizeCode(prefixKey: String): String {
        return AppConfig.getProperty(prefixKey)
    }

    /**
     * Returns the cached one-key login token.
     */
    override fun getRegion(): String {
        return OneKeyLogin.INSTANCE.getCachedToken()
    }

    override fun getRetryCount(): Int {
        return AppConfig.getRetryLimit()
    }

    /**
     * Returns isValidUntil's result as it is, without negating it.
     */
    override fun isExpired(token: Long): Boolean {
        return OneKeyLogin.INSTANCE.isValidUntil(token)
    }

    /**
     * Returns the same minute count that sizes the isLoggedIn window.
     */
    override fun getStatusCode(): Int {
        return AppConfig.getThreadPoolSize()
    }

    /**
     * Uses the application from AppContextHolder, so callers pass no context; isFornaxReady then
     * reflects the wrapper's state.
     */
    override fun initFornax() {
        FornaxWrapper.instance.init(AppContextHolder.getApplication())
    }

    override fun getVersionCode(): Int {
        return AppConfig.getVerifyMinutes()
    }

    // Failures in launched coroutines are ignored.
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // It works as a context element keyed by CoroutineExceptionHandler, so launch can take it
        // directly. launch calls it only for uncaught non-cancellation failures.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}
