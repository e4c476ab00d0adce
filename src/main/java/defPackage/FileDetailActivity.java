/*
 * Detail screen for one file that arrives as JSON in the launching Intent, together with a checked
 * flag. loadFileItem parses the JSON, and bindFileItem fills the views and wires the open, delete,
 * checkbox and cancel handlers. The parsed fileItem and the checked field are the shared state:
 * the checkbox updates checked, and putResult later serialises both into an OK result. Delete
 * shows a lazily built ConfirmDialog whose confirm action posts a sticky DownCleanItemBean, sets
 * the result with the finishing flag true and finishes. Cancel sets the result with that flag
 * false.
 */
package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import app.cleaner.core.base.BaseBindingActivity;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ConfirmDialog;
import app.core.common.util.files.FileOpener;
import app.base.core.util.common.FileSizeFormatter;
import ad.loader.impl.StringDecoder;
import app.ui.binding2.CheckableItemBinding;
import app.download.select.CleanListFragment;
import app.download.select.SelectionFragment;
import cleaner.app.core.ui.util.FileIconMapper;
import cleaner.app.core.ui.util.JsonUtil;

import java.io.File;
import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.data.model2.FileItem;
import common.kit.core.util.ActivityHelper;

import org.greenrobot.eventbus.EventBus;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

/**
 * 文件详情页Activity类，用于展示和管理文件信息，支持文件打开、删除和选择操作
 */
public final class FileDetailActivity extends BaseBindingActivity<CheckableItemBinding> {

    /**
     * Shared Launcher instance; callers use Companion.createIntent to build the Intent whose
     * extras this screen reads.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Ended and set to null in onDestroy when it is non-null.
     */
    public AnimatorSet animator;
    /**
     * Created on the first delete click and reused by later clicks; dismissed and nulled in
     * onDestroy.
     */
    public ConfirmDialog dialog;
    public FileItem fileItem;
    /**
     * Selection state echoed back in the result: seeded from the Intent in bindFileItem and then
     * kept in step by onCheckedChange.
     */
    public boolean checked;

    @Override
    public void onViewCreated(CheckableItemBinding viewBinding, Bundle savedInstanceState) {
        ActivityHelper.applyFlags(this);
        ActivityHelper.setupStatusBar(this);
        this.loadFileItem();//从Intent加载文件信息
    }

    @Override
    public CheckableItemBinding inflateBinding(LayoutInflater layoutInflater) {
        return CheckableItemBinding.inflate(layoutInflater);
    }

    /**
     * 绑定文件信息到UI视图
     * @param fileItem 文件项对象
     */
    public final void bindFileItem(FileItem fileItem) {
        //从Intent获取文件选中状态
        this.checked = this.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        ((CheckableItemBinding)this.binding).checkBox.setChecked(this.checked);

        //获取文件扩展名
        int pathIndex = fileItem.getFilePath() == null ? 0 :
                fileItem.getFilePath().lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // lastIndexOf returns -1 when the separator is absent, so substring(pathIndex + 1) yields
        // the whole path; a null path gives an empty string instead.
        String ext = fileItem.getFilePath() != null ?
                fileItem.getFilePath().substring(pathIndex + 1) : "";

        ((CheckableItemBinding)this.binding).badge.setImageResource(FileIconMapper.INSTANCE.iconFor(ext));//设置图标

        //获取文件名
        int nameIndex = fileItem.getFilePath() == null ? 0 :
                fileItem.getFilePath().lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Uses the same scheme as the extension: the text after the last separator, the whole path
        // when there is none, or empty for a null path.
        String fileName = fileItem.getFilePath() != null ?
                fileItem.getFilePath().substring(nameIndex + 1) : "";

        ((CheckableItemBinding)this.binding).sizeText.setText(fileName);//设置文件名
        //设置修改时间
        ((CheckableItemBinding)this.binding).countText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(fileItem.getModifiedTime())));
        //设置文件路径
        ((CheckableItemBinding)this.binding).dateText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), fileItem.getFilePath()));
        //设置文件大小
        ((CheckableItemBinding)this.binding).extraText.setText(FileSizeFormatter.formatFileSize(fileItem.getFileSize()));
        ((CheckableItemBinding)this.binding).detail.setOnClickListener(view -> openFile(fileItem, this, view));//设置打开文件按钮点击处理
        ((CheckableItemBinding)this.binding).label.setOnClickListener(view -> onDeleteClick(this, view));//设置删除按钮点击处理
        ((CheckableItemBinding)this.binding).checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChange(this, buttonView, isChecked));
        ((CheckableItemBinding)this.binding).icon.setOnClickListener(view -> onCancelClick(this, view));//设置取消按钮点击处理
    }

    /**
     * 从Intent加载文件信息
     */
    public final void loadFileItem() {
        // If the extra is missing or the JSON parses to null, fileItem stays null and no views are
        // bound, so putResult later sets no result.
        String json = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (json != null) {
            this.fileItem = JsonUtil.fromJson(json, FileItem.class);
            if (this.fileItem != null) {
                this.bindFileItem(this.fileItem);
            }
        }
    }

    /**
     * Static accessors let the dialog callback read the activity's fields when confirm fires, not
     * when the dialog was built.
     */
    public static final FileItem getFileItem(FileDetailActivity activity) {
        return activity.fileItem;
    }

    public static final ConfirmDialog getDialog(FileDetailActivity activity) {
        return activity.dialog;
    }

    /**
     * 打开文件操作，有URI时按URI打开，否则按文件路径打开
     */
    public static final void openFile(FileItem item, FileDetailActivity activity, View view) {
        // TextUtils.isEmpty treats null and "" alike, so only a non-empty URI takes the URI route;
        // otherwise a null path falls back to new File("").
        if (!TextUtils.isEmpty(item.getUri())) {
            FileOpener.openUri(activity, Uri.parse(item.getUri()));
        } else {
            String path = item.getFilePath();
            if (path == null) {
                path = "";
            }
            FileOpener.openFile(activity, new File(path));
        }
    }

    /**
     * 删除按钮点击处理，显示确认对话框
     */
    public static final void onDeleteClick(FileDetailActivity activity, View view) {
        // The dialog is built once per activity instance; later clicks show the same dialog, and
        // its callback looks up fileItem each time it fires.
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
                                // A null item skips the event, but the result and finish steps
                                // below still run.
                                EventBus.getDefault().postSticky(new DownCleanItemBean(item, 0));
                            }
                            // finishWithSelection calls putResult(true), which has to happen
                            // before finish() for the result to reach the caller.
                            finishWithSelection(activity, true);
                            activity.finish();
                            // Read back through the getter and dismissed after finish(); a null
                            // dialog is simply skipped.
                            BaseDialog dialog = getDialog(activity);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            return Unit.INSTANCE;
                        }
                    },
                    28,
                    null);
        }
        ConfirmDialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * 复选框状态变化处理
     */
    public static final void onCheckedChange(FileDetailActivity activity, CompoundButton buttonView, boolean isChecked) {
        // Only records the state; nothing is sent back until putResult runs.
        activity.checked = isChecked;
    }

    /**
     * 取消按钮点击处理
     */
    public static final void onCancelClick(FileDetailActivity activity, View view) {
        // Mask bit 1 forces isFinishing to false, so cancel still reports the item and checked
        // state, but with the finishing flag false, before closing.
        putResultOrDefault(activity, false, 1, null);
        activity.finish();
    }

    /**
     * 完成选择并设置结果
     */
    public static final void finishWithSelection(FileDetailActivity activity, boolean shouldFinish) {
        // Static wrapper so the dialog callback can call putResult on the captured activity.
        activity.putResult(shouldFinish);
    }

    /**
     * 设置结果数据到Intent
     * @param isFinishing 是否结束Activity
     */
    public final void putResult(boolean isFinishing) {
        // Result code -1 is Activity.RESULT_OK. With no fileItem no result is set, so the caller
        // receives the default canceled result when the activity finishes.
        Intent resultIntent = new Intent();
        FileItem item = this.fileItem;
        if (item != null) {
            String itemJson = JsonUtil.toJson(item);
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), checked);
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), itemJson);
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isFinishing);
            this.setResult(-1, resultIntent);
        }
    }

    /**
     * 生命周期方法：销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatorSet anim = this.animator;
        if (anim != null) {
            anim.end();
        }
        this.animator = null;
        // Clears the static holders in SelectionFragment and CleanListFragment by setting them to
        // null.
        SelectionFragment.Companion.set(null);
        CleanListFragment.callback.set(null);
        // Dismissed and dropped so the dialog does not outlive the destroyed activity.
        BaseDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    /**
     * 启动器类，用于创建Activity的Intent
     */
    public static final class Launcher {

        public Launcher() {
        }

        public final Intent createIntent(Context context, FileItem fileItem, boolean checked) {
            // Icon, preview and thumbnail are set to null on the caller's own FileItem before
            // serialising, and the object stays changed after the call.
            fileItem.setIcon(null);
            fileItem.setPreview(null);
            fileItem.setThumbnail(null);
            Intent intent = new Intent(context, FileDetailActivity.class);
            String itemJson = JsonUtil.toJson(fileItem);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), itemJson);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), checked);
            return intent;
        }

        /**
         * Takes a DefaultConstructorMarker and ignores it; Companion passes null.
         */
        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static void putResultOrDefault(FileDetailActivity activity, boolean isFinishing, int mask, Object unused) {
        // Kotlin default-argument pattern: when bit 1 of mask is set, isFinishing is replaced by
        // false. Example: putResultOrDefault(a, true, 1, null) calls putResult(false), while mask
        // 0 passes true through.
        if ((mask & 1) != 0) {
            isFinishing = false;
        }
        activity.putResult(isFinishing);
    }
}
