/*
 * Builds a system notification and, when asked, a floating overlay shown alongside it. The nested
 * Builder wraps Notification.Builder, picks or creates a channel on API 26 and up, and keeps some
 * settings in fields; build() turns these into a Notification passed to a new NotificationHelper.
 * showNotification posts the notification and, when showDialog is set, schedules showDialogNow on
 * the main thread. showDialogNow replaces any current overlay and dismisses it after 5000 ms
 * unless a drag restarts the timer. The overlay's dismiss listener clears the dialog field and
 * cancels the pending timeout.
 */
package notify.helper.lib.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

import org.xal.notificationhelper.notificationhelperlib.R;

import notifier.floating.ui.window.BaseOverlay;
import notifier.floating.ui.window.NotificationOverlay;

public class NotificationHelper {
	public Context context;
	public Notification notification;
	public NotificationManager notificationManager;
	public NotificationOverlay dialog;
	public boolean showDialog = false;
	public RemoteViews contentView;
	/**
	 * Bound to the main looper, so the timeout and showDialogNow run on the UI thread whichever
	 * thread calls showNotification.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Dismisses the current overlay with animation when the timer fires, and does nothing if the
	 * overlay was already cleared.
	 */
	public Runnable timeoutRunnable = new Runnable() {
		@Override
		public void run() {
			if (dialog != null) {
				dialog.dismissAnimated();
			}
		}
	};

	public NotificationHelper(Context context, Notification notification, RemoteViews headsup) {
		this.context = context;
		this.notification = notification;
		this.contentView = headsup;

		// The cast throws at runtime if the service returned for the decoded name is not a
		// NotificationManager.
		notificationManager = (NotificationManager)
				context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public final void showDialogNow() {
		// The old overlay's listener is cleared before dismissNow, so a late onDismissed cannot
		// remove or null out the new overlay assigned below.
		if (dialog != null) {
			dialog.setOnDismissListener(null);
			dialog.dismissNow();
			dialog = null;
		}
		dialog = new NotificationOverlay(context, contentView, notification);
		dialog.setOnDismissListener(new BaseOverlay.DismissListener() {
			@Override
			public void onDismissed() {
				// Reads the field rather than a captured reference, so it acts on whichever
				// overlay is current when the callback runs.
				dialog.removeFromWindow();
				dialog = null;
				handler.removeCallbacks(timeoutRunnable);
			}
		});
		dialog.setStateDraggingListener(new NotificationOverlay.DragStateListener() {
			@Override
			public void onDragStart() {
				// Each drag start cancels and reposts the timeout, so the overlay stays up 5000 ms
				// past the latest drag.
				handler.removeCallbacks(timeoutRunnable);
				handler.postDelayed(timeoutRunnable, 5000L);
			}
		});
		dialog.show();
		handler.postDelayed(timeoutRunnable, 5000L);
	}

	/**
	 * The notification is posted at once, while the overlay is queued on the handler and appears
	 * only after the current main-thread message finishes.
	 */
	public void showNotification(int notifyId) {
		notificationManager.notify(notifyId, notification);
		if (showDialog) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					showDialogNow();
				}
			});
		}
	}

	/**
	 * Most setters write straight into the wrapped Notification.Builder. Title, text, small icon,
	 * heads-up view, defaults and priority are also kept in fields, because build() and
	 * buildDefaultContentView read them later.
	 */
	public static class Builder {

		public Notification notification;
		public final NotificationManager notificationManager;
		public Notification.Builder builder;
		public Context context;
		public CharSequence contentTitle;
		public CharSequence contentText;
		public RemoteViews headsUpView;
		public RemoteViews contentViewCustom;//通知自定义布局
		public RemoteViews bigContentView;//大通知自定义布局
		public int smallIcon;
		public NotificationHelper helper;
		public boolean useContentView = false;
		public boolean useBigContentView = false;
		public boolean showDialog = false;
		/**
		 * -1 means not set; build() then applies DEFAULT_ALL or PRIORITY_HIGH on API 21 to 25.
		 */
		public int defaults = -1;
		public int priority = -1;

		public Builder(Context context, @Nullable String channelId) {
			// Keeps the application context, which outlives any Activity passed in.
			this.context = context.getApplicationContext();
			this.notificationManager = (NotificationManager) this.context.
					getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Before API 26, or when no manager is available, the builder is created without a
			// channel.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || notificationManager == null) {
				builder = new Notification.Builder(this.context);
			} else {
				// A null or empty channelId falls back to a fixed channel whose id and name come
				// from StringDecoder; it is created with high importance if it does not exist.
				if (TextUtils.isEmpty(channelId)) {
					NotificationChannel notificationChannel = notificationManager
							.getNotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
					if (notificationChannel == null) {
						createChannel(StringDecoder.decode(new byte[]{}, new byte[]{}),
								StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
					}
					builder = new Notification.Builder(this.context,
							StringDecoder.decode(new byte[]{}, new byte[]{}));
				} else {
					// A named channel is created on first use, with its id also as its display
					// name. An existing channel is reused unchanged, so the importance here does
					// not override it.
					if (notificationManager.getNotificationChannel(channelId) == null) {
						createChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);//创建通知渠道
					}
					builder = new Notification.Builder(this.context, channelId);
				}

			}
		}

		/**
		 * Reads the channel from the built notification, so it returns an empty string until
		 * build() has run.
		 */
		public String channelId() {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notification != null) {
				return notification.getChannelId();
			}
			return "";
		}

		@TargetApi(26)
		public final void createChannel(String channelId, String channelName, int importance) {
			NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
			notificationManager.createNotificationChannel(channel);
		}

		public Builder setContentTitle(CharSequence title) {
			contentTitle = title;
			builder.setContentTitle(title);
			return this;
		}

		public Builder setContentText(CharSequence text) {
			contentText = text;
			builder.setContentText(text);
			return this;
		}

		/**
		 * 不需要设置，和{@link Notification.Builder#setPriority(int)}相同效果
		 */
		@Deprecated
		public Builder setPriority(int importance) {
			priority = importance;
			builder.setPriority(importance);
			return this;
		}

		/**
		 * 如果是支持channel的设备，则这个方法不可用
		 */
		public Builder setSound(Uri uri) {
			// channelId() stays empty until build(), so on a fresh builder this branch is skipped
			// and the sound goes to the builder. After build(), the sound is set on the channel
			// object returned by the manager, and the builder is left untouched.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(channelId())) {
				//Notification channels处理声音
				NotificationChannel notificationChannel = notificationManager
						.getNotificationChannel(channelId());
				if (notificationChannel != null) {
					notificationChannel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
				}
			} else {
				builder.setSound(uri);
			}
			return this;
		}

		public Builder setContentIntent(PendingIntent contentIntent) {
			builder.setContentIntent(contentIntent);
			return this;
		}

		public Builder setDeleteIntent(PendingIntent deleteIntent) {
			builder.setDeleteIntent(deleteIntent);
			return this;
		}

		public Builder setDefaults(int defaults) {
			this.defaults = defaults;
			builder.setDefaults(defaults);
			return this;
		}

		public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
			builder.setOnlyAlertOnce(onlyAlertOnce);
			return this;
		}

		/**
		 * 如果是支持channel的设备，则这个方法不可用
		 */
		public Builder setVibrate(long[] pattern) {
			// Same rule as setSound: before build() the pattern goes to the builder.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(channelId())) {
				//Notification channels处理震动
				NotificationChannel notificationChannel = notificationManager
						.getNotificationChannel(channelId());
				if (notificationChannel != null) {
					notificationChannel.setVibrationPattern(pattern);
				}
			} else {
				builder.setVibrate(pattern);
			}
			return this;
		}

		public Builder setGroup(String groupKey) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
				builder.setGroup(groupKey);
			}
			return this;
		}

		public Builder setWhen(long when) {
			// On API 24 and up the timestamp is shown only when showWhen is set, so it is switched
			// on here.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				builder.setShowWhen(true);
			}
			builder.setWhen(when);
			return this;
		}

		public Builder setOngoing(boolean ongoing) {
			builder.setOngoing(ongoing);
			return this;
		}

		public Builder setSubText(CharSequence text) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				builder.setSubText(text);
			} else {
				builder.setContentInfo(text);
			}
			return this;
		}

		public Builder setProgress(int max, int progress, boolean indeterminate) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				builder.setProgress(max, progress, indeterminate);
			}
			return this;
		}

		public Builder setSmallIcon(int icon) {
			smallIcon = icon;
			builder.setSmallIcon(icon);
			return this;
		}

		public Builder setCustomHeadsUpContentView(RemoteViews contentView) {
			// The view is always stored for build(), but it is passed to the builder only from API
			// 26. build() also assigns it to the notification directly on API 21 and up.
			headsUpView = contentView;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				builder.setCustomHeadsUpContentView(contentView);
			}
			return this;
		}

		public Notification getNotification() {
			return notification;
		}

		/**
		 * Example: on API 23, with neither setPriority nor setDefaults called, both fields are
		 * still -1, so the notification gets PRIORITY_HIGH and DEFAULT_ALL.
		 */
		public NotificationHelper build() {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
					&& Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				if (priority == -1) {
					builder.setPriority(Notification.PRIORITY_HIGH);
				}
				if (defaults == -1) {
					builder.setDefaults(Notification.DEFAULT_ALL);
				}
			}
			notification = builder.build();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				notification.headsUpContentView = headsUpView;
			} else {
				// Below API 21 the default view is built after builder.build() has already run, so
				// it reaches only the helper, through headsUpView.
				if (showDialog) {
					buildDefaultContentView();
				}
			}

			// Custom views are assigned after builder.build() and override what it produced
			// whenever their flags are set.
			if (useContentView) {
				notification.contentView = contentViewCustom;
			}

			if (useBigContentView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				notification.bigContentView = bigContentView;
			}

			// The helper gets headsUpView as its contentView, so showDialogNow builds the overlay
			// from that view.
			helper = new NotificationHelper(this.context, notification, headsUpView);
			helper.showDialog = showDialog;
			return helper;
		}

		/**
		 * 构造一个默认的弹出视图
		 */
		public final void buildDefaultContentView() {
			// Skipped when a heads-up view already exists or no small icon was set (0), so a
			// caller's own view is never replaced.
			if (headsUpView != null || smallIcon == 0) {
				return;
			}
			RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.notification_headsup);
			remoteView.setImageViewResource(R.id.icon, smallIcon);
			remoteView.setTextViewText(R.id.title, contentTitle);
			remoteView.setTextViewText(R.id.text, contentText);
			setCustomHeadsUpContentView(remoteView);
		}

	}
}
