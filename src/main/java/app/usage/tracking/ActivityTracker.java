/*
 * Decides when a usage session starts and ends by counting the activities that are started but not
 * yet stopped in this process. onActivityStarted may flush analytics and report a start event on
 * the first tracked start in the process, on the first open of a calendar day, or after a gap of
 * more than five minutes. It then increments the counter and gives the activity a timestamp token.
 * onActivityStopped decrements the counter and removes the token. When Analytics reports a process
 * level of zero, it records a close, reports a visit, stores lastStopTime and pauses Analytics.
 * The static flags firstLaunch and sessionStarted are shared by every instance.
 */
package app.usage.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ad.loader.impl.StringDecoder;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import app.analytics.Analytics;
import app.cache.store.PermissionChecks;
import app.cache.store.PrefsStore;
import sdk.core.AppContextHolder;
import app.stats.event.types.TimedStatEvent;

/**
 * Activity lifecycle tracker - tracks activity visits, session duration,
 * and first-open events. Implements the {@code ActivityLifecycleCallbacks}
 * interface.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

	/**
	 * Canonical names in this set make isTracked return false, so those activities never trigger a
	 * start event, though they still change activityCount.
	 */
	public static HashSet<String> excludedActivities = new HashSet<String>(10);
	/**
	 * Number of activities started and not yet stopped; zero means none was visible before the
	 * current start.
	 */
	public AtomicInteger activityCount = new AtomicInteger(0);
	/**
	 * Time of the last stop whose process level was zero; it starts at 0, so the first gap
	 * compared against it is very large.
	 */
	public long lastStopTime;
	public static boolean firstLaunch = true;
	public static boolean sessionStarted = false;
	/**
	 * Keyed by Activity instance; an entry lives from onActivityStarted until onActivityStopped
	 * removes it.
	 */
	public HashMap<Activity, String> activityTokens = new HashMap<Activity, String>(20);

	/**
	 * Registers the activity tracker on the given application instance.
	 */
	public static void register(Application app) {
		// Each call adds another instance, and every registered instance receives every callback.
		app.registerActivityLifecycleCallbacks(new ActivityTracker());
	}

	/**
	 * Resets the session tracking flags.
	 */
	public static void resetSession() {
		// Only sessionStarted is cleared; after this a start event needs a new day or a gap of
		// more than five minutes since the last stop.
		sessionStarted = false;
	}

	public static final synchronized boolean isTracked(Activity activity) {
		String name = activity.getClass().getCanonicalName();
		// getCanonicalName is null for anonymous and local classes; a HashSet does not contain
		// null here, so such activities count as tracked.
		return !excludedActivities.contains(name);
	}

	public final void reportSessionEnd(Activity activity, String token) {
		// Same visit report as a short visit, plus one extra analytics flag.
		reportActivityVisit(activity, token);
		Analytics.getInstance().collectFlag(1048642);
	}

	public final void reportShortVisit(Activity activity, String token) {
		reportActivityVisit(activity, token);
	}

	/**
	 * The event is tied to the start token, so its attached duration belongs to this activity's
	 * visit.
	 */
	public final void reportActivityVisit(Activity activity, String token) {
		String name = activity.getClass().getCanonicalName();
		Bundle params = new Bundle();
		params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), name);

		TimedStatEvent statEvent = EventReporter.getReporter().createTimedEvent();
		statEvent.setActivityToken(token);

		// When reporting is not allowed, nothing is sent.
		if (PermissionChecks.isSessionReportingAllowed()) {
			Bundle withDuration = statEvent.attachDuration(params);
			long duration = withDuration.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

			// Visits are sent only when the attached duration is between 300 and 21600000
			// inclusive; for example, 250 is dropped and 300 is sent.
			if (duration < 300L) return;
			
			if (duration > 21600000L) return;

			statEvent.sendEvent(84040821, params);
		}
	}

	public final void reportActivityStart(String activityName, String type) {
		Bundle params = new Bundle();
		params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
				AppContextHolder.getSessionId());
		params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), activityName);
		params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
		EventReporter.getReporter().sendEvent(84019829, params);
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedState) {
		// No action on create
	}

	@Override
	public synchronized void onActivityPaused(Activity activity) {
		// No action on pause
	}

	@Override
	public synchronized void onActivityResumed(Activity activity) {
		// No action on resume
	}

	@Override
	public void onActivityStarted(Activity activity) {
		if (activityCount.get() == 0) {
			Analytics.getInstance().flush();
		}

		if (isTracked(activity)) {
			// firstLaunch is static, so this branch runs once per process. It also skips
			// isFirstOpenToday, which means today's midnight is not stored by this start.
			if (firstLaunch) {
				// First start in this process
				reportActivityStart(activity.getClass().getCanonicalName(),
						StringDecoder.decode(new byte[]{}, new byte[]{}));
				firstLaunch = false;
				sessionStarted = true;
			} else if (isFirstOpenToday()) {
				// First open of the day
				reportActivityStart(activity.getClass().getCanonicalName(),
						StringDecoder.decode(new byte[]{}, new byte[]{}));
				sessionStarted = true;
			} else if (!sessionStarted) {
				// New session after more than five minutes away, or the clock went back
				long now = System.currentTimeMillis();
				// Example: a stop at 10:00:00 followed by a start at 10:06:00 gives 360000, which
				// exceeds 300000, so a new session is reported. A negative gap means the clock
				// moved back.
				if (now - lastStopTime > 300000L ||
						now - lastStopTime < 0) {
					reportActivityStart(activity.getClass().getCanonicalName(),
							StringDecoder.decode(new byte[]{}, new byte[]{}));
					sessionStarted = true;
				}
			}
		}

		// Checked before the increment, so it fires only for the start that takes the count from
		// zero.
		if (activityCount.get() == 0) {
			Analytics.getInstance().collectFlag(2097152);
		}

		int count = activityCount.incrementAndGet();
		// Publishes the new count under this process id; the returned level is not used on start.
		getProcessLevel(count);

		// Remember when this activity started
		String timerKey = "" + System.currentTimeMillis();
		// Two activities started in the same millisecond get identical keys.
		activityTokens.put(activity, timerKey);
		TimedStatEvent statEvent = EventReporter.getReporter().createTimedEvent();
		statEvent.setSecondaryType();
		statEvent.stopTimer(timerKey);
	}

	@Override
	public void onActivityStopped(Activity activity) {
		int count = activityCount.decrementAndGet();

		// Null if this activity was never recorded as started.
		String token = activityTokens.remove(activity);
		int processLevel = getProcessLevel(count);
		// The decision uses the level returned by Analytics, not the local count.
		if (processLevel == 0) {
			// Send session close event
			Bundle closeParams = new Bundle();
			closeParams.putInt(StringDecoder.decode(new byte[]{},
					new byte[]{}), 0x200);
			Analytics.getInstance().collect(closeParams);

			// Determine if this is a full session end or short visit
			long now = System.currentTimeMillis();
			// Example: a previous zero-level stop at 12:00:00 and this one at 12:00:45 give 45000,
			// which counts as a short visit. The first stop ever compares against 0 and ends the
			// session.
			if (now - lastStopTime >= 0 && now - lastStopTime <= 60000L) {
				// Short visit - within same session
				reportShortVisit(activity, token);
			} else {
				// Full session end
				reportSessionEnd(activity, token);
			}

			Analytics.getInstance().collectFlag(2048);
			// Updated after the comparison so that the next stop measures its gap from this one.
			lastStopTime = now;
			Analytics.getInstance().pause();
		} else {
			// Activity still running in process - just report visit
			reportShortVisit(activity, token);
		}
	}

	public final int getProcessLevel(int count) {
		return Analytics.getInstance().putCounter(android.os.Process.myPid(), count);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		// No action
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// No action needed on destroy
	}

	/**
	 * Checks if this is the first time the app is opened today.
	 */
	public final boolean isFirstOpenToday() {
		Calendar cal;
		try {
			// TimeZone.getTimeZone returns GMT for an unknown ID rather than throwing; the catch
			// returns false, so no start event is reported.
			cal = Calendar.getInstance(TimeZone.getTimeZone(
					StringDecoder.decode(new byte[]{},
							new byte[]{})));
		} catch (Exception e) {
			return false;
		}
		// Clearing the four time fields gives this day's midnight in that zone, for example
		// 14:37:12.500 becomes 00:00:00.000.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MILLISECOND, 0);
		long todayMidnight = cal.getTimeInMillis();
		// Defaults to 0, so the first call on a device reports a new day.
		long storedMidnight = PrefsStore.getLongSettingsPref(
				StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
		// Written only when the day changes; because the value is persisted, this returns true
		// once per day across process restarts.
		if (todayMidnight != storedMidnight) {
			PrefsStore.putLongSettingsPref(
					StringDecoder.decode(new byte[]{}, new byte[]{}), todayMidnight);
		}
		return todayMidnight != storedMidnight;
	}
}
