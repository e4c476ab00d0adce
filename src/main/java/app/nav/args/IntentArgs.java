/*
 * Stores a ScreenArgs in a Bundle and reads it back from an Intent's extras under one shared key,
 * so a value saved with putArgs is found by getArgs.
 */
package app.nav.args;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import ad.loader.impl.StringDecoder;

public final class IntentArgs {
   public static final String argsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

   /**
    * Throws IllegalStateException when the intent has no extras or nothing is stored under the
    * key. A value of another type under the key fails the cast with ClassCastException.
    */
   public static final ScreenArgs getArgs(Intent intent) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      Bundle extras = intent.getExtras();
      if(extras != null) {
         Parcelable args = extras.getParcelable(argsKey);
         if(args == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         }
         return (ScreenArgs)args;
      } else {
         throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   public static final void putArgs(Bundle bundle, ScreenArgs args) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      StringDecoder.decode(new byte[]{}, new byte[]{});
      bundle.putParcelable(argsKey, args);
   }
}
