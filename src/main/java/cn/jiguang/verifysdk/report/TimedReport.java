/*
 * Times an operation between markStart and markEnd using SystemClock.elapsedRealtime, which keeps
 * counting through sleep and ignores wall-clock changes. It reports the elapsed time together with
 * a status code. Sending is allowed when the cache is unavailable, when frequency settings are
 * missing, or when burst equals 1.
 */
package cn.jiguang.verifysdk.report;

import android.content.Context;
import android.os.SystemClock;

import cn.jiguang.verifysdk.config.VerifyManager;
import cn.jiguang.verifysdk.config.FrequencyConfig;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TimedReport extends ReportItem {
  public int status;
  public int duration;
  public long startTime;

  public TimedReport(long timestamp) {
    super(timestamp);
  }

  @Override
  public String getName() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  public void setStatus(int status) {
    this.status = status;
  }

  @Override
  public boolean shouldReport(Context context) {
    if (!VerifyManager.getInstance().ensureCache()) {
      return true;
    }
    FrequencyConfig frequency = VerifyManager.getInstance().getCache().frequency;
    return frequency == null || frequency.burst == 1;
  }

  @Override
  public JSONObject toJson() {
    JSONObject obj = new JSONObject();
    try {
      obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.status);
      obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.duration);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return obj;
  }

  public void markStart() {
    this.startTime = SystemClock.elapsedRealtime();
  }

  public void markEnd() {
    // If markEnd is called without a prior markStart, startTime is still 0, so duration keeps its
    // previous value, which starts at 0.
    if (this.startTime > 0) {
      // Example: a start at 1000 ms and an end at 1450 ms give duration 450.
      this.duration = (int) Math.abs(SystemClock.elapsedRealtime() - this.startTime);
    }
  }
}
