package app.common.core.config;

import android.content.Context;

import trade.cleanup.matrices.main.R;

/** The customer-service contact shown on the about page, from the app's string resources. */
public final class ContactConfig {
    public static final Holder instance = new Holder();

    private ContactConfig() {
    }

    public final String getContactText(Context context) {
        return context.getString(R.string.contact_phone);
    }

    public static final class Holder {
        private final ContactConfig config = new ContactConfig();

        public final ContactConfig get() {
            return config;
        }
    }
}
