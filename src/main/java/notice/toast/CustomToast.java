/*
 * Builds a long-duration toast from the custom_toast layout, filling its title and message from
 * format strings that embed the app's label.
 */
package notice.toast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nox.R;

import notice.util.AppUtils;
import com.updater.appinfo.AppInfo;

public class CustomToast extends BaseToast {

    @Override
    public android.widget.Toast createToast(Context context, AppInfo info) {
        Toast result = new Toast(context);
        View view = View.inflate(context, R.layout.custom_toast, null);
        TextView title = view.findViewById(R.id.toast_title);
        TextView message = view.findViewById(R.id.toast_message);
        // The label is looked up once and fed to both format strings, so title and message name
        // the same app.
        CharSequence appLabel = AppUtils.getAppLabel(context, info.packageName, info);
        title.setText(context.getString(R.string.toast_title_format, appLabel));
        message.setText(context.getString(R.string.toast_message_format, appLabel));

        result.setView(view);
        result.setDuration(android.widget.Toast.LENGTH_LONG);

        return result;
    }
}
