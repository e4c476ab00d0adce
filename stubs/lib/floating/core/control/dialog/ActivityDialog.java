// Stand-in for the FloatingX library's per-activity floating-window control (bundled by the app
// under lib.floating; the library is not fetched here).
package lib.floating.core.control.dialog;

import android.app.Activity;

public interface ActivityDialog<T extends Activity> {
    void show();
}
