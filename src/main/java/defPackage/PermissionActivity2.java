/*
 * Screen that shows either a content layout or a count text, depending on two permission checks
 * made when the view is bound. Tapping the content layout requests permissions with request code
 * 1, and a granted first result for that code switches to the content layout. The image view
 * closes the screen, and Companion.start opens it.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.cleaner.core.base.BaseBindingActivity;
import app.ui.dialog2.SyncTask;
import app.ui.dialog2.view.binding.FooterBinding;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import common.kit.core.util.ActivityHelper;

public final class PermissionActivity2 extends BaseBindingActivity<FooterBinding> {
    public static final Companion Companion = new Companion();

    @Override
    public FooterBinding inflateBinding(LayoutInflater inflater) {
        return FooterBinding.inflate(inflater);
    }

    @Override
    public void onBindView(FooterBinding binding, Bundle savedInstanceState) {
        // Theme and locale are applied before any view state is set.
        ActivityHelper.applyTheme(this);
        ActivityHelper.applyLocale(this);

        binding.imageView.setOnClickListener(v -> finish());

        // Built from an empty array, so it stays empty when passed as the permissions to request.
        ArrayList<String> list = CollectionsKt.arrayListOf(new String[]{});

        // read starts at 1 and drops to 0 only when the second check does not return 1.
        int read = 1;
        // If either check returns 1, the count text is shown and the content layout hidden;
        // otherwise the content layout is shown.
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{})) == 1) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.countText.setVisibility(View.VISIBLE);
        } else {
            if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{})) != 1) {
                read = 0;
            }
            if (read != 0) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.countText.setVisibility(View.VISIBLE);
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.countText.setVisibility(View.GONE);
            }
        }

        // Request code 1 here is the code that onRequestPermissionsResult matches.
        binding.contentLayout.setOnClickListener(v -> SyncTask.requestPermissions(this, list, 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check stops an empty result array from being indexed.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.GONE);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Starts the screen with a plain explicit intent and no extras.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, PermissionActivity2.class);
            context.startActivity(intent);
        }
    }
}
