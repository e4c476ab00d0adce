package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.ConstraintCardBinding;
import common.module.core.base.compat.CompatBindingActivity;

import melmeBex.lsin.oioymmD.cysaTro.mnyznod_2;
import melmeBex.lsin.oioymmD.quadaNix.miDnEuD;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishButtonActivity extends CompatBindingActivity<ConstraintCardBinding> {

   public static final void onFinishClick(FinishButtonActivity activity, View view) {
      activity.finish();
   }

   @Override
   public void initView(ConstraintCardBinding binding, Bundle bundle) {
      mnyznod_2.ouEosg(this);
      mnyznod_2.oia(this);
      final class ClickAction extends Lambda implements Function1 {
         public final void onClick(View view) {
            FinishButtonActivity.this.onLabelClick();
         }

         @Override
         public Object invoke(Object o) {
            this.onClick((View) o);
            return Unit.INSTANCE;
         }

         public ClickAction() {
            super(1);
         }
      }

      miDnEuD.ogzasyamn(binding.label, 0L, new ClickAction(), 1, null);
      binding.closeButton.setOnClickListener(v -> onFinishClick(this, v));
   }

   @Override
   public ConstraintCardBinding inflateBinding(LayoutInflater inflater) {
      return ConstraintCardBinding.inflate(inflater);
   }

}
