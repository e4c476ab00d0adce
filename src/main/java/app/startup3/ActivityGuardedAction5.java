/*
 * Wraps a release call on the PlaceholderThree companion instance as a no-argument Kotlin callback
 * that needs no activity.
 */
package app.startup3;

import defPackage.EndScrollRecyclerView;

import app.feature.api.PlaceholderThree;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityGuardedAction5 extends Lambda implements Function0 {
	public final EndScrollRecyclerView view;

	public final void perform() {
		// The release is skipped when the stored view has no context.
		if (view.getContext() != null) {
			PlaceholderThree.Companion.get().release();
		}
	}

	@Override
	public Object invoke() {
		perform();
		return Unit.INSTANCE;
	}

	public ActivityGuardedAction5(EndScrollRecyclerView view) {
		super(0);
		this.view = view;
	}
}
