/*
 * Checks the link launcher from start to finish. launcher.open is called with the application
 * context, and the intent it starts must target ExternalLinkUtils. That intent then builds the
 * activity through its full setup, and the test looks for a WebView in its view tree whose last
 * loaded URL matches the link.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web page that the agreement, about and VIP pages open for their links. */
@RunWith(RobolectricTestRunner.class)
public class ExternalLinkUtilsTest {

    @Test
    public void openingALinkShowsItInTheInAppPage() {
        ExternalLinkUtils.launcher.open(RuntimeEnvironment.getApplication(), "https://example.org/policy", true);

        // The application's shadow records activities started from the application context.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExternalLinkUtils.class.getName(), started.getComponent().getClassName());

        // setup runs create, start and resume, so the page loads during the normal lifecycle.
        ExternalLinkUtils page = Robolectric.buildActivity(ExternalLinkUtils.class, started).setup().get();
        WebView web = findWebView(page.getWindow().getDecorView());
        assertEquals("https://example.org/policy", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search in child order; returns the first WebView found, or null if there is
     * none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
