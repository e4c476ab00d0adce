/*
 * Callback with no arguments that removes the message view from the layout and then asks
 * MemoryCleanActivity to go to its next step, in that order.
 */
package defPackage;

import app.cleaner.core.common.databinding.MemoryCleanBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideMessageAction extends Lambda implements Function0 {
   public final MemoryCleanBinding binding;
   public final MemoryCleanActivity activity;

   public final void hideMessage() {
      // 8 is View.GONE, so the view takes no space in the layout, not just hidden.
      this.binding.message.setVisibility(8);
      MemoryCleanActivity.navigateNextOf(this.activity);
   }

   @Override
   public Object invoke() {
      this.hideMessage();
      return Unit.INSTANCE;
   }

   public HideMessageAction(MemoryCleanBinding binding, MemoryCleanActivity activity) {
      super(0);
      this.binding = binding;
      this.activity = activity;
   }
}
