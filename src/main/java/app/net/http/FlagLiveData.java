package app.net.http;

import androidx.lifecycle.MutableLiveData;

/**
 * Globally shared boolean flag.
 */
public final class FlagLiveData extends MutableLiveData<Boolean> {
  /**
   * Shared instance.
   */
  public static final FlagLiveData shared = new FlagLiveData();
}
