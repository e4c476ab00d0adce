/*
 * Holds optional event attributes and flattens them into an Android Bundle for the DefaultMarker
 * base type. Callers set the public fields directly, or through four chaining setters that all
 * mutate and return the same instance, and then call toBundle. The eventName and getCode overrides
 * identify the event. Each Bundle key is produced by a StringDecoder.decode call made while the
 * bundle is built, not read from a constant. Null or empty Strings and null Integers are left out,
 * so the bundle carries only the values that were set.
 */
package app.core.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;
import app.analytics.events.DefaultMarker;

public class AnalyticsEvent extends DefaultMarker {
   @Nullable
   public String token;
   @Nullable
   public String referrer;
   @Nullable
   public String title;
   /**
    * Boxed so that null can mean unset; toBundle passes it to putInt only after the null check, so
    * unboxing never sees null.
    */
   @Nullable
   public Integer count;
   @Nullable
   public String category;
   @Nullable
   public String email;
   @Nullable
   public String label;
   @Nullable
   public String body;
   @Nullable
   public String message;
   /**
    * Like count and height, zero is a real value here and is still written; only null is skipped.
    */
   @Nullable
   public Integer width;
   @Nullable
   public Integer height;
   @Nullable
   public String imageUrl;
   @Nullable
   public String platform;
   @Nullable
   public String locale;
   @Nullable
   public String accountId;
   @Nullable
   public String userId;
   @Nullable
   public String sessionId;
   @Nullable
   public String packageName;
   @Nullable
   public String tag;
   @Nullable
   public String description;
   @Nullable
   public String pageId;

   /**
    * Returns the same constant for every instance, whatever its fields hold.
    */
   @Override
   public int getCode() {
      return 67262581;
   }

   /**
    * Returns this rather than a copy, so calls chain on one mutable object; passing null clears
    * the field and toBundle then omits it.
    */
   public AnalyticsEvent withToken(@Nullable String token) {
      this.token = token;
      return this;
   }

   public AnalyticsEvent withUserId(@Nullable String userId) {
      this.userId = userId;
      return this;
   }

   public AnalyticsEvent withSessionId(@Nullable String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   public AnalyticsEvent withTag(@Nullable String tag) {
      this.tag = tag;
      return this;
   }

   @Override
   @NonNull
   public String eventName() {
      // The name is decoded on each call rather than cached.
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   @Override
   @NonNull
   public Bundle toBundle() {
      // A new Bundle is built on each call, so field changes made afterwards do not show up in a
      // bundle that was already returned.
      Bundle param = new Bundle();
      // An empty String is treated like null: with title set to "", nothing is put for it.
      if (this.referrer != null && !this.referrer.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.referrer);
      }

      if (this.title != null && !this.title.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.title);
      }

      // Integers get no emptiness test, so count = 0 is stored as 0 and only null is dropped.
      if (this.count != null) {
         param.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.count);
      }

      if (this.category != null && !this.category.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.category);
      }

      if (this.email != null && !this.email.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.email);
      }

      if (this.label != null && !this.label.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.label);
      }

      if (this.body != null && !this.body.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.body);
      }

      if (this.message != null && !this.message.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.message);
      }

      if (this.width != null) {
         param.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.width);
      }

      if (this.height != null) {
         param.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.height);
      }

      if (this.imageUrl != null && !this.imageUrl.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.imageUrl);
      }

      if (this.platform != null && !this.platform.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.platform);
      }

      if (this.locale != null && !this.locale.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.locale);
      }

      // Keys are written in this order rather than in field order, and every one of the 21 fields
      // has exactly one guarded put.
      if (this.sessionId != null && !this.sessionId.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sessionId);
      }

      if (this.packageName != null && !this.packageName.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.packageName);
      }

      if (this.tag != null && !this.tag.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tag);
      }

      if (this.token != null && !this.token.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.token);
      }

      if (this.userId != null && !this.userId.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.userId);
      }

      if (this.description != null && !this.description.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.description);
      }

      if (this.accountId != null && !this.accountId.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.accountId);
      }

      if (this.pageId != null && !this.pageId.isEmpty()) {
         param.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.pageId);
      }

      // If no field is set, the result is an empty Bundle, not null.
      return param;
   }
}
