/*
 * Holds one telemetry record of twenty nullable fields and turns it into a Bundle for
 * BaseEvent.send. The Factory builds a record with every field null, then sets the user id and, in
 * create, the device id. Callers can set more fields through the setters or the public fields
 * before send calls populateBundle. populateBundle writes each string field only when it is
 * non-empty and each numeric field only when it is non-null, and it always adds the device brand.
 */
package ad.report.payload;

import android.os.Build;
import android.os.Bundle;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TelemetryEvent extends BaseEvent {
   /**
    * One shared Factory, built once in the static block. The null argument only selects the marker
    * constructor.
    */
   public static final Factory Companion;
   public String category;
   public String deviceId;
   public String eventName;
   public String id;
   public String language;
   public String network;
   public String platform;
   public String region;
   public String token;
   public String userId;
   public String version;
   /**
    * Numeric fields are boxed so that null can mean "not set" and be left out of the bundle.
    */
   public Long timestamp;
   public Long startTime;
   public Long endTime;
   public Double duration;
   public Long timeOffset;
   public Long sequence;
   public String referrer;
   public String extra;
   public String note;

   static {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      Companion = new Factory(null);
   }

   public TelemetryEvent(String id, String category, Long timestamp, String userId, String language, String eventName, String region, String platform, String deviceId, String network, String token, String version, String referrer, String extra, Long startTime, Long endTime, Double duration, Long timeOffset, Long sequence, String note) {
      // Every TelemetryEvent reports under this one fixed type code, which send later passes to
      // AppContextHolder.reportEvent.
      super(84030069);
      // Values are stored as given, so null and empty strings are kept here and only filtered in
      // populateBundle.
      this.id = id;
      this.category = category;
      this.timestamp = timestamp;
      this.userId = userId;
      this.language = language;
      this.eventName = eventName;
      this.region = region;
      this.platform = platform;
      this.deviceId = deviceId;
      this.network = network;
      this.token = token;
      this.version = version;
      this.referrer = referrer;
      this.extra = extra;
      this.startTime = startTime;
      this.endTime = endTime;
      this.duration = duration;
      this.timeOffset = timeOffset;
      this.sequence = sequence;
      this.note = note;
   }

   // Each set bit in defaultsMask replaces the matching argument with null.
   public TelemetryEvent(String id, String category, Long timestamp, String userId, String language, String eventName, String region, String platform, String deviceId, String network, String token, String version, String referrer, String extra, Long startTime, Long endTime, Double duration, Long timeOffset, Long sequence, String note, int defaultsMask, DefaultConstructorMarker marker) {
      // For example, a mask of 0x3 sets bits 1 and 2, which nulls id and category but keeps
      // timestamp. Bits above 0x80000 match no argument and have no effect.
      this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : category,
            (defaultsMask & 4) != 0 ? null : timestamp, (defaultsMask & 8) != 0 ? null : userId,
            (defaultsMask & 0x10) != 0 ? null : language, (defaultsMask & 0x20) != 0 ? null : eventName,
            (defaultsMask & 0x40) != 0 ? null : region, (defaultsMask & 0x80) != 0 ? null : platform,
            (defaultsMask & 0x100) != 0 ? null : deviceId, (defaultsMask & 0x200) != 0 ? null : network,
            (defaultsMask & 0x400) != 0 ? null : token, (defaultsMask & 0x800) != 0 ? null : version,
            (defaultsMask & 0x1000) != 0 ? null : referrer, (defaultsMask & 0x2000) != 0 ? null : extra,
            (defaultsMask & 0x4000) != 0 ? null : startTime, (defaultsMask & 0x8000) != 0 ? null : endTime,
            (defaultsMask & 0x10000) != 0 ? null : duration, (defaultsMask & 0x20000) != 0 ? null : timeOffset,
            (defaultsMask & 0x40000) != 0 ? null : sequence, (defaultsMask & 0x80000) != 0 ? null : note);
   }

   /**
    * There are setters for only some fields. Network, token, referrer, extra, startTime, endTime,
    * timeOffset, sequence and note change only through the constructor or direct access to their
    * public fields.
    */
   public final void setCategory(String category) {
      this.category = category;
   }

   public final void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   public final void setUserId(String userId) {
      this.userId = userId;
   }

   public final void setEventName(String eventName) {
      this.eventName = eventName;
   }

   public final void setPlatform(String platform) {
      this.platform = platform;
   }

   public final void setRegion(String region) {
      this.region = region;
   }

   public final void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
   }

   // Empty strings and null values are left out of the bundle.
   @Override
   public void populateBundle(Bundle bundle) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      // Each field is read into a local once, so the value that is checked is the same value that
      // is written.
      String id = this.id;
      // An empty id is treated as absent, the same as null, so an id of "" adds no entry.
      if (id != null && id.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
      }
      String category = this.category;
      if (category != null && category.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), category);
      }
      Long timestamp = this.timestamp;
      if (timestamp != null) {
         // Numbers are written with typed puts, so a reader must use getLong or getDouble for
         // these keys. A value of zero is still written, because only null is skipped.
         bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp.longValue());
      }
      String userId = this.userId;
      if (userId != null && userId.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
      }
      String region = this.region;
      if (region != null && region.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), region);
      }
      String platform = this.platform;
      if (platform != null && platform.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
      }
      String deviceId = this.deviceId;
      if (deviceId != null && deviceId.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
      }
      String eventName = this.eventName;
      if (eventName != null && eventName.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
      }
      // The device brand from Build.BRAND is added on every call. It has no null or empty check
      // and does not depend on which fields are set.
      bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
      String network = this.network;
      if (network != null && network.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), network);
      }
      String token = this.token;
      if (token != null && token.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
      }
      String language = this.language;
      if (language != null && language.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), language);
      }
      String referrer = this.referrer;
      if (referrer != null && referrer.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), referrer);
      }
      String extra = this.extra;
      if (extra != null && extra.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
      }
      Long startTime = this.startTime;
      if (startTime != null) {
         bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), startTime.longValue());
      }
      Long endTime = this.endTime;
      if (endTime != null) {
         bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), endTime.longValue());
      }
      Double duration = this.duration;
      if (duration != null) {
         // Duration is the only floating-point field and goes in with putDouble; a NaN or negative
         // value passes the null check and is written as is.
         bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), duration.doubleValue());
      }
      Long timeOffset = this.timeOffset;
      if (timeOffset != null) {
         bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timeOffset.longValue());
      }
      String version = this.version;
      if (version != null && version.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
      }
      Long sequence = this.sequence;
      if (sequence != null) {
         // Sequence is written whenever it is non-null, including zero or negative values.
         bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), sequence.longValue());
      }
      String note = this.note;
      // Note is the last entry. Entries follow this fixed order of puts, not the order of the
      // constructor's parameters.
      if (note != null && note.length() > 0) {
         bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), note);
      }
   }

   public final void setLanguage(String language) {
      this.language = language;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setDuration(Double duration) {
      this.duration = duration;
   }

   public final void setVersion(String version) {
      this.version = version;
   }

   /**
    * Creates records for callers; it keeps no state of its own.
    */
   public static final class Factory {
      public Factory() {
      }

      /**
       * Delegates to the no-argument constructor. The static block calls it with null.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      // The mask 1048575 sets all 20 bits, so every field starts as null.
      public final TelemetryEvent createEmpty() {
         // The arguments are already all null, so the full mask gives the same all-null record.
         TelemetryEvent event = new TelemetryEvent((String)null, (String)null, (Long)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Long)null, (Long)null, (Double)null, (Long)null, (Long)null, (String)null, 1048575, (DefaultConstructorMarker)null);
         // Unlike create, the user id here comes from StringDecoder and not from the caller, and
         // the device id stays null.
         event.setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}));
         return event;
      }

      public final TelemetryEvent create(String userId, String deviceId) {
         // Uses the same all-null construction as createEmpty, so every other field starts unset.
         TelemetryEvent event = new TelemetryEvent((String)null, (String)null, (Long)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Long)null, (Long)null, (Double)null, (Long)null, (Long)null, (String)null, 1048575, (DefaultConstructorMarker)null);
         // userId and deviceId are stored as given without checks. A null or empty value is kept
         // and later skipped by populateBundle.
         event.setUserId(userId);
         event.setDeviceId(deviceId);
         // The returned record holds only these two fields, plus the brand that populateBundle
         // always adds.
         return event;
      }
   }
}
