/*
 * A singleton hook whose onInitialize passes the Application to Bootstrapper.initialize and does
 * nothing else.
 */
package app.gate.core.feature.init;

import android.app.Application;

import engine.boot.core.setup.Bootstrapper;

public final class AppInitializer extends app.base.core.util.common.AppInitializer {

  public static final AppInitializer INSTANCE = new AppInitializer();

  @Override
  public void onInitialize(Application application) {
    Bootstrapper.initialize(application);
  }

}
