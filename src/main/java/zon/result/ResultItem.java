package zon.result;

import android.view.View;

import scanner.list.ListItem;

/**
 * Result row for a privacy risk found outside the apps: the text on the clipboard (view type 2).
 * Its action hands the row to the callback.
 */
public class ResultItem implements ListItem {

    public interface Callback2 {
        void onItemAction(View view, ResultItem resultItem);
    }

    public String title;
    public String packageName;
    public Callback2 callback;

    @Override
    public int getType() {
        return 2;
    }
}
