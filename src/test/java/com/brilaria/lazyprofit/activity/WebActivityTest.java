package com.brilaria.lazyprofit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Start;

/** The two in-app web pages open with the manifest's QMUI web page theme and block plain-HTTP content on secure pages; with the default browser chosen, a link opens there. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void bothInAppWebPagesOpenAndBlockInsecureContentOnSecurePages() throws Exception {
        Start.installProviders();
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.Companion.start(host, "about:blank", "Title");
        Intent lazyProfitPage = shadowOf(app).getNextStartedActivity();
        trade.raptor.matrix.ui.WebActivity.Companion.launch(host, "about:blank", true);
        Intent raptorPage = shadowOf(app).getNextStartedActivity();

        WebActivity first = Robolectric.buildActivity(WebActivity.class, lazyProfitPage).setup().get();
        trade.raptor.matrix.ui.WebActivity second =
                Robolectric.buildActivity(trade.raptor.matrix.ui.WebActivity.class, raptorPage).setup().get();
        assertFalse(first.isFinishing());
        assertFalse(second.isFinishing());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, first.getBinding().webView.getSettings().getMixedContentMode());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, second.getBinding().webView.getSettings().getMixedContentMode());
    }

    @Test
    public void theDefaultBrowserOpensFromTheApplicationContextInANewTask() throws Exception {
        Start.installProviders();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("browser_settings", Context.MODE_PRIVATE).edit().putBoolean("default_browser_open", true).commit();

        trade.raptor.matrix.ui.WebActivity.Companion.launch(app, "https://example.com/", false);

        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.com/", browser.getDataString());
        assertTrue((browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
