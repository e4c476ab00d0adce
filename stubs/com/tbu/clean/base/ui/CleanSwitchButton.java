// Stand-in for the CleanSwitchButton of the maker's UI library (com.tbu.clean.base.ui, not served
// by any registry): a plain on/off switch; setCheckedImmediately sets the state without the
// library's slide animation.
package com.tbu.clean.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CleanSwitchButton extends CompoundButton {

    public CleanSwitchButton(Context context) {
        super(context);
    }

    public CleanSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckedImmediately(boolean checked) {
        setChecked(checked);
    }
}
