/*
 * Prepares a long Toast on the application context, placed at the top centre, and builds a
 * separate ToastView with a translucent background and white text. A null context leaves
 * appContext, view and toast all null.
 */
package app.detail.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrobex.av.R;
import com.blankj.utilcode.util.SizeUtils;

public class ToastWrapper {
    public Context appContext;
    public ToastView view;

    public Toast toast;

    public ToastWrapper(Context context) {
        if (context != null) {
            this.appContext = context.getApplicationContext();
            initView();
            // Duration 1 is Toast.LENGTH_LONG; gravity 49 on the next line is TOP |
            // CENTER_HORIZONTAL.
            this.toast = Toast.makeText(this.appContext, "", 1);
            this.toast.setGravity(49, 0, 0);
        }
    }

    public final void initView() {
        this.view = new ToastView(this.appContext);
    }

    public static class ToastView extends FrameLayout {
        public final TextView textView;

        public final String label;

        public ToastView(Context context) {
            super(context);
            // Works out to a tenth of the screen height, e.g. a 2400 px screen gives a 240 px top
            // margin.
            int topMargin = (int) ((context.getResources().getDisplayMetrics().heightPixels * 0.0f) + (context.getResources().getDisplayMetrics().heightPixels * 0.1f));
            RelativeLayout relativeLayout = new RelativeLayout(context);
            FrameLayout.LayoutParams params = new LayoutParams(-1, -2);
            params.setMargins(0, topMargin, 0, 0);
            relativeLayout.setLayoutParams(params);
            relativeLayout.setBackgroundResource(R.drawable.av_toast_bg);
            relativeLayout.setAlpha(0.8f);
            // Padding is 24 dp left and right and 18 dp top and bottom, converted to pixels.
            relativeLayout.setPadding((int) SizeUtils.dp2px(24), (int) SizeUtils.dp2px(18), (int) SizeUtils.dp2px(24), (int) SizeUtils.dp2px(18));
            textView = new TextView(context);
            textView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            label = this.getContext().getString(R.string.zoa);
            textView.setTextColor(Color.WHITE);
            // Gravity 19 is CENTER_VERTICAL | LEFT.
            textView.setGravity(19);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);

            relativeLayout.addView(textView);
            this.addView(relativeLayout);
        }
    }

}
