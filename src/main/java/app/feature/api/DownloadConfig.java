package app.feature.api;

public interface DownloadConfig {
   boolean begin = begin();

   static boolean begin() {
      // Touches the holder so it is initialised together with the interface.
      Holder holder = Holder.INSTANCE;
      return true;
   }

   public static final class Holder {
      public static final Holder INSTANCE = new Holder();
   }
}
