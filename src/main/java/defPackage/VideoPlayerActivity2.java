/*
 * Shows one FileItem video for preview. Companion.createIntent serializes the item to JSON with
 * thumbnail, icon and preview cleared, plus selected and showActions flags; onCreateContent reads
 * them back, fills the text views and sets up the player. The checkbox updates selected, the close
 * button returns deleted=false, and the delete button opens a ConfirmDialog whose action sends the
 * item to RecycleManager. DeleteDoneCallback later reports deleted=true through finishWithResult.
 * setResultData packs selected, the video JSON and the deleted flag into RESULT_OK when a video
 * was parsed.
 */
package defPackage;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import app.cleaner.core.base.BaseBindingActivity;
import app.module.base.feature.dialog.ConfirmDialog;
import app.base.core.util.common.FileSizeFormatter;
import app.core.common.ui.player.VideoPlayerController;
import app.common.core.ui.databinding.VideoItemBinding;
import Strings2.app.core.common.util.DateFormatter;
import app.db.dao.RecycleManager;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.data.model2.FileItem;
import common.kit.core.util.ActivityHelper;
import cleaner.app.core.ui.util.JsonUtil;

public final class VideoPlayerActivity2 extends BaseBindingActivity<VideoItemBinding> {
    /**
     * Holds createIntent; the null argument selects the DefaultConstructorMarker constructor.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Ended and cleared in onDestroy if set.
     */
    public AnimatorSet animatorSet;
    /**
     * Built on the first delete click and reused afterwards, so repeated clicks show the same
     * dialog; dismissed by DeleteDoneCallback and in onDestroy.
     */
    public ConfirmDialog dialog;

    /**
     * Starts from an intent extra, follows the checkbox, and is returned to the caller in
     * setResultData.
     */
    public boolean selected;
    /**
     * Controls whether titleText, which acts as the delete button, is visible.
     */
    public boolean showActions = true;

    /**
     * Null when the intent has no JSON or it does not parse; the views then stay empty and the
     * result carries no data.
     */
    public FileItem video;

    @Override
    public void onCreateContent(VideoItemBinding binding, Bundle savedInstanceState) {
        ActivityHelper.applyTheme(this);
        ActivityHelper.setupWindow(this);

        // This key must match the one createIntent uses for the video JSON.
        String data = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data != null) {
            video = JsonUtil.fromJson(data, FileItem.class);
            if (video != null) {
                selected = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                binding.dateText.setText(video.getTitle());
                binding.subtitleText.setText(String.valueOf(FileSizeFormatter.formatFileSize(video.getSize())));
                binding.statusText.setText(video.getPath());
                // dateText receives the title and durationText the modified date, so view names do
                // not match their contents.
                binding.durationText.setText(DateFormatter.formatDate(video.getModifiedTime()));
                VideoPlayerController controller = new VideoPlayerController(this);
                controller.showImage(video.getPath());
                controller.setAudio(false);
                binding.videoPlayer.setMediaController(controller);
                // A stored URI is preferred; the file path is used when getUri returns null.
                if (video.getUri() != null) {
                    binding.videoPlayer.setVideoURI(Uri.parse(video.getUri()));
                } else {
                    binding.videoPlayer.setVideoPath(video.getPath());
                }

                // Set initial duration text
                int duration = (int) video.getDuration();
                // A zero or negative duration after the int cast leaves the controller's duration
                // text unset.
                if (duration > 0) {
                    controller.setDurationText(duration);
                }
            }
        }
        // Read outside the video check, so the actions can be hidden even when no video was
        // parsed; defaults to true.
        showActions = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        this.binding.titleText.setVisibility(showActions ? View.VISIBLE : View.GONE);
        this.binding.titleText.setOnClickListener(view -> onDeleteClicked(this, view));
        this.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                onCheckedChanged(this, buttonView, isChecked));
        this.binding.imageView.setOnClickListener(view -> onCloseClicked(this, view));
        binding.videoPlayer.setOpenFailErrorCallback(new EmptyOpenFailCallback());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Player, animation and dialog are all torn down so none outlives the activity.
        binding.videoPlayer.release();
        binding.videoPlayer.stopPlayback();
        if (animatorSet != null) {
            animatorSet.end();
        }
        animatorSet = null;
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public VideoItemBinding inflateBinding(LayoutInflater inflater) {
        // Uses the activity's own LayoutInflater, not the parameter.
        return VideoItemBinding.inflate(getLayoutInflater());
    }

    /**
     * Puts three extras into RESULT_OK data: selected, the video as JSON and the deleted flag.
     * Returns without setting a result when video is null, leaving the activity's default result.
     */
    public final void setResultData(boolean deleted) {
        Intent intent = new Intent();
        if (video == null) return;
        String videoJson = JsonUtil.toJson(video);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selected);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoJson);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), deleted);
        setResult(Activity.RESULT_OK, intent);
    }

    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Clears thumbnail, icon and preview on the passed FileItem itself before serializing, so
         * the caller's object is changed too.
         */
        public final Intent createIntent(Context context, FileItem video, boolean selected, boolean showActions) {
            Intent intent = new Intent(context, VideoPlayerActivity2.class);
            video.setThumbnail(null);
            video.setIcon(null);
            video.setPreview(null);
            String cleanVideo = JsonUtil.toJson(video);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), cleanVideo);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selected);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showActions);
            return intent;
        }

        /**
         * Bit value 8 in the mask marks showActions as omitted and substitutes true; a mask of 8
         * gives createIntent(context, item, z, true). obj is not read.
         */
        public static Intent createIntent$default(Companion companion, Context context, FileItem mediaItem, boolean z, boolean z2, int i, Object obj) {
            if ((i & 8) != 0) {
                z2 = true;
            }
            return companion.createIntent(context, mediaItem, z, z2);
        }
    }

    /**
     * Builds the ConfirmDialog once and shows it on every click.
     */
    public static final void onDeleteClicked(VideoPlayerActivity2 this$0, View view) {
        if (this$0.dialog == null) {
            // Action handed to the delete confirmation dialog
            final class ConfirmDeleteAction extends Lambda implements Function0 {
                ConfirmDeleteAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    moveToRecycle();
                    return Unit.INSTANCE;
                }

                /**
                 * Reads video at confirm time and does nothing if it is null; otherwise a one-item
                 * list goes to moveToRecycleAsync with a DeleteAction that shares that same list.
                 */
                public final void moveToRecycle() {
                    FileItem item = getVideo(this$0);
                    if (item != null) {
                        VideoPlayerActivity2 activity = this$0;
                        ArrayList<FileItem> items = CollectionsKt.arrayListOf(new FileItem[]{item});
                        RecycleManager.INSTANCE.moveToRecycleAsync(activity, 3, items, new DeleteAction(item, items, activity));
                    }
                }
            }
            // Only the first text and the confirm action are supplied; confirming runs
            // moveToRecycle.
            this$0.dialog = new ConfirmDialog(view.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, new ConfirmDeleteAction(), 28, null);
        }
        ConfirmDialog confirmDialog = this$0.dialog;
        if (confirmDialog != null) {
            confirmDialog.show();
        }
    }

    /**
     * Only stores the flag; it reaches the caller when a result is set.
     */
    public static final void onCheckedChanged(VideoPlayerActivity2 this$0, CompoundButton p0, boolean p1) {
        this$0.selected = p1;
    }

    /**
     * Closing returns deleted=false with the current selection and video.
     */
    public static final void onCloseClicked(VideoPlayerActivity2 this$0, View view) {
        setResultData$default(this$0, false, 1, null);
        this$0.finish();
    }

    /**
     * Bit value 1 in the mask marks deleted as omitted and forces it to false.
     */
    public static void setResultData$default(VideoPlayerActivity2 videoPlayerActivity2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        videoPlayerActivity2.setResultData(z);
    }

    /**
     * Lets ConfirmDeleteAction read the current video when the dialog is confirmed.
     */
    public static final FileItem getVideo(VideoPlayerActivity2 this$0) {
        return this$0.video;
    }

    /**
     * Lets DeleteDoneCallback dismiss the open dialog.
     */
    public static final ConfirmDialog getDialog(VideoPlayerActivity2 this$0) {
        return this$0.dialog;
    }

    /**
     * Called by DeleteDoneCallback with true before it finishes the activity.
     */
    public static final void finishWithResult(VideoPlayerActivity2 this$0, boolean deleted) {
        this$0.setResultData(deleted);
    }
}
