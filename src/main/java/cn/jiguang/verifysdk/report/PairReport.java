/*
 * Reports a pair of integers as a two-element array nested inside an inner object. A pair is
 * skipped when it matches the string held in PreferenceStore, and after sending, the pair's key is
 * written back. This override of buildReportJson leaves out the timestamp field that the base
 * class would add.
 */
package cn.jiguang.verifysdk.report;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.config.PreferenceStore;
import cn.jiguang.verifysdk.util.Logger;

import ad.loader.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PairReport extends ReportItem {

  public int first;
  public int second;

  public PairReport(long timestamp, int first, int second) {
    super(timestamp);
    this.first = first;
    this.second = second;
  }

  private String toKey() {
    // Builds the comparison key as first, then a decoded separator, then second, so (3, 5) becomes
    // "3", the separator and "5" joined together.
    return first + StringDecoder.decode(new byte[]{}, new byte[]{}) + second;
  }

  @Override
  public String getName() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public boolean shouldReport(Context context) {
    String lastId = PreferenceStore.getInstance().getReportKey(context);
    // With nothing stored and both values 0, the pair is treated as having nothing to report and
    // is skipped.
    if (TextUtils.isEmpty(lastId) && first == 0 && second == 0) {
      Logger.warn(
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      return false;
    } else if (!toKey().equals(lastId)) {
      return true;
    } else {
      Logger.warn(
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      return false;
    }
  }

  @Override
  public JSONObject toJson() {
    JSONObject data = new JSONObject();
    try {
      JSONArray arr = new JSONArray();
      arr.put(this.first);
      arr.put(this.second);
      JSONObject value = new JSONObject();
      value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), arr);
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return data;
  }

  @Override
  public void send(Context context) {
    super.send(context);
    // Runs even when the base send logged a failure, because super.send catches every Throwable
    // and never rethrows.
    PreferenceStore.getInstance().saveCachedId(context, toKey());
  }

  @Override
  public JSONObject buildReportJson() {
    // Returns the bare payload, so this report carries no timestamp field, unlike other ReportItem
    // types.
    return toJson();
  }
}
