package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import app.feature.api.ResourceDao;
import app.cleaner.core.base.BaseBindingActivity;
import app.event.report.ConfigBuilder;
import ad.loader.impl.StringDecoder;
import app.cleaner.main.apk.adapter.TabsPagerAdapter;
import app.ui.binding3.TabPagerBinding;
import app.util.format.ByteSizeFormatter;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;
import app.data.model2.DataItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.packagecleaning.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class CacheCleanActivity extends BaseBindingActivity<TabPagerBinding> {
    public ArrayList<TabLayout.Tab> tabs = new ArrayList<>();
    public TabsPagerAdapter adapter;

    public static final Companion Companion = new Companion(null);
    public static final ArrayList<DataItem> cacheItems;
    public static Observer<Boolean> sizeObserver;
    public static final ArrayList<DataItem> junkItems;

    @Override
    public TabPagerBinding inflateBinding(LayoutInflater layoutInflater) {
        return TabPagerBinding.inflate(layoutInflater);
    }

    @Override
    public void initView(TabPagerBinding binding, Bundle bundle) {
        loadCacheData();
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.statusBarColor));
        binding.imageView.setOnClickListener(view -> onFinishClick(CacheCleanActivity.this, view));

        sizeObserver = loaded -> updateSizeLabels(CacheCleanActivity.this, loaded);

        ConfigBuilder builder = new ConfigBuilder();
        builder.setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.build().report();
    }

    public static final void onFinishClick(CacheCleanActivity activity, View view) {
        if (ResourceDao.Companion.get().isCleanupDone()) {
            final class FinishAdCallback extends Lambda implements Function1 {
                public final void onResult(boolean shown) {
                    activity.finish();
                }

                @Override
                public Object invoke(Object o) {
                    onResult((Boolean) o);
                    return Unit.INSTANCE;
                }

                public FinishAdCallback() {
                    super(1);
                }
            }
            ResourceDao.Companion.get().showFeaturePageBackAd(new FinishAdCallback());
        } else {
            activity.finish();
        }
    }

    public static final void updateSizeLabels(CacheCleanActivity activity, Boolean loaded) {
        long cacheSize = 0L;
        long junkSize = 0L;
        Iterator<DataItem> junkIterator = junkItems.iterator();

        while (junkIterator.hasNext()) {
            DataItem item = junkIterator.next();
            junkSize += item.getSize();
        }

        String itemTitle = activity.getString(R.string.cacheSizeText, new Object[]{ByteSizeFormatter.instance.formatSize(junkSize)});
        Iterator<DataItem> cacheIterator = cacheItems.iterator();
        while (cacheIterator.hasNext()) {
            DataItem item = cacheIterator.next();
            cacheSize += item.getSize();
        }
        String cacheTitle = activity.getString(R.string.otherSizeText, ByteSizeFormatter.instance.formatSize(cacheSize));

        ArrayList list = CollectionsKt.arrayListOf(new String[]{
                itemTitle,
                cacheTitle
        });
        int count = activity.tabs.size();

        for (int index = 0; index < count; ++index) {
            TabLayout.Tab tab = activity.tabs.get(index);
            tab.setText((CharSequence) list.get(index));
        }
    }

    public final void loadCacheData() {
        TabPagerBinding binding = (TabPagerBinding) getBinding();
        binding.container.setVisibility(0);

        final class StartScanTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        ScanSdk.helper.scan(ScanType.APK, new CacheListener(CacheCleanActivity.this));
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StartScanTask((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((StartScanTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            public StartScanTask(Continuation<? super StartScanTask> completion) {
                super(2, (Continuation) completion);
            }
        }

        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new StartScanTask(null));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        ScanSdk.helper.cancelScan(ScanType.APK);
    }

    @Override
    public void onBackPressed() {
        if (ResourceDao.Companion.get().isCleanupDone()) {
            final class BackAdCallback extends Lambda implements Function1 {
                public final void onResult(boolean shown) {
                    CacheCleanActivity.access$finishBack(CacheCleanActivity.this);
                }

                @Override
                public Object invoke(Object o) {
                    onResult((Boolean) o);
                    return Unit.INSTANCE;
                }

                public BackAdCallback() {
                    super(1);
                }
            }
            ResourceDao.Companion.get().showFeaturePageBackAd(new BackAdCallback());
        } else {
            super.onBackPressed();
        }
    }

    private void finishBack() {
        super.onBackPressed();
    }

    public static final void access$finishBack(CacheCleanActivity activity) {
        activity.finishBack();
    }

    public static final TabsPagerAdapter access$getAdapter$p(CacheCleanActivity activity) {
        return activity.adapter;
    }

    public static final TabPagerBinding access$getBinding(CacheCleanActivity activity) {
        return activity.getBinding();
    }

    public static final ArrayList access$getTabs$p(CacheCleanActivity activity) {
        return activity.tabs;
    }

    static {
        Companion.getClass().getSimpleName().toString();
        junkItems = new ArrayList<>();
        cacheItems = new ArrayList<>();
    }

    public static final ArrayList access$getCacheItems$cp() {
        return cacheItems;
    }

    public static final ArrayList access$getJunkItems$cp() {
        return junkItems;
    }

    public static final Observer access$getSizeObserver$cp() {
        return sizeObserver;
    }

    public static final void access$setAdapter$p(CacheCleanActivity activity, TabsPagerAdapter adapter) {
        activity.adapter = adapter;
    }

    public static final class Companion {
        public final void start(Context context) {
            Intent intent = new Intent(context, CacheCleanActivity.class);
            context.startActivity(intent);
        }

        public final Observer<Boolean> getSizeObserver() {
            return CacheCleanActivity.access$getSizeObserver$cp();
        }

        public final ArrayList<DataItem> getJunkItems() {
            return CacheCleanActivity.access$getJunkItems$cp();
        }

        public final ArrayList<DataItem> getCacheItems() {
            return CacheCleanActivity.access$getCacheItems$cp();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
