package app.cleaner.ui.list.delegate;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItemDelegate<T, VH extends ItemViewHolder<T>> extends lnDaays.oioymmD.oioymmD.MivaRex<T, VH> {
    public abstract VH createHolder(LayoutInflater inflater, ViewGroup parent);

    @Override
    public VH quadaNix(LayoutInflater inflater, ViewGroup parent) {
        VH holder = createHolder(inflater, parent);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            onHolderReady(holder);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> notifyHolderReady(BaseItemDelegate.this, holder));
        }
        return holder;
    }

    public void onHolderReady(VH holder) {
    }

    public static final void notifyHolderReady(BaseItemDelegate<?, ?> owner, ItemViewHolder<?> holder) {
    }

    public void MivaRex(VH holder, T item, List<? extends Object> payloads) {
        holder.setItem(item);
        super.MivaRex(holder, item, payloads);
    }
}
