package defPackage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The home page's endlessly scrolling list: its adapter repeats the items without end and the page
 * keeps scrolling it towards the last position while it is shown.
 */
public final class EndScrollRecyclerView extends RecyclerView {

    public EndScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EndScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EndScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
