// Stand-in for CleanCustomFontTextView of the maker's UI library (com.tbu.clean.base.ui, not
// served by any registry): a TextView; the library's bundled number font is not available, so it
// draws with the default font.
package com.tbu.clean.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CleanCustomFontTextView extends AppCompatTextView {

    public CleanCustomFontTextView(Context context) {
        super(context);
    }

    public CleanCustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
