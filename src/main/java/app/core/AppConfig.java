/*
 * Declares the configuration an app host supplies: identity and locale strings, keys and hosts,
 * feature flags, drawable and color resource ids, and a settings loader that takes a completion
 * callback. The nested Defaults class holds static helpers that take the instance as $this. It
 * bridges default arguments for loadSettings and returns fixed fallback values.
 */
package app.core;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AppConfig {
   ResourceIdProvider getSettings();

   String getSessionToken();

   String getRegion();

   String getLocale();

   String getDeviceFlavor();

   String getPackageName();

   String getBuildId();

   String getVersionName();

   String getTitle();

   String getVendorName();

   boolean isEnabled();

   @DrawableRes
   Integer getIconRes();

   String getAccountId();

   @ColorRes
   Integer getPrimaryColor();

   String getLoginMessage();

   String getPublicKey();

   String getDomain();

   String getApiKey();

   String getApiHost();

   boolean isAutoRefresh();

   boolean isAnalyticsEnabled();

   boolean isDebug();

   boolean isPremium();

   boolean isRestricted();

   boolean isSandbox();

   String getPageUrl();

   String getReferrer();

   String getDefaultPageUrl();

   String getProfileInfo();

   String getAccountInfo();

   String getUserName();

   String getMemberTag();

   String getDomainSuffix();

   /**
    * The callback may arrive as null when the call goes through Defaults.loadSettingsWithDefaults
    * with bit 4 of the mask set.
    */
   void loadSettings(Context context, String value, Function0<Unit> callback);

   final class Defaults {
      /**
       * Bit 4 of mask marks the callback as omitted, so it becomes null before the call is
       * delegated. For example, mask 4 gives loadSettings(context, value, null). Any non-null
       * handler throws UnsupportedOperationException first.
       */
      public static void loadSettingsWithDefaults(AppConfig $this, Context context, String value, Function0 callback, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         if ((mask & 4) != 0) {
            callback = null;
         }
         $this.loadSettings(context, value, callback);
      }

      /**
       * These fallbacks are constants: isReady, isVerified and isAvailable return true, and
       * shouldRetry returns false.
       */
      public static boolean isReady(AppConfig $this) {
         return true;
      }

      public static boolean isVerified(AppConfig $this) {
         return true;
      }

      public static boolean shouldRetry(AppConfig $this) {
         return false;
      }

      public static boolean isAvailable(AppConfig $this) {
         return true;
      }

      /**
       * Both defaultPrimaryColor and defaultSettings return null, so callers using them must
       * handle a missing color or settings provider.
       */
      @ColorRes
      public static Integer defaultPrimaryColor(AppConfig $this) {
         return null;
      }

      public static ResourceIdProvider defaultSettings(AppConfig $this) {
         return null;
      }
   }
}
