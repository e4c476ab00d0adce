/*
 * Collects several conditions into one integer bitmask and reports it as a single JSON value.
 * setFlag1, setFlag2 and setFlag4 each set or clear one of the low bits 1, 2 and 4, while addFlag
 * can only add the higher bits 8 to 128. shouldReport allows sending when the cached configuration
 * cannot be loaded, or when it has no frequency settings, or when its quota equals 1.
 */
package cn.jiguang.verifysdk.report;

import android.content.Context;

import cn.jiguang.verifysdk.config.VerifyManager;
import cn.jiguang.verifysdk.config.FrequencyConfig;
import cn.jiguang.verifysdk.util.Logger;

import ad.loader.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class FlagReport extends ReportItem {
  public int flags;

  public FlagReport(long ts) {
    super(ts);
  }

  @Override
  public String getName() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  /**
   * Codes 2 to 5 map to bits 8, 16, 32 and 64, and every other code, including 0 and 1, falls into
   * bit 128. For example, addFlag(3) then addFlag(9) leaves flags = 16 | 128 = 144.
   */
  public void addFlag(int i) {
    int bit;
    switch (i) {
      case 2:
        bit = 8;
        break;
      case 3:
        bit = 16;
        break;
      case 4:
        bit = 32;
        break;
      case 5:
        bit = 64;
        break;
      default:
        bit = 128;
        break;
    }
    this.flags |= bit;
  }

  public void setFlag1(boolean flag) {
    if (flag) {
      this.flags |= 1;
    } else {
      // Clears only bit 1 and leaves all the other bits unchanged.
      this.flags &= ~1;
    }
  }

  public void setFlag2(boolean flag) {
    if (flag) {
      this.flags |= 2;
    } else {
      this.flags &= ~2;
    }
  }

  public void setFlag4(boolean flag) {
    if (flag) {
      this.flags |= 4;
    } else {
      this.flags &= ~4;
    }
  }

  public int getFlags() {
    return this.flags;
  }

  @Override
  public boolean shouldReport(Context context) {
    if (!VerifyManager.getInstance().ensureCache()) {
      return true;
    }
    FrequencyConfig frequency = VerifyManager.getInstance().getCache().frequency;
    return frequency == null || frequency.quota == 1;
  }

  @Override
  public JSONObject toJson() {
    JSONObject obj = new JSONObject();
    try {
      obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flags);
      Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + this.flags);
    } catch (JSONException e) {
      // On failure the exception is printed and the object is returned without the flags field.
      e.printStackTrace();
    }
    return obj;
  }
}
