package defPackage;

import android.content.Context;

import app.nav.args.ScreenArgs;

/**
 * Opens the screen that follows the info-rows reveal (SplashActivity2): the app-icons pass
 * (WelcomeActivity), with the same colours.
 */
public final class Launcher {
  public static final Launcher INSTANCE = new Launcher();

  private Launcher() {
  }

  public final void launch(Context context, ScreenArgs args) {
    WelcomeActivity.Companion.start(context, args);
  }
}
