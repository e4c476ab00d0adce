/*
 * Collects optional purchase fields through chainable setters and builds a Bundle from them, under
 * a fixed event code and name. toBundle() visits the fields in a fixed order and adds one entry
 * per set value. value, query, itemName, note, variant, orderId and brand are skipped when null or
 * empty. couponCode, category, productId, shipping and currency are skipped only when null. note
 * and orderId have no setter and are set by field access.
 */
package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

public class PurchaseParams extends DefaultMarker {

    @Nullable
    public Double value;
    @Nullable
    public String query;
    @Nullable
    public String itemName;
    @Nullable
    public String note;
    @Nullable
    public String variant;
    @Nullable
    public String orderId;
    @Nullable
    public String brand;
    @Nullable
    public String category;
    @Nullable
    public String couponCode;
    @Nullable
    public Long quantity;
    @Nullable
    public String productId;
    @Nullable
    public String shipping;
    @Nullable
    public String currency;

    @Override
    public int getCode() {
        // Fixed code for this event type, distinct from the constants of the other event classes
        // here.
        return 84024693;
    }

    @NonNull
    @Override
    public String eventName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Setters store their argument as given, null included, and return this for chaining.
     */
    public PurchaseParams setValue(@Nullable Double value) {
        this.value = value;
        return this;
    }

    @NonNull
    public PurchaseParams setQuery(@Nullable String query) {
        this.query = query;
        return this;
    }

    @NonNull
    public PurchaseParams setItemName(@Nullable String itemName) {
        this.itemName = itemName;
        return this;
    }

    @NonNull
    public PurchaseParams setVariant(@Nullable String variant) {
        this.variant = variant;
        return this;
    }

    @NonNull
    public PurchaseParams setBrand(@Nullable String brand) {
        this.brand = brand;
        return this;
    }

    public PurchaseParams setCategory(@Nullable String category) {
        this.category = category;
        return this;
    }

    public PurchaseParams setCouponCode(@Nullable String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    public PurchaseParams setProductId(@Nullable String productId) {
        this.productId = productId;
        return this;
    }

    public PurchaseParams setQuantity(@Nullable Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public PurchaseParams setShipping(@Nullable String shipping) {
        this.shipping = shipping;
        return this;
    }

    /**
     * Despite the method name, the string goes into currency, not value; the numeric amount is set
     * with setValue.
     */
    public PurchaseParams setAmount(@Nullable String currency) {
        this.currency = currency;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        // A fresh Bundle per call: numbers are stored with putDouble and putLong, strings with
        // putString.
        Bundle bundle = new Bundle();
        Double value = this.value;
        // A value of 0.0 is written; only a null value is left out.
        if (value != null) {
            bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), value.doubleValue());
        }
        String query = this.query;
        // Example: setQuery("") adds no entry, while setQuery("shoes") adds one.
        if (query != null && !query.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.query);
        }
        String itemName = this.itemName;
        if (itemName != null && !itemName.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.itemName);
        }
        String note = this.note;
        if (note != null && !note.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.note);
        }
        String variant = this.variant;
        if (variant != null && !variant.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.variant);
        }
        String orderId = this.orderId;
        if (orderId != null && !orderId.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.orderId);
        }
        String brand = this.brand;
        if (brand != null && !brand.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.brand);
        }
        String couponCode = this.couponCode;
        // From here on only null is filtered, so setCouponCode("") writes an empty string into the
        // bundle.
        if (couponCode != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), couponCode);
        }
        String category = this.category;
        if (category != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
        }
        Long quantity = this.quantity;
        // A quantity of 0 is still written, since only null is skipped.
        if (quantity != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), quantity.longValue());
        }
        String productId = this.productId;
        if (productId != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), productId);
        }
        String shipping = this.shipping;
        if (shipping != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), shipping);
        }
        String currency = this.currency;
        if (currency != null) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currency);
        }
        return bundle;
    }
}
