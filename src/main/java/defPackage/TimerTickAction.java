/*
 * A zero-argument Kotlin function that holds a DetailScreenBinding. Each time it is invoked, it
 * starts a pulse animation on that binding's title image through PulseAnimator's $default helper.
 */
package defPackage;

import app.cleanup.core.ui.anim.PulseAnimator;
import app.guide.binding.DetailScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimerTickAction extends Lambda implements Function0 {
  public final DetailScreenBinding binding;

  public TimerTickAction(DetailScreenBinding detailScreenBinding) {
    super(0);
    this.binding = detailScreenBinding;
  }

  @Override
  public Object invoke() {
    invokeUnit();
    return Unit.INSTANCE;
  }

  public final void invokeUnit() {
    PulseAnimator.startPulse$default(this.binding.titleImage, 0L, null, 3, null);
  }
}
