/*
 * Grid span rule: item 0 takes two spans, and every other item takes one.
 */
package app.ui.dialog2;

import androidx.recyclerview.widget.GridLayoutManager;

class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) 2 else 1
    }
}
