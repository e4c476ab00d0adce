/*
 * Callback that receives a Number, converts it to long and writes it into the message view as
 * decimal text, for example 42 becomes "42".
 */
package defPackage;

import android.widget.TextView;

import app.cleaner.core.common.databinding.MemoryCleanBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextValueSetter extends Lambda implements Function1 {
   public final MemoryCleanBinding binding;

   public final void applyValue(long value) {
      TextView messageView = this.binding.message;
      StringBuilder builder = new StringBuilder();
      // Appending the empty string leaves only the digits; a negative value keeps its minus sign.
      messageView.setText(builder.append(value).append("").toString());
   }

   @Override
   public Object invoke(Object value) {
      this.applyValue(((Number) value).longValue());
      return Unit.INSTANCE;
   }

   public TextValueSetter(MemoryCleanBinding binding) {
      super(1);
      this.binding = binding;
   }
}
