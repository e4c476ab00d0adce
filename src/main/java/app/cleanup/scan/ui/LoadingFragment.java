/*
 * Shows a loading screen. Once its view binding is ready, the fragment starts an endless linear
 * animation of a float property on secondImage from 0 to 360, once every 1.5 seconds, and sets the
 * label text. Instances come from the static Factory, which stores the scan type in the fragment
 * arguments.
 */
package app.cleanup.scan.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import app.cleaner.core.base.BindingFragment;
import ad.loader.impl.StringDecoder;
import app.ui.binding.RelativeImagesTextBinding;

import app.scan.core.ScanType;

public final class LoadingFragment extends BindingFragment<RelativeImagesTextBinding> {
   public static final LoadingFragment.Factory FACTORY = new LoadingFragment.Factory();

   @Override
   public void onBindingReady(RelativeImagesTextBinding binding, Bundle bundle) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      ObjectAnimator animator = ObjectAnimator.ofFloat(binding.secondImage, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0F, 360.0F});
      // -1 is ValueAnimator.INFINITE, so the animation repeats until it is cancelled.
      animator.setRepeatCount(-1);
      // A linear interpolator keeps a constant rate, so each cycle joins the next without easing.
      animator.setInterpolator(new LinearInterpolator());
      animator.setDuration(1500L);
      animator.start();
      binding.label.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   @Override
   public RelativeImagesTextBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      // Inflated with no parent view group; a null binding is turned into a NullPointerException
      // below.
      RelativeImagesTextBinding binding = RelativeImagesTextBinding.inflate(inflater);
      if(binding == null) {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         return binding;
      }
   }

   public static final class Factory {
      public Factory() {
      }

      public final LoadingFragment newInstance(ScanType type) {
         StringDecoder.decode(new byte[]{}, new byte[]{});
         Bundle bundle = new Bundle();
         // Arguments survive fragment recreation, which a constructor field would not.
         bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
         LoadingFragment fragment = new LoadingFragment();
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
