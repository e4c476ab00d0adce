/*
 * Supplies a shared do-nothing no-argument callback; confirmClean passes INSTANCE to the dialog
 * alongside the clean action.
 */
package app.ui.itemlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
	public static final NoOpAction INSTANCE = new NoOpAction();

	public final void noOp() {}

	@Override
	public Object invoke() {
		noOp();
		return Unit.INSTANCE;
	}

	public NoOpAction() {
		super(0);
	}
}
