/*
 * Adapts a Kotlin no-argument callback that may be null into a Function0. Invoking it runs the
 * wrapped callback only if one was given, and it always yields Unit.
 */
package cleaner.core.app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Function0 {
   public final Function0<Unit> callback;

   @Override
   public Object invoke() {
      runCallback();
      return Unit.INSTANCE;
   }

   public final void runCallback() {
      if (this.callback != null) {
         this.callback.invoke();
      }
   }

   public CallbackAction(Function0<Unit> callback) {
      // Arity 0 for the Kotlin Lambda base, matching Function0.
      super(0);
      this.callback = callback;
   }
}
