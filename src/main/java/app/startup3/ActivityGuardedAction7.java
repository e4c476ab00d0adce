/*
 * Wraps a reset through the ResetHook service holder, passing the stored activity, as a
 * no-argument Kotlin callback returning Unit.
 */
package app.startup3;

import androidx.fragment.app.FragmentActivity;

import defPackage.EndScrollRecyclerView;

import app.feature.api.ResetHook;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityGuardedAction7 extends Lambda implements Function0 {

	public final FragmentActivity host;
	public final EndScrollRecyclerView view;

	public final void perform() {
		// A null context on the stored view skips the reset, and the activity is not checked.
		if (view.getContext() != null) {
			FragmentActivity it = host;
			ResetHook.SERVICE_HOLDER.get().reset(it);
		}
	}

	@Override
	public Object invoke() {
		perform();
		return Unit.INSTANCE;
	}

	public ActivityGuardedAction7(EndScrollRecyclerView view, FragmentActivity host) {
		super(0);
		this.view = view;
		this.host = host;
	}
}
