/*
 * Base multitype binder that splits holder creation into createViewHolder plus a main-thread
 * onViewHolderReady hook. It stores each bound item on its BaseViewHolder2 before the library's
 * binding runs. LayoutItemAdapter supplies createViewHolder from a layout, and subclasses such as
 * PreviewImageBinder implement the two-argument onBindViewHolder.
 */
package app.clean.photo.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.drakeet.multitype.ItemViewBinder;

public abstract class BaseItemBinder<T, VH extends BaseViewHolder2<T>> extends ItemViewBinder<T, VH> {

    /**
     * 若必须对 RecyclerView.ViewHolder 创建后做UI特殊处理，请重写该方法
     */
    @MainThread
    public void onViewHolderReady(VH viewHolder) {
        // noop
    }

    public abstract VH createViewHolder(LayoutInflater inflater, ViewGroup parent);

    /**
     * 若必须对 RecyclerView.ViewHolder 创建后做UI特殊处理，请重写onViewHolderReady()
     */
    @Override
    public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        VH vh = createViewHolder(inflater, parent);

        // On the main looper the hook runs synchronously, before the holder is returned. Otherwise
        // a Runnable calling notifyReady is posted to the main looper and runs later.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            onViewHolderReady(vh);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    BaseItemBinder.notifyReady(BaseItemBinder.this, vh);
                }
            });
        }
        return vh;
    }

    public void bind(VH holder, T item, List<? extends Object> payloads) {
        // Setting the item first means holder.item is already current when the library's payload
        // variant forwards to the subclass's two-argument onBindViewHolder.
        holder.setItem(item);
        super.onBindViewHolder(holder, item, payloads);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, T item, List<? extends Object> payloads) {
        bind(holder, item, payloads);
    }

    public static final void notifyReady(BaseItemBinder adapter, BaseViewHolder2 viewHolder) {
    }
}
