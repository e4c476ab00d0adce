/*
 * Function object that returns the label string resource for the given context.
 */
package app.ui.dialog2;

import android.content.Context;

import trade.cleanup.matrices.paidmine.R;

data object LabelStringProvider : (Context) -> String {
    override operator fun invoke(context: Context): String = context.getString(R.string.label)
}
