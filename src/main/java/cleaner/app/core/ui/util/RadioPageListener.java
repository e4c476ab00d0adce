/*
 * Keeps a RadioGroup in step with a ViewPager. On each page selection, it checks the radio button
 * whose child index equals the page position and unchecks all others. Scroll callbacks are
 * ignored.
 */
package cleaner.app.core.ui.util;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import ad.loader.impl.StringDecoder;

public final class RadioPageListener implements ViewPager.OnPageChangeListener {
   public final RadioGroup radioGroup;

   public RadioPageListener(RadioGroup radioGroup) {
      this.radioGroup = radioGroup;
   }

   @Override
   public void onPageSelected(int position) {
      RadioGroup group = this.radioGroup;
      int count = group.getChildCount();
      // The loop body runs before its bound check, so an empty group has to be skipped here;
      // otherwise indices 0 to count-1 are visited once each.
      if (count > 0) {
         int i = 0;

         while (true) {
            int index = i++;
            View child = group.getChildAt(index);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Children that are not RadioButtons still use up an index, so position 2 checks the
            // third child only if that child is a RadioButton.
            if (child instanceof RadioButton) {
               ((RadioButton)child).setChecked(index == position);
            }

            if (i >= count) {
               break;
            }
         }
      }

   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }
}
