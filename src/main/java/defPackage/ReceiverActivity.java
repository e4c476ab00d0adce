/*
 * Closes itself when the view with id Edwo is clicked or when a broadcast with either of two
 * actions arrives. initView registers an ActivityFinishReceiver for both actions, and onDestroy
 * unregisters it and clears the field.
 */
package defPackage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;
import app.cleaner.core.base.BaseBindingActivity;
import common.module.core.ui.databinding.ReceiverPageBinding;

import trade.cleanup.matrices.main.R;

public class ReceiverActivity extends BaseBindingActivity<ReceiverPageBinding> implements View.OnClickListener {

   /**
    * Set in initView and cleared in onDestroy, so the null check there unregisters at most once.
    */
   public BroadcastReceiver receiver;

   public static void start(Context context) {
      context.startActivity(new Intent(context, ReceiverActivity.class));
   }

   @Override
   public @NonNull ReceiverPageBinding inflateBinding(@NonNull LayoutInflater inflater) {
      return ReceiverPageBinding.inflate(inflater);
   }

   @Override
   public void initView(@NonNull ReceiverPageBinding binding, @Nullable Bundle savedInstanceState) {
      findViewById(R.id.Edwo).setOnClickListener(this);
      // Both action strings come from StringDecoder.decode; a broadcast carrying either one
      // finishes this activity.
      IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
      intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
      receiver = new ActivityFinishReceiver(this);
      registerReceiver(receiver, intentFilter);
   }

   @Override
   public void onClick(View v) {
      finish();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (receiver != null) {
         unregisterReceiver(receiver);
         receiver = null;
      }
   }

   public static class ActivityFinishReceiver extends BroadcastReceiver {
      public final Activity activity;

      public ActivityFinishReceiver(@NonNull Activity activity) {
         this.activity = activity;
      }

      @Override
      public void onReceive(Context context, Intent intent) {
         // The isFinishing check skips a second finish when the activity is already closing, for
         // example after a click on the Edwo view.
         if (!activity.isFinishing()) {
            activity.finish();
         }
      }
   }
}
