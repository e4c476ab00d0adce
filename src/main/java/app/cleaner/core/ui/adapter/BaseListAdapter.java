/*
 * Abstract RecyclerView adapter base that keeps its rows in an ArrayList it owns and gets a
 * LayoutInflater from the application context when constructed. Creating and binding rows are
 * passed to the abstract createItemHolder and bindItem, so subclasses only supply views and data.
 * getItemCount reads the same list, and setItems or replaceItems swap its contents and redraw
 * every row. A click listener is stored for subclasses to call.
 */
package app.cleaner.core.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类(供子类继承使用)
 */
public abstract class BaseListAdapter<T, VH extends BindingViewHolder<ViewBinding>> extends RecyclerView.Adapter<VH> {
    /**
     * Backing list, changed in place by setItems and replaceItems so the final reference never
     * changes; edits made through getItems do not refresh the list until the caller sends a notify
     * call.
     */
    public final ArrayList<T> items;
    public LayoutInflater inflater;
    public final Context context;
    public OnItemClickListener onItemClickListener;
    
    public BaseListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<T>();
        getClass().getSimpleName();
        Context applicationContext = this.context.getApplicationContext();
        // The inflater is looked up on the application context rather than the passed context,
        // using a decoded service name, and the result is cast to LayoutInflater.
        Object systemService = applicationContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService != null) {
            this.inflater = (LayoutInflater) systemService;
            return;
        }
        // If the service is missing, construction stops with NullPointerException, so a fully
        // constructed adapter starts with a non-null inflater.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public final List<T> getItems() {
        return items;
    }
    
    public final Context getContext() {
        return context;
    }
    
    public final T getItem(int position) {
        // Out-of-range positions, including -1 (RecyclerView.NO_POSITION), return null instead of
        // throwing; with 3 items, position 3 gives null.
        if (position < 0 || position >= items.size()) {
            return null;
        } else {
            return items.get(position);
        }
    }
    
    public final LayoutInflater getInflater() {
        return inflater;
    }
    
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
    
    public final void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
    
    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, position);
    }
    
    /**
     * 创建ViewHolder
     */
    public abstract VH createItemHolder(ViewGroup parent, int viewType);
    
    /**
     * 绑定ViewHolder数据
     */
    public abstract void bindItem(VH holder, int position);
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    /**
     * 设置数据并刷新列表
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<? extends T> items) {
        // Because the list is cleared first, a null argument leaves the list empty rather than
        // unchanged.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }
    
    /**
     * 替换全部数据并刷新列表
     */
    @SuppressLint("NotifyDataSetChanged")
    public void replaceItems(List<? extends T> items) {
        this.items.clear();
        // Unlike setItems there is no null check, so a null list makes addAll throw
        // NullPointerException after the old rows have already been cleared.
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }
    
    /**
     * The base class only stores this callback and never calls it, so subclasses decide when a
     * click fires it.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, int itemPos);
    }
}
