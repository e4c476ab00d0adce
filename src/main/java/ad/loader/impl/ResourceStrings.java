/*
 * Stateless singleton that answers every ScreenConfig lookup with a fixed value. It returns the
 * launcher icon and app name resource ids, a constant text colour value and a disabled flag. Three
 * of the strings come from StringDecoder and ignore the context, while every other text is read
 * from a string resource through the given context.
 */
package ad.loader.impl;

import android.content.Context;

import com.selmelor.tysjjwercts.R;

import app.feature.api.ScreenConfig;

public final class ResourceStrings implements ScreenConfig {
    /**
     * Shared instance; the class holds no fields, so one object serves every caller.
     */
    public static final ResourceStrings INSTANCE = new ResourceStrings();

    @Override
    public int getIconResId(Context context) {
        return R.mipmap.ic_launcher;
    }

    @Override
    public int getTitleResId(Context context) {
        return R.string.app_name;
    }

    @Override
    public int getTextColor(Context context) {
        // Constant value, the same for every context.
        return 8;
    }

    @Override
    public boolean isEnabled(Context context) {
        // Always false, whatever context is passed.
        return false;
    }

    @Override
    public String getLabel(Context context) {
        // Decoded text with no resource lookup, so it does not change with the context's locale.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrefix(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getConfirmText(Context context) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getHeadline(Context context) {
        // From here on each text is looked up with context.getString, so the result follows the
        // resources and locale of the context passed in.
        return context.getString(R.string.acj);
    }

    @Override
    public String getSubtitle(Context context) {
        return context.getString(R.string.am4);
    }

    @Override
    public String getCaption(Context context) {
        return context.getString(R.string.pm);
    }

    @Override
    public String getErrorMessage(Context context) {
        return context.getString(R.string.aif);
    }

    @Override
    public String getLinkText(Context context) {
        return context.getString(R.string.aid);
    }

    @Override
    public String getSecondaryText(Context context) {
        return context.getString(R.string.am5);
    }

    @Override
    public String getCancelText(Context context) {
        return context.getString(R.string.am3);
    }

    @Override
    public String getNotice(Context context) {
        return context.getString(R.string.alx);
    }

    @Override
    public String getTip(Context context) {
        return context.getString(R.string.ai_);
    }

    @Override
    public String getDescription(Context context) {
        return context.getString(R.string.abb);
    }

    @Override
    public String getFooter(Context context) {
        return context.getString(R.string.aih);
    }

    @Override
    public String getPrivacyUrl(Context context) {
        // Read from a string resource like the other texts, so it can differ per resource
        // configuration.
        return context.getString(R.string.a1);
    }

    @Override
    public String getHint(Context context) {
        return context.getString(R.string.am0);
    }

    @Override
    public String getActionText(Context context) {
        return context.getString(R.string.ac6);
    }

    @Override
    public String getSummary(Context context) {
        return context.getString(R.string.alz);
    }

    @Override
    public String getHelpText(Context context) {
        return context.getString(R.string.alg);
    }
}
