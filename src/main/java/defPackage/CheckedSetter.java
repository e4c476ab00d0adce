/*
 * Adapts a one-argument Kotlin function to the binding's toggle switch: invoke unboxes the Boolean
 * argument and hands it to setChecked, which sets the switch's checked state.
 */
package defPackage;

import iwoE.miDnEuD.oioymmD.Edwo.binding.ScreenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CheckedSetter extends Lambda implements Function1 {
	public final ScreenBinding binding;

	public CheckedSetter(ScreenBinding screenBinding) {
		super(1);
		this.binding = screenBinding;
	}

	@Override
	public Object invoke(Object obj) {
		// A non-Boolean argument fails the cast with ClassCastException, and a null argument fails
		// on unboxing.
		setChecked(((Boolean) obj).booleanValue());
		return Unit.INSTANCE;
	}

	public final void setChecked(boolean z) {
		this.binding.toggleSwitch.setChecked(z);
	}
}
