package defPackage;

import iwoE.miDnEuD.oioymmD.Edwo.binding.ScreenBinding;

import Log2.CacheEntryLog.function.Callback2;
import Log2.CacheEntryLog.base.LambdaBase;
import Log2.Unit;

public final class CheckedSetter extends LambdaBase implements Callback2 {
	public final ScreenBinding binding;

	public CheckedSetter(ScreenBinding screenBinding) {
		super(1);
		this.binding = screenBinding;
	}

	@Override
	public Object invoke(Object obj) {
		setChecked(((Boolean) obj).booleanValue());
		return Unit.INSTANCE;
	}

	public final void setChecked(boolean z) {
		this.binding.toggle.setChecked(z);
	}
}
