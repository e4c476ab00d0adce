package app.powersaving.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import common.kit.core.click.ClickDebouncer;

import app.module.base.feature.dialog.BaseDialog;
import app.battery.model.Category;
import app.battery.model.StringPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.battery.matrices.powersavingmode.R;

public final class ItemDialog extends BaseDialog {
    public Activity context;
    public final Category item;
    public final Function1<Boolean, Unit> onResult;

    /**
     * The view handed to the base dialog is the new FrameLayout, because inflate with a non-null
     * root attaches the layout to that root and returns the root.
     */
    public ItemDialog(Activity context, @LayoutRes int layoutId, Category item, final Function1<? super Boolean, Unit> onResult) {
        super(context, LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context)), -1, 0, 0, 0.6f, 24, null);
        this.context = context;
        this.item = item;
        // The wildcard lets callers pass a callback typed for Boolean or any supertype, and this
        // dialog only ever invokes it with a Boolean.
        this.onResult = (Function1<Boolean, Unit>) onResult;
    }

    public final Activity getActivity() {
        return this.context;
    }

    public final Function1<Boolean, Unit> getOnResult() {
        return this.onResult;
    }

    /**
     * Binds one StringPair per row of the list, putting the first value and the second value into
     * two separate text views of the row layout.
     */
    public static final class ItemAdapter extends BaseQuickAdapter<StringPair, BaseViewHolder> {
        public ItemAdapter() {
            super(R.layout.quadanix, null);
        }

        @Override
        public void convert(BaseViewHolder holder, StringPair item) {
            TextView findView = (TextView) holder.getView(R.id.dlooooiod);
            TextView valueView = (TextView) holder.getView(R.id.adnsonzn);
            findView.setText(item.getFirst());
            valueView.setText(item.getSecond());
        }
    }

    /**
     * The views can only be looked up after super.onCreate has installed the inflated content, so
     * this order must stay.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView titleView = (TextView) findViewById(R.id.isond);
        ImageView closeView = (ImageView) findViewById(R.id.nyowoou);
        TextView confirmView = (TextView) findViewById(R.id.nsnsDd);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.oyEozwwoa);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        ItemAdapter adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter is attached before its list is set, so the rows fill the RecyclerView as
        // soon as the data arrives.
        adapter.setList(this.item.getItems());
        titleView.setText(this.item.getName());
        // The mask value 1 tells the Kotlin default-argument helper to use the default for the
        // first optional parameter, so the 0L passed here is not used.
        ClickDebouncer.bindClick$default(closeView, 0L, new DismissFalseClick(), 1, null);
        ClickDebouncer.bindClick$default(confirmView, 0L, new DismissTrueClick(), 1, null);
    }

    /**
     * Handles the close view: it closes the dialog and reports false to the caller.
     */
    final class DismissFalseClick extends Lambda implements Function1 {
        DismissFalseClick() {
            super(1);
        }

        /**
         * Adapts the untyped Kotlin Function1 call to onClick and returns Unit as Kotlin expects.
         */
        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(View view) {
            // The dialog is dismissed before the callback runs, so the callback always finds the
            // dialog already closed.
            ItemDialog.this.dismiss();
            ItemDialog.this.getOnResult().invoke(false);
        }
    }

    /**
     * Handles the confirm view the same way as the close view but reports true.
     */
    final class DismissTrueClick extends Lambda implements Function1 {
        DismissTrueClick() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }

        public final void onClick(View view) {
            ItemDialog.this.dismiss();
            ItemDialog.this.getOnResult().invoke(true);
        }
    }
}
