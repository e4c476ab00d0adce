/*
 * Rebuilds a ScreenArgs from a Parcel by reading its six fields in the same order
 * ScreenArgs.writeToParcel wrote them.
 */
package app.nav.args;

import android.os.Parcel;
import android.os.Parcelable;

import ad.loader.impl.StringDecoder;

public final class ScreenArgsCreator implements Parcelable.Creator<ScreenArgs> {
   @Override
   public final ScreenArgs createFromParcel(Parcel source) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      // The four ArgParcelable slots load through ScreenArgs' class loader. tint and accent are
      // read as raw ints through TintArg.CREATOR, in argument order.
      return new ScreenArgs((ArgParcelable)source.readParcelable(ScreenArgs.class.getClassLoader()), TintArg.CREATOR.createFromParcel(source), TintArg.CREATOR.createFromParcel(source), (ArgParcelable)source.readParcelable(ScreenArgs.class.getClassLoader()), (ArgParcelable)source.readParcelable(ScreenArgs.class.getClassLoader()), (ArgParcelable)source.readParcelable(ScreenArgs.class.getClassLoader()));
   }

   @Override
   public final ScreenArgs[] newArray(int size) {
      return new ScreenArgs[size];
   }
}
