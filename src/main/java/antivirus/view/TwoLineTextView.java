/*
 * Frame layout that inflates a bullet view and a text view. setText puts a fixed dash prefix in
 * the bullet and the given string in the text, skipping either view that was not found.
 */
package antivirus.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrobex.av.R;

public class TwoLineTextView extends FrameLayout {

    public TextView textView;
    public TextView bulletView;

    public TwoLineTextView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        // The lookups come after inflation has added the children to this layout.
        inflate(context, R.layout.two_line_text, this);
        bulletView = (TextView) findViewById(R.id.tv_bullet);
        textView = (TextView) findViewById(R.id.tv_text);
    }

    public void setText(String str) {
        if (bulletView != null) {
            bulletView.setText("- ");
        }
        if (textView != null) {
            textView.setText(str);
        }
    }

}
