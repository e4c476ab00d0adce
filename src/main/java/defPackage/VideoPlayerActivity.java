/*
 * Shows one file item, read from a JSON intent extra, with its name, size, path and date, and
 * plays it in the bound video view. The Companion builds the launching intent, nulling the item's
 * icon, thumbnail and preview before serializing it. The close icon returns a result whose flag is
 * false. The title opens a confirm dialog whose action posts a DownCleanItemBean on the default
 * EventBus, returns a result whose flag is true, and finishes. onDestroy ends any animator,
 * releases and stops the player, clears RemovalStore's item and dismisses the dialog.
 */
package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding2.SettingsItemBinding;
import appbase.core.lib.common.state.RemovalStore;
import Strings2.app.core.common.util.DateFormatter;
import cleaner.app.core.ui.util.JsonUtil;
import ad.loader.impl.StringDecoder;
import app.cleaner.core.base.BaseBindingActivity;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ConfirmDialog;
import app.base.core.util.common.FileSizeFormatter;
import app.core.common.ui.player.VideoPlayerController;
import app.data.model2.FileItem;
import common.kit.core.util.ActivityHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public final class VideoPlayerActivity extends BaseBindingActivity<SettingsItemBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Set from the launch extra in initView; if fromJson yields null, the views stay unfilled and
     * putResult sets no result.
     */
    public FileItem videoItem;
    /**
     * Mirrors the checkbox through its change listener and is sent back with each result.
     */
    public boolean checked;
    /**
     * onDestroy ends it if it is set, then drops the reference.
     */
    public AnimatorSet animatorSet;
    /**
     * Created on the first title click and reused on later clicks; dismissed and nulled in
     * onDestroy.
     */
    public ConfirmDialog dialog;

    @Override
    public void initView(SettingsItemBinding settingsItemBinding, Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupSystemBars(this);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.videoItem = JsonUtil.fromJson(stringExtra, FileItem.class);
        FileItem item = this.videoItem;
        if (item != null) {
            settingsItemBinding.subtitleText.setText(item.getName());
            settingsItemBinding.valueText.setText(String.valueOf(FileSizeFormatter.formatFileSize(item.getSize())));
            settingsItemBinding.hintText.setText(item.getPath());
            settingsItemBinding.dateText.setText(DateFormatter.formatDate(item.getModifiedTime()));
            VideoPlayerController mediaController = new VideoPlayerController(this);
            mediaController.setAudio(true);
            settingsItemBinding.customView.setMediaController(mediaController);
            // A URI takes precedence, and the file path is used only when the URI is null.
            if (item.getUri() != null) {
                settingsItemBinding.customView.setVideoURI(Uri.parse(item.getUri()));
            } else {
                settingsItemBinding.customView.setVideoPath(item.getPath());
            }
            Object duration = item.getDuration();
            // The duration is parsed from its string form, so it must print as a plain integer:
            // 90000 parses to 90000, while null (printed as "null") or "12.5" makes parseInt throw
            // NumberFormatException.
            int parseInt = Integer.parseInt(String.valueOf(duration));
            // Zero or negative durations leave the controller's duration text untouched.
            if (parseInt > 0) {
                mediaController.setDurationText(parseInt);
            }
        }
        // Installed even when no item was loaded.
        settingsItemBinding.customView.setOpenFailErrorCallback(new PlaybackCallback());
        ((SettingsItemBinding) this.binding).checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VideoPlayerActivity.this.checked = isChecked;
            }
        });
        settingsItemBinding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Mask 1 selects the default flag, so this ends in putResult(false) before the
                // activity finishes.
                putResult$default(VideoPlayerActivity.this, false, 1, null);
                VideoPlayerActivity.this.finish();
            }
        });
        settingsItemBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog is built only once, so repeated clicks show the same instance.
                if (VideoPlayerActivity.this.dialog == null) {
                    VideoPlayerActivity videoPlayerActivity = VideoPlayerActivity.this;
                    // The trailing mask 28 (4 + 8 + 16) sets bits 2, 3 and 4, so the third to
                    // fifth constructor arguments take the dialog's defaults and the nulls passed
                    // for them are ignored.
                    videoPlayerActivity.dialog = new ConfirmDialog(view.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, new DeleteConfirmAction(), 28, null);
                }
                ConfirmDialog confirmDialog = VideoPlayerActivity.this.dialog;
                if (confirmDialog != null) {
                    confirmDialog.show();
                }
            }

            // Runs when the delete is confirmed in the dialog.
            public final class DeleteConfirmAction extends Lambda implements Function0 {
                public DeleteConfirmAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    FileItem it = VideoPlayerActivity.this.videoItem;
                    if (it != null) {
                        // Posted only when an item is loaded, but the result and finish below run
                        // either way.
                        EventBus.getDefault().post(new DownCleanItemBean(it, 0));
                    }
                    // The result must be set before finish so that it is delivered to the caller.
                    VideoPlayerActivity.this.putResult(true);
                    VideoPlayerActivity.this.finish();
                    // The dialog is dismissed after finish is requested, while the activity is
                    // still closing.
                    BaseDialog baseDialog = VideoPlayerActivity.this.dialog;
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                    return Unit.INSTANCE;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.end();
        }
        this.animatorSet = null;
        ((SettingsItemBinding) this.binding).customView.release();
        ((SettingsItemBinding) this.binding).customView.stopPlayback();
        // Clears the item held in the shared RemovalStore, so it is not kept after this screen is
        // gone.
        RemovalStore.remover.setItem(null);
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public SettingsItemBinding inflateBinding(LayoutInflater layoutInflater) {
        SettingsItemBinding itemBinding = SettingsItemBinding.inflate(layoutInflater);
        return itemBinding;
    }

    // Uses false for z when bit 0 of the mask is set.
    public static /* synthetic */ void putResult$default(VideoPlayerActivity videoPlayerActivity, boolean z, int i, Object obj) {
        // For example, the close icon passes mask 1, so any given z is replaced by false.
        if ((i & 1) != 0) {
            z = false;
            videoPlayerActivity.putResult(z);
            return;
        }
        videoPlayerActivity.putResult(z);
    }

    /**
     * Returns before setting anything when no item was loaded, which leaves the activity's default
     * canceled result in place.
     */
    public final void putResult(boolean z) {
        Intent intent = new Intent();
        FileItem item = this.videoItem;
        if (item == null) {
            return;
        }
        String json = JsonUtil.toJson(item);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.checked);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        // -1 is Activity.RESULT_OK; the intent carries the checkbox state, the item JSON and the
        // flag z.
        setResult(-1, intent);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mutates the caller's item: the icon, thumbnail and preview are nulled before
         * serialization, so they reach the player as null.
         */
        public final Intent createIntent(Context context, FileItem item, boolean isDirectWriteFile) {
            item.setIcon(null);
            item.setThumbnail(null);
            item.setPreview(null);
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            String json = JsonUtil.toJson(item);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isDirectWriteFile);
            return intent;
        }
    }
}
