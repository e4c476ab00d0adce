/*
 * Page transformer that squeezes pages horizontally as they leave the center, anchoring each on
 * the edge nearest the centered page.
 */
package app.feature.core.service.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {

        if (position < 0) {
            //position 0 到 -1
            view.setPivotX(view.getWidth());
            // Pivot on the right edge; at -1 the scale is 1 + (-1 × 0.5) = 0.5, at 0 it is 1.
            view.setScaleX(1 + position * 0.5f);
        } else if (position < 1) {
            //position 0 到 1
            view.setPivotX(0);
            // Pivot on the left edge; at 0.5 the scale is 1 - 0.25 = 0.75. Pages at 1 or beyond
            // are left unchanged.
            view.setScaleX(1 - position * 0.5f);
        }
    }
}
