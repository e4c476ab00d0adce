/*
 * Wraps the notification content in a white card whose rounded corners use the notification_inset
 * dimension, drawn with a shadow.
 */
package notifier.floating.ui.window;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.FrameLayout;

import org.xal.notificationhelper.notificationhelperlib.R;

import app.detector.core.camera.util.DisplayUtil;
import notifier.floating.ui.graphics.ShadowDrawable;
import notifier.floating.ui.graphics.ShapeStyle;
import notifier.floating.ui.graphics.SolidShape;

/**
 * 通知的容器
 */

public class RoundedContainer extends FrameLayout {
    public RoundedContainer(Context context) {
        super(context);
        Resources res = context.getResources();

        int inset = res.getDimensionPixelSize(R.dimen.notification_inset);
        ShapeStyle shape = new SolidShape(Color.WHITE);
        shape.setCornerRadius(inset);


        // Both values are 4 dp converted to pixels and passed to ShadowDrawable together with the
        // inset.
        float radius = DisplayUtil.dpToPx(context, 4);
        float pressedZ = DisplayUtil.dpToPx(context, 4);

        setBackgroundDrawable(new ShadowDrawable(res, shape, inset, radius, pressedZ));
    }
}
