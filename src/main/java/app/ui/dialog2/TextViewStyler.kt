/*
 * Sets a TextView's text to a single highlighted span made from the highlight_text resource, in
 * the highlight color, bold and at 14sp. The final create() call is what applies the built text to
 * the view.
 */
package app.ui.dialog2;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;

import trade.cleanup.matrices.paidmine.R;

data object TextViewStyler : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val context = view.context
        val config = SpanUtils.with(view)
        config.append(context.getString(R.string.highlight_text))
        config.setForegroundColor(ContextCompat.getColor(context, R.color.highlight_color))
        config.setFontSize(14, true)
        config.setBold()
        config.create()
    }
}
