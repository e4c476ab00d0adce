package defPackage;

import android.widget.TextView;

import app.main.core.feature.binding.GuideFooterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextValueSetter extends Lambda implements Function1 {
   public final GuideFooterBinding binding;

   public final void applyValue(long value) {
      TextView messageView = this.binding.message;
      StringBuilder builder = new StringBuilder();
      messageView.setText(builder.append(value).append("").toString());
   }

   @Override
   public Object invoke(Object value) {
      this.applyValue(((Number) value).longValue());
      return Unit.INSTANCE;
   }

   public TextValueSetter(GuideFooterBinding binding) {
      super(1);
      this.binding = binding;
   }
}
