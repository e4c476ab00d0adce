// Stand-in for the FloatingX library's in-app floating window (bundled by the app under lib.floating;
// the library is not fetched here): it shows the layout over the activity's content at the given
// corner and margins; dragging is not offered.
package lib.floating.core.window.app;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import lib.floating.core.control.dialog.ActivityDialog;
import lib.floating.core.window.app.helper.FloatingBuilder;

public final class FloatingWindow {
    public final Config config;

    public FloatingWindow(Config config) {
        this.config = config;
    }

    public final ActivityDialog<Activity> attach(Activity activity) {
        return new Control(activity, config);
    }

    public static final class Config extends FloatingBuilder<Config, FloatingWindow> {
        @Override
        public FloatingWindow build() {
            return new FloatingWindow(this);
        }
    }

    public static final class Control implements ActivityDialog<Activity> {
        public final Activity activity;
        public final Config config;
        public View view;
        public long lastClick;

        public Control(Activity activity, Config config) {
            this.activity = activity;
            this.config = config;
        }

        @Override
        public void show() {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null || config.layoutId == 0) {
                return;
            }
            view = LayoutInflater.from(activity).inflate(config.layoutId, content, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, config.gravity.value);
            params.setMargins((int) config.marginLeft, (int) config.marginTop, (int) config.marginRight, (int) config.marginBottom);
            view.setLayoutParams(params);
            view.setOnClickListener(v -> {
                long now = SystemClock.elapsedRealtime();
                if (config.clickListener != null && now - lastClick >= config.clickInterval) {
                    lastClick = now;
                    config.clickListener.onClick(v);
                }
            });
            content.addView(view);
        }
    }
}
