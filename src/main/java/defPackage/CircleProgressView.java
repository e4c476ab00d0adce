package defPackage;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** The place of the guide dialog's circular progress (nothing sets a progress on it, so it stays blank). */
public class CircleProgressView extends View {

    public CircleProgressView(Context context) {
        super(context);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
