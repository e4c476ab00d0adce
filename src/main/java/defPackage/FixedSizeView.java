package defPackage;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** A blank view of the size its layout gives it, holding space on the guide dialog. */
public class FixedSizeView extends View {

    public FixedSizeView(Context context) {
        super(context);
    }

    public FixedSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
