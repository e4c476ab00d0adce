/*
 * Drives the on-screen guidance shown while the user grants a permission, through one shared
 * manager from getInstance. GuideHandler receives message 1001 carrying a Pair of Context and key.
 * When its conditions allow, it calls showGuide, which binds the matching page into a lazily built
 * GuideWindow and adds that window through the window manager. Otherwise it launches the
 * permission request and queues 1002 for 500 ms later; 1002 opens the guide activity unless
 * guideEnabled is true by then. The show count and last show time persist in preferences, and
 * dismiss tears down the queue, receiver and window.
 */
package app.permission.guide;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.tbu.lib.permission.ui.R;
import com.tbu.lib.permission.ui.internal.view.GuideView;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.sdk.permission.core.ActivityStarter;
import app.permission.EventLogger;
import app.sdk.permission.core.PermissionItem;
import app.permission.PermissionManager;
import app.permission.PrefsHelper;
import app.permission.RomUtils;
import app.permission.host.PermissionCallback;
import app.sdk.permission.core.host.PermissionLauncher;
import app.permission.host.PermissionRequester;
import sdk.core.AppContextHolder;

public final class PermissionGuideManager {
    /**
     * 两次显示权限引导页的最短间隔时间
     */
    public static final long SHOW_INTERVAL = TimeUnit.DAYS.toMillis(3);

    /**
     * Pages registered at runtime; findPage searches these first while holding this list's lock,
     * so other access should lock on the list too.
     */
    public final List<PermissionCallback> pendingPages = new ArrayList<PermissionCallback>();
    /**
     * 各个权限引导页
     */
    public final PermissionCallback[] defaultPages = {
    };

    /**
     * Shows the guide overlay window for the page registered under the given key.
     */
    public static void showGuide(PermissionGuideManager manager, final String packageName) {
        String error;
        // An unknown key only logs, so no window or receiver is created for it.
        if (getInstance().findPage(packageName) == null) {
            error = StringDecoder.decode(new byte[]{}
                    , new byte[]{});
        } else {
            // The window and receiver are built once and reused; the receiver listens for two
            // actions and stays registered until dismiss unregisters it.
            if (manager.guideWindow == null) {
                manager.guideWindow = new GuideWindow();
            }
            if (manager.guideReceiver == null) {
                manager.guideReceiver = new GuideReceiver();
                IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
                filter.addAction(StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
                AppContextHolder.getContext().registerReceiver(manager.guideReceiver, filter);
            }
            GuideWindow window = manager.guideWindow;
            // The page is stored on the window, which is the click and layout listener, so those
            // callbacks see the page being shown.
            if ((window.page = getInstance().findPage(packageName)) != null) {
                View rootView = window.rootView;
                // The first show inflates the layout, keeps guideView and registers the window as
                // listener; later shows reset and reuse the same views.
                if (rootView == null) {
                    window.guideView = (GuideView) (window.rootView = LayoutInflater.from(AppContextHolder.getContext())
                            .inflate(R.layout.guide_window, null)).findViewById(R.id.guide_view);
                    window.rootView.findViewById(R.id.action_button).setOnClickListener(window);
                    window.rootView.getViewTreeObserver().addOnGlobalLayoutListener(window);
                } else {
                    ((GuideView) rootView.findViewById(R.id.guide_view)).reset();
                    // When the view is still attached, its size is put back to full width and
                    // wrapped height, and message 1001 with guideView as obj goes to the window's
                    // own handler.
                    if (window.rootView.getParent() != null) {
                        Message message = Message.obtain();
                        message.what = 1001;
                        message.obj = window.guideView;
                        WindowManager.LayoutParams params = window.layoutParams;
                        // restore full width / wrapped height before re-showing
                        if (params.width != WindowManager.LayoutParams.MATCH_PARENT
                                || params.height != WindowManager.LayoutParams.WRAP_CONTENT) {
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            try {
                                window.windowManager.updateViewLayout(window.rootView, params);
                            } catch (Exception e) {
                                EventLogger.e(StringDecoder.decode(new byte[]{}
                                        , new byte[]{}), StringDecoder.decode(new byte[]{}
                                        , new byte[]{}));
                            }
                        }
                        window.handler.sendMessage(message);
                    }
                }
                ((GuideView) window.rootView.findViewById(R.id.guide_view)).bind(window.page);
                // Adding only a detached view matters, since addView on a view that already has a
                // parent throws.
                if (window.rootView.getParent() == null) {
                    try {
                        window.windowManager.addView(window.rootView, window.layoutParams);
                    } catch (Exception e) {
                        EventLogger.e(StringDecoder.decode(new byte[]{}
                                , new byte[]{}), StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                    }
                }
                View overlayView = window.overlayView;
                // When the overlay is attached, it shrinks to 0 by 0 and the guide content turns
                // fully transparent.
                if (overlayView != null && overlayView.getParent() != null) {
                    // collapse the overlay and hide the guide content
                    WindowManager.LayoutParams overlayParams = window.overlayParams;
                    overlayParams.width = 0;
                    overlayParams.height = 0;
                    window.guideView.setAlpha(0.0F);
                    try {
                        window.windowManager.updateViewLayout(window.overlayView, window.overlayParams);
                    } catch (Exception e) {
                        EventLogger.e(StringDecoder.decode(new byte[]{}
                                , new byte[]{}), StringDecoder.decode(new byte[]{}
                                , new byte[]{}));
                    }
                }
                return;
            }
            error = StringDecoder.decode(new byte[]{}
                    , new byte[]{});
        }
        // Both failure paths end here, logging their message together with the key.
        EventLogger.e(error, packageName);
    }

    public boolean guideEnabled;
    /** Permissions whose refusal shows no guide (PermissionRequester.addIgnoredPermissions). */
    public final Set<String> ignoredPermissions = new HashSet<String>();

    public Set<String> shownPackages = new HashSet<String>();
    public Handler handler = new GuideHandler(this);

    /**
     * Queued messages are dropped first so a delayed 1002 cannot relaunch after teardown; receiver
     * and window are nulled so the next showGuide builds them again.
     */
    public final void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (guideReceiver != null) {
            AppContextHolder.getContext().unregisterReceiver(guideReceiver);
            guideReceiver = null;
        }
        if (guideWindow != null) {
            guideWindow.dismiss();
            guideWindow = null;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        AppContextHolder.getContext().sendBroadcast(intent);
    }

    @Nullable
    public final PermissionCallback findPage(@NonNull String packageName) {
        // Matches a page when its getRationale() equals the key; the first match wins, so a
        // pending page hides a default page with the same key.
        synchronized (pendingPages) {
            for (PermissionCallback page : pendingPages) {
                if (page.getRationale().equals(packageName)) {
                    return page;
                }
            }
        }
        for (final PermissionCallback page : defaultPages) {
            if (page.getRationale().equals(packageName)) {
                return page;
            }
        }
        return null;
    }

    /**
     * Built at manager creation with the no-argument Handler constructor, so it runs on the looper
     * of the thread that first calls getInstance.
     */
    public static final class GuideHandler extends Handler {
        public final PermissionGuideManager manager;

        public GuideHandler(@NonNull PermissionGuideManager manager) {
            this.manager = manager;
        }

        @Override
        public final void handleMessage(@NonNull final Message msg) {
            super.handleMessage(msg);
            // All queued messages are cleared before handling, so a new 1001 cancels a pending
            // 1002.
            removeCallbacksAndMessages(null);

            final Context context;
            final String pkg;
            // msg.obj must be a Pair of Context and String; any other obj makes the cast or field
            // read throw, and the message is dropped silently.
            try {
                context = (Context) ((Pair) msg.obj).first;
                pkg = (String) ((Pair) msg.obj).second;
            } catch (Exception e) {
                return;
            }
            if (context == null || TextUtils.isEmpty(pkg)) {
                return;
            }
            // Both values default to 0 when unset, so on first use showCount is 0 and lastShowTime
            // 0 counts as long past.
            final long lastShowTime = PrefsHelper.loadLong(context
                    , StringDecoder.decode(new byte[]{}
                            , new byte[]{}), 0);
            final int showCount = PrefsHelper.loadInt(context, StringDecoder.decode(new byte[]{}
                    , new byte[]{}), 0);

            switch (msg.what) {
                case 1001:
                    {
                        // The overlay path needs API 21 or later, every primaryKey permission
                        // granted, and a ROM that is neither the special kind nor HTC.
                        if (Build.VERSION.SDK_INT >= 21
                                && PermissionManager.checkAllPermissions(context, PermissionManager.primaryKey)
                                && !(RomUtils.isSpecialRom() || RomUtils.isHtc())
                                ) {
                            if (StringDecoder.decode(new byte[]{}
                                    , new byte[]{}).equals(pkg)) {
                                EventLogger.log(StringDecoder.decode(new byte[]{}
                                        , new byte[]{}));
                            }
                            PermissionGuideManager.showGuide(manager, pkg);
                            return;
                        }
                        // For a known permission that is not available, only the device brand,
                        // model and release are logged.
                        final PermissionItem permission = PermissionManager.findPermission(pkg);
                        if (permission != null && !permission.isAvailable()) {
                            EventLogger.logEvent(StringDecoder.decode(new byte[]{}
                                            , new byte[]{})
                                    , Build.BRAND + StringDecoder.decode(new byte[]{}
                                            , new byte[]{}) + Build.MODEL
                                    , Build.VERSION.RELEASE
                                    , pkg);
                            return;
                        }
                        // after 3 launches within the interval, open the guide activity right away
                        if (showCount >= 3 && System.currentTimeMillis() - lastShowTime <= getShowInterval()) {
                            launchGuideActivity(context, pkg);
                        } else {
                            final Message msgShowGuide = Message.obtain();
                            msgShowGuide.what = 1002;
                            // Reusing the same Pair lets 1002 pass the cast in handleMessage.
                            msgShowGuide.obj = msg.obj;
                            sendMessageDelayed(msgShowGuide, 500);

                            // The permission screen opens now; 1002 checks 500 ms later whether
                            // guideEnabled was set.
                            PermissionLauncher.launch(PermissionRequester.getProvider().findRequest(pkg), context, pkg);
                        }
                    }
                    break;
                case 1002:
                    // if no guide page shown after 0.5s, do popup guide activity
                    if (!manager.guideEnabled) {
                        launchGuideActivity(context, pkg);

                        // count launches up to 3 and restart the interval once it has passed
                        if (showCount < 3) {
                            PrefsHelper.saveInt(context
                                    , StringDecoder.decode(new byte[]{}
                                            , new byte[]{}), showCount + 1);
                        }
                        // The timestamp moves only once the interval has passed, so it marks the
                        // start of each three-day window; with the default 0 the first launch
                        // always stores the current time.
                        if (System.currentTimeMillis() - lastShowTime > getShowInterval()) {
                            PrefsHelper.saveLong(context, StringDecoder.decode(new byte[]{}
                                    , new byte[]{}), System.currentTimeMillis());
                        }
                    }
                    break;
                case 1003:
                    if (!manager.guideEnabled) {
                        EventLogger.logGuideMissing(StringDecoder.decode(new byte[]{}
                                        , new byte[]{})
                                , Build.BRAND + StringDecoder.decode(new byte[]{}
                                        , new byte[]{}) + Build.MODEL
                                , Build.VERSION.RELEASE);
                    }
                    break;
            }

        }

        /**
         * Builds the request's intent with CLEAR_TOP and the given action and wraps it in a
         * PendingIntent with request code 10102. FLAG_UPDATE_CURRENT makes repeated calls reuse
         * that PendingIntent with new extras, and ActivityStarter starts it.
         */
        public final void launchGuideActivity(Context context, String pkg) {
            final android.content.Intent intent = PermissionLauncher.createIntent(PermissionRequester.getProvider().findRequest(pkg), context, pkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
            final PendingIntent pendingIntent = PendingIntent.getActivity(context, 10102, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            ActivityStarter.start(context, pendingIntent);
            // check after 0.5s whether the guide was shown
            sendEmptyMessageDelayed(1003, 500);
        }
    }

    public GuideWindow guideWindow;
    public GuideReceiver guideReceiver;

    public static long getShowInterval() {
        return SHOW_INTERVAL;
    }

    /**
     * Holder idiom: the instance is created when this class is first initialised, on the first
     * get(), and class initialisation makes that thread-safe.
     */
    public static final class InstanceHolder {
        public static final PermissionGuideManager instance
                = new PermissionGuideManager();

        public static PermissionGuideManager get() {
            return instance;
        }
    }

    public static PermissionGuideManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Static read of guideEnabled for callers holding a manager reference.
     */
    public static boolean isGuideEnabled(PermissionGuideManager permissionGuideManager) {
        return permissionGuideManager.guideEnabled;
    }
}
