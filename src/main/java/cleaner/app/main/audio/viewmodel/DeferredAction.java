/*
 * Wraps an audio-item deletion step as a zero-argument Kotlin function. It captures the selected
 * items, the view model and a completion callback at construction so the work can run later.
 */
package cleaner.app.main.audio.viewmodel;

import java.util.ArrayList;

import app.data.model2.FileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredAction extends Lambda implements Function0 {

   public final ArrayList<FileItem> items;

   public final AudioCleanViewModel viewModel;

   public final Function0<Unit> callback;

   public DeferredAction(ArrayList<FileItem> items, AudioCleanViewModel viewModel, Function0<Unit> callback) {
      super(0);
      this.items = items;
      this.viewModel = viewModel;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      // Function0 needs a return value, so this returns Unit after execute.
      this.execute();
      return Unit.INSTANCE;
   }

   // Creates the delete callback for the captured items when invoked.
   public final void execute() {
      new DeleteSelectedCallback(this.items, this.viewModel, this.callback);
   }
}
