/*
 * Builds a screen of six cleanup-tool tiles and starts the matching scan or cleaner screen when
 * one is tapped. Each tile gets a debounced click handler from onViewCreated. The handler first
 * asks PermissionHelper.hasPermission. If that passes, it launches CleanupDetailActivity with a
 * ScanType, or a screen started through CleanupMatrixWPService. Otherwise it hands promptIfDue the
 * activity, PermissionRequestActivity, a rationale dialog and a tile-specific pair of follow-up
 * and tracking actions. The photo tile goes through openCleaner, which chooses between two screens
 * by VIP status at tap time. Instances come from Companion.newInstance.
 */
package cleaner.core.app.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import defPackage.CleanupDetailActivity;
import defPackage.PermissionRequestActivity;

import app.base.common.ui.AutoSizeBindingFragment;
import cleaner.core.app.base.BindingMode;
import cleaner.core.app.common.databinding.CleanupToolsBinding;
import app.permission.dialog.PermissionHelper;
import app.permission.dialog.RationaleDialogAlt;
import app.nav.args.ScreenArgs;
import app.nav.args.TintArg;
import ad.loader.impl.StringDecoder;

import app.scan.core.ScanType;
import common.kit.core.click.ClickDebouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.main.R;
import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

/**
 * Has no fields of its own. All tile wiring happens per view in onViewCreated, so a recreated view
 * gets fresh handlers.
 */
public final class CleanupToolsFragment extends AutoSizeBindingFragment<CleanupToolsBinding> {
   /**
    * Built through the marker constructor, which only delegates to the no-argument one. Callers
    * create the fragment with Companion.newInstance().
    */
   public static final Factory Companion = new Factory(null);

   /**
    * Static bridge used by the photo tile's handler. It only forwards to openCleaner on the given
    * fragment, so the VIP check runs at click time rather than when the view is created.
    */
   public static final void openCleanerFor(CleanupToolsFragment fragment) {
      fragment.openCleaner();
   }

   // VIP users get the photo cleaner, everyone else the image scan.
   public final void openCleaner() {
      // The service is looked up twice, once for the check and once to launch. Both branches call
      // requireActivity, which throws if the fragment is not attached to an activity.
      if (CleanupMatrixWPService.Companion.getOrThrow().isVip()) {
         CleanupMatrixWPService service = CleanupMatrixWPService.Companion.getOrThrow();
         FragmentActivity activity = this.requireActivity();
         StringDecoder.decode(new byte[0], new byte[0]);
         // The VIP path starts its screen through the service and passes the hosting activity, not
         // the fragment.
         service.startVipPhotoCleanActivity(activity);
      } else {
         CleanupDetailActivity.CleanupLauncher launcher = CleanupDetailActivity.launcher;
         FragmentActivity activity = this.requireActivity();
         StringDecoder.decode(new byte[0], new byte[0]);
         // The non-VIP path uses the same shared launcher as the other tiles, with ScanType.IMAGE.
         launcher.launch(activity, ScanType.IMAGE);
      }

   }

   /**
    * Runs super first, then lays out contentLayout, then registers handlers on six views:
    * imageTwo, imageOne, frameOne, frameTwo, frameThree and frameFour, in that order.
    */
   @Override
   public void onViewCreated(final CleanupToolsBinding mView, final Bundle savedInstanceState) {
      StringDecoder.decode(new byte[0], new byte[0]);
      super.onViewCreated(mView, savedInstanceState);
      // setup must come before apply so the values passed here are in place when contentLayout is
      // handled.
      GroupRecord.INSTANCE.setup(this.getContext(), false, 360, 720);
      GroupRecord.INSTANCE.apply(mView.contentLayout);
      ImageView imageTwo = mView.imageTwo;
      StringDecoder.decode(new byte[0], new byte[0]);
      // A local Lambda of arity one that implements Function1, so ClickDebouncer can call it with
      // the tapped view. invoke only adapts the call to launchWeChat.
      final class WeChatClickAction extends Lambda implements Function1 {
         public final void launchWeChat(View it) {
            StringDecoder.decode(new byte[0], new byte[0]);
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            Context context = CleanupToolsFragment.this.requireContext();
            StringDecoder.decode(new byte[0], new byte[0]);
            // Permission is checked on each tap, not cached, so a grant made after the screen
            // opened takes effect on the next tap.
            if (permissionHelper.hasPermission(context)) {
               CleanupDetailActivity.CleanupLauncher launcher = CleanupDetailActivity.launcher;
               Context launchContext = CleanupToolsFragment.this.requireContext();
               StringDecoder.decode(new byte[0], new byte[0]);
               launcher.launch(launchContext, ScanType.WECHAT);
            } else {
               PermissionHelper helper = PermissionHelper.INSTANCE;
               FragmentActivity activity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               // Both activity variables hold requireActivity() of the same fragment. One goes to
               // promptIfDue directly, and the other only builds the rationale dialog.
               FragmentActivity dialogActivity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               Class<PermissionRequestActivity> target = PermissionRequestActivity.class;
               RationaleDialogAlt dialog = new RationaleDialogAlt(dialogActivity);
               CleanupToolsFragment fragment = CleanupToolsFragment.this;
               // Whether the dialog shows, and when the follow-up or tracking action runs, is
               // decided inside promptIfDue. This handler only supplies them. ShareWechatAction is
               // bound to this fragment instance.
               helper.promptIfDue(activity, target, dialog, new ShareWechatAction(fragment),
                       WechatTrackingAction.INSTANCE);
            }

         }

         @Override
         public Object invoke(Object o) {
            // The argument is cast to View, so any other type throws ClassCastException before
            // launchWeChat runs.
            this.launchWeChat((View) o);
            return Unit.INSTANCE;
         }

         /**
          * The arity of one passed to Lambda matches the single View argument of invoke.
          */
         public WeChatClickAction() {
            super(1);
         }
      }
      // All six tiles are registered with the same argument shape. Only the view and the handler
      // instance change.
      ClickDebouncer.setDebouncedClickListener(imageTwo, 0L, new WeChatClickAction(), 1, (Object) null);
      ImageView imageOne = mView.imageOne;
      StringDecoder.decode(new byte[0], new byte[0]);
      final class QqClickAction extends Lambda implements Function1 {
         public final void launchQq(View it) {
            StringDecoder.decode(new byte[0], new byte[0]);
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            Context context = CleanupToolsFragment.this.requireContext();
            StringDecoder.decode(new byte[0], new byte[0]);
            // Same flow as the WeChat tile, but it launches ScanType.QQ and uses the QQ follow-up
            // and tracking actions.
            if (permissionHelper.hasPermission(context)) {
               CleanupDetailActivity.CleanupLauncher launcher = CleanupDetailActivity.launcher;
               Context launchContext = CleanupToolsFragment.this.requireContext();
               StringDecoder.decode(new byte[0], new byte[0]);
               launcher.launch(launchContext, ScanType.QQ);
            } else {
               PermissionHelper helper = PermissionHelper.INSTANCE;
               FragmentActivity activity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               FragmentActivity dialogActivity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               Class<PermissionRequestActivity> target = PermissionRequestActivity.class;
               RationaleDialogAlt dialog = new RationaleDialogAlt(dialogActivity);
               CleanupToolsFragment fragment = CleanupToolsFragment.this;
               helper.promptIfDue(activity, target, dialog, new ShareQqAction(fragment),
                       QqTrackingAction.INSTANCE);
            }

         }

         @Override
         public Object invoke(Object o) {
            this.launchQq((View) o);
            return Unit.INSTANCE;
         }

         public QqClickAction() {
            super(1);
         }
      }
      // imageOne is the QQ tile and imageTwo, above, the WeChat tile. The numbering of view names
      // does not follow tile order.
      ClickDebouncer.setDebouncedClickListener(imageOne, 0L, new QqClickAction(), 1, (Object) null);
      FrameLayout frameOne = mView.frameOne;
      StringDecoder.decode(new byte[0], new byte[0]);
      final class AudioClickAction extends Lambda implements Function1 {
         public final void launchAudio(View it) {
            StringDecoder.decode(new byte[0], new byte[0]);
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            Context context = CleanupToolsFragment.this.requireContext();
            StringDecoder.decode(new byte[0], new byte[0]);
            // Audio tile: same permission gate, and it launches ScanType.AUDIO.
            if (permissionHelper.hasPermission(context)) {
               CleanupDetailActivity.CleanupLauncher launcher = CleanupDetailActivity.launcher;
               Context launchContext = CleanupToolsFragment.this.requireContext();
               StringDecoder.decode(new byte[0], new byte[0]);
               launcher.launch(launchContext, ScanType.AUDIO);
            } else {
               PermissionHelper helper = PermissionHelper.INSTANCE;
               FragmentActivity activity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               FragmentActivity dialogActivity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               Class<PermissionRequestActivity> target = PermissionRequestActivity.class;
               RationaleDialogAlt dialog = new RationaleDialogAlt(dialogActivity);
               CleanupToolsFragment fragment = CleanupToolsFragment.this;
               helper.promptIfDue(activity, target, dialog, new ShareAudioAction(fragment),
                       AudioTrackingAction.INSTANCE);
            }

         }

         @Override
         public Object invoke(Object o) {
            this.launchAudio((View) o);
            return Unit.INSTANCE;
         }

         public AudioClickAction() {
            super(1);
         }
      }
      // frameOne carries the audio scan.
      ClickDebouncer.setDebouncedClickListener(frameOne, 0L, new AudioClickAction(), 1, (Object) null);
      FrameLayout frameTwo = mView.frameTwo;
      StringDecoder.decode(new byte[0], new byte[0]);
      final class PhotoClickAction extends Lambda implements Function1 {
         public final void launchPhotoCleanup(View it) {
            StringDecoder.decode(new byte[0], new byte[0]);
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            Context context = CleanupToolsFragment.this.requireContext();
            StringDecoder.decode(new byte[0], new byte[0]);
            // The granted path does not use the launcher directly. It goes through openCleanerFor,
            // so a VIP user gets the photo cleaner and others the IMAGE scan.
            if (permissionHelper.hasPermission(context)) {
               CleanupToolsFragment.openCleanerFor(CleanupToolsFragment.this);
            } else {
               PermissionHelper helper = PermissionHelper.INSTANCE;
               FragmentActivity activity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               FragmentActivity dialogActivity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               Class<PermissionRequestActivity> target = PermissionRequestActivity.class;
               RationaleDialogAlt dialog = new RationaleDialogAlt(dialogActivity);
               CleanupToolsFragment fragment = CleanupToolsFragment.this;
               // Unlike the other tiles, the follow-up here is ShowDialogAction paired with
               // DialogTrackingAction.
               helper.promptIfDue(activity, target, dialog, new ShowDialogAction(fragment),
                       DialogTrackingAction.INSTANCE);
            }

         }

         @Override
         public Object invoke(Object o) {
            this.launchPhotoCleanup((View) o);
            return Unit.INSTANCE;
         }

         public PhotoClickAction() {
            super(1);
         }
      }
      // frameTwo carries the photo tile.
      ClickDebouncer.setDebouncedClickListener(frameTwo, 0L, new PhotoClickAction(), 1, (Object) null);
      FrameLayout frameThree = mView.frameThree;
      StringDecoder.decode(new byte[0], new byte[0]);
      final class DocumentClickAction extends Lambda implements Function1 {
         public final void launchDocument(View it) {
            StringDecoder.decode(new byte[0], new byte[0]);
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            Context context = CleanupToolsFragment.this.requireContext();
            StringDecoder.decode(new byte[0], new byte[0]);
            if (permissionHelper.hasPermission(context)) {
               CleanupDetailActivity.CleanupLauncher launcher = CleanupDetailActivity.launcher;
               Context launchContext = CleanupToolsFragment.this.requireContext();
               StringDecoder.decode(new byte[0], new byte[0]);
               // Document tile: same flow, with ScanType.DOCUMENT and the document follow-up and
               // tracking actions.
               launcher.launch(launchContext, ScanType.DOCUMENT);
            } else {
               PermissionHelper helper = PermissionHelper.INSTANCE;
               FragmentActivity activity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               FragmentActivity dialogActivity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               Class<PermissionRequestActivity> target = PermissionRequestActivity.class;
               RationaleDialogAlt dialog = new RationaleDialogAlt(dialogActivity);
               CleanupToolsFragment fragment = CleanupToolsFragment.this;
               helper.promptIfDue(activity, target, dialog, new ShareDocumentAction(fragment),
                       DocumentTrackingAction.INSTANCE);
            }

         }

         @Override
         public Object invoke(Object o) {
            this.launchDocument((View) o);
            return Unit.INSTANCE;
         }

         public DocumentClickAction() {
            super(1);
         }
      }
      ClickDebouncer.setDebouncedClickListener(frameThree, 0L, new DocumentClickAction(), 1, (Object) null);
      FrameLayout frameFour = mView.frameFour;
      StringDecoder.decode(new byte[0], new byte[0]);
      final class CoolDownClickAction extends Lambda implements Function1 {
         /**
          * Unlike the other tiles, the granted path builds screen arguments and starts the paid
          * cool-down screen through the service, not through CleanupDetailActivity.
          */
         public final void launchPaidCleanup(View it) {
            StringDecoder.decode(new byte[0], new byte[0]);
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            Context context = CleanupToolsFragment.this.requireContext();
            StringDecoder.decode(new byte[0], new byte[0]);
            if (permissionHelper.hasPermission(context)) {
               // Colours are resolved from resources on each tap, using the current context. Five
               // of the six tints use cooldown_tint, and only the third uses
               // cooldown_tint_highlight.
               int color1 = ContextCompat.getColor(CleanupToolsFragment.this.requireContext(), R.color.cooldown_tint);
               TintArg tint1 = new TintArg(color1);
               int color2 = ContextCompat.getColor(CleanupToolsFragment.this.requireContext(), R.color.cooldown_tint);
               TintArg tint2 = new TintArg(color2);
               int color3 = ContextCompat.getColor(CleanupToolsFragment.this.requireContext(), R.color.cooldown_tint_highlight);
               TintArg tint3 = new TintArg(color3);
               int color4 = ContextCompat.getColor(CleanupToolsFragment.this.requireContext(), R.color.cooldown_tint);
               TintArg tint4 = new TintArg(color4);
               int color5 = ContextCompat.getColor(CleanupToolsFragment.this.requireContext(), R.color.cooldown_tint);
               TintArg tint5 = new TintArg(color5);
               int color6 = ContextCompat.getColor(CleanupToolsFragment.this.requireContext(), R.color.cooldown_tint);
               TintArg tint6 = new TintArg(color6);
               // ScreenArgs takes the tints by position, so reordering them moves the highlight.
               // Here position three, tint3, is the highlighted one.
               ScreenArgs args = new ScreenArgs(tint1, tint2, tint3, tint4, tint5, tint6);
               CleanupMatrixWPService service = CleanupMatrixWPService.Companion.getOrThrow();
               Context launchContext = CleanupToolsFragment.this.requireContext();
               StringDecoder.decode(new byte[0], new byte[0]);
               // Started with a plain Context from requireContext, whereas the VIP photo cleaner
               // receives the activity.
               service.startPaidCoolDownScanningActivity(launchContext, args);
            } else {
               PermissionHelper helper = PermissionHelper.INSTANCE;
               FragmentActivity activity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               FragmentActivity dialogActivity = CleanupToolsFragment.this.requireActivity();
               StringDecoder.decode(new byte[0], new byte[0]);
               Class<PermissionRequestActivity> target = PermissionRequestActivity.class;
               RationaleDialogAlt dialog = new RationaleDialogAlt(dialogActivity);
               CleanupToolsFragment fragment = CleanupToolsFragment.this;
               // The denied path pairs PaidCoolDownAction with PaidTrackingAction, so the
               // follow-up can match this tile's granted path.
               helper.promptIfDue(activity, target, dialog, new PaidCoolDownAction(fragment),
                       PaidTrackingAction.INSTANCE);
            }

         }

         @Override
         public Object invoke(Object o) {
            this.launchPaidCleanup((View) o);
            return Unit.INSTANCE;
         }

         public CoolDownClickAction() {
            super(1);
         }
      }
      // frameFour is the last tile registered.
      ClickDebouncer.setDebouncedClickListener(frameFour, 0L, new CoolDownClickAction(), 1, (Object) null);
   }

   /**
    * The container is not used. The binding is inflated without a parent, so the root's layout
    * params are not resolved against the container.
    */
   @Override
   public CleanupToolsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      StringDecoder.decode(new byte[0], new byte[0]);
      CleanupToolsBinding binding = CleanupToolsBinding.inflate(inflater);
      StringDecoder.decode(new byte[0], new byte[0]);
      return binding;
   }

   @Override
   public BindingMode getBindingConfig() {
      // Leaves the base class's binding behaviour at its default mode.
      return BindingMode.DEFAULT;
   }

   @Override
   public boolean isStatusBarEnabled() {
      // Reports the status bar as not enabled for this screen, so the base class gets false
      // whenever it asks.
      return false;
   }

   public static final class Factory {
      public Factory() {
      }

      /**
       * Sets an empty Bundle so getArguments() is non-null, though no keys are placed in it. Each
       * call returns a new fragment.
       */
      public final CleanupToolsFragment newInstance() {
         Bundle arguments = new Bundle();
         CleanupToolsFragment fragment = new CleanupToolsFragment();
         fragment.setArguments(arguments);
         return fragment;
      }

      /**
       * Exists only for the Companion field. The marker argument is ignored.
       */
      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
