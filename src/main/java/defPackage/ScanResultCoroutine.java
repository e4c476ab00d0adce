/*
 * Shows a scan report on the WeChat clean page when the lifecycle scope runs it. invokeSuspend
 * reads the report's groups. If there are any, it hides the container and content views, puts the
 * summed size in the label and passes the groups, merged by the activity's groupItems, to the
 * adapter. If there are none, it empties the adapter and shows the content view. The body never
 * suspends, so it finishes in one step.
 */
package defPackage;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import app.cleaner.core.ui.adapter.BaseListAdapter;
import app.feature.clean.wechat.util.SizeFormatter;
import ad.loader.impl.StringDecoder;

import app.data.model2.ItemGroup;
import app.scan.report.ReportProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("all")
public final  class ScanResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>,
        Object> {
    /**
     * Step counter of the body; only state 0 exists, and any other value throws.
     */
    public int label;
    public final ReportProvider report;
    public final WechatCleanActivity activity;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance with the same report and activity, bound to the given
        // completion.
        return (Continuation<Unit>) (Continuation) new ScanResultCoroutine(report, activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ResultKt.throwOnFailure($result);
            ArrayList<ItemGroup> commonItems = this.report.getReport().getData();
            // The test yields 1 for null or empty data, so this branch runs only when at least one
            // group exists.
            if ((commonItems == null || commonItems.isEmpty() ? 1 : 0) == 0) {
                WechatCleanActivity.accessBinding(activity).container.setVisibility(View.GONE);
                WechatCleanActivity.accessBinding(activity).content.setVisibility(View.GONE);
                long size = 0L;
                Iterator<ItemGroup> iterator = commonItems.iterator();

                while (iterator.hasNext()) {
                    ItemGroup category = iterator.next();
                    // Sizes are summed before grouping; merging keeps the sum, so groups of 300
                    // and 700 bytes show 1000 bytes either way.
                    size += category.getTotalSize();
                }

                WechatCleanActivity.accessBinding(activity).itemHolder.totalSizeText.setText(SizeFormatter.INSTANCE.format(size));
                BaseListAdapter adapter = WechatCleanActivity.getAdapter(activity);
                if (adapter != null) {
                    // groupItems changes the titles, children and sizes of the groups it keeps, so
                    // these objects differ from the report's originals afterwards.
                    adapter.replaceItems(WechatCleanActivity.accessGroupItems(activity, commonItems));
                }
            } else {
                BaseListAdapter adapter = WechatCleanActivity.getAdapter(activity);
                if (adapter != null) {
                    adapter.setItems(new ArrayList());
                }

                // Content is shown only in this empty case; the branch above hides it.
                WechatCleanActivity.accessBinding(activity).content.setVisibility(View.VISIBLE);
            }

            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Makes a new instance and runs its body directly, with Unit as the resumed value.
        return ((ScanResultCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ScanResultCoroutine(ReportProvider reporter, WechatCleanActivity weChatCleanActivity, Continuation<? super ScanResultCoroutine> completion) {
        super(2, (Continuation) completion);
        this.report = reporter;
        this.activity = weChatCleanActivity;
    }
}
