package app.privacy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.selmelor.tysjjwercts.R;

import app.feature.api.ItemDescriptor;

/**
 * The addresses of the privacy policy ({@link #getName}) and of the user agreement
 * ({@link #getDescriptionText}), read from the app's string resources.
 */
public final class StringResourceProvider implements ItemDescriptor {
    public static final StringResourceProvider INSTANCE = new StringResourceProvider();

    private StringResourceProvider() {
    }

    @Override
    public String getName(@NonNull Context context) {
        return context.getString(R.string.privacy_policy_url);
    }

    @Override
    public String getDescriptionText(@NonNull Context context) {
        return context.getString(R.string.user_agreement_url);
    }
}
