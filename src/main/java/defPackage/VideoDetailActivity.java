/*
 * Shows one video file's details and player, and reports back whether the user kept it selected or
 * asked to delete it. Launcher.createIntent puts the FileItem as JSON and a selected flag into
 * extras, and onCreateContent parses them back, fills the text views and points the video view at
 * the item's URI or path. The checkbox updates the selected field. The cancel view returns a
 * result with delete false, and the delete view opens a confirmation dialog whose action posts a
 * DownCleanItemBean, returns delete true and finishes. The item, selected and dialog fields are
 * the state these handlers share with setResultData and onDestroy.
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

import ad.loader.impl.StringDecoder;
import app.common.core.ui.databinding.VideoItemBinding;
import app.download.select.DownloadCleanFragment;
import Strings2.app.core.common.util.DateFormatter;
import cleaner.app.core.ui.util.JsonUtil;
import app.cleaner.core.base.BaseBindingActivity;
import app.core.common.ui.player.VideoPlayerController;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ConfirmDialog;
import app.base.core.util.common.FileSizeFormatter;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.model2.FileItem;
import common.kit.core.util.ActivityHelper;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public final class VideoDetailActivity extends BaseBindingActivity<VideoItemBinding> {
    public static final Launcher LAUNCHER = new Launcher(null);
    /**
     * Stays null when the JSON extra is missing or JsonUtil returns null; setResultData then sets
     * no result.
     */
    public FileItem item;
    public ConfirmDialog dialog;
    public AnimatorSet animatorSet;
    /**
     * Starts from the intent's boolean extra, false if absent, then follows the checkbox, and is
     * sent back with each result.
     */
    public boolean selected;

    @Override
    public VideoItemBinding inflateBinding(LayoutInflater layoutInflater) {
        VideoItemBinding inflated = VideoItemBinding.inflate(this.getLayoutInflater());
        return inflated;
    }

    @Override
    public void onCreateContent(VideoItemBinding viewBinding, Bundle savedInstanceState) {
        ActivityHelper.applyWindowFlags(this);
        ActivityHelper.applyScreenFlags(this);
        // The views are filled only when the JSON extra exists and yields an item. Otherwise the
        // layout keeps its defaults, but the click handlers below are still attached.
        String sData = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (sData != null) {
            this.item = JsonUtil.fromJson(sData, FileItem.class);
            if (this.item != null) {
                this.selected = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                FileItem cleanItem = this.item;
                // A null path throws here, before any text is set; the path feeds the status text,
                // the controller's image and the fallback video source.
                Intrinsics.checkNotNull(cleanItem.getPath());
                viewBinding.dateText.setText(cleanItem.getName());
                viewBinding.subtitleText.setText(String.valueOf(FileSizeFormatter.formatFileSize(cleanItem.getSize())));
                viewBinding.statusText.setText(cleanItem.getPath());
                String formatDate = DateFormatter.formatDate(cleanItem.getModifiedTime());
                viewBinding.durationText.setText(formatDate);
                VideoPlayerController mediaController = new VideoPlayerController(this);
                mediaController.showImage(cleanItem.getPath());
                mediaController.setAudio(false);
                viewBinding.videoPlayer.setMediaController(mediaController);
                // A stored URI string takes priority over the file path as the video source.
                if (cleanItem.getUri() != null) {
                    Uri uri = Uri.parse(cleanItem.getUri());
                    viewBinding.videoPlayer.setVideoURI(uri);
                } else {
                    viewBinding.videoPlayer.setVideoPath(cleanItem.getPath());
                }

                // Only a positive duration is shown, so an item with duration 0 keeps the
                // controller's default text.
                int duration = Integer.parseInt(String.valueOf(cleanItem.getDuration()));
                if (duration > 0) {
                    mediaController.setDurationText(duration);
                }
            }
        }

        binding.titleText.setOnClickListener(view -> onDeleteClicked(this, view));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectedChanged(this, buttonView, isChecked));
        binding.imageView.setOnClickListener(view -> onCancelClicked(this, view));
        viewBinding.videoPlayer.setOpenFailErrorCallback(new VideoPlayerView.OpenFailCallback() {
            @Override
            public void onError() {
            }

            @Override
            public void onPlaybackEnd(boolean hasSkippedFrames, boolean isLooping) {
            }

            @Override
            public void onSurfaceReady() {
            }
        });
    }

    public static final void onSelectedChanged(VideoDetailActivity videoDetailActivity, CompoundButton compoundButton, boolean isChecked) {
        videoDetailActivity.selected = isChecked;
    }

    public static final void onCancelClicked(VideoDetailActivity videoDetailActivity, View view) {
        setResultDataDefault(videoDetailActivity, false, 1, null);
        videoDetailActivity.finish();
    }

    /**
     * Mask bit 1 replaces delete with false. onCancelClicked passes mask 1, so (1 & 1) != 0 and
     * the cancel result reports delete false whatever value was passed.
     */
    public static void setResultDataDefault(VideoDetailActivity videoDetailActivity, boolean delete, int mask, Object unused) {
        videoDetailActivity.setResultData((mask & 1) != 0 ? false : delete);
    }

    public static final void onDeleteClicked(VideoDetailActivity videoDetailActivity, View view) {
        // The dialog is built on the first delete click and reused for later clicks until
        // onDestroy clears it.
        if (videoDetailActivity.dialog == null) {
            // Runs when the deletion is confirmed in the dialog
            final class ConfirmDeleteAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    deleteItem();
                    return Unit.INSTANCE;
                }

                /**
                 * The event is posted and the result is set before finish, so the caller receives
                 * delete true together with the item. The dialog is dismissed last because the
                 * activity is already closing.
                 */
                public final void deleteItem() {
                    FileItem cleanItem = VideoDetailActivity.getItem(videoDetailActivity);
                    if (cleanItem != null) {
                        EventBus.getDefault().post(new DownCleanItemBean(cleanItem, 0));
                    }

                    VideoDetailActivity.finishWithResult(videoDetailActivity, true);
                    videoDetailActivity.finish();
                    BaseDialog baseDialog = VideoDetailActivity.getDialog(videoDetailActivity);
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                }

                public ConfirmDeleteAction() {
                    super(0);
                }
            }
            videoDetailActivity.dialog = new ConfirmDialog(view.getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, new ConfirmDeleteAction(), 28,
                    null);
        }

        ConfirmDialog confirmDialog = videoDetailActivity.dialog;
        if (confirmDialog != null) {
            confirmDialog.show();
        }
    }

    public static final FileItem getItem(VideoDetailActivity videoDetailActivity) {
        return videoDetailActivity.item;
    }

    public static final ConfirmDialog getDialog(VideoDetailActivity videoDetailActivity) {
        return videoDetailActivity.dialog;
    }

    /**
     * Releases the player, ends any animator, calls handleItem with null, and dismisses and drops
     * the dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoPlayer.release();
        binding.videoPlayer.stopPlayback();
        AnimatorSet currentAnimatorSet = this.animatorSet;
        if (currentAnimatorSet != null) {
            currentAnimatorSet.end();
        }

        this.animatorSet = null;
        DownloadCleanFragment.HELPER.handleItem(null);
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }

        this.dialog = null;
    }

    /**
     * Returns without calling setResult when item is null. Otherwise it sends back the item as
     * JSON, together with the selected and delete flags, under result code -1.
     */
    public final void setResultData(boolean delete) {
        Intent intent = new Intent();
        FileItem cleanItem = this.item;
        if (cleanItem == null) {
            return;
        }

        String jsonString = JsonUtil.toJson(cleanItem);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.selected);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonString);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), delete);
        this.setResult(-1, intent);
    }

    public static final void finishWithResult(VideoDetailActivity videoDetailActivity, boolean delete) {
        videoDetailActivity.setResultData(delete);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * The caller's own FileItem is changed: its thumbnail, icon and preview stay null after
         * this call, not only in the serialized copy.
         */
        public final Intent createIntent(Context context, FileItem item, boolean selected) {
            // These fields are cleared before the item is serialized into the intent
            item.setThumbnail(null);
            item.setIcon(null);
            item.setPreview(null);
            Intent intent = new Intent(context, VideoDetailActivity.class);
            String substanceJson = JsonUtil.toJson(item);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), substanceJson);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selected);
            return intent;
        }
    }
}
