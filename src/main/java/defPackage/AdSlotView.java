package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The place on a card that an ad's view is put in. */
public class AdSlotView extends FrameLayout {

    public AdSlotView(Context context) {
        super(context);
    }

    public AdSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSlotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
