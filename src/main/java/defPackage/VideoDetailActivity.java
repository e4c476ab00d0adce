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
import app.base.common.download.databinding.VideoDetailBinding;
import app.base.common.download.select.BuildFlags;
import app.base.common.download.util.FormatUtil;
import cleaner.app.core.ui.util.JsonUtil;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.controls.VideoMediaController;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ConfirmDialog;
import app.base.core.util.common.FileSizeFormatter;

import events.bus.core.EventDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.model2.CleanItem;
import common.kit.core.util.ActivityHelper;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public final class VideoDetailActivity extends BaseBindingActivity<VideoDetailBinding> {
    public static final Launcher LAUNCHER = new Launcher(null);
    public CleanItem item;
    public ConfirmDialog dialog;
    public AnimatorSet animatorSet;
    public boolean selected;

    @Override
    public VideoDetailBinding inflateBinding(LayoutInflater layoutInflater) {
        VideoDetailBinding inflated = VideoDetailBinding.inflate(this.getLayoutInflater());
        return inflated;
    }

    @Override
    public void onCreateContent(VideoDetailBinding viewBinding, Bundle savedInstanceState) {
        ActivityHelper.applyWindowFlags(this);
        ActivityHelper.applyScreenFlags(this);
        String sData = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (sData != null) {
            this.item = JsonUtil.fromJson(sData, CleanItem.class);
            if (this.item != null) {
                this.selected = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                CleanItem cleanItem = this.item;
                Intrinsics.checkNotNull(cleanItem.getPath());
                viewBinding.sizeText.setText(cleanItem.getName());
                viewBinding.subtitleText.setText(String.valueOf(FileSizeFormatter.formatFileSize(cleanItem.getSize())));
                viewBinding.timeText.setText(cleanItem.getPath());
                String formatDate = FormatUtil.formatDate(cleanItem.getDate());
                viewBinding.dateText.setText(formatDate);
                VideoMediaController mediaController = new VideoMediaController(this);
                mediaController.showImage(cleanItem.getPath());
                mediaController.setAudio(false);
                viewBinding.customView.setMediaController(mediaController);
                if (cleanItem.getUri() != null) {
                    Uri uri = Uri.parse(cleanItem.getUri());
                    viewBinding.customView.setVideoURI(uri);
                } else {
                    viewBinding.customView.setVideoPath(cleanItem.getPath());
                }

                int duration = Integer.parseInt(String.valueOf(cleanItem.getDuration()));
                if (duration > 0) {
                    mediaController.setDurationText(duration);
                }
            }
        }

        binding.titleText.setOnClickListener(view -> onDeleteClicked(this, view));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectedChanged(this, buttonView, isChecked));
        binding.icon.setOnClickListener(view -> onCancelClicked(this, view));
        viewBinding.customView.setOpenFailErrorCallback(new CustomVideoView.OpenFailCallback() {
            @Override
            public void onOpenFail() {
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

    public static void setResultDataDefault(VideoDetailActivity videoDetailActivity, boolean delete, int mask, Object unused) {
        videoDetailActivity.setResultData((mask & 1) != 0 ? false : delete);
    }

    public static final void onDeleteClicked(VideoDetailActivity videoDetailActivity, View view) {
        if (videoDetailActivity.dialog == null) {
            // Runs when the deletion is confirmed in the dialog
            final class ConfirmDeleteAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    deleteItem();
                    return Unit.INSTANCE;
                }

                public final void deleteItem() {
                    CleanItem cleanItem = VideoDetailActivity.getItem(videoDetailActivity);
                    if (cleanItem != null) {
                        EventDispatcher.getDefault().post(new DownCleanItemBean(cleanItem, 0));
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

    public static final CleanItem getItem(VideoDetailActivity videoDetailActivity) {
        return videoDetailActivity.item;
    }

    public static final ConfirmDialog getDialog(VideoDetailActivity videoDetailActivity) {
        return videoDetailActivity.dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.customView.release();
        binding.customView.destroy();
        AnimatorSet currentAnimatorSet = this.animatorSet;
        if (currentAnimatorSet != null) {
            currentAnimatorSet.end();
        }

        this.animatorSet = null;
        BuildFlags.HELPER.clear(null);
        BaseDialog baseDialog = this.dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }

        this.dialog = null;
    }

    public final void setResultData(boolean delete) {
        Intent intent = new Intent();
        CleanItem cleanItem = this.item;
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

        public final Intent createIntent(Context context, CleanItem item, boolean selected) {
            // These fields are cleared before the item is serialized into the intent
            item.setThumbnail(null);
            item.setIcon(null);
            item.setCover(null);
            Intent intent = new Intent(context, VideoDetailActivity.class);
            String substanceJson = JsonUtil.toJson(item);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), substanceJson);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selected);
            return intent;
        }
    }
}
