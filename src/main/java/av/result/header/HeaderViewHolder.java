/*
 * Binds a HeaderItem into a section title with a count. When the header has a payload, the payload
 * is cast to AntivirusResultActivity.HeaderListener and the count is fetched from that activity
 * for the header's section; without a payload the holder keeps the count from its previous bind.
 * Sections 3 and 2 append the count in parentheses, section 1 formats it with a US-locale pattern,
 * and any other section leaves the text unchanged.
 */
package av.result.header;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.av.AntivirusResultActivity;
import com.ralrobex.av.R;

import java.util.Locale;

import scanner.list.ListItem;
import scanner.list.ResultViewHolder;

public class HeaderViewHolder extends ResultViewHolder {
    public HeaderItem header;
    public final TextView textView;
    public final Context context;
    public int count;

    public HeaderViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.textView = (TextView) itemView.findViewById(R.id.tv_header_title);
    }

    @Override
    public void bind(ListItem data) {
        if (data == null) {
            return;
        }
        if (data instanceof HeaderItem) {
            this.header = (HeaderItem) data;
            if (header.payload != null) {
                count = AntivirusResultActivity.getSectionCount(((AntivirusResultActivity.HeaderListener) header.payload).activity, header.section);
            }
            if (this.header != null) {
                if (textView != null) {
                    switch (this.header.section) {
                        case 3: {
                            // For example, a count of 4 shows the virus title followed by " (4)".
                            textView.setText(context.getResources().getString(R.string.header_virus) + " (" + count + ")");
                            break;
                        }
                        case 2: {
                            textView.setText(context.getResources().getString(R.string.header_downloads) + " (" + count + ")");
                            break;
                        }
                        case 1: {
                            // Locale.US keeps the number formatting the same on every device
                            // locale; a count of 5 is substituted into the header_count_format
                            // pattern.
                            String info = String.format(Locale.US, context.getResources().getString(R.string.header_count_format), count);
                            textView.setText(info);
                            break;
                        }
                    }
                }
            }
        }
    }
}
