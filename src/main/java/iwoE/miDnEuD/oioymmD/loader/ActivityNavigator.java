/*
 * Implements the Navigator contract as one shared instance that opens file screens for a result
 * and sends URLs to a link utility. navigate and navigateTo build their intent from
 * FileDetailActivity. navigateAndClear and navigateUp build theirs from FilePreviewActivity. Each
 * passes the item and clearAll into createIntent and the caller's requestCode into
 * startActivityForResult, so the result returns to whoever started the screen. ServiceRegistrant
 * registers INSTANCE under Navigator.class.
 */
package iwoE.miDnEuD.oioymmD.loader;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.feature.api.Navigator;
import ad.loader.impl.StringDecoder;

import defPackage.ExternalLinkUtils;
import defPackage.FileDetailActivity;
import defPackage.FilePreviewActivity;

import app.data.model2.FileItem;

public final class ActivityNavigator implements Navigator {
    /**
     * The single instance that ServiceRegistrant puts into the registry as the Navigator service.
     */
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();

    @Override
    public String getScreenName() {
        // Decoded afresh by StringDecoder on every call; nothing is cached.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void navigateAndClear(AppCompatActivity activity, FileItem item,
                                 boolean clearAll, int requestCode) {
        activity.startActivityForResult(
                FilePreviewActivity.Companion.createIntent(activity, item, clearAll),
                requestCode
        );
    }

    @Override
    public void openUrl(Context context, String url) {
        // Opens the link through the shared launcher; the trailing arguments are fixed here, so
        // callers can only choose the context and URL.
        ExternalLinkUtils.Companion.openDefault(ExternalLinkUtils.launcher, context, url, false, 4, null);
    }

    @Override
    public void navigate(AppCompatActivity activity, FileItem item,
                         boolean clearAll, int requestCode) {
        activity.startActivityForResult(
                FileDetailActivity.Companion.createIntent(activity, item, clearAll),
                requestCode
        );
    }

    @Override
    public void navigateTo(AppCompatActivity activity, FileItem item,
                                    boolean clearAll, int requestCode, Fragment fragment) {
        // With a fragment, the fragment starts the screen so its own onActivityResult receives
        // requestCode; the intent is still built with the activity as context.
        if (fragment != null) {
            fragment.startActivityForResult(
                    FileDetailActivity.Companion.createIntent(activity, item, clearAll),
                    requestCode
            );
        } else {
            activity.startActivityForResult(
                    FileDetailActivity.Companion.createIntent(activity, item, clearAll),
                    requestCode
            );
        }
    }

    @Override
    public void navigateUp(AppCompatActivity activity, FileItem item,
                                boolean clearAll, int requestCode) {
        // Opens the same preview screen as navigateAndClear with the same arguments.
        activity.startActivityForResult(
                FilePreviewActivity.Companion.createIntent(activity, item, clearAll),
                requestCode
        );
    }
}
