/*
 * Card screen that, after window and toolbar setup, runs the inherited runListener when the label
 * is clicked and closes the activity when the image is clicked.
 */
package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.ConstraintCardBinding;
import app.common.core.base.permission.PermissionBaseActivity;

import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishButtonActivity extends PermissionBaseActivity<ConstraintCardBinding> {

   public static final void onFinishClick(FinishButtonActivity activity, View view) {
      activity.finish();
   }

   @Override
   public void onViewBound(ConstraintCardBinding binding, Bundle bundle) {
      ActivityHelper.setupWindow(this);
      ActivityHelper.setupToolbar(this);
      // Local Lambda of arity 1 adapts the Kotlin Function1 that ClickDebouncer takes; invoke
      // casts its argument to View and returns Unit.
      final class ClickAction extends Lambda implements Function1 {
         public final void onClick(View view) {
            FinishButtonActivity.this.runListener();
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

      // Only the label click goes through ClickDebouncer; the image uses a plain listener that
      // finishes the activity.
      ClickDebouncer.setDebouncedClick(binding.label, 0L, new ClickAction(), 1, null);
      binding.image.setOnClickListener(v -> onFinishClick(this, v));
   }

   @Override
   public ConstraintCardBinding inflateBinding(LayoutInflater inflater) {
      return ConstraintCardBinding.inflate(inflater);
   }

}
