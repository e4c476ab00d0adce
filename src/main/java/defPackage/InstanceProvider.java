/*
 * A zero-argument Kotlin function that builds a new SoundPlayer on every invoke. It holds no
 * state, so one INSTANCE can serve all callers.
 */
package defPackage;

import app.pay.SoundPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceProvider extends Lambda<SoundPlayer> implements Function0<SoundPlayer> {
  public static final InstanceProvider INSTANCE = new InstanceProvider();

  public InstanceProvider() {
    super(0);
  }

  @Override
  public final SoundPlayer invoke() {
    return new SoundPlayer();
  }
}
