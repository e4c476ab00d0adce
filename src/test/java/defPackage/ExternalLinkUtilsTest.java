package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Start;

/** The in-app web page that the agreement, about and VIP pages open for their links. */
@RunWith(RobolectricTestRunner.class)
public class ExternalLinkUtilsTest {

    @Test
    public void openingALinkShowsItInTheInAppPage() {
        ExternalLinkUtils.launcher.open(RuntimeEnvironment.getApplication(), "https://example.org/policy", true);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExternalLinkUtils.class.getName(), started.getComponent().getClassName());

        ExternalLinkUtils page = Robolectric.buildActivity(ExternalLinkUtils.class, started).setup().get();
        WebView web = findWebView(page.getWindow().getDecorView());
        assertEquals("https://example.org/policy", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void openingALinkInTheDefaultBrowserFromTheAppStartsItInANewTask() throws Exception {
        // The setting is read through utilcode's Application, which the app's provider hands over.
        Start.installProviders();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("browser_settings", Context.MODE_PRIVATE).edit().putBoolean("default_browser_open", true).commit();

        ExternalLinkUtils.launcher.open(app, "https://example.org/policy", false);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/policy"), started.getData());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aFileChooserForTwoTypesIsLeftToTheWebView() {
        WebChromeClient.FileChooserParams twoTypes = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*", "video/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };

        // Not handled here: the web view's own handling answers the page's file input.
        assertFalse(new ChromeClient(null, null).onShowFileChooser(null, uris -> { }, twoTypes));
    }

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
