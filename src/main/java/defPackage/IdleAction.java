/*
 * A shared zero-argument Kotlin function that does nothing and returns Unit, so callers can reuse
 * INSTANCE instead of allocating.
 */
package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdleAction extends Lambda implements Function0 {
  public static final IdleAction INSTANCE = new IdleAction();

  @Override
  public Object invoke() {
    invokeUnit();
    return Unit.INSTANCE;
  }

  public IdleAction() {
    super(0);
  }

  public final void invokeUnit() {
  }
}
