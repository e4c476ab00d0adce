/*
 * Final callback of the splash reveal chain: finishes the splash activity and launches the next
 * screen with the same arguments.
 */
package defPackage;

import app.nav.args.ScreenArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class FinishAfterReveal implements Function0<Unit> {
  public final SplashActivity2 activity;
  public final ScreenArgs args;

  FinishAfterReveal(SplashActivity2 activity, ScreenArgs args) {
    this.activity = activity;
    this.args = args;
  }

  @Override
  public Unit invoke() {
    finishAndLaunch();
    return Unit.INSTANCE;
  }

  private final void finishAndLaunch() {
    // Skips both steps if the user already left, so a late reveal timer cannot launch from a
    // screen that is going away.
    if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
      this.activity.finishRequested = true;
      this.activity.finish();
      Launcher.INSTANCE.launch(this.activity, this.args);
    }
  }
}
