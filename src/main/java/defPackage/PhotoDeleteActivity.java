package defPackage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.core.util.common.DialogUtils;
import app.base.core.util.common.FileSizeFormatter;
import app.photo.common.base.util.TimeFormatter;
import app.photo.common.data.FileRecycleDao;
import ad.loader.impl.StringDecoder;
import iwoE.miDnEuD.oioymmD.Edwo.binding.PhotoItemBinding;
import app.core.lib.ui.widget.dialog.CountdownDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lib.json.core.util.JsonUtil;
import lib.scan.model.AppInfo;
import common.kit.core.util.ActivityHelper;
import melmeBex.zon.oioymmD.miDnEuD;

import trade.cleanup.matrices.photocleaning.R;

public final class PhotoDeleteActivity extends BaseBindingActivity<PhotoItemBinding> {
    public static final Companion companion = new Companion();
    public CountdownDialog progressDialog;
    public AppInfo selectedItem;

    public static final CountdownDialog getProgressDialog(PhotoDeleteActivity activity) {
        return activity.progressDialog;
    }

    public static final AppInfo getSelectedItem(PhotoDeleteActivity activity) {
        return activity.selectedItem;
    }

    public static final void returnResultList(PhotoDeleteActivity activity, List list) {
        activity.sendResultList(list);
    }

    public static final void returnSelectedItems(PhotoDeleteActivity activity, List list) {
        activity.sendSelectedItems(list);
    }

    public final void sendSelectedItems(List<AppInfo> list) {
        Intent intent = new Intent();
        String json = JsonUtil.toJson(list);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        setResult(-1, intent);
    }

    public final void sendResultList(List<AppInfo> list) {
        Intent intent = new Intent();
        String json = JsonUtil.toJson(list);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        setResult(-1, intent);
    }

    public final void showCountdownDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            Boolean showing;
            if (dialog == null) {
                showing = null;
            } else {
                showing = dialog.isShowing();
            }
            Intrinsics.checkNotNull(showing);
            if (showing) {
                return;
            }
        }
        String string = getResources().getString(R.string.delete_title, Integer.valueOf(1));
        String message = getResources().getString(R.string.delete_message, getResources().getString(R.string.delete_message_target));
        this.progressDialog = new CountdownDialog(this, string, message, getString(R.string.delete_confirm), getString(R.string.delete_cancel));
        CountdownDialog countdownDialog2 = this.progressDialog;
        if (countdownDialog2 != null) {
            countdownDialog2.setIconResource(R.drawable.ic_delete);
        }
        CountdownDialog countdownDialog3 = this.progressDialog;
        if (countdownDialog3 != null) {
            countdownDialog3.setListener(new CountdownDialog.DialogListener() {
                @Override
                public void onPrimaryClick() {
                    List<AppInfo> arrayListOf = new ArrayList<>();
                    AppInfo appInfo = PhotoDeleteActivity.getSelectedItem(PhotoDeleteActivity.this);
                    if (appInfo != null) {
                        PhotoDeleteActivity photoDeleteActivity = PhotoDeleteActivity.this;
                        arrayListOf.add(appInfo);
                        FileRecycleDao.INSTANCE.deleteAsync(photoDeleteActivity, arrayListOf, new ReturnResultAction(photoDeleteActivity, arrayListOf));
                    }
                    DialogUtils.dismissSafely(PhotoDeleteActivity.getProgressDialog(PhotoDeleteActivity.this));
                }

                @Override
                public void onSecondaryClick() {
                    DialogUtils.dismissSafely(PhotoDeleteActivity.getProgressDialog(PhotoDeleteActivity.this));
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismissSafely(PhotoDeleteActivity.getProgressDialog(PhotoDeleteActivity.this));
                }
            });
        }
        CountdownDialog countdownDialog4 = this.progressDialog;
        if (countdownDialog4 != null) {
            countdownDialog4.setCountdownEnabled(false);
        }
        DialogUtils.showSafely(this.progressDialog);
    }

    @Override
    public void onBindContent(final PhotoItemBinding binding, Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupTheme(this);
        // the value is read but not used
        getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (stringExtra != null) {
            AppInfo appInfo = JsonUtil.fromJson(stringExtra, AppInfo.class);
            this.selectedItem = appInfo;
            if (appInfo != null) {
                binding.size.setText(appInfo.getName());
                binding.subtitle.setText(String.valueOf(FileSizeFormatter.formatFileSize(appInfo.getSize())));
                binding.date.setText(appInfo.getPath());
                binding.time.setText(TimeFormatter.formatMillisString(String.valueOf(appInfo.getDate())));
                miDnEuD.sEoiy(this).Dwnowom(appInfo.getPath()).iDodo(binding.thumbnail);
            }
        }
        binding.photo.setOnClickListener(view -> onCloseClick(this, view));
        binding.badge.setOnClickListener(view -> onRestoreClick(this, view));
        binding.deleteButton.setOnClickListener(view -> onDeleteClick(this, view));
    }

    @Override
    public PhotoItemBinding inflateBinding(LayoutInflater inflater) {
        return PhotoItemBinding.inflate(getLayoutInflater());
    }

    public static final void onCloseClick(PhotoDeleteActivity activity, View view) {
        activity.finish();
    }

    public static final void onRestoreClick(final PhotoDeleteActivity activity, View view) {
        final List arrayListOf = new ArrayList<>();
        AppInfo appInfo = activity.selectedItem;
        if (appInfo != null) {
            arrayListOf.add(appInfo);
            final class RestoreFinishAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    restoreAndFinish();
                    return Unit.INSTANCE;
                }

                public final void restoreAndFinish() {
                    PhotoDeleteActivity.returnResultList(activity, arrayListOf);
                    activity.finish();
                }

                public RestoreFinishAction() {
                    super(0);
                }
            }
            FileRecycleDao.INSTANCE.restoreAsync(activity, arrayListOf, new RestoreFinishAction());
        }
    }

    public static final void onDeleteClick(PhotoDeleteActivity activity, View view) {
        activity.showCountdownDialog();
    }

    public static final class Companion {
        public Companion() {
        }

        public final Intent createIntent(Context context, int mediaType, AppInfo item) {
            Intent intent = new Intent(context, PhotoDeleteActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaType);
            String json = JsonUtil.toJson(item);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            return intent;
        }
    }
}
