/*
 * Adds page-view tracking on top of the timed base activity. onCreate seeds pageKey from
 * getDefaultPageKey before the base setup, then logs one page-view event unless shouldSkipReport
 * returns true. The page name is the runtime class's simple name, while the key, source page and
 * title come from fields or intent extras. When it starts another activity with a request code, it
 * writes this page's source, key and title into the intent for the next screen. Subclasses adjust
 * reporting by overriding getCategory, getDefaultPageKey and shouldSkipReport.
 */
package defPackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import app.core2.EventLogger;

public abstract class BaseTrackedActivity extends BaseTimedActivity {
    public static final String EXTRA_FROM_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_PAGE_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_PAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String pageTitle = null;
    public String pageKey = null;

    public void reportPageView() {
        EventLogger.logEvent6(getPageName(), getPageKey(), getFromPage(),
                getCategory(), getPageTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A non-empty pageTitle field wins; otherwise the title extra is returned, which may be null.
     */
    public String getPageTitle() {
        if (TextUtils.isEmpty(pageTitle)) {
            return getIntent().getStringExtra(EXTRA_PAGE_TITLE);
        }
        return pageTitle;
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public String getCategory() {
        return null;
    }

    public String getFromPage() {
        // Checks one extra first and falls back to EXTRA_FROM_PAGE only when that is null or
        // empty.
        String fromPage = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(fromPage)) {
            fromPage = getIntent().getStringExtra(EXTRA_FROM_PAGE);
        }
        return fromPage;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // pageKey is seeded before super.onCreate, so a key is in place when reportPageView runs
        // below.
        if (TextUtils.isEmpty(pageKey)) {
            pageKey = getDefaultPageKey();
        }
        super.onCreate(bundle);
        if (!shouldSkipReport()) {
            reportPageView();
        }
    }

    public String getPageKey() {
        // A non-empty value from this extra overwrites pageKey. If pageKey is still empty,
        // EXTRA_PAGE_KEY fills it. Failing that, getDefaultPageKey is returned without being
        // stored, so calling this method can change the field.
        String pageKeyFromIntent = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(pageKeyFromIntent)) {
            pageKey = pageKeyFromIntent;
        }
        if (TextUtils.isEmpty(pageKey) && TextUtils.isEmpty(pageKey)) {
            pageKey = getIntent().getStringExtra(EXTRA_PAGE_KEY);
        }
        if (TextUtils.isEmpty(pageKey)) {
            return getDefaultPageKey();
        }
        return pageKey;
    }

    public String getDefaultPageKey() {
        return null;
    }

    public boolean shouldSkipReport() {
        return false;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A null intent is replaced with an empty one so the tracking extras can still be
        // attached.
        if (null == intent) {
            intent = new Intent();
        }
        intent.putExtra(EXTRA_FROM_PAGE, getFromPage());
        intent.putExtra(EXTRA_PAGE_KEY, getPageKey());
        intent.putExtra(EXTRA_PAGE_TITLE, getPageTitle());
        super.startActivityForResult(intent, requestCode);
    }
}
