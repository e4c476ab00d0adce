/*
 * Builds and posts a custom battery-status notification from RemoteViews, refreshed from the
 * battery readings that PowerMonitor supplies. buildRemoteViews reads the current BatteryInfo,
 * picks charging or discharging mode, fills the layout through updateViews and registers a
 * RemoteViewHolder listener with PowerMonitor. updateViews writes mode, time, temperature, level
 * and state texts, attaches click PendingIntents and, only when asked, posts the notification
 * through a lazily created builder and NotificationManager. A single shared instance is exposed
 * through SingletonHolder, and mutable state (mode, battery snapshot, builder, listener) lives on
 * that instance between calls.
 */
package app.main.common.notification;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.lifecycle.module.AttributionKind;
import app.core.base.settings.pref.Flags;
import app.main.common.feature.format.TimeFormatter;
import app.main.common.service.DefaultMarker;
import app.main.common.service.FeatureProvider;
import app.feature.api.ResourceDao;
import app.main.common.service.ItemTypeChecks;
import ad.loader.impl.StringDecoder;
import core.startup.modules.app.ConfigProvider;
import ad.identity.sdk.device.report.IdentityParams;

import app.power.BatteryConstants;
import app.power.BatteryInfo;
import device.power.PowerMonitor;
import lib.prefs.core.store.PreferenceStore;
import sdk.core.AppContextHolder;

import trade.cleanup.matrices.notification.R;

/**
 * Holds mutable per-instance state, so callers are expected to go through holder.getInstance() to
 * share one builder, manager and registered listener.
 */
public final class NotificationHelper {

    /**
     * Mode codes compared against currentMode; only these two values are ever assigned to it.
     */
    public final int modeCharging = 1;

    public final int modeDischarging = 2;

    /**
     * Starts as discharging so texts and click targets have a defined mode before any battery
     * reading has been taken.
     */
    public int currentMode = modeDischarging;

    /**
     * Filled lazily by ensureNotificationManager and reused for every post afterwards.
     */
    public NotificationManager notificationManager;

    /**
     * Created once by ensureBuilder on channelId and reused, so icon and content views set later
     * overwrite earlier ones on the same builder.
     */
    public NotificationCompat.Builder builder;

    /**
     * Snapshot refreshed by buildRemoteViews; may be null, and updateViews then writes empty time
     * and temperature texts.
     */
    public BatteryInfo batteryInfo;

    /**
     * The listener currently registered with PowerMonitor; kept so it can be removed before a new
     * one replaces it.
     */
    public RemoteViewHolder viewHolder;

    /**
     * Passed as the app id of every IdentityParams report built in this class.
     */
    public String sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Channel used for every builder this class creates.
     */
    public final static String channelId = StringDecoder.decode(new byte[]{}, new byte[]{}) ;

    public static NotificationHelper instance;

    public NotificationHelper() {
    }

    /**
     * Static entry point; call holder.getInstance() rather than the constructor to get the shared
     * helper.
     */
    public static final SingletonHolder holder = new SingletonHolder(null);

    public static final class SingletonHolder {

        /**
         * Double-checked lazy creation: the unlocked check skips the monitor once an instance
         * exists, and the second check under the class lock stops two racing threads from each
         * creating one.
         */
        public final NotificationHelper getInstance() {
            if (NotificationHelper.getInstance() == null) {
                synchronized (NotificationHelper.class) {
                    if (NotificationHelper.getInstance() == null) {
                        SingletonHolder companion = NotificationHelper.holder;
                        NotificationHelper.setInstance(new NotificationHelper());
                    }

                    kotlin.Unit unit = kotlin.Unit.INSTANCE;

                }
            }

            // Returns whatever the static field holds after creation, so callers always see the
            // instance set inside the lock.
            return NotificationHelper.getInstance();
        }

        public SingletonHolder() {
        }

        /**
         * Extra constructor taking an ignored marker; it just delegates to the no-argument one.
         */
        public SingletonHolder(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }

    }

    /**
     * Overwrites the shared instance unconditionally; getInstance on the holder only creates a new
     * one while this field is null.
     */
    public static final void setInstance(NotificationHelper helper) {
        instance = helper;
    }

    public static final NotificationHelper getInstance() {
        return instance;
    }


    /**
     * Sets an action and two string extras on an existing intent; used by buildStatusPendingIntent
     * for its default-intent branches in charging mode.
     */
    public final void putDefaultExtras(Intent intent) {
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * PendingIntent for the main button; the intent comes from ResourceDao and is built with the
     * application context, while the PendingIntent uses the caller's context.
     */
    public final PendingIntent buildMainPendingIntent(Context context){
        Intent intent;

        intent = ResourceDao.Companion.get().buildIntent(AppContextHolder.getContext(),StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // FLAG_UPDATE_CURRENT replaces extras on a matching existing PendingIntent; FLAG_IMMUTABLE
        // exists from API 23 and is added there so the system cannot alter the intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) flags |= PendingIntent.FLAG_IMMUTABLE;


        // Request code 2 is unique to this button, so it never shares a PendingIntent with the
        // status (0 or 1) or secondary (3) targets.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                2,
                intent,
                flags
        );

        return pendingIntent;
    }


    /**
     * Lazily creates the builder once; later calls keep the existing builder and its channel.
     */
    public final void ensureBuilder(Context context) {
        if (builder == null) {
            builder = new NotificationCompat.Builder(context, channelId);
        }
    }

    /**
     * Same construction as buildMainPendingIntent, but with its own target, action and extras, and
     * request code 3 so the two buttons keep separate PendingIntents.
     */
    public final PendingIntent buildSecondaryPendingIntent(Context context){

        Intent intent;

        intent = ResourceDao.Companion.get().buildIntent(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) flags |= PendingIntent.FLAG_IMMUTABLE;


        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                3,
                intent,
                flags
        );

        return pendingIntent;
    }

    /**
     * Each call creates fresh views, re-reads battery info and replaces the registered listener,
     * so calling it repeatedly does not stack listeners.
     */
    @SuppressLint("RemoteViewLayout")
    public final RemoteViews buildRemoteViews(Context context){

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_battery);

        batteryInfo = PowerMonitor.api.getBatteryInfo();
        // A null reading falls back to discharging mode instead of going through resolveMode.
        currentMode = batteryInfo !=null ? resolveMode(batteryInfo) : modeDischarging;
        // Passes false so updateViews only fills the views; passing true would make updateViews
        // call back into this method while posting.
        updateViews(context, remoteViews, false);

        // Removes the previous holder before registering the new one, so only the most recent
        // views stay registered with PowerMonitor.
        if (viewHolder != null) PowerMonitor.api.removeListener(viewHolder);
        PowerMonitor.api.addListener(viewHolder = new RemoteViewHolder(this , context, remoteViews));

        return remoteViews;
    }

    /**
     * Fills the views from currentMode and batteryInfo; with notifyUpdate true it also posts
     * notification id 0, whose content views come from new buildRemoteViews calls rather than from
     * remoteViews.
     */
    public final void updateViews(Context context, RemoteViews remoteViews, boolean notifyUpdate) {

        String mode;
        CharSequence time;
        String temp;
        String level = "";
        String health;

        // Both mode branches send the same kind of IdentityParams report before computing texts;
        // they differ in the texts and in how the time is derived.
        if (currentMode == modeCharging) {
            IdentityParams d2 = new IdentityParams();

            d2.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            d2.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            d2.setAppId(this.sourceTag);
            d2.build().report();

            boolean isFull;

            // Only a level of exactly 100 counts as full; a full battery shows its own mode text
            // and an empty time.
            if (batteryInfo != null && batteryInfo.getLevel() == 100) {
                isFull = true;
            } else {
                isFull = false;
            }

            if (isFull) {
                mode = StringDecoder.decode(new byte[]{}, new byte[]{});
                time = "";
            } else {
                if (batteryInfo == null) {
                    time = "";
                } else {
                    long mli = batteryInfo.getChargeTimeRemaining();
                    // A stored preference string takes precedence over the computed charge time; a
                    // null or empty value falls through to formatting getChargeTimeRemaining.
                    time = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    boolean isEmpty;
                    if (time != null) {
                        if (time.length() == 0) {
                            isEmpty = true;
                        } else {
                            isEmpty = false;
                        }
                    } else {
                        isEmpty = true;
                    }

                    // Fall back to the computed remaining time when nothing is stored
                    if (isEmpty) {
                        time = TimeFormatter.formatDurationLong(mli);
                    }
                }
                mode = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // The reading is divided by 10 before the suffix is appended; with an integer reading
            // of 357 the text starts with 35.
            temp = batteryInfo != null ? batteryInfo.getTemperature() / 10 + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            if (batteryInfo != null) {
                // Level stays an empty string when there is no reading, e.g. 87 becomes 87%.
                level = batteryInfo.getLevel() + "%";
            }
            health = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            IdentityParams d2 = new IdentityParams();

            d2.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            d2.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            d2.setAppId(this.sourceTag);
            d2.build().report();

            mode = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (batteryInfo == null) {
                time = "";
            } else {
                // Same precedence as when charging: a non-empty stored string wins, otherwise the
                // discharge time remaining is formatted.
                long timeDis = batteryInfo.getDischargeTimeRemaining();
                CharSequence cached = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                boolean isEmpty;
                if (cached != null) {
                    if (cached.length() == 0) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                } else {
                    isEmpty = true;
                }

                CharSequence oldTime = isEmpty ? TimeFormatter.formatDurationLong(timeDis) : cached;
                time = oldTime;
            }
            
            temp = batteryInfo != null ? batteryInfo.getTemperature() / 10 + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            if (batteryInfo != null) {
                level = batteryInfo.getLevel() + "%";
            }
            health = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Every view update is guarded on remoteViews, so a null views object still reaches the
        // notification-posting steps below.
        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.text_title, mode);
        }

        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.text_time, time);
        }

        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.text_temperature, temp);
        }

        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.text_level, level);
        }

        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.button_action, health);
        }

        if (remoteViews != null) {
            // The secondary button is only shown while Flags reports enabled; GONE also removes it
            // from the layout.
            remoteViews.setViewVisibility(R.id.button_secondary, Flags.instance.isEnabled() ? View.VISIBLE : View.GONE);
        }

        // Each of states 1 to 4 selects its own state text, and any other value, including 0 or
        // negatives, takes the default text.
        int state = FeatureProvider.holder.start().getState();
        switch (state) {
            case 1:
                if (remoteViews != null) {
                    remoteViews.setTextViewText(R.id.text_state, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 2:
                if (remoteViews != null) {
                    remoteViews.setTextViewText(R.id.text_state, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 3:
                if (remoteViews != null) {
                    remoteViews.setTextViewText(R.id.text_state, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case 4:
                if (remoteViews != null) {
                    remoteViews.setTextViewText(R.id.text_state, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            default:
                if (remoteViews != null) {
                    remoteViews.setTextViewText(R.id.text_state, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
        }

        // Click targets are rebuilt on every update, so a mode or purchase change takes effect on
        // the next refresh.
        if (remoteViews != null) {
            remoteViews.setOnClickPendingIntent(R.id.button_action, buildStatusPendingIntent(context));
        }

        if (remoteViews != null) {
            remoteViews.setOnClickPendingIntent(R.id.button_main, buildMainPendingIntent(context));
        }

        if (remoteViews != null) {
            remoteViews.setOnClickPendingIntent(R.id.button_secondary, buildSecondaryPendingIntent(context));
        }

        // Stops here when only filling views, which is how buildRemoteViews uses this method.
        if (!notifyUpdate) return;

        // Manager and builder must exist before posting; ensureNotificationManager throws if the
        // system service is unavailable.
        ensureNotificationManager(context);
        ensureBuilder(context);

        if (builder != null) {
            NotificationCompat.Builder localBuilder = builder;
            if (localBuilder != null) localBuilder.setSmallIcon(R.drawable.ic_notification);

            NotificationCompat.Builder localBuilder2 = builder;
            // Collapsed and expanded layouts each come from a separate buildRemoteViews call, each
            // of which re-registers the PowerMonitor listener.
            if (localBuilder2 != null) localBuilder2.setCustomContentView(buildRemoteViews(context));

            NotificationCompat.Builder localBuilder3 = builder;
            if (localBuilder3 != null) localBuilder3.setCustomBigContentView(buildRemoteViews(context));

        }

        if (builder != null && notificationManager != null) {
            // Posts under fixed id 0, so each call replaces the previously shown notification
            // instead of adding another.
            notificationManager.notify(0, builder.build());
        }
    }

    /**
     * Chooses the status-button target: the purchase intent takes priority, then the choice
     * depends on currentMode.
     */
    public final PendingIntent buildStatusPendingIntent(Context context) {

        Intent intent;

        // Paid status and attribution kind are read fresh on each call.
        boolean isPurchased = ItemTypeChecks.accessor.get().isPaid();
        AttributionKind currentAttribution = ConfigProvider.ACCESSOR.get().resolveAttribution(AppContextHolder.getContext());

        // Only AttributionKind.UNNATURAL counts as attributed; any other value, including null, is
        // not.
        boolean isAttributed = currentAttribution == AttributionKind.UNNATURAL;

        int flags;


        // Same mutability flags as the other PendingIntents, shared by all branches below.
        int updateFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= 23) {
            updateFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        flags = updateFlags;


        // Unpaid and attributed users get the purchase intent under request code 0, skipping the
        // mode-specific branches and their report.
        if (!isPurchased && isAttributed) {
            intent = ItemTypeChecks.accessor.get().createPurchaseIntent(context);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    flags
            );

            return pendingIntent;
        }

        // In charging mode the remaining time decides the target: zero or negative opens the
        // default intent, positive and verified opens the settings intent, positive but unverified
        // falls back to the default intent.
        if (currentMode == modeCharging) {
            IdentityParams d = new IdentityParams();

            d.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            d.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            d.setAppId(this.sourceTag);
            d.build().report();

            ItemTypeChecks s = ItemTypeChecks.accessor.get();
            long trialMli = s.getRemainTime();
            if (trialMli <= 0L) {
                intent = DefaultMarker.locator.get().createIntent(context);
                this.putDefaultExtras(intent);

            } else if (trialMli > 0L && s.isVerified()) {
                intent = DefaultMarker.locator.get().createSettingsIntent(context);
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The settings intent carries an int extra of 0 and a boolean extra of true
                // alongside its string extras.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

            } else {
                intent = DefaultMarker.locator.get().createIntent(context);
                putDefaultExtras(intent);
            }

            // Both mode branches use request code 1, distinct from the purchase branch's 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    1,
                    intent,
                    flags
            );

            return pendingIntent;
        }

        // Discharging mode mirrors the charging logic but keys on getLastCheckTime and isLoggedIn
        // instead of remaining time and verification.
        IdentityParams d = new IdentityParams();

        d.setPackageName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        d.setDeviceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        d.setAppId(this.sourceTag);
        d.build().report();

        ItemTypeChecks s = ItemTypeChecks.accessor.get();
        long mli2 = s.getLastCheckTime();
        // Zero or negative last-check time opens the default intent with its own action and extras
        // rather than putDefaultExtras.
        if (mli2 <= 0L) {
            intent = DefaultMarker.locator.get().createIntent(context);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        } else if (mli2 > 0L && s.isLoggedIn()) {
            // Positive time with a logged-in user opens the settings intent with the same extra
            // layout as the charging branch.
            intent = DefaultMarker.locator.get().createSettingsIntent(context);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        } else {
            intent = DefaultMarker.locator.get().createIntent(context);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                1,
                intent,
                flags
        );

        return pendingIntent;
    }

    /**
     * Fills a fresh views object and posts; the notification shows the views built inside
     * updateViews, and any exception is printed instead of propagated to the caller.
     */
    public final void refreshViews(Context context) {
        try {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_battery);
            updateViews(context, views, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a battery reading to a mode code: only a charging status gives modeCharging; a null
     * reading or any other status gives modeDischarging.
     */
    public final int resolveMode(BatteryInfo currentBatteryInfo) {
        BatteryConstants status = currentBatteryInfo != null ? currentBatteryInfo.getStatus() : null;

        return status == BatteryConstants.BATTERY_STATUS_CHARGING ? modeCharging : modeDischarging;
    }

    /**
     * Looks the manager up once and caches it; a null service lookup raises NullPointerException,
     * which refreshViews catches.
     */
    public final void ensureNotificationManager(Context context) {
        if (notificationManager == null) {
            Object service = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (service == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            notificationManager = (NotificationManager) service;
        }
    }
}
