package defPackage;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ad.loader.impl.StringDecoder;
import app.cleaner.main.apk.adapter.TabsPagerAdapter;
import app.util.format.ByteSizeFormatter;

import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.report.ReportProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

import trade.cleanup.matrices.packagecleaning.R;

public final class LoadCacheCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final ReportProvider report;
    public final CacheCleanActivity activity;

    public static final void configureTab(CacheCleanActivity activity, ArrayList titles, TabLayout.Tab tab, int position) {
        CacheCleanActivity.access$getTabs$p(activity).add(tab);
        tab.setText((CharSequence) titles.get(position));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                CacheCleanActivity.Companion.getCacheItems().clear();
                CacheCleanActivity.Companion.getJunkItems().clear();
                Iterable data = this.report.getReport().getData();
                ItemGroup category = null;
                Object found = null;
                if (data != null) {
                    Iterator iterator = data.iterator();

                    // Pick the first category whose type is 1003
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (((ItemGroup) element).getTypeCode() == 1003) {
                            found = element;
                            break;
                        }
                    }

                    category = (ItemGroup) found;
                    found = category;
                }

                if (found != null) {
                    CacheCleanActivity.access$getBinding(activity).container.setVisibility(View.GONE);
                    CacheCleanActivity.access$getBinding(activity).viewPager.setOffscreenPageLimit(2);
                    ArrayList junkItems = new ArrayList<>();
                    ArrayList cacheItems = new ArrayList<>();
                    ArrayList<DataItem> children = category.getChildren();
                    if (children == null) {
                        children = new ArrayList<>();
                    }

                    for (DataItem child : children) {
                        if (child.getType() == 10031) {
                            ArrayList<DataItem> items = child.getItems();
                            if (items == null) {
                                continue;
                            }

                            Boxing.boxBoolean(junkItems.addAll(items));
                        } else {
                            ArrayList<DataItem> items = child.getItems();
                            if (items == null) {
                                continue;
                            }

                            Boxing.boxBoolean(cacheItems.addAll(items));
                        }
                    }

                    long cacheSize = 0L;
                    long junkSize = 0L;
                    for (DataItem item : (ArrayList<DataItem>) junkItems) {
                        junkSize += item.getSize();
                    }
                    String itemTitle = activity.getString(R.string.cacheSizeText, ByteSizeFormatter.instance.formatSize(junkSize));

                    for (DataItem item : (ArrayList<DataItem>) cacheItems) {
                        cacheSize += item.getSize();
                    }
                    String cacheTitle = activity.getString(R.string.otherSizeText, ByteSizeFormatter.instance.formatSize(cacheSize));
                    ArrayList titles = CollectionsKt.arrayListOf(new String[]{
                            itemTitle, cacheTitle
                    });

                    CacheCleanActivity.Companion.getJunkItems().addAll(junkItems);
                    CacheCleanActivity.Companion.getCacheItems().addAll(cacheItems);
                    CacheCleanActivity.access$setAdapter$p(activity, new TabsPagerAdapter(activity));
                    CacheCleanActivity.access$getBinding(activity).viewPager.setAdapter(CacheCleanActivity.access$getAdapter$p(activity));
                    CacheCleanActivity.access$getTabs$p(activity).clear();
                    new TabLayoutMediator(CacheCleanActivity.access$getBinding(activity).tabLayout,
                            CacheCleanActivity.access$getBinding(activity).viewPager,
                            (tab, position) -> configureTab(activity, titles, tab, position))
                            .attach();
                } else {
                    CacheCleanActivity.access$getBinding(activity).container.setVisibility(View.VISIBLE);
                }

                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadCacheCoroutine(this.report, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoadCacheCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadCacheCoroutine(ReportProvider report, CacheCleanActivity activity, Continuation<? super LoadCacheCoroutine> completion) {
        super(2, (Continuation) completion);
        this.report = report;
        this.activity = activity;
    }
}
