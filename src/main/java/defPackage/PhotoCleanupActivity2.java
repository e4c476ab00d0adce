/*
 * Screen that scans for photos and shows the found files as an animated background.
 * onBindingCreated wires the root tap and close icon, creates the DynamicPicDrawable, ties it to
 * the lifecycle and to the root's attach state, then starts a scan. Each scan runs in a lifecycle
 * coroutine that starts a MediaScanCallback; its results fill selectedItems, go to SelectionHolder
 * and come back through applyPhotoBackground. A result for request 1014 clears the shared
 * selection and scans again, and onDestroy clears it for good.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.data.model2.DataItem;
import common.kit.core.click.ClickDebouncer;

import app.cleaner.core.base.BaseBindingActivity;
import iwoE.miDnEuD.oioymmD.Edwo.binding.CleanupScreenBinding;
import cleaner.photo.app.ui.selection.SelectionHolder;
import ad.loader.impl.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.photocleaning.view.DynamicPicDrawable;

public final class PhotoCleanupActivity2 extends BaseBindingActivity<CleanupScreenBinding> {
    /**
     * Created in onBindingCreated; the null checks below throw an uninitialized-property error if
     * it is read before then.
     */
    public DynamicPicDrawable photoDrawable;
    /**
     * Filled and cleared by MediaScanCallback through getSelectedItems.
     */
    public final ArrayList<DataItem> selectedItems = new ArrayList<>();

    @Override
    public CleanupScreenBinding inflateBinding(LayoutInflater inflater) {
        return CleanupScreenBinding.inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public void onBindingCreated(CleanupScreenBinding binding, Bundle savedInstanceState) {

        // A tap on the root, routed through ClickDebouncer, opens PhotoReviewActivity via
        // NavClickListener.
        ClickDebouncer.attach(binding.root, 0, new NavClickListener(), 1, null);

        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoCleanupActivity2.onCloseClick(PhotoCleanupActivity2.this, view);
            }
        });
        this.photoDrawable = new DynamicPicDrawable(this);
        // The lifecycle observer is only added when the root's context is a LifecycleOwner;
        // otherwise the drawable gets only the attach-state listener below.
        if (this.binding.root.getContext() instanceof LifecycleOwner) {
            Context context = this.binding.root.getContext();
            if (context != null) {
                Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
                DynamicPicDrawable dynamicPicDrawable = this.photoDrawable;
                if (dynamicPicDrawable != null) {
                    lifecycle.addObserver(dynamicPicDrawable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        ViewGroup root = this.binding.root;
        DynamicPicDrawable dynamicPicDrawable2 = this.photoDrawable;
        if (dynamicPicDrawable2 != null) {
            // Registered in every case, so the drawable always hears when the root attaches and
            // detaches.
            root.addOnAttachStateChangeListener(dynamicPicDrawable2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The drawable exists by this point, so results reaching applyPhotoBackground find it set.
        startScan();
    }

    public final void startScan() {
        // Each call launches a new coroutine, which waits until the activity is at least STARTED.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ScanCoroutine(null));
    }

    /**
     * Single-step coroutine body: label stays 0, so invokeSuspend runs its work once and throws if
     * re-entered with another label.
     */
    private final class ScanCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
            // Results arrive later through MediaScanCallback.onResults, not as this coroutine's
            // return value.
            new MediaScanCallback(PhotoCleanupActivity2.this).startScan();
            return Unit.INSTANCE;
        }

        ScanCoroutine(Continuation<? super ScanCoroutine> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            // A fresh instance per launch keeps each scan's label state separate.
            return (Continuation<Unit>) (Continuation) new ScanCoroutine((Continuation) completion);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
            return ((ScanCoroutine) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so it does not outlive this screen.
        SelectionHolder.instance.clear();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Any result code for request 1014 clears the selection and rescans.
        if (i == 1014) {
            SelectionHolder.instance.clear();
            startScan();
        }
    }

    private final class NavClickListener extends Lambda implements Function1 {
        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onNavClick((View) obj);
            return Unit.INSTANCE;
        }

        NavClickListener() {
            super(1);
        }

        public final void onNavClick(View view) {
            PhotoReviewActivity.launch(PhotoCleanupActivity2.this);
        }
    }

    public static final void onCloseClick(PhotoCleanupActivity2 photoCleanupActivity2, View view) {
        photoCleanupActivity2.finish();
    }

    // Builds the background from the files of up to eight items
    public final void applyPhotoBackground(List<DataItem> list) {
        try {
            // At most eight items: 3 items gives indices 0 to 2, 20 gives the first 8, and an
            // empty list gives none.
            List<DataItem> selected = list.subList(0, Math.min(8, list.size()));
            ArrayList arrayList = new ArrayList();
            for (Object obj : selected) {
                String path = ((DataItem) obj).getPath();
                // Items without a path are skipped, so fewer than eight files can result.
                if (path != null) {
                    arrayList.add(new File(path));
                }
            }
            DynamicPicDrawable dynamicPicDrawable = this.photoDrawable;
            if (dynamicPicDrawable != null) {
                // Files are set before the drawable becomes the background, so it is shown with
                // the new set.
                dynamicPicDrawable.setFiles(arrayList);
                ViewGroup root = this.binding.root;
                DynamicPicDrawable dynamicPicDrawable2 = this.photoDrawable;
                if (dynamicPicDrawable2 != null) {
                    root.setBackground(dynamicPicDrawable2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, not a copy, so MediaScanCallback's changes show up in the activity.
     */
    public static final ArrayList getSelectedItems(PhotoCleanupActivity2 photoCleanupActivity2) {
        return photoCleanupActivity2.selectedItems;
    }
}
