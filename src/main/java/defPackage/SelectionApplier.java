package defPackage;

import app.audio.cleaner.ui.databinding.ListItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionApplier extends Lambda implements Function1 {
   public final ListItemBinding binding;
   public final AudioCleanSelectActivity owner;

   public static final void invoke$applySelection(boolean isSelectionMode, ListItemBinding binding, AudioCleanSelectActivity owner) {
      if (isSelectionMode) {
         binding.root.setSelected(true);
         if (AudioCleanSelectActivity.checkAllChosen(owner)) {
            binding.checkBox.setChecked(true);
         }
      } else {
         binding.root.setSelected(AudioCleanSelectActivity.isAnyChosen(owner));
         binding.checkBox.setChecked(false);
      }

   }

   // Applies the selection state once the list has finished its current layout pass.
   public final void onSelectionModeChanged(boolean isSelectionMode) {
      ListItemBinding binding = this.binding;
      binding.list.post(() -> {
         invoke$applySelection(isSelectionMode, binding, owner);
      });
   }

   @Override
   public Object invoke(Object isSelectionMode) {
      onSelectionModeChanged((Boolean) isSelectionMode);
      return Unit.INSTANCE;
   }

   public SelectionApplier(ListItemBinding binding, AudioCleanSelectActivity owner) {
      super(1);
      this.binding = binding;
      this.owner = owner;
   }
}
