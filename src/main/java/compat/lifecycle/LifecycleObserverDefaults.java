/*
 * Six static lifecycle callbacks, one for each event from create to destroy, each take an observer
 * and its owner and do nothing, so calling any of them has no effect.
 */
package compat.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDefaults {
	public static void onCreate(DefaultLifecycleObserver observer, LifecycleOwner owner) {
	}

	public static void onStart(DefaultLifecycleObserver observer, LifecycleOwner owner) {
	}

	public static void onResume(DefaultLifecycleObserver observer, LifecycleOwner owner) {
	}

	public static void onPause(DefaultLifecycleObserver observer, LifecycleOwner owner) {
	}

	public static void onStop(DefaultLifecycleObserver observer, LifecycleOwner owner) {
	}

	public static void onDestroy(DefaultLifecycleObserver observer, LifecycleOwner owner) {
	}

}
