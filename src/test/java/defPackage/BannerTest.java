package defPackage;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.core.common.ui.player.banner.render.ItemRenderer;

/** The looping banner: its autoplay turns the pages one by one and wraps from the last to the first. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void autoplayWrapsFromTheLastPageWithoutScrollingBackAcrossThePages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Banner banner = new Banner(activity, null);
        activity.setContentView(banner);
        banner.setViewFactory(new ItemRenderer<View>() {
            @Override
            public View createView(ViewGroup parent, int viewType) {
                return new View(parent.getContext());
            }

            @Override
            public void bindView(View view, Object item, int position) {
            }

            @Override
            public Integer getItemViewType(int position) {
                return null;
            }
        });
        banner.setItems(Arrays.asList("a", "b", "c")).setup();
        // the third (last) item is page 4; pages 1 and 5 hold copies of the third and first items
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        banner.viewPager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);

        banner.autoScrollTask.run();

        // the jump to the last item's copy is not animated (a smooth scroll would be settling back across the pages)
        assertEquals(1, banner.viewPager.getCurrentItem());
        assertEquals(ViewPager2.SCROLL_STATE_IDLE, banner.viewPager.getScrollState());
    }
}
