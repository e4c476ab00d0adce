package defPackage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ad.loader.impl.StringDecoder;
import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

// Gathers the items of every report group and passes them to the owner's view model.
public final class TrackLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public int label;
   public final ReportProvider report;
   public final AudioCleanSelectActivity owner;

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      if (this.label != 0) {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         ResultKt.throwOnFailure(result);
         ArrayList<DataItem> songs = new ArrayList<>();
         Iterable<ItemGroup> groups = this.report.getReport().getData();
         if (groups != null) {
            Iterator<ItemGroup> iterator = groups.iterator();

            while(iterator.hasNext()) {
               ArrayList<DataItem> subList = iterator.next().getChildren();
               if (subList != null) {
                  songs.addAll(subList);
               }
            }
         }

         AudioCleanSelectActivity.viewModelOf(this.owner).updateItems(DataItem.toFileItems(songs));
         return Unit.INSTANCE;
      }
   }

   public TrackLoadCoroutine(ReportProvider report, AudioCleanSelectActivity owner, Continuation<? super TrackLoadCoroutine> completion) {
      super(2, (Continuation) completion);
      this.report = report;
      this.owner = owner;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new TrackLoadCoroutine(this.report, this.owner, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((TrackLoadCoroutine)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
