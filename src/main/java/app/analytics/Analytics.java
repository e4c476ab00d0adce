/*
 * Builds analytics events, routes them to upload queues, and starts the scheduling of those queues
 * once per process. sendEvent and sendImmediateEvent both pass through buildEvent, which fills a
 * LogEntry and packs the bundle extras as deflated, Base64-encoded JSON; the first hands the entry
 * to the retry uploader and the second to the immediate uploader. start works only after SdkState
 * reports initialized, and posts a one-time task that registers StateReceiver, gathers key names,
 * records the screen-on time and schedules every uploader. StateReceiver later reschedules the
 * same uploaders on broadcasts, and InstanceHolder keeps the shared instance.
 */
package app.analytics;

import static ad.loader.impl.StringDecoder.decode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseIntArray;
import android.view.Display;

import app.batch.DefaultMessage;
import app.batch.DefaultUploadTarget;
import app.batch.DelayedSender;
import app.batch.ImmediateUploader;
import app.batch.PeriodicPolicy;
import app.batch.ReportPolicy;
import app.batch.RetryUploader;

import app.config3.AppKeys;

import app.sync.SyncTrigger;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import data.model.log.LogEntry;

import sdk.account.cache.UserIdCache;
import sdk.core.AppContextHolder;
import dradaRo.cysaTro.oioymmD.carrier.CarrierInfo;
import dradaRo.cysaTro.oioymmD.carrier.DeflateUtils;
import dradaRo.cysaTro.oioymmD.carrier.RolloutBucket;
import sdk.common.core.config.ConfigManager;
import sdk.stats.core.EventKeys;
import sdk.stats.core.SdkState;
import sdk.stats.core.info.Tracker;
import app.cache.store.BundleTypes;
import app.cache.store.AppInstallInfo;
import app.cache.store.PendingStore;
import sdk.env.context.network.NetworkUtils;
import app.cache.store.PermissionChecks;
import app.cache.store.PrefsStore;
import app.cache.store.PrefixProvider;
import app.cache.store.SettingsFlags;
import app.usage.tracking.AppInfoWrapper;
import app.usage.tracking.EventReporter;
import sdk.stats.core.tracking.FeatureSwitch;

public class Analytics {
	/**
	 * Filled by the task posted from start with the values of matching String constants; it is a
	 * synchronized set because that task writes it off the calling thread.
	 */
	public Set<String> keyNames;
	/**
	 * Read by start on the caller's thread and written inside the posted task, hence volatile.
	 */
	public volatile boolean started;

	/**
	 * Appended by addCollector and walked by buildCollectedBundle; it is a plain list with no
	 * locking here.
	 */
	public List<Tracker> collectors;
	/**
	 * Int keys to int values; putCounter replaces entries and getCounterTotal sums the values.
	 */
	public SparseIntArray counters;
	public AppInfoWrapper session;
	public ImmediateUploader taskRunner;
	public RetryUploader reporter;
	public PeriodicPolicy settings;
	public ReportPolicy jobQueue;
	public DefaultUploadTarget sessionStore;
	public DefaultMessage executor;
	public DelayedSender deviceState;
	public BundleDispatcher bundleCollector;
	/**
	 * Stays 0 unless the screen was on when the start task initialized.
	 */
	public AtomicLong lastElapsedTime;
	
	/**
	 * Every uploader and policy is created here, so the getters below return a non-null object
	 * from the moment the instance exists.
	 */
	public Analytics() {
		this.collectors = new ArrayList<Tracker>();
		this.counters = new SparseIntArray();
		this.keyNames = Collections.synchronizedSet(new HashSet<String>());
		this.lastElapsedTime = new AtomicLong(0L);
		this.taskRunner = ImmediateUploader.create();
		this.reporter = RetryUploader.create();
		this.settings = PeriodicPolicy.create();
		this.jobQueue = ReportPolicy.create();
		this.sessionStore = DefaultUploadTarget.newInstance();
		this.executor = DefaultMessage.create();
		this.deviceState = DelayedSender.create();
		this.bundleCollector = new BundleDispatcher();
	}

	// 发送事件
	public void sendEvent(final String evName, final int ed, final Bundle bundle, final int eb, final int priority, final long eventTime, final boolean ev, final boolean localTime, final String deviceIdLabel, final String deviceIdValue) {
		// When the feature switch is on for the context, a fixed suffix is appended to the name;
		// sendImmediateEvent never appends it.
		String mn = evName;
		if (FeatureSwitch.isEnabledFor(AppContextHolder.getContext())) {
			mn += decode(new byte[]{}, new byte[]{});
		}
		final LogEntry event = this.buildEvent(ed, mn, bundle, eb, priority, eventTime, ev, localTime, deviceIdLabel, deviceIdValue);
		// The retry uploader stores the entry under the given priority.
		this.reporter.storeEvent(event, priority);
	}

	public void sendImmediateEvent(final String evName, final int ed, final Bundle bundle, final int eb, final int priority, final long eventTime, final boolean ev, final boolean localTime, final String deviceIdLabel, final String deviceIdValue) {
		final LogEntry event = this.buildEvent(ed, evName, bundle, eb, priority, eventTime, ev, localTime, deviceIdLabel, deviceIdValue);
		this.taskRunner.storeEvent(event, priority);
	}

	/**
	 * The caller's bundle is mutated: the fixed keys below are written straight into it,
	 * overwriting any caller entries with the same keys and staying in it if it is reused.
	 */
	public final LogEntry buildEvent(final int ed, final String evName, Bundle bundle, final int eb, final int priority, final long eventTime, final boolean ev, final boolean localTime, final String deviceIdLabel, final String deviceIdValue) {
		final LogEntry event = new LogEntry();
		event.setEN(ed);
		event.setMN(evName);
		event.setET(eventTime);
		event.setNT(NetworkUtils.getNetworkType(AppContextHolder.getContext()));
		event.setVC(AppContextHolder.getVersionCode());
		event.setVN(AppContextHolder.getVersionName());
		event.setCI(AppContextHolder.getChannelId());
		// A null bundle is replaced, so the extras always hold the two flags and the two device-id
		// keys.
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putBoolean(decode(new byte[]{}, new byte[]{}), SettingsFlags.isEnabled());
		bundle.putBoolean(decode(new byte[]{}, new byte[]{}), CarrierInfo.hasSim(AppContextHolder.getContext()));
		final ConfigManager.IdSupplier idSupplier = ConfigManager.getIdSupplier();
		// The id is added only when a supplier is registered and returns a non-empty string.
		if (idSupplier != null) {
			final String id = idSupplier.getId();
			if (!TextUtils.isEmpty(id)) {
				bundle.putString(decode(new byte[]{}, new byte[]{}), id);
			}
		}
		if (FeatureSwitch.isEnabledFor(AppContextHolder.getContext())) {
			bundle.putString(decode(new byte[]{}, new byte[]{}), AppInstallInfo.getManufacturer(AppContextHolder.getContext()));
			bundle.putString(decode(new byte[]{}, new byte[]{}), AppInstallInfo.getDeviceModel());
			bundle.putString(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
		}
		// These two keys are written even when label or value is null; the loop below turns null
		// values into a fixed string, so no key drops out of the JSON.
		bundle.putString(decode(new byte[]{}, new byte[]{}), deviceIdLabel);
		bundle.putString(decode(new byte[]{}, new byte[]{}), deviceIdValue);
		final JSONObject jsonObject = new JSONObject();
		final Iterator<String> iterator = bundle.keySet().iterator();
		while (iterator.hasNext()) {
			final String next = iterator.next();
			try {
				if (bundle.get(next) == null) {
					jsonObject.put(next, decode(new byte[]{}, new byte[]{}));
				}
				else {
					jsonObject.put(next, bundle.get(next));
				}
			}
			catch (JSONException ex) {}
		}
		try {
			// Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks; if the charset
			// lookup fails, EV stays unset but the entry is still returned.
			event.setEV(Base64.encodeToString(DeflateUtils.deflate(jsonObject.toString().getBytes(decode(new byte[]{}, new byte[]{}))), 2));
		}
		catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return event;
	}

	/**
	 * Sums every stored value, e.g. {3→2, 7→5} gives 7; an empty array gives 0.
	 */
	public final int getCounterTotal() {
		int n = 0;
		if (this.counters != null) {
			for (int i = 0; i < this.counters.size(); ++i) {
				n += this.counters.valueAt(i);
			}
		}
		return n;
	}

	public final void startUp() {
		// One-time block guarded by a stored boolean; the flag is set afterwards, so later
		// start-ups skip it.
		if (!PrefsStore.getBoolPref(decode(new byte[]{}, new byte[]{}), false)) {
			// The first-seen value is reset only for a fresh install with logging enabled.
			if (AppInstallInfo.isFreshInstall(AppContextHolder.getContext()) && AppContextHolder.isLoggingEnabled()) {
				SettingsFlags.setFirstSeen(0L);
			}
			PrefsStore.putBoolPref(decode(new byte[]{}, new byte[]{}), true);
		}
		// The extras event is sent only when the permission check passes.
		if (PermissionChecks.isAllowedForApp()) {
			final Bundle bundle = new Bundle();
			bundle.putString(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
			bundle.putString(decode(new byte[]{},
					new byte[]{}), PrefixProvider.getPrefix());
			// The cached user id is included only when the extra option is enabled.
			if (AppContextHolder.isExtraEnabled()) {
				bundle.putInt(decode(new byte[]{},
						new byte[]{}), UserIdCache.getCachedUserId());
			}
			EventReporter.getReporter().sendWithExtras(67301493, bundle);
		}
	}

	public void pause() {
		if (this.taskRunner != null) {
			this.taskRunner.scheduleReport();
		}
	}

	public ReportPolicy getJobQueue() {
		return jobQueue;
	}

	/**
	 * A call made before the SDK is initialized is dropped, not queued.
	 */
	public void start(final String key) {
		if (SdkState.status.isInitialized()) {
			// started is checked here and again in run, because two calls can both post a task
			// before the first one runs; the second check stops a repeat initialization.
			if (this.started) {
				return;
			}
			try {
				// A failing AppInfoWrapper surfaces as an unchecked exception, and no task is
				// posted.
				this.session = new AppInfoWrapper(key);
			}
			catch (Exception ex) {
				throw new RuntimeException(ex);
			}
			this.taskRunner.postTask(
			 new Runnable() {
						private void registerKeys() {
							this.addKeyNames(EventKeys.class);
							this.addKeyNames(AppKeys.class);
						}

						// Collects the values of the public String constants whose field names carry the key prefix.
						private void addKeyNames(final Class<?> clazz) {
							// getFields returns public fields only, inherited ones included;
							// get(null) throws for instance fields, and the catch below skips
							// them.
							final Field[] declaredFields = clazz.getFields();
							for (int length = declaredFields.length, i = 0; i < length; ++i) {
								final Field field = declaredFields[i];
								if (field.getType() == String.class) {
									try {
										final String s = (String) field.get(null);
										if (field.getName()
												.startsWith(decode(new byte[]{}, new byte[]{}))) {
											Analytics.this.keyNames.add(s);
										}
									} catch (Exception ex) {
									}
								}
							}
						}

						// Registers the receiver, fills the key set, updates flags, records the
						// screen-on time, then runs startUp, so startUp sees the flags already set
						// here.
						private void initialize() {
							SdkState.initialize();
							final Context context = AppContextHolder.getContext();
							final StateReceiver stateReceiver = new StateReceiver();
							// Three actions are registered, but StateReceiver acts only on the
							// first and third.
							context.registerReceiver(stateReceiver, new IntentFilter(AppKeys.firstKey));
							context.registerReceiver(stateReceiver, new IntentFilter(AppKeys.secondKey));
							try {
								// A failure on the third registration is swallowed so
								// initialization continues.
								context.registerReceiver(stateReceiver, new IntentFilter(AppKeys.thirdKey));
							}
							catch (Exception ex) {
							}
							this.registerKeys();
							SettingsFlags.setEnabled(!AppInstallInfo.isFreshInstall(context));
							final int versionCode = Analytics.this.session.getVersionCode();
							// The level is only raised: stored 5 with version 7 becomes 7, while
							// stored 9 with version 7 stays 9.
							if (SettingsFlags.getLevel() < versionCode) {
								SettingsFlags.setLevel(versionCode);
							}
							if (Analytics.isScreenOn3(Analytics.this, context)) {
								Analytics.this.lastElapsedTime.set(SystemClock.elapsedRealtime());
							}
							Analytics.this.startUp();
							if (AppContextHolder.isLoggingEnabled()) {
								Analytics.this.taskRunner.scheduleNextReport();
							}
						}

						@Override
						public void run() {
							if (Analytics.this.started) {
								return;
							}
							this.initialize();
							Analytics.this.started = true;
							// Short upload delays in logging mode, longer ones otherwise.
							if (AppContextHolder.isLoggingEnabled()) {
								// Stored entries are consolidated only in logging mode and before
								// any upload is scheduled; the delays are then 500 ms instead of
								// 3500 ms.
								PendingStore.consolidateEntries();
								PendingStore.consolidateStoredEntriesAlt();
								PendingStore.consolidateLegacyEntries();
								PendingStore.consolidateLegacyEntriesAlt();
								(Analytics.this.taskRunner).scheduleUpload(decode(new byte[]{}, new byte[]{}),
										500L);
								(Analytics.this.reporter).scheduleUpload(decode(new byte[]{}, new byte[]{}),
										500L);
								(Analytics.this.settings).scheduleAt(decode(new byte[]{}, new byte[]{}),
										500L);
								(Analytics.this.jobQueue).scheduleAt(decode(new byte[]{}, new byte[]{}),
										500L);
								(Analytics.this.sessionStore).scheduleAt(decode(new byte[]{}, new byte[]{}),
										500L);
								(Analytics.this.executor).scheduleAt(decode(new byte[]{}, new byte[]{}),
										500L);
							} else {
								(Analytics.this.taskRunner).scheduleUpload(decode(new byte[]{}, new byte[]{}),
										3500L);
								(Analytics.this.reporter).scheduleUpload(decode(new byte[]{}, new byte[]{}),
										3500L);
								(Analytics.this.settings).scheduleAt(decode(new byte[]{}, new byte[]{}),
										3500L);
								(Analytics.this.jobQueue).scheduleAt(decode(new byte[]{}, new byte[]{}),
										3500L);
								(Analytics.this.sessionStore).scheduleAt(decode(new byte[]{}, new byte[]{}),
										3500L);
								(Analytics.this.executor).scheduleAt(decode(new byte[]{}, new byte[]{}),
										3500L);
							}
							(Analytics.this.deviceState).schedule(0);
						}
					});
		}
		
	}

	public PeriodicPolicy getPeriodicPolicy() {
		return this.settings;
	}

	/**
	 * Each collector fills its own bundle; the bundles are merged in order, so a later collector
	 * overwrites an earlier one's equal keys.
	 */
	public Bundle buildCollectedBundle() {
		final int size = this.collectors.size();
		final List list = new ArrayList(size);
		for (int i = 0; i < size; ++i) {
			try {
				final Bundle e = new Bundle(20);
				// The bundle is listed before handleFlags runs, so a collector that fails with a
				// checked exception still contributes what it wrote.
				list.add(e);
				this.collectors.get(i).handleFlags(e);
			}
			catch (Exception ex) {
				if (ex instanceof RuntimeException) {
					// A runtime exception aborts the whole build; other exceptions skip only that
					// collector.
					throw (RuntimeException)ex;
				}
			}
		}
		final Bundle bundle = new Bundle();
		for (int size2 = list.size(), j = 0; j < size2; ++j) {
			bundle.putAll((Bundle)list.get(j));
		}
		final Bundle bundle2 = new Bundle();
		final Bundle bundle3 = new Bundle();
		try {
			// Each listener writes into a scratch bundle that is copied, merged and cleared, so no
			// listener sees another's output; an exception stops the remaining listeners but keeps
			// what was already merged.
			for (final ConfigManager.Callback2 callback : ConfigManager.getListeners()) {
				callback.onResult(bundle2, AppContextHolder.getContext());
				BundleTypes.copyBundle(bundle3, bundle2);
				bundle.putAll(bundle3);
				bundle2.clear();
			}
		}
		catch (Exception ex2) {}
		return bundle;
	}

	/**
	 * Ignored before initialization, and null collectors are ignored.
	 */
	public void addCollector(final Tracker e) {
		if (SdkState.status.isInitialized()) {
			if (e == null) {
				return;
			}
			this.collectors.add(e);
		}
	}

	/**
	 * Forwards the string to the immediate uploader's scheduleStringSend.
	 */
	public void cancelTask(final String s) {
		this.taskRunner.scheduleStringSend(s);
	}

	/**
	 * Calls cancelReport on the immediate uploader.
	 */
	public void flush() {
		if (this.taskRunner != null) {
			this.taskRunner.cancelReport();
		}
	}

	public void collect(final Bundle bundle) {
		// Bundles are dropped before initialization.
		if (SdkState.status.isInitialized() && this.bundleCollector != null) {
			this.bundleCollector.handleFlags(bundle);
		}
	}

	/**
	 * Below API 20 it asks PowerManager; from 20 on, any display whose state is not 1
	 * (Display.STATE_OFF) counts as on. Any exception gives false.
	 */
	public final boolean isScreenOn2(final Context context) {
		try {
			if (Build.VERSION.SDK_INT < 20) {
				return ((PowerManager) context.getSystemService(decode(new byte[]{},
						new byte[]{}))).isScreenOn();
			}
			// Build.VERSION_CODES.KITKAT_WATCH
			final Display[] displays = ((DisplayManager)context.getSystemService(decode(new byte[]{}, new byte[]{}))).getDisplays();
			for (int length = displays.length, i = 0; i < length; ++i) {
				if (displays[i].getState() != 1) {
					return true;
				}
			}
			return false;
		}
		catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Returns the total after the put, or 0 before initialization; with {1→4}, putCounter(2, 3)
	 * returns 7 and putCounter(1, 1) then returns 4.
	 */
	public int putCounter(final int key, final int put) {
		int n = 0;
		if (SdkState.status.isInitialized()) {
			if (this.counters != null) {
				this.counters.put(key, put);
			}
			n = this.getCounterTotal();
		}
		return n;
	}

	public ImmediateUploader getImmediateUploader() {
		return this.taskRunner;
	}

	public DefaultUploadTarget getSessionStore() {
		return this.sessionStore;
	}

	public DelayedSender getDelayedSender() {
		return this.deviceState;
	}

	public RetryUploader getRetryUploader() {
		return this.reporter;
	}

	public AppInfoWrapper getAppInfo() {
		return this.session;
	}

	public DefaultMessage getDeferredPolicy() {
		return this.executor;
	}

	public void collectFlag(final int value) {
		final Bundle bundle = new Bundle();
		bundle.putInt(decode(new byte[]{},
				new byte[]{}), value);
		// Goes through getInstance rather than this, so it always reaches the shared instance.
		getInstance().collect(bundle);
	}

	/**
	 * These static accessors take the instance explicitly and read or write its fields directly.
	 */
	public static ReportPolicy jobQueueOf(Analytics analytics) {
		return analytics.jobQueue;
	}

	public static BundleDispatcher getBundleCollector(Analytics analytics) {
		return analytics.bundleCollector;
	}

	public static DefaultUploadTarget sessionStoreOf(Analytics analytics) {
		return analytics.sessionStore;
	}

	public static ImmediateUploader getTaskRunner(Analytics analytics) {
		return analytics.taskRunner;
	}

	public static boolean isScreenOn3(Analytics analytics, Context context) {
		return analytics.isScreenOn2(context);
	}

	public static AtomicLong getLastElapsedTime(Analytics analytics) {
		return analytics.lastElapsedTime;
	}

	public static DefaultMessage getExecutor(Analytics analytics) {
		return analytics.executor;
	}

	public static Analytics getInstance() {
		return InstanceHolder.getInstance();
	}

	public static void callStartUp(Analytics analytics) {
		analytics.startUp();
	}

	public static Set getKeyNames(Analytics analytics) {
		return analytics.keyNames;
	}

	public static PeriodicPolicy getSettings(Analytics analytics) {
		return analytics.settings;
	}

	public static RetryUploader getReporter(Analytics analytics) {
		return analytics.reporter;
	}

	public static boolean isStarted(Analytics analytics) {
		return analytics.started;
	}

	public static DelayedSender getDeviceState(Analytics analytics) {
		return analytics.deviceState;
	}

	public static AppInfoWrapper getSession(Analytics analytics) {
		return analytics.session;
	}

	/**
	 * Returns the value that was passed in.
	 */
	public static boolean setStarted(Analytics analytics, boolean started2) {
		analytics.started = started2;
		return started2;
	}

	public boolean hasStarted() {
		return this.started;
	}

	/**
	 * Handles the first and third registered actions; any other action, or a null intent or
	 * action, does nothing.
	 */
	public class StateReceiver extends BroadcastReceiver {
		public StateReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null) {
				return;
			}
			final String action = intent.getAction();
			if (action == null) {
				return;
			}
			if (action.equals(AppKeys.firstKey)) {
				// The asynchronous cancel runs only in logging mode and when rollout bucket 1 is
				// selected for this context.
				if (AppContextHolder.isLoggingEnabled()
						&& RolloutBucket.isSelected(AppContextHolder.getContext(), 1)) {
					EventReporter.getReporter()
							.cancelTaskAsync(decode(new byte[]{}, new byte[]{}));
				}
				(Analytics.this.taskRunner).scheduleUpload(decode(new byte[]{}, new byte[]{}),
						500L);
				(Analytics.this.reporter).scheduleUpload(decode(new byte[]{}, new byte[]{}),
						500L);
				(Analytics.this.deviceState).schedule(1);
				(Analytics.this.taskRunner).triggerReport();
				(Analytics.this.settings).scheduleAt(decode(new byte[]{}, new byte[]{}),
						500L);
				(Analytics.this.jobQueue).scheduleAt(decode(new byte[]{}, new byte[]{}),
						500L);
				(Analytics.this.sessionStore).scheduleAt(decode(new byte[]{}, new byte[]{}),
						500L);
				// Dispatches flag value 128 through the bundle dispatcher after the uploads are
				// rescheduled.
				final Bundle bundle = new Bundle();
				bundle.putInt(decode(new byte[]{},
						new byte[]{}), 128);
				(Analytics.this.bundleCollector).handleFlags(bundle);
				SyncTrigger.trigger(context, Analytics.this.session,
						decode(new byte[]{}, new byte[]{}));
			} else if (action.equals(AppKeys.thirdKey) && context != null) {
				ConnectivityManager connectivityManager;
				try {
					connectivityManager = (ConnectivityManager) context.getSystemService(decode(new byte[]{}, new byte[]{}));
					if (connectivityManager == null) {
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				// If the lookup fails, info stays null and nothing is scheduled.
				NetworkInfo info = null;
				try {
					info = connectivityManager.getActiveNetworkInfo();
				} catch (Exception e) {
				}
				// Only an available active network triggers the reschedule, which signals the
				// delayed sender with 3 where the first action uses 1.
				if (info != null && info.isAvailable()) {
					(Analytics.this.deviceState).schedule(3);
					(Analytics.this.taskRunner).triggerReport();
					(Analytics.this.taskRunner).scheduleUpload(decode(new byte[]{}, new byte[]{}),
							500L);
					(Analytics.this.reporter).scheduleUpload(decode(new byte[]{}, new byte[]{}),
							500L);
					(Analytics.this.settings).scheduleAt(decode(new byte[]{}, new byte[]{}),
							500L);
					(Analytics.this.jobQueue).scheduleAt(decode(new byte[]{}, new byte[]{}),
							500L);
					(Analytics.this.sessionStore).scheduleAt(decode(new byte[]{}, new byte[]{}),
							500L);
					SyncTrigger.trigger(context, Analytics.this.session,
							decode(new byte[]{}, new byte[]{}));
				}
			}
		}
	}

	/**
	 * The instance is created when this class is first initialized, which the JVM does once, so
	 * getInstance returns one shared object.
	 */
	public static class InstanceHolder {
		public static final Analytics INSTANCE;

		static {
			INSTANCE = new Analytics();
		}

		public static Analytics getInstance() {
			return InstanceHolder.INSTANCE;
		}
	}
}
