/*
 * Preview screen for one file passed as JSON with a checked flag. It shows the title, size, path,
 * modified date and a Glide-loaded image, and keeps the checkbox state in checked. Delete opens a
 * lazily created ConfirmDialog whose confirm action hands the single file to SyncTask.runTasks
 * together with a DeleteConfirmCallback. That callback later calls finishWithSelection, which
 * sends the item and checked state back as an OK result, and then finishes the activity. Back
 * simply finishes without setting a result.
 */
package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;

import app.cleaner.core.base.BaseBindingActivity;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ConfirmDialog;
import app.base.core.util.common.FileSizeFormatter;
import cleaner.app.core.ui.util.Formatters;
import ad.loader.impl.StringDecoder;
import app.ui.binding2.CardItemBinding;
import app.download.select.DownloadSelectFragment;
import cleaner.app.core.ui.util.JsonUtil;
import app.feature.api.SyncTask;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data.model2.FileItem;
import common.kit.core.util.ActivityHelper;

public final class FilePreviewActivity extends BaseBindingActivity<CardItemBinding> {

    /**
     * Shared Launcher; createIntent builds the Intent whose extras onViewCreated reads.
     */
    public static final Launcher Companion = new Launcher(null);
    public AnimatorSet animator;
    public ConfirmDialog dialog;
    /**
     * Null when the JSON extra is missing or parses to null; in that case sendResult never sets a
     * result.
     */
    public FileItem fileItem;
    public boolean checked;

    @Override
    public void onViewCreated(CardItemBinding viewBinding, Bundle savedInstanceState) {
        ActivityHelper.applyFlags(this);
        ActivityHelper.setupStatusBar(this);

        // View text is filled only when the extra parses to a non-null item; the listeners below
        // are attached either way.
        String itemJson = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (itemJson != null) {
            FileItem item = JsonUtil.fromJson(itemJson, FileItem.class);
            this.fileItem = item;
            if (item != null) {
                this.checked = this.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                viewBinding.checkBox.setChecked(this.checked);

                viewBinding.sizeText.setText(item.getTitle());
                viewBinding.subtitleText.setText(String.valueOf(FileSizeFormatter.formatFileSize(item.getFileSize())));
                viewBinding.timeText.setText(item.getFilePath());
                viewBinding.dateText.setText(Formatters.formatDate(item.getModifiedTime()));
                // Glide loads the image straight from the file path into badgeIcon.
                Glide.with(this).load(item.getFilePath()).into(viewBinding.badgeIcon);
            }
        }

        ((CardItemBinding) this.binding).checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                onCheckedChange(this, buttonView, isChecked));
        ((CardItemBinding) this.binding).icon.setOnClickListener(view -> onBackClick(this, view));

        viewBinding.titleText.setOnClickListener(view -> onDeleteClick(this, view));
    }

    // 删除按钮点击处理，确认后通过进度服务执行删除
    public static final void onDeleteClick(FilePreviewActivity activity, View view) {
        // Built once per activity and reused; the callback reads fileItem through getFileItem when
        // confirm is pressed.
        if (activity.dialog == null) {
            activity.dialog = new ConfirmDialog(
                    view.getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    null,
                    null,
                    null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            FileItem item = getFileItem(activity);
                            if (item != null) {
                                // runTasks takes a list, so the single file is wrapped in a
                                // one-element ArrayList.
                                ArrayList<FileItem> files = new ArrayList<>();
                                files.add(item);
                                // Both calls go through SyncTask.Companion.get(), and the
                                // getLimit() value is passed unchanged as the second runTasks
                                // argument.
                                Integer taskId = SyncTask.Companion.get().getLimit();
                                // DeleteConfirmCallback carries the item and activity, so the
                                // event, result, finish and dialog dismissal run from that
                                // callback rather than here.
                                SyncTask.Companion.get().runTasks(
                                        activity,
                                        taskId,
                                        files,
                                        new DeleteConfirmCallback(item, activity));
                            }
                            // A null item does nothing here, and the activity stays open.
                            return Unit.INSTANCE;
                        }
                    },
                    28,
                    null
            );
        }
        ConfirmDialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatorSet anim = this.animator;
        if (anim != null) {
            anim.end();
        }
        this.animator = null;
        // Clears the static holder in DownloadSelectFragment by setting it to null.
        DownloadSelectFragment.companion.set(null);
        BaseDialog dialog = this.dialog;
        // Dismissed and dropped so the dialog does not outlive the destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public CardItemBinding inflateBinding(LayoutInflater layoutInflater) {
        CardItemBinding viewBinding = CardItemBinding.inflate(this.getLayoutInflater());
        return viewBinding;
    }

    /**
     * Puts the checked flag, the item JSON and shouldExit into the result under three keys, with
     * code -1 (RESULT_OK). Nothing is set when fileItem is null.
     */
    public final void sendResult(boolean shouldExit) {
        Intent resultIntent = new Intent();
        FileItem item = this.fileItem;
        if (item != null) {
            String itemJson = JsonUtil.toJson(item);
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.checked);
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), itemJson);
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), shouldExit);
            this.setResult(-1, resultIntent);
        }
    }

    public static final class Launcher {

        public Launcher() {
        }

        public final Intent createIntent(Context context, FileItem fileItem, boolean checked) {
            // Icon, preview and thumbnail are cleared on the caller's object before serialising,
            // and the change persists after the call.
            fileItem.setIcon(null);
            fileItem.setPreview(null);
            fileItem.setThumbnail(null);
            Intent intent = new Intent(context, FilePreviewActivity.class);
            String itemJson = JsonUtil.toJson(fileItem);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), itemJson);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), checked);
            return intent;
        }

        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Finishes without calling setResult, so the caller sees a canceled result.
     */
    public static final void onBackClick(FilePreviewActivity activity, View view) {
        activity.finish();
    }

    public static final FileItem getFileItem(FilePreviewActivity activity) {
        return activity.fileItem;
    }

    public static final ConfirmDialog getDialog(FilePreviewActivity activity) {
        return activity.dialog;
    }

    public static final void onCheckedChange(FilePreviewActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.checked = isChecked;
    }

    /**
     * Called from DeleteConfirmCallback before finish(), so the result is in place when the
     * activity closes.
     */
    public static final void finishWithSelection(FilePreviewActivity activity, boolean shouldExit) {
        activity.sendResult(shouldExit);
    }
}
