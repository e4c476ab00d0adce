package app.common.core.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.events.DefaultMarker;

/** Event of a refund request: its name and the price of the order it asks back. */
public class RefundEvent extends DefaultMarker {

    @Nullable
    public String eventName;
    @Nullable
    public String price;

    @Override
    public int getCode() {
        return 0;
    }

    @NonNull
    @Override
    public String eventName() {
        return eventName != null ? eventName : "";
    }

    public RefundEvent setEventName(@Nullable String eventName) {
        this.eventName = eventName;
        return this;
    }

    public RefundEvent setPrice(@Nullable String price) {
        this.price = price;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (price != null && !price.isEmpty()) {
            bundle.putString("price", price);
        }
        return bundle;
    }
}
