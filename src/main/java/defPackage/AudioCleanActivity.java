/*
 * Shows one audio file passed in as a JSON-encoded bean, lets the user play it and toggle its
 * selection, and reports the outcome to the launching screen. Companion.startActivity serializes
 * the bean into the intent and starts this screen for a result. onBindingCreated then runs
 * initData to fill the views and setupListeners to wire the controls. The checkbox edits the
 * shared bean, and originalChose keeps the state at entry. On close or back, a result is returned
 * only when the selection changed, while the confirm dialog always returns one with the delete
 * flag set.
 */
package defPackage;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import ad.loader.impl.StringDecoder;
import app.core.common.databinding.audio.AudioCleanBinding;
import app.cleaner.core.base.BaseBindingActivity;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ConfirmDialog;
import app.base.core.util.common.FileSizeFormatter;
import app.base.core.util.common.ToastHelper;
import app.core.common.ui.player.VideoPlayerController;

import java.text.SimpleDateFormat;

import cleaner.app.core.ui.util.JsonUtil;
import common.kit.core.util.ActivityHelper;
import app.data.model2.FileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.audiocleaning.R;
import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

/**
 * All outcomes go through buildResult, which sets result code 202 carrying the bean's current JSON
 * and a boolean flag; finishing without it leaves the caller's default result.
 */
public final class AudioCleanActivity extends BaseBindingActivity<AudioCleanBinding> {
   public static final String EXTRA_SHOW_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final Companion Companion = new Companion(null);
   /**
    * Selection state captured in initData before any user input, so close and back can tell
    * whether the checkbox was changed.
    */
   public boolean originalChose;
   public AnimatorSet animatorSet;
   public AudioCleanItemBean bean;
   /**
    * Built on first use by showConfirmDialog$lambda$1 and then reused; onDestroy dismisses it and
    * clears the field.
    */
   public ConfirmDialog confirmDialog;

   /**
    * Also sends a result when bean is null, but buildResult returns early then, so only a real
    * change produces one; the screen finishes either way.
    */
   public static final void onCloseClick$lambda$0(AudioCleanActivity this$0, View it) {
      boolean originalChose = this$0.originalChose;
      AudioCleanItemBean current = this$0.bean;
      // Only report back when the selection differs from the state the screen was opened with.
      if ((current == null || originalChose != current.getChose() ? 0 : 1) == 0) {
         returnResultDefault$default(this$0, false, 1, null);
      }

      this$0.finish();
   }

   /**
    * Static entry used from the dialog's action, which cannot call the member directly.
    */
   public static final void sendResult(AudioCleanActivity this$0, boolean chose) {
      this$0.buildResult(chose);
   }

   // Bit 0 of the mask selects the default value (false) for the flag.
   public static void returnResultDefault$default(AudioCleanActivity var0, boolean var1, int var2, Object var3) {
      var0.buildResult((var2 & 1) != 0 ? false : var1);
   }

   /**
    * The dialog is created lazily with the view's context and its confirm action captured once, so
    * later taps just show the same instance.
    */
   public static final void showConfirmDialog$lambda$1(AudioCleanActivity this$0, View it) {
      if (this$0.confirmDialog == null) {
         final class ConfirmAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
               invoke$lambda$0();
               return Unit.INSTANCE;
            }

            /**
             * The result must be set before finish so it is delivered with the finishing activity;
             * the dialog is dismissed afterwards to avoid leaking its window.
             */
            public final void invoke$lambda$0() {
               AudioCleanActivity.sendResult(this$0, true);
               this$0.finish();
               BaseDialog dialog = AudioCleanActivity.access$getDialog$p(this$0);
               if (dialog != null) {
                  dialog.dismiss();
               }
            }

            public ConfirmAction() {
               super(0);
            }
         }
         this$0.confirmDialog = new ConfirmDialog(it.getContext(),
                 StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, new ConfirmAction(), 28,
                 null);
      }

      ConfirmDialog dialog = this$0.confirmDialog;
      if (dialog != null) {
         dialog.show();
      }

   }

   public static final ConfirmDialog access$getDialog$p(AudioCleanActivity this$0) {
      return this$0.confirmDialog;
   }

   /**
    * Writes the new checked state into the shared bean, whose JSON buildResult later sends back;
    * with no bean the toggle changes only the widget.
    */
   public static final void onCheckedChanged$lambda$2(AudioCleanActivity this$0, CompoundButton button, boolean isChecked) {
      AudioCleanItemBean current = this$0.bean;
      if ((current != null && current.getChose() == isChecked ? 1 : 0) == 0) {
         AudioCleanItemBean target = this$0.bean;
         if (target != null) {
            target.setChose(isChecked);
         }
      }

   }

   /**
    * Reads the bean from the intent and fills the title, name, date, path, size and player; each
    * bean field is re-read with null checks, so missing parts show empty text or zero.
    */
   public final void initData() {
      String stringExtra = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
      String fileName = "";
      if (stringExtra == null) {
         stringExtra = "";
      }

      // With no extra or unparseable JSON the method returns before any view is filled and bean
      // stays null, which later makes buildResult a no-op.
      if (TextUtils.isEmpty(stringExtra)) {
         return;
      }

      if ((this.bean = JsonUtil.fromJson(stringExtra, AudioCleanItemBean.class)) == null) {
         return;
      }

      // The title defaults to visible when the extra is absent.
      boolean showTitle = this.getIntent().getBooleanExtra(EXTRA_SHOW_TITLE, true);
      View title = this.binding.title;
      int duration = 0;
      title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
      AudioCleanItemBean current = this.bean;
      boolean chose;
      if (current == null) {
         chose = false;
      } else {
         chose = current.getChose();
      }

      // Checking the box here runs before setupListeners attaches the change listener, so the
      // initial state is not treated as a user change.
      this.originalChose = chose;
      this.binding.checkBox.setChecked(chose);
      this.binding.thumbnail.setImageResource(R.drawable.ic_audio_thumb);
      current = this.bean;
      int separatorIndex;
      FileItem item;
      String path;
      // Search runs backwards from the last character; when the separator is absent it yields -1,
      // so the substring below starts at 0 and keeps the whole path.
      if (current != null && (item = current.getItem()) != null && (path = item.getPath()) != null) {
         separatorIndex = kotlin.text.StringsKt.lastIndexOf(path, StringDecoder.decode(new byte[]{}, new byte[]{}), kotlin.text.StringsKt.getLastIndex(path), false);
      } else {
         separatorIndex = 0;
      }

      current = this.bean;
      if (current != null) {
         item = current.getItem();
         if (item != null) {
            path = item.getPath();
            if (path != null) {
               // Example: for a 10-character path whose last separator is at index 4, the name is
               // the 5 characters from index 5 on.
               String name = path.substring(separatorIndex + 1);
               StringDecoder.decode(new byte[]{}, new byte[]{});
               if (name != null) {
                  fileName = name;
               }
            }
         }
      }

      this.binding.subtitle.setText(fileName);
      TextView dateView = this.binding.date;
      String dateLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
      SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
      current = this.bean;
      String uri = null;
      Long date;
      if (current != null && (item = current.getItem()) != null) {
         date = item.getModifiedTime();
      } else {
         date = null;
      }

      // DateFormat.format accepts a Number and treats the Long as epoch milliseconds; a missing
      // time leaves only the label.
      dateView.setText(Intrinsics.stringPlus(dateLabel, date == null ? "" : format.format(date)));
      TextView pathView = this.binding.duration;
      String pathLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
      current = this.bean;
      String itemPath;
      if (current != null && (item = current.getItem()) != null) {
         itemPath = item.getPath();
      } else {
         itemPath = null;
      }

      pathView.setText(Intrinsics.stringPlus(pathLabel, itemPath));
      TextView sizeText = this.binding.sizeText;
      current = this.bean;
      long size = 0L;
      if (current != null) {
         item = current.getItem();
         if (item != null) {
            size = item.getSize();
         }
      }

      // The size defaults to 0 when the bean or item is missing, so a formatted zero is shown
      // rather than blank text.
      sizeText.setText(FileSizeFormatter.formatFileSize(size));
      VideoPlayerController audio = new VideoPlayerController(this);
      audio.setAudio(true);
      this.binding.videoPlayer.setMediaController(audio);
      current = this.bean;
      String itemUri;
      if (current != null && (item = current.getItem()) != null) {
         itemUri = item.getUri();
      } else {
         itemUri = null;
      }

      // A content URI is preferred for playback; the file path is used only when the item has no
      // URI.
      if (itemUri != null) {
         VideoPlayerView videoPlayer = this.binding.videoPlayer;
         current = this.bean;
         if (current != null) {
            item = current.getItem();
            if (item != null) {
               uri = item.getUri();
            }
         }

         videoPlayer.setVideoURI(Uri.parse(uri));
      } else {
         VideoPlayerView videoPlayer = this.binding.videoPlayer;
         current = this.bean;
         if (current != null) {
            item = current.getItem();
            if (item != null) {
               uri = item.getPath();
            }
         }

         videoPlayer.setVideoPath(uri);
      }

      current = this.bean;
      if (current != null) {
         item = current.getItem();
         if (item != null) {
            duration = (int) item.getDuration();
         }
      }

      // The duration is truncated to int and set only when positive, so a zero or missing value
      // leaves the controller's own display.
      if (duration > 0) {
         audio.setDurationText(duration);
      }

   }

   /**
    * Without a bean no result is set, so the caller receives the default result instead of an
    * empty payload.
    */
   public final void buildResult(boolean isDelete) {
      Intent intent = new Intent();
      AudioCleanItemBean current = this.bean;
      if (current == null) {
         return;
      }

      String itemStr = JsonUtil.toJson(current);
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), itemStr);
      intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isDelete);
      this.setResult(202, intent);
   }

   /**
    * Same rule as the close icon: a result is set only when the selection differs from
    * originalChose, before the default back handling finishes the screen.
    */
   @Override
   public void onBackPressed() {
      boolean originalChose = this.originalChose;
      AudioCleanItemBean current = this.bean;
      if ((current == null || originalChose != current.getChose() ? 0 : 1) == 0) {
         returnResultDefault$default(this, false, 1, null);
      }

      super.onBackPressed();
   }

   /**
    * Stops any running animation, releases the player and dismisses the dialog so none outlive the
    * activity; the fields are nulled so nothing else can use them after destroy.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      AnimatorSet animatorSet = this.animatorSet;
      if (animatorSet != null) {
         animatorSet.end();
      }

      this.animatorSet = null;
      this.binding.videoPlayer.release();
      this.binding.videoPlayer.stopPlayback();
      BaseDialog dialog = this.confirmDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      this.confirmDialog = null;
   }

   /**
    * initData must run before setupListeners so the checkbox and player are set up before their
    * callbacks are attached.
    */
   @Override
   public void onBindingCreated(AudioCleanBinding binding, Bundle savedInstanceState) {
      ActivityHelper.register(this);
      ActivityHelper.attach(this);
      this.initData();
      this.setupListeners();
   }

   /**
    * Playback failures only show a toast; the title opens the confirm dialog, the checkbox updates
    * the bean, and the icon closes the screen.
    */
   public final void setupListeners() {
      this.binding.videoPlayer.setOpenFailErrorCallback(new VideoPlayerView.OpenFailCallback() {
         @Override
         public void onError() {
            ToastHelper.show$default(AudioCleanActivity.this,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4, null);
         }

         @Override
         public void onSurfaceReady() {
         }

         @Override
         public void onPlaybackEnd(boolean isPlaying, boolean isPaused) {
         }
      });
      this.binding.title.setOnClickListener(view -> showConfirmDialog$lambda$1(this, view));
      this.binding.checkBox.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged$lambda$2(this, button, isChecked));
      this.binding.icon.setOnClickListener(view -> onCloseClick$lambda$0(this, view));
   }

   @Override
   public AudioCleanBinding inflateBinding(LayoutInflater layoutInflater) {
      return AudioCleanBinding.inflate(layoutInflater);
   }

   public static final class Companion {
      public Companion() {
      }

      // Bit 2 of the mask selects the default value (true) for isSelect.
      public static void startDefault$default(Companion var0, Activity var1, AudioCleanItemBean var2, boolean var3, int var4, Object var5) {
         var0.startActivity(var1, var2, (var4 & 4) != 0 ? true : var3);
      }

      /**
       * Request code 101 identifies this screen's result in the caller's onActivityResult, where
       * the result code 202 from buildResult arrives.
       */
      public final void startActivity(Activity activity, AudioCleanItemBean audioCleanBean, boolean isSelect) {
         Intent intent = new Intent(activity, AudioCleanActivity.class);
         String itemStr = JsonUtil.toJson(audioCleanBean);
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), itemStr);
         intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isSelect);
         activity.startActivityForResult(intent, 101);
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
