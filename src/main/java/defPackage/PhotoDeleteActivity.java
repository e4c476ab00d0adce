/*
 * Shows one FileItem with its name, formatted size, path, formatted time and a Glide thumbnail,
 * and lets the user close, restore or delete it. Companion.createIntent packs a media type and the
 * item as JSON into the launch Intent. onBindContent parses that JSON back into selectedItem,
 * which every later action reads. Restore calls RecycleManager.restoreAsync directly, and delete
 * calls deleteAsync after a confirmation CountdownDialog. Both pass a one-element list and a
 * callback that puts that list, as JSON, into a RESULT_OK Intent and finishes. If the extra is
 * missing or parses to null, selectedItem stays null and neither action touches any file.
 */
package defPackage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.cleaner.core.base.BaseBindingActivity;
import app.core2.DialogUtil;
import app.base.core.util.common.FileSizeFormatter;
import cleaner.photo.app.util.common.TimeFormatter;
import app.db.dao.RecycleManager;
import ad.loader.impl.StringDecoder;
import iwoE.miDnEuD.oioymmD.Edwo.binding.PhotoItemBinding;
import app.core.lib.ui.widget.dialog.CountdownDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cleaner.app.core.ui.util.JsonUtil;
import app.data.model2.FileItem;
import common.kit.core.util.ActivityHelper;
import com.bumptech.glide.Glide;

import trade.cleanup.matrices.photocleaning.R;

public final class PhotoDeleteActivity extends BaseBindingActivity<PhotoItemBinding> {
    /**
     * Holds createIntent, which callers use to build the launch Intent for this screen.
     */
    public static final Companion companion = new Companion();
    /**
     * Last confirmation dialog built. showCountdownDialog checks it so dialogs don't stack, and
     * the listener callbacks dismiss it through getProgressDialog.
     */
    public CountdownDialog progressDialog;
    /**
     * Set in onBindContent from the launch Intent. It is null if the extra is missing or the JSON
     * gives null.
     */
    public FileItem selectedItem;

    /**
     * These static accessors let the dialog listener, the local restore callback and
     * ReturnResultAction reach this activity's fields and result methods.
     */
    public static final CountdownDialog getProgressDialog(PhotoDeleteActivity activity) {
        return activity.progressDialog;
    }

    public static final FileItem getSelectedItem(PhotoDeleteActivity activity) {
        return activity.selectedItem;
    }

    public static final void returnResultList(PhotoDeleteActivity activity, List list) {
        activity.sendResultList(list);
    }

    public static final void returnSelectedItems(PhotoDeleteActivity activity, List list) {
        activity.sendSelectedItems(list);
    }

    /**
     * Serialises the list to JSON under an Intent extra and sets it as the RESULT_OK (-1) result,
     * which reaches the caller when the activity finishes. ReturnResultAction calls it after a
     * deletion.
     */
    public final void sendSelectedItems(List<FileItem> list) {
        Intent intent = new Intent();
        String json = JsonUtil.toJson(list);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        setResult(-1, intent);
    }

    /**
     * Builds the same JSON result Intent as sendSelectedItems. The restore path uses it.
     */
    public final void sendResultList(List<FileItem> list) {
        Intent intent = new Intent();
        String json = JsonUtil.toJson(list);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        setResult(-1, intent);
    }

    /**
     * Builds and shows the delete confirmation. It returns early while an earlier dialog is still
     * showing, so repeated taps open only one.
     */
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
        // The title is formatted with a count of 1 because this screen handles exactly the one
        // selected item.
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
                    // Confirm deletes selectedItem asynchronously, and ReturnResultAction later
                    // returns the list and finishes. The dialog is dismissed at once, without
                    // waiting for the deletion, and is dismissed even when no item was loaded.
                    List<FileItem> arrayListOf = new ArrayList<>();
                    FileItem appInfo = PhotoDeleteActivity.getSelectedItem(PhotoDeleteActivity.this);
                    if (appInfo != null) {
                        PhotoDeleteActivity photoDeleteActivity = PhotoDeleteActivity.this;
                        arrayListOf.add(appInfo);
                        RecycleManager.INSTANCE.deleteAsync(photoDeleteActivity, arrayListOf, new ReturnResultAction(photoDeleteActivity, arrayListOf));
                    }
                    DialogUtil.dismissDialog(PhotoDeleteActivity.getProgressDialog(PhotoDeleteActivity.this));
                }

                @Override
                public void onSecondaryClick() {
                    // Cancel, like onDismiss, only closes the dialog and leaves the item in place.
                    DialogUtil.dismissDialog(PhotoDeleteActivity.getProgressDialog(PhotoDeleteActivity.this));
                }

                @Override
                public void onDismiss() {
                    DialogUtil.dismissDialog(PhotoDeleteActivity.getProgressDialog(PhotoDeleteActivity.this));
                }
            });
        }
        CountdownDialog countdownDialog4 = this.progressDialog;
        if (countdownDialog4 != null) {
            countdownDialog4.setCountdownEnabled(false);
        }
        DialogUtil.showDialog(this.progressDialog);
    }

    @Override
    public void onBindContent(final PhotoItemBinding binding, Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupTheme(this);
        // the value is read but not used
        getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // The item arrives as JSON text. With no extra, the views keep their layout defaults and
        // selectedItem stays null.
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (stringExtra != null) {
            FileItem appInfo = JsonUtil.fromJson(stringExtra, FileItem.class);
            this.selectedItem = appInfo;
            if (appInfo != null) {
                binding.titleText.setText(appInfo.getName());
                binding.labelText.setText(String.valueOf(FileSizeFormatter.formatFileSize(appInfo.getSize())));
                binding.valueText.setText(appInfo.getPath());
                // The time is passed to TimeFormatter as the decimal string of getTime, for
                // example 1234 becomes "1234".
                binding.detailText.setText(TimeFormatter.formatMillisString(String.valueOf(appInfo.getTime())));
                // Glide loads the thumbnail straight from the item's file path into the image
                // view.
                Glide.with(this).load(appInfo.getPath()).into(binding.thumbnailImage);
            }
        }
        // Close finishes without setting a result. Restore and delete set one only after their
        // async work completes.
        binding.iconImage.setOnClickListener(view -> onCloseClick(this, view));
        binding.summaryText.setOnClickListener(view -> onRestoreClick(this, view));
        binding.actionText.setOnClickListener(view -> onDeleteClick(this, view));
    }

    @Override
    public PhotoItemBinding inflateBinding(LayoutInflater inflater) {
        // Inflates with the activity's own LayoutInflater rather than the passed inflater.
        return PhotoItemBinding.inflate(getLayoutInflater());
    }

    public static final void onCloseClick(PhotoDeleteActivity activity, View view) {
        activity.finish();
    }

    /**
     * Restores selectedItem through RecycleManager.restoreAsync. When invoked, the local callback
     * returns the one-element list and finishes the activity. With no item loaded, nothing happens
     * and the screen stays open.
     */
    public static final void onRestoreClick(final PhotoDeleteActivity activity, View view) {
        final List arrayListOf = new ArrayList<>();
        FileItem appInfo = activity.selectedItem;
        if (appInfo != null) {
            arrayListOf.add(appInfo);
            // Function0 callback that captures the activity and the list. It returns Unit as
            // Kotlin expects.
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
            RecycleManager.INSTANCE.restoreAsync(activity, arrayListOf, new RestoreFinishAction());
        }
    }

    public static final void onDeleteClick(PhotoDeleteActivity activity, View view) {
        activity.showCountdownDialog();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Puts the media type and the item's JSON under two extras, which onBindContent reads
         * back. The item is serialised now, so later changes to it are not carried.
         */
        public final Intent createIntent(Context context, int mediaType, FileItem item) {
            Intent intent = new Intent(context, PhotoDeleteActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaType);
            String json = JsonUtil.toJson(item);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            return intent;
        }
    }
}
