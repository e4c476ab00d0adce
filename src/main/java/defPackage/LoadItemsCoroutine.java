/*
 * Fills the result list screen from a finished scan report, as a coroutine body launched by
 * ItemLoadCallback. It reads the report's groups, then either shows their total size and hands
 * them to the adapter, or empties the adapter and shows the body view. It has no suspension
 * points, so one call to invokeSuspend does all the work.
 */
package defPackage;

import app.startup2.core.ui.adapter.BindingAdapter;
import app.util.files.FileSizeFormatter;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

public final class LoadItemsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ReportProvider provider;
    public final ResultListActivity resultList;

    public LoadItemsCoroutine(ReportProvider scanReport, ResultListActivity resultListActivity, Continuation<? super LoadItemsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        provider = scanReport;
        resultList = resultListActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid because nothing suspends; a resumed or reused instance reaches the
        // throw.
        int i = this.label;
        if (i != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        ArrayList<ItemGroup> data = provider.getReport().getData();
        // A null data list is handled the same as an empty one.
        boolean zBoolean = data == null || data.isEmpty();
        if (!zBoolean) {
            ResultListActivity.access$getBinding(resultList).body.setVisibility(8);
            ResultListActivity.access$getBinding(resultList).footer.setVisibility(8);
            // Sums every group's total size, e.g. groups of 100 and 250 bytes give 350, which is
            // formatted into the header text.
            long jU = 0;
            for (ItemGroup entity : data) {
                jU += entity.getTotalSize();
            }
            ResultListActivity.access$getBinding(resultList).header.text.setText(FileSizeFormatter.INSTANCE.format(jU));
            BindingAdapter adapter = ResultListActivity.access$getAdapter(resultList);
            // The adapter is null until the screen's onBindView creates it, and then no list
            // update happens.
            if (adapter != null) {
                adapter.updateItems(data);
            }
        } else {
            // Empty results clear the adapter with a fresh empty list instead of passing on the
            // report's list.
            BindingAdapter adapter2 = ResultListActivity.access$getAdapter(resultList);
            if (adapter2 != null) {
                adapter2.setItems(new ArrayList<>());
            }
            ResultListActivity.access$getBinding(resultList).body.setVisibility(0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same report and screen, as the coroutine machinery does
        // for each start.
        return (Continuation<Unit>) (Continuation) new LoadItemsCoroutine(provider, resultList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates the instance and runs its body at once with Unit as the resume value.
        return ((LoadItemsCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
