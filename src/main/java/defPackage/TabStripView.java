package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A card's row of tabs, laid out side by side. */
public class TabStripView extends LinearLayout {

    public TabStripView(Context context) {
        this(context, null);
    }

    public TabStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
