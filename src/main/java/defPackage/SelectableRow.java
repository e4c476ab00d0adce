package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Cell of the photo grid (SelectableItemBinding's root): as tall as it is wide. */
public final class SelectableRow extends RelativeLayout {

    public SelectableRow(Context context) {
        super(context);
    }

    public SelectableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
