/*
 * Defines the shared report lifecycle. tryReport asks the subclass's shouldReport, and only then
 * does send build the payload through buildReportJson, which is toJson plus the timestamp. send
 * then runs the payload through JCoreInterface.fillBaseReport under getName, records it with
 * DebugReporter and submits it with JCoreInterface.report.
 */
package cn.jiguang.verifysdk.report;

import android.content.Context;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.verifysdk.util.Logger;

import ad.loader.impl.StringDecoder;

import cn.jiguang.verifysdk.test.DebugReporter;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReportItem {
  public long timestamp;

  public ReportItem(long timestamp) {
    this.timestamp = timestamp;
  }

  public abstract String getName();

  public void send(Context context) {
    // Catching Throwable means a failed report only produces a log line, and callers cannot tell
    // whether the send succeeded.
    try {
      String name = getName();
      JSONObject json = buildReportJson();
      json = JCoreInterface.fillBaseReport(json, name);
      DebugReporter.record(10001,
          StringDecoder.decode(new byte[]{}, new byte[]{}), name, json);
      JCoreInterface.report(context, json, true);
      Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + json.toString()
              + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.hashCode());
    } catch (Throwable throwable) {
      Logger.noticeStub(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable);
    }
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public JSONObject buildReportJson() {
    JSONObject payload = toJson();
    // A null payload from toJson is returned as it is, without a timestamp.
    if (payload != null) {
      try {
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.timestamp);
      } catch (JSONException e) {
      }
    }
    return payload;
  }

  public abstract JSONObject toJson();

  public abstract boolean shouldReport(Context context);

  public void tryReport(Context context) {
    if (shouldReport(context)) {
      send(context);
    } else {
      Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + getName());
    }
  }
}
