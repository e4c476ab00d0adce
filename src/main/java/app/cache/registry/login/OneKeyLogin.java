/*
 * Drives a one-key phone-number login through the JVerification SDK. When the carrier flow fails,
 * it falls back to a phone login dialog, and it also answers account and membership validity
 * checks. startOneKeyLogin gates the flow, builds the fallback dialog, then either initializes the
 * SDK (whose callback onPreCheckResult starts auth on code 8000) or calls startLoginAuth directly.
 * startLoginAuth configures the page through buildAuthUi, and onLoginAuthResult sends a 6000 token
 * to reportToken and shows the fallback otherwise. Static fields carry shared state: loginStarted
 * blocks repeated auth, and tokenValid and forceValid short-circuit the validity checks.
 */
package app.cache.registry.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import app.cache.registry.DeviceInfo;
import app.config.AppConfig;
import app.pay.VipPrefs;
import ad.loader.impl.StringDecoder;
import app.feature.api.ItemDescriptor;
import app.event.report.ExtendedConfigBuilder;
import app.event.report.ReportBundleBuilder;
import app.event.report.ConfigBuilder;
import app.login.phone.PhoneLoginDialog;
import app.module.base.feature.dialog.BaseDialog;
import app.base.core.util.common.DimensionUtils;
import app.feature.core.service.sdk.SdkFacade;
import app.device.info.ConfigFlags;
import app.cache.registry.feature.util.DimenUtil;
import com.lorvono.app.gate.module.ModuleInit;
import com.lorvono.app.gate.login.LoginInitializer;
import app.core.EquityManager;

import lib.ui.theme.flags.BuildFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sdk.user.core.account.api.LoginAction;
import dradaRo.gnDEE.oioymmD.account.AccountCore;
import sdk.user.core.account.model.StoredRecord;
import sdk.user.core.account.helper.AccountHelper;
import sdk.user.core.register.AppRegistrar;
import dradaRo.gnDEE.oioymmD.account.Config;
import sdk.user.core.account.api.ResultCallback;
import sdk.core.AppContextHolder;
import dradaRo.cysaTro.oioymmD.carrier.DeviceChecks;

import trade.cleanup.matrices.paidguide.R;

/**
 * Singleton holder; all state lives in static fields, so the lambdas and static callbacks can
 * reach it without holding a reference.
 */
public final class OneKeyLogin {
    public static final OneKeyLogin INSTANCE = new OneKeyLogin();

    /**
     * Set once an auth attempt or fallback has begun; startLoginAuth returns at once while it is
     * true, and nothing in this class sets it back to false.
     */
    public static boolean loginStarted;
    /**
     * When true, isValidUntil returns true without looking at any expiry time; written only
     * through setTokenValid.
     */
    public static boolean tokenValid;
    /**
     * When true and not in debug mode, isLoginValid returns true without checking the stored
     * expiry or status.
     */
    public static boolean forceValid;
    /**
     * Created in startOneKeyLogin; showDialog does nothing while this is null, so failures before
     * startOneKeyLogin runs show no fallback.
     */
    public static PhoneLoginDialog loginDialog;//弹窗

    /**
     * Static bridge taking the instance explicitly, so a caller holding only the instance can
     * trigger showDialog.
     */
    public static final void showLoading(OneKeyLogin this$0) {
        this$0.showDialog();
    }

    /**
     * Callback for JVerificationInterface.init. Code 8000 moves straight to startLoginAuth. Any
     * other code reports an event and shows the fallback dialog only the first time, then sets
     * loginStarted so later startLoginAuth calls are refused.
     */
    public static final void onPreCheckResult(Activity activity, int code, String content) {
        if (8000 == code) {
            INSTANCE.startLoginAuth(activity);
        } else {
            ReportBundleBuilder builder1 = new ReportBundleBuilder();
            builder1.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.setEventName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.build().report();

            OneKeyLogin oneKeyLogin = INSTANCE;
            // Only the first failure shows the dialog; once loginStarted is set below, repeated
            // init failures only report.
            if (!loginStarted) {
                oneKeyLogin.showDialog();
            }
            loginStarted = true;
        }
    }

    /**
     * Result callback of loginAuth. Code 6000 carries the carrier token in content and goes to
     * reportToken. Codes 2016 and 6002 report with an event category and show the fallback, and
     * every other code reports without a category and also shows it. Only the 6000 path avoids the
     * dialog.
     */
    public static final void onLoginAuthResult(Activity activity, int code, String content, String operator) {
        if (code == 2016) {
            ReportBundleBuilder builder1 = new ReportBundleBuilder();
            builder1.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.setEventName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.setEventCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.build().report();


            INSTANCE.showDialog();
            return;
        } else if (code == 6000) {
            INSTANCE.reportToken(activity, content);
            return;
        } else if (code == 6002) {
            ReportBundleBuilder builder1 = new ReportBundleBuilder();
            builder1.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.setEventName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.setEventCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.build().report();

            INSTANCE.showDialog();
            return;
        } else {
            ReportBundleBuilder builder1 = new ReportBundleBuilder();
            builder1.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.setEventName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.build().report();
            INSTANCE.showDialog();
        }
    }

    /**
     * Click handler for the close icon added in buildAuthUi; it only reports an event and does
     * nothing to the page itself.
     */
    public static final void onCustomViewClick(Context context, View view) {
        ExtendedConfigBuilder builder1 = new ExtendedConfigBuilder();
        builder1.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder1.build().report();

    }

    /**
     * Static bridge used by sdkConfig.getHost to choose between its two host strings.
     */
    public static final boolean checkOneKeyAvailable(OneKeyLogin this$0) {
        return this$0.hasValidToken();
    }

    /**
     * Needs a live activity; a null, finishing or destroyed one returns silently. buildAuthUi must
     * run before loginAuth so the custom page config is set when the SDK opens the auth page. Any
     * exception is swallowed, so a failure here shows no dialog.
     */
    public final void startLoginAuth(final Activity activity) {
        if (loginStarted) return;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        try {
            ReportBundleBuilder builder1 = new ReportBundleBuilder();
            builder1.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.setEventName(StringDecoder.decode(new byte[]{}, new byte[]{}));


            builder1.build().report();

            // loginStarted is set only when LoginInitializer reports ready; otherwise a later call
            // can start auth again.
            if (LoginInitializer.INSTANCE.isReady()) {
                loginStarted = true;
            }
            buildAuthUi(activity);


            // Results come back through onLoginAuthResult with the activity captured by the
            // lambda, while AuthPageListener receives the page events.
            JVerificationInterface.loginAuth(
                    AppContextHolder.getContext(),
                    true,
                    (code, content, operator) -> OneKeyLogin.onLoginAuthResult(activity, code, content, operator), new AuthPageListener()
            );
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when ConfigFlags is enabled and the configured property equals the first
     * decoded string. A missing or empty property, a match on the second string, any other value,
     * or a disabled flag all yield false.
     */
    public final boolean hasValidToken() {
        if (ConfigFlags.getEnabled()) {
            String getvalue = AppConfig.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(getvalue)) {
                if (Intrinsics.areEqual(getvalue, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (Intrinsics.areEqual(getvalue, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Entry point. It returns with no effect on an emulator, when VipPrefs is enabled, when
     * logging is disabled in AppConfig, or for a null activity. The fallback dialog is built
     * before the SDK is touched, so every later failure path has something to show.
     */
    public final void startOneKeyLogin(final Activity activity) {
        if (DeviceChecks.isEmulated()) return;
        if (VipPrefs.INSTANCE.isEnabled()) return;
        if (!AppConfig.INSTANCE.isLoggingEnabled()) return;
        if (activity == null) return;
        LayoutInflater inflater = LayoutInflater.from(AppContextHolder.getContext());
        // The container is passed as parent to inflate, which then attaches by default, so the
        // returned view is this FrameLayout holding the inflated layout.
        ViewGroup container = new FrameLayout(AppContextHolder.getContext());
        View layout = inflater.inflate(R.layout.dialog_phone_login, container);
        loginDialog = new PhoneLoginDialog(activity, activity, layout, -1, -1);
        // If the SDK is not yet initialized, auth is deferred to the init callback, which calls
        // startLoginAuth on code 8000; otherwise auth starts right away.
        if (!JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.init(
                    AppContextHolder.getContext(),
                    (code, content) -> OneKeyLogin.onPreCheckResult(activity, code, content)
            );
            return;
        }
        startLoginAuth(activity);

    }

    /**
     * Registers the app, then configures the account SDK with sdkConfig, eventListener and the two
     * callbacks before calling init, so the setters must stay ahead of init(). Any exception is
     * swallowed, leaving the SDK uninitialized with no signal to the caller.
     */
    public final void initSdk() {
        AppRegistrar.registerApp(AppContextHolder.getContext(), DeviceInfo.INSTANCE.getPackageTag());
        try {
            AccountCore.Initializer initsdk = AccountCore.getInstance(AppContextHolder.getContext());
            initsdk.setConverter(sdkConfig);
            initsdk.setResultCallback(eventListener);
            initsdk.setDebug(true);
            initsdk.setErrorCallback(new BundleCallback());
            initsdk.setListener(new AuthError());
            initsdk.init();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the tag of the stored account record, or null when there is no context, no record,
     * or the lookup throws. With no record it also asks AccountHelper to refresh (with a null
     * second argument), so a later call may find one.
     */
    public final String getCachedToken() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return null;
        } else {
            try {
                StoredRecord queryAccount = AccountHelper.queryAccount(AppContextHolder.getContext());
                if (queryAccount == null) {
                    AccountHelper.refreshAccount(AppContextHolder.getContext(), null);
                    return null;
                } else {
                    return queryAccount.tag;
                }
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 315360000000 ms is 10 × 365 × 24 × 3600 × 1000, that is ten 365-day years with no leap days.
     * Example: an expiry 11 years ahead gives true, and 9 years ahead gives false. A past expiry
     * gives a negative difference and false.
     */
    public final boolean isExpiryBeyondTenYears(long expiryMillis) {
        return (expiryMillis - System.currentTimeMillis()) > 315360000000L;
    }

    /**
     * Checked in order: tokenValid wins, then debug mode uses the SDK config end time, then a
     * non-zero argument, and last the stored VIP expiry. Zero means no value was given, so passing
     * 0 falls back to VipPrefs.
     */
    public final boolean isValidUntil(long permissionExpiryMillis) {
        if (tokenValid) {
            return true;
        }
        if (SdkFacade.INSTANCE.isDebug()) {
            return isExpiryBeyondTenYears(SdkFacade.INSTANCE.getConfig().getEndTime());
        }
        if (permissionExpiryMillis != 0) {
            return isExpiryBeyondTenYears(permissionExpiryMillis);
        }
        return isExpiryBeyondTenYears(VipPrefs.INSTANCE.getExpiryTime());
    }

    /**
     * Debug mode defers entirely to SdkFacade.isEnabled and ignores forceValid. Otherwise the
     * login is valid when forceValid is set, or when the stored expiry is still ahead and status
     * is 1. An expiry equal to the current time already counts as expired.
     */
    public final boolean isLoginValid() {
        if (SdkFacade.INSTANCE.isDebug()) {
            return SdkFacade.INSTANCE.isEnabled();
        }

        if (forceValid) {
            return true;
        }
        long expiryTime = VipPrefs.INSTANCE.getExpiryTime();
        if (System.currentTimeMillis() >= expiryTime) {
            return false;
        }
        if (VipPrefs.INSTANCE.getStatus() != 1) {
            return false;
        }
        return true;
    }

    /**
     * Returns without calling the callback when ModuleInit says to skip, so callers cannot count
     * on it firing. With a non-empty stored tag it reports true and refreshes equity. With no
     * record or an empty tag it starts login action 11 and leaves the callback to LoginCallback.
     */
    public final void checkAccount(Context context, final Function1<? super Boolean, Unit> callback) {
        if (ModuleInit.INSTANCE.shouldSkip(context)) return;
        try {
            StoredRecord queryAccount = AccountHelper.queryAccount(context);
            // A record whose tag is null throws here and lands in the catch, which reports false.
            if (queryAccount == null || queryAccount.tag.length() <= 0) {
                LoginAction action = LoginAction.ActionFactory.createForContext(context, 11);
                action.startLogin(new LoginCallback(callback));
                return;
            }
            if (callback != null) {
                callback.invoke(true);
            }
            // The refresh runs after the callback, so the callback sees state from before equity
            // is refreshed.
            EquityManager.INSTANCE.refresh();
        } catch (Exception e) {
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }


    /**
     * Builds the JVerification auth page. It sets the dialog theme, a spinning loading image, a
     * custom toast used as the hint toast, styled number, slogan, button and privacy texts, and a
     * top-right close icon. The same config is set for both orientations, and the method ends by
     * reporting an event.
     */
    public final void buildAuthUi(Activity activity) {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        DimensionUtils utils = DimensionUtils.INSTANCE;
        Context context = AppContextHolder.getContext();
        builder.setDialogTheme(utils.getDialogTheme(context, BuildFlags.getFlags()), 345, 0, 0, true);
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(R.drawable.ic_login_loading);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 13 is RelativeLayout.CENTER_IN_PARENT, which centers the loading image.
        p.addRule(13);

        imageView.setLayoutParams(p);
        Toast toast = new CustomToast(AppContextHolder.getContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        TextView textView = new TextView(AppContextHolder.getContext());
        textView.setBackgroundResource(R.drawable.bg_login_toast);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(15.0f);
        textView.setPadding(30, 20, 30, 20);
        textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Pivot at the view's own center (0.5, 0.5), so the image spins in place; a repeat count
        // of -1 is Animation.INFINITE, and one full turn takes 1000 ms.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0,
                360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setRepeatCount(-1); // 循环
        rotateAnimation.setDuration(1000);


        builder.setAuthBGImgPath(StringDecoder.decode(new byte[]{}, new byte[]{}))//背景图
                .setNavColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.login_nav_color))//导航栏背景色
                .setLoadingView(imageView, rotateAnimation)
                .setLogoHidden(true)
                .setNumberColor(-3289155)
                .setNumberTextBold(true)
                .setNumberSize(28)
                .setNumFieldOffsetY(37)
                .setSloganTextColor(-4013374)
                .setSloganTextSize(14)
                .setSloganOffsetY(190)
                .setLogBtnImgPath(StringDecoder.decode(new byte[]{}, new byte[]{}))//  登录按钮图片
                .setLogBtnHeight(50)
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnOffsetY(121)
                .setPrivacyCheckboxSize(26)
                .setCheckedImgPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setUncheckedImgPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyTopOffsetY(238)
                .setPrivacyOffsetX(36)
                .setPrivacyTextSize(11)//隐私条款 文字size
                .enableHintToast(true, toast)//是否出现提示弹窗
                .setPrivacyTextCenterGravity(true)//隐私条款 文字 居中
                .setPrivacyText(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                )
                .setAppPrivacyOne(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ItemDescriptor.SERVICE_HOLDER.get().getDescriptionText(AppContextHolder.getContext())
                ).setAppPrivacyTwo(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ItemDescriptor.SERVICE_HOLDER.get().getName(AppContextHolder.getContext()))
                .setAppPrivacyColor(
                        ContextCompat.getColor(AppContextHolder.getContext(), R.color.login_privacy_text),
                        ContextCompat.getColor(AppContextHolder.getContext(), R.color.login_privacy_link)
                );
        // Close icon pinned to the parent's top-right corner with 10dp top and right margins,
        // converted to pixels by DimenUtil.
        ImageView imageView2 = new ImageView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DimenUtil.dpToPx(10), DimenUtil.dpToPx(10), 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);

        imageView2.setLayoutParams(params);
        imageView2.setImageResource(R.drawable.ic_login_close);
        builder.addCustomView(imageView2, true, OneKeyLogin::onCustomViewClick);
        JVerifyUIConfig config = builder.build();
        // The one built config is passed for both the portrait and the landscape slots.
        JVerificationInterface.setCustomUIWithConfig(config, config);
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        configBuilder.build().report();
    }

    public final void setForceValid(boolean valid) {
        forceValid = valid;
    }

    /**
     * True only when a context exists and the account SDK returns a record. AssertionError is
     * caught along with exceptions, so an assertion during lookup yields false instead of
     * propagating.
     */
    public final boolean isSdkAvailable() {
        try {
            Context context = AppContextHolder.getContext();
            if (context == null) {
                return false;
            }
            StoredRecord queryAccount = AccountHelper.queryAccount(AppContextHolder.getContext());
            return queryAccount != null;
        } catch (Exception | AssertionError e) {
            return false;
        }
    }

    /**
     * Hands the carrier token to the account SDK as login action 8, stored in a Bundle under a
     * decoded key, and LoginResultHandler gets the outcome. Empty content or a dead activity
     * returns silently. Every Throwable is swallowed, so a failure here neither shows the fallback
     * nor reports.
     */
    public final void reportToken(Activity activity, String content) {
        try {

            if (content == null || content.length() == 0 || activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;

            }

            ReportBundleBuilder builder1 = new ReportBundleBuilder();
            builder1.setMedium(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.setEventName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder1.build().report();

            LoginAction action = LoginAction.ActionFactory.createForContext(activity, 8);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
            action.startWithExtras(bundle, new LoginResultHandler());
        } catch (Throwable e) {
        }
    }

    /**
     * Shows the fallback only when the popup flag is on and startOneKeyLogin has already created
     * the dialog; otherwise it does nothing.
     */
    public final void showDialog() {
        BaseDialog dialog;
        if (AppConfig.INSTANCE.isPopupEnabled() && (dialog = loginDialog) != null) {
            dialog.show();
        }
    }

    public final void setTokenValid(boolean valid) {
        tokenValid = valid;
    }

    /**
     * Configuration the account SDK reads after initSdk. getHost returns one decoded string when
     * checkOneKeyAvailable is true, and otherwise joins two decoded parts around DeviceInfo's host
     * tag. getAcceptedCodes lists 9, 11 and 8, which include the action codes 11 and 8 used by
     * checkAccount and reportToken.
     */
    public static final Config sdkConfig = new Config() {
        @Override
        public String getClientKey() {
            return AppContextHolder.getAppKey();
        }

        // Returns the same app key as getClientKey, or null if fetching it throws.
        @Override
        public String getServerUrl() {
            try {
                return AppContextHolder.getAppKey();
            } catch (Exception ex) {
                return null;
            }
        }

        @Override
        public Bundle getExtras() {
            return new Bundle();
        }

        @Override
        public String getHost() {
            return checkOneKeyAvailable(INSTANCE) ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.INSTANCE.getHostTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public boolean isDebugMode() {
            return false;
        }

        @Override
        public int[] getAcceptedCodes() {
            return new int[]{
                    9,
                    11,
                    8
            };
        }

        @Override
        public String getAppId() {
            return DeviceInfo.INSTANCE.getManufacturer();
        }

        @Override
        public String getExtraParam() {
            return null;
        }

        // A failed channel lookup is printed and returned as null.
        @Override
        public String getChannelId() {
            try {
                return AppContextHolder.getChannelId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    };


    /**
     * Result listener installed by initSdk; its onResult has an empty body, so every result is
     * ignored.
     */
    public static final ResultCallback eventListener = new ResultCallback() {
        @SuppressLint("WrongConstant")
        @Override
        public void onResult(Context context, int code, String message) {
        }
    };

}
