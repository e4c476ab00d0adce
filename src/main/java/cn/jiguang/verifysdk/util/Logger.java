/*
 * Static helpers that pass a tag and message to android.util.Log under a decoded log tag. Each
 * active method first asks isLoggable with the android.util.Log priority for its level, and four
 * of them also need the shared enabled flag. The methods with empty bodies drop their input.
 */
package cn.jiguang.verifysdk.util;

import ad.loader.impl.StringDecoder;

public class Logger {
   /**
    * Read only by warnWithThrowable, info, debug and debugWithThrowable. As a static boolean it
    * starts false, so those four stay silent until a caller sets it, while error,
    * errorWithThrowable and warnUnconditional ignore it.
    */
   public static boolean enabled;

   /**
    * Threshold on an android.util.Log priority with the cutoff at 3: debug (3), info (4), warn (5)
    * and error (6) all pass, so for the levels used here this check always succeeds and only
    * enabled can block output.
    */
   public static boolean isLoggable(int level) {
      return level >= 3;
   }

   public static void error(String tag, String message) {
      if(isLoggable(6)) {
         // The text is built as decoded text, the tag, more decoded text, then the message, and
         // every active method below uses the same layout.
         android.util.Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
      }
   }

   public static void errorWithThrowable(String tag, String message, Throwable tr) {
      if(isLoggable(6)) {
         // Same as error but hands tr to Log.e, which appends its stack trace to the entry.
         android.util.Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + message, tr);
      }
   }

   public static void errorStub(String tag, String message) {
   }

   public static void warn(String tag, String message) {
   }

   public static void warnUnconditional(String tag, String message) {
      if(isLoggable(5)) {
         android.util.Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
      }
   }

   public static void warnWithThrowable(String tag, String message, Throwable tr) {
      // Unlike warnUnconditional, this one also needs enabled to be true.
      if(enabled && isLoggable(5)) {
         android.util.Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + message, tr);
      }
   }

   public static void noticeStub(String tag, String message) {
   }

   public static void info(String tag, String message) {
      if(enabled && isLoggable(4)) {
         android.util.Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
      }
   }

   public static void debug(String tag, String message) {
      if(enabled && isLoggable(3)) {
         android.util.Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
      }
   }

   public static void debugWithThrowable(String tag, String message, Throwable tr) {
      if(enabled && isLoggable(3)) {
         android.util.Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + message, tr);
      }
   }

   public static void verbose(String tag, String message) {
   }

   public static void verboseWithThrowable(String tag, String message, Throwable tr) {
   }

   public static void traceStub(String tag, String message) {
   }
}
