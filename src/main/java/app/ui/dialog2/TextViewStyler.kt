package app.ui.dialog2;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import melmeBex.li.oioymmD.oioymmD.Edwo_2;

import trade.cleanup.matrices.paidmine.R;

data object TextViewStyler : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        val context = view.context
        val config = Edwo_2.uo(view)
        config.oioymmD(context.getString(R.string.highlight_text))
        config.`is`(ContextCompat.getColor(context, R.color.highlight_color))
        config.sn(14, true)
        config.li()
        config.ogzasyamn()
    }
}
