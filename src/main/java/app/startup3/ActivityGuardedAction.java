/*
 * Wraps a sync start for an activity as a no-argument Kotlin callback that returns Unit, so it can
 * be passed wherever such a callback is expected.
 */
package app.startup3;

import androidx.fragment.app.FragmentActivity;

import defPackage.EndScrollRecyclerView;

import app.feature.api.SyncTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityGuardedAction extends Lambda implements Function0 {

	public final FragmentActivity host;
	public final EndScrollRecyclerView view;

	public final void perform() {
		// Only the view's context is checked, not the activity's; when it is null the sync is
		// skipped and nothing reports the skip.
		if (view.getContext() != null) {
			FragmentActivity it = host;
			SyncTask.holder.get().start(it);
		}
	}

	@Override
	public Object invoke() {
		perform();
		return Unit.INSTANCE;
	}

	public ActivityGuardedAction(EndScrollRecyclerView view, FragmentActivity host) {
		super(0);
		this.view = view;
		this.host = host;
	}
}
