package appbase.common.core.feature.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ad.loader.impl.StringDecoder;
import cleaner.app.core.ui.permission.ActivityUtils;
import app.permission.host.PermissionRequester;

import trade.cleanup.matrices.viruscleaning.R;

public class WarningDialog extends Dialog implements View.OnClickListener
{
   static
   {
      StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public Activity activity;
   public TextView messageView;

   public WarningDialog(Context context, boolean cancelable)
   {
      super(context, R.style.oioymmD);
      setCancelable(cancelable);
      configureWindow(context);
   }

   public static int dpToPx(Context context, float dp)
   {
      return (int)((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
   }

   @Override
   public void dismiss()
   {
      try
      {
         super.dismiss();
      }
      catch (Throwable error)
      {
      }
   }

   public final void configureWindow(Context context)
   {
      Window wnd = getWindow();
      WindowManager.LayoutParams lps = wnd.getAttributes();
      lps.gravity = Gravity.CENTER;
      lps.width = context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, 86);
      wnd.setAttributes(lps);
   }

   @Override
   public void onClick(View view)
   {
   }

   @Override
   public void show()
   {
      if (ActivityUtils.isActivityAlive(activity))
      {
         super.show();
      }
   }

   public void updateMessage()
   {
      String ns = "";

      ns += activity.getString(R.string.mnyznod);

      boolean denied = PermissionRequester.check(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
      String permName = "";

      if (!denied)
      {
         permName += activity.getString(R.string.oioymmD);
      }

      if (!denied)
      {
         permName += activity.getString(R.string.zon);
      }

      if (!denied)
      {
         ns += permName;
      }

      messageView.setText(activity.getString(R.string.sn, ns));
   }

   public void setCallback(Callback cb)
   {
   }
}
