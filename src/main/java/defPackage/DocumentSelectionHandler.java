/*
 * Keeps a recycler panel's container highlight and select-all checkbox in step with selection
 * changes, which arrive as a Boolean through a Kotlin Function1.
 */
package defPackage;

import app.core.common.ui.databinding.RecyclerPanelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DocumentSelectionHandler extends Lambda implements Function1 {
   public final RecyclerPanelBinding binding;
   public final DocumentSelectActivity owner;

   @Override
   public Object invoke(Object value) {
      // The argument must be a Boolean; any other type throws ClassCastException.
      this.onSelectionChanged(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void onSelectionChanged(boolean selected) {
      if (selected) {
         this.binding.container.setSelected(true);
         // The select-all box is checked only once this selection makes every item selected.
         if (DocumentSelectActivity.access$isAllSelected(this.owner)) {
            this.binding.checkBox.setChecked(true);
         }
      } else {
         // After a deselect, the container stays highlighted only if the activity still has some
         // selection. The select-all box is always cleared, since not every item is selected any
         // more.
         this.binding.container.setSelected(DocumentSelectActivity.access$hasSelection(this.owner));
         this.binding.checkBox.setChecked(false);
      }

   }

   public DocumentSelectionHandler(RecyclerPanelBinding binding, DocumentSelectActivity owner) {
      super(1);
      this.binding = binding;
      this.owner = owner;
   }
}
