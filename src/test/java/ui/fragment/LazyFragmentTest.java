package ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A pager's page gets its lazy resume once, when it is shown, not while it is off screen. */
@RunWith(RobolectricTestRunner.class)
public class LazyFragmentTest {

    public static final class Page extends LazyFragment {
        int resumes;

        @Override
        public void onResumeLazy() {
            super.onResumeLazy();
            resumes++;
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void aPageResumedOffScreenIsResumedLazilyOnceWhenShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        // as a pager adds a page that is not the current one
        page.setUserVisibleHint(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(0, page.resumes);

        page.setUserVisibleHint(true);

        assertEquals(1, page.resumes);
    }
}
