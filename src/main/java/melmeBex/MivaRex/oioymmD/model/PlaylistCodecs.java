/*
 * Converts playlist values to and from JSON text and tests names against fixed strings.
 * recordToJson writes a five-field record that parseItem reads back, and getIndex and extractName
 * build on parseItem. fromJson and itemsToJson are a matching pair for weighted item lists, with
 * the array nested as a string value. formatDuration turns milliseconds into clock-style text, and
 * matchesAny passes matching to an Updater. The static codec field holds one shared Codec, created
 * when the class loads.
 */
package melmeBex.MivaRex.oioymmD.model;

import android.text.TextUtils;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.data.model.loader.Updater;
import app.media.playback.model.filter.WeightedItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;
import kotlin.TypeCastException;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaylistCodecs {
  /**
   * Codec declares no fields, so this shared instance carries no state between calls.
   */
  public static final Codec codec;

  public static final class Codec {
    /**
     * Puts the five arguments under five fixed keys that parseItem reads back, so both methods
     * must use the same keys. The indices are stored as JSON numbers, so getInt returns them
     * unchanged.
     */
    public final String recordToJson(String routeName, String url, long updateTime, int routeIndex, int newIndex) throws JSONException {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      JSONObject rdNow = new JSONObject();
      rdNow.put(StringDecoder.decode(new byte[]{}, new byte[]{}), routeName);
      rdNow.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
      rdNow.put(StringDecoder.decode(new byte[]{}, new byte[]{}), updateTime);
      rdNow.put(StringDecoder.decode(new byte[]{}, new byte[]{}), routeIndex);
      rdNow.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newIndex);
      String json = rdNow.toString();
      StringDecoder.decode(new byte[]{}, new byte[]{});
      return json;
    }

    /**
     * Returns the record's getVersion() value, or -1 when parseItem gives null, so a stored -1
     * can't be told apart from unreadable input.
     */
    public final int getIndex(String json) {
      Record record = this.parseItem(json);
      return record != null ? record.getVersion() : -1;
    }

    // Blanks one field of the given JSON object and returns the result.
    public final String clearEntry(String json) throws JSONException {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      // Throws JSONException when json is not JSON object text. All other fields keep their
      // values, and put adds the cleared key if it was absent.
      JSONObject object = new JSONObject(json);
      object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
      String result = object.toString();
      StringDecoder.decode(new byte[]{}, new byte[]{});
      return result;
    }

    /**
     * True when the lowercased name equals either of two fixed constants, or when the lowercased
     * text ends with a fixed suffix. A null or empty input skips its check, so if both are empty
     * the result is false.
     */
    public final boolean matchesEitherName(String name, String text) {
      boolean nameMatches = false;
      boolean matched = false;
      boolean result;
      if (!TextUtils.isEmpty((CharSequence) name)) {
        nameMatches = true;
        if (name == null) {
          Intrinsics.throwNpe();
          throw null;
        }

        if (name == null) {
          throw new TypeCastException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // toLowerCase uses the default locale, and the constant is lowercased too, so case is
        // ignored on both sides.
        String lowerName = name.toLowerCase();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String expected = StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        matched = TextUtils.equals((CharSequence) lowerName, (CharSequence) expected);
        // The second constant is tried only when the first fails; nameMatches ends true exactly
        // when one of them equals the name.
        if (!matched) {
          result = nameMatches;
          String lowerNameAgain = name.toLowerCase();
          StringDecoder.decode(new byte[]{}, new byte[]{});
          String alternative = StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();
          StringDecoder.decode(new byte[]{}, new byte[]{});
          matched = TextUtils.equals((CharSequence) lowerNameAgain, (CharSequence) alternative);
          nameMatches = true;
          if (matched) {
            result = nameMatches;
          } else {
            result = false;
          }

          nameMatches = result;
        }
      }

      // matched is overwritten here, but the name result survives in nameMatches, and the return
      // combines the two.
      if (!TextUtils.isEmpty((CharSequence) text)) {
        if (text == null) {
          Intrinsics.throwNpe();
          throw null;
        }

        if (text == null) {
          throw new TypeCastException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String lowerText = text.toLowerCase();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String needle = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The suffix is not lowercased and ignoreCase is false, so case matters on the suffix
        // side.
        boolean ignoreCase = false;
        matched = StringsKt.endsWith(lowerText, needle, ignoreCase);
      }

      return nameMatches || matched;
    }

    /**
     * Gives null whenever parseItem cannot read all five fields.
     */
    public final String extractName(String json) {
      Record record = this.parseItem(json);
      return record != null ? record.getName() : null;
    }

    // Reads the weighted items, which are stored as a JSON array string under a single key.
    public final WeightedItems fromJson(String json) throws JSONException {
      // Null or empty input gives an empty list rather than null; this is also how the "" from
      // itemsToJson(null) reads back.
      if (TextUtils.isEmpty((CharSequence) json)) {
        return new WeightedItems((List) (new ArrayList()));
      } else {
        JSONObject object = new JSONObject(json);
        // getString throws JSONException when the key is missing, and the string it returns is
        // then parsed again as an array.
        JSONArray array = new JSONArray(object.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        ArrayList items = new ArrayList();
        int length = array.length();

        for (int index = 0; index < length; ++index) {
          Object element = array.get(index);
          if (element == null) {
            throw new TypeCastException(StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            // An element that is not an object fails this cast with ClassCastException, and this
            // method does not catch it.
            JSONObject entry = (JSONObject) element;
            String name = entry.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String weightText = entry.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Weights are stored as text, so "0.5" parses to 0.5f; a non-numeric string throws
            // NumberFormatException.
            float weight = Float.parseFloat(weightText);
            items.add(new WeightedItem(name, weight));
          }
        }

        return new WeightedItems((List) items);
      }
    }

    // The item array is stored as a string value, not as a nested JSON array.
    public final String itemsToJson(List<WeightedItem> items) throws JSONException {
      // Null gives an empty string, which fromJson maps back to an empty list. An empty list
      // instead gives an object whose array string is "[]".
      if (items == null) {
        return "";
      } else {
        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();

        for (Object o : items) {
          String name = ((WeightedItem) o).getName();
          float weight = ((WeightedItem) o).getWeight();
          JSONObject entry = new JSONObject();
          entry.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
          // String.valueOf writes the float as text, so 0.5f becomes "0.5", and Float.parseFloat
          // in fromJson reads it back to the same value.
          entry.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(weight));
          array.put(entry);
        }

        String arrayText = array.toString();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), arrayText);
        String result = object.toString();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
      }
    }

    /**
     * The matching rules live in Updater. A new Updater is created on every call, and items is
     * passed through as a raw List.
     */
    public final boolean matchesAny(String name, List<? extends WeightedItem> items) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      return (new Updater()).matches(name, (List) items);
    }

    // Builds the text from the seconds upward, prepending minutes and, if any, hours.
    public final String formatDuration(long millis) {
      // Rounds up to whole seconds: 1500 ms gives ceil(1.5) = 2, 1 ms gives 1, and 0 stays 0.
      long totalSeconds = (long) Math.ceil((double) ((float) millis * 1.0F / (float) 1000));
      StringBuilder builder = new StringBuilder();
      // This is the seconds within the minute, 0 to 59. It is formatted first, and the later parts
      // are inserted in front of it.
      long units = totalSeconds % (long) 60;
      int field = (int) units;
      StringCompanionObject companion = StringCompanionObject.INSTANCE;
      String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
      String part = String.format(pattern, Arrays.copyOf(new Object[] {field}, 1));
      StringDecoder.decode(new byte[]{}, new byte[]{});
      builder.append(part);
      // units now holds whole minutes, and field holds the minutes within the hour.
      units = totalSeconds / (long) 60;
      field = (int) (units % (long) 60);
      // There are three cases. Nonzero minutes are formatted with the pattern. Zero minutes with
      // at least an hour (units > 59) get one fixed part, and zero minutes under an hour get
      // another. For example, 3600 s gives field 0 and units 60, the second case, while 30 s gives
      // units 0, the third.
      if (field != 0) {
        companion = StringCompanionObject.INSTANCE;
        pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        part = String.format(pattern, Arrays.copyOf(new Object[] {field}, 1));
        StringDecoder.decode(new byte[]{}, new byte[]{});
      } else if (units > 59) {
        part = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else {
        part = StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      builder.insert(0, part);
      // units becomes whole hours and does not wrap, so 90000 s gives 1500 minutes and then 25,
      // and "25:" leads the text.
      units /= (long) 60;
      // Under an hour nothing is prepended. For 3661 s, seconds, minutes and hours are each 1, so
      // "1:" goes in front.
      if (units != 0L) {
        builder.insert(0, units + ":");
      }

      String result = builder.toString();
      StringDecoder.decode(new byte[]{}, new byte[]{});
      return result;
    }

    /**
     * Returns null instead of throwing on any failure: null or malformed json, a missing key, or a
     * value that can't be read as the needed type.
     */
    public final Record parseItem(String json) {
      try {
        JSONObject object = new JSONObject(json);
        String routeName = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        long updateTime = object.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int routeIndex = object.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int newIndex = object.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new Record(routeName, url, updateTime, routeIndex, newIndex);
      } catch (Exception e) {
        return null;
      }
    }

    public Codec() {
    }

    /**
     * The marker is ignored. This overload only forwards to the no-argument constructor, and the
     * static initializer calls it with null.
     */
    public Codec(DefaultConstructorMarker marker) {
      this();
    }
  }

  static {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    // The shared instance is assigned last in the static initializer, so codec is set once class
    // initialization completes.
    codec = new Codec((DefaultConstructorMarker) null);
  }
}
