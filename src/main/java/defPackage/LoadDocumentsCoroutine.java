/*
 * Coroutine body that flattens a scan report into one list. It walks the report's item groups,
 * appends each group's children, converts the combined list with DataItem.toFileItems and
 * publishes it to the owning activity's view model. It is written as a SuspendLambda state machine
 * with one state, because the body never suspends.
 */
package defPackage;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ad.loader.impl.StringDecoder;

public final class LoadDocumentsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   /**
    * State index of the state machine; only 0 is valid because the body finishes in one step.
    */
   public int label;
   public final ReportProvider provider;
   public final DocumentSelectActivity owner;

   public LoadDocumentsCoroutine(ReportProvider provider, DocumentSelectActivity owner, Continuation<? super LoadDocumentsCoroutine> completion) {
      // Arity 2 matches the (scope, continuation) shape of Function2.
      super(2, (Continuation) completion);
      this.provider = provider;
      this.owner = owner;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new LoadDocumentsCoroutine(this.provider, this.owner, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // A fresh instance per call keeps repeated launches from sharing the label state.
      return ((LoadDocumentsCoroutine)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (this.label == 0) {
         // Rethrows if the coroutine was resumed with a failure before any work is done.
         ResultKt.throwOnFailure(result);
         // Collects the items of every document group and shows them in the list.
         ArrayList items = new ArrayList<>();
         Iterable groups = this.provider.getReport().getData();
         // A null group list still leads to publishing an empty list.
         if (groups != null) {
            for (ItemGroup group : (Iterable<ItemGroup>) groups) {
               ArrayList<DataItem> children = group.getChildren();
               // Groups without children are skipped, and order is kept: groups [a,b], null and
               // [c] yield [a,b,c].
               if (children == null) {
                  continue;
               }

               items.addAll(children);
            }
         }

         DocumentSelectActivity.access$getViewModel(this.owner).publish(DataItem.toFileItems(items));
         return Unit.INSTANCE;
      } else {
         // Reached only if resumed with a label other than 0, which this body never sets itself.
         throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
      }
   }
}
