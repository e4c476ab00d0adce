package appbase.common.core.feature.window;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import app.feature.core.ui.transition.TransitionUtils;

public class WindowActivityHelper
{
   public static boolean isAvailable()
   {
      return TransitionUtils.shouldUseCompat();
   }

   public static long getWindowHandle(Window wnd, boolean param)
   {
      return TransitionUtils.getTransitionDuration(wnd, param);
   }

   public static void startActivity(Activity activity, Intent intent, Bundle bundle)
   {
      TransitionUtils.startActivity(activity, intent, bundle);
   }
}
