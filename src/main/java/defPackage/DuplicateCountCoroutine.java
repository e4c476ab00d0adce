/*
 * Coroutine body that pushes a finished scan report into the activity: it hands the report's group
 * list to the view model and, when there is at least one group, shows the count text filled with
 * the size of the first group's children. create builds a fresh instance bound to the same
 * provider and activity, and invoke chains create into invokeSuspend, so each launch starts at
 * label 0. The body has no suspension points, so it finishes in one call and returns Unit.
 */
package defPackage;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.coroutines.CoroutineScope;

import ad.loader.impl.StringDecoder;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

import trade.cleanup.matrices.duplicatefilecleaning.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DuplicateCountCoroutine extends SuspendLambda implements Function2<CoroutineScope,
    Continuation<? super Unit>, Object> {
  /**
   * Coroutine state index; only state 0 is handled, and any other value throws.
   */
  public int label;

  public final ReportProvider provider;

  public final AttributionActivity activity;

  @Override
  public final Object invokeSuspend(Object obj) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    if (this.label != 0) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Rethrows if the resume value carries a failure, so the body does not run after a failed
    // resumption.
    ResultKt.throwOnFailure(obj);
    ArrayList<ItemGroup> l3 = this.provider.getReport().getData();
    // A null report list leaves both the view model and the count text unchanged.
    if (l3 != null) {
      AttributionActivity.access$getViewModel(this.activity).setItems(l3);
    }
    if (l3 != null && l3.size() > 0) {
      // 0 is View.VISIBLE, so the count text appears only when there is at least one group.
      AttributionActivity.access$getBinding(this.activity).countText.setVisibility(0);
      TextView countText = AttributionActivity.access$getBinding(this.activity).countText;
      StringCompanionObject constants = StringCompanionObject.INSTANCE;
      String resourceString = this.activity.getString(R.string.duplicate_count_format);
      ArrayList<DataItem> list = l3.get(0).getChildren();
      // A first group with null children is counted as 0; a first group of 7 children puts 7 into
      // the duplicate_count_format string.
      Object[] formatArgs = new Object[]{Boxing.boxInt(list == null ? 0 : list.size())};
      // Arrays.copyOf with length 1 passes exactly the one boxed count as the format arguments.
      String objectFormattedText = String.format(resourceString, Arrays.copyOf(formatArgs, 1));
      StringDecoder.decode(new byte[]{}, new byte[]{});
      countText.setText(objectFormattedText);
    }
    return Unit.INSTANCE;
  }

  public DuplicateCountCoroutine(ReportProvider bootReceiver, AttributionActivity activity, Continuation<?
      super DuplicateCountCoroutine> continuation) {
    // The 2 is the lambda's arity, matching Function2's scope and continuation parameters.
    super(2, (Continuation) continuation);
    this.provider = bootReceiver;
    this.activity = activity;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new DuplicateCountCoroutine(this.provider, this.activity,
        (Continuation) continuation);
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
    return ((DuplicateCountCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
  }
}
