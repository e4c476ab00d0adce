/*
 * A feedback screen: it binds the layout, fills the title, description, version, app-link and
 * group-id texts, and lets the user pick a category, attach images and type content. Images come
 * from a picker started with request code 1. onActivityResult passes the returned Intent to a
 * background loader, which decodes a downsampled bitmap and hands it to photoAdapter on the UI
 * thread. Submitting starts a chain in uploadNextImage: each bitmap is uploaded in turn,
 * onUploadResult appends its URL to imageUrls and calls back in, and when no bitmaps remain the
 * form fields and buildImageList output go to buildSignedParams, whose reply handleSubmitResult
 * turns into a success dialog or a toast. A reusable bottom sheet copies the group id or app link
 * to the clipboard and launches a fixed component.
 */
package defPackage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import app.common.core.config.ConfigStore;
import app.ui.binding4.SearchPanelBinding;
import ui.fragment.SizedDialogFragment;
import app.common.core.module.event.PageEvent;
import app.ads.net.AdPaths;
import app.ads.net.AdResponse;
import app.ads.net.ApiResponse;
import app.common.core.module.feedback.CategoryAdapter;
import app.ads.net.FeedbackDialog;
import app.common.core.module.feedback.FeedbackUploader;
import app.common.core.module.feedback.KeyboardUtils;
import app.ads.net.PhotoAdapter;
import app.common.core.module.feedback.SuccessDialog;
import app.common.core.module.feedback.UploadConfig;
import app.util3.BackgroundRunner;
import app.common.core.module.util.HttpEngine;
import ad.loader.impl.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import sdk.events.bus.EventDispatcher;
import sdk.core.AppContextHolder;
import dradaRo.cysaTro.oioymmD.carrier.PackageHelper;
import sdk.ipc.prefs.RemotePrefs;
import common.kit.core.util.ActivityHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.adintercept.R;

/**
 * The activity is its own click listener, so the four buttons registered in onViewBound share one
 * dispatcher, onClick, which tells them apart by view id.
 */
public final class PrivacyActivity extends BaseBindingActivity<SearchPanelBinding> implements View.OnClickListener {

    public static final String TAG;
    /**
     * isEnabled on this instance reads the final debug flag, which is false, so the logging and
     * stack traces it guards in catch blocks are never produced.
     */
    public static final DebugFlags debugFlags;
    /**
     * Key of an int extra read from the launching Intent in onViewBound; when the extra is absent,
     * extraValue becomes 0.
     */
    public static final String extraType;
    public static final String defaultValue;
    public static final boolean debug;
    /**
     * Read once from the Intent and passed into UploadConfig, so later changes to this field do
     * not reach the uploader already built.
     */
    public int extraValue;
    public CategoryAdapter imageAdapter;
    public PhotoAdapter photoAdapter;
    public FeedbackUploader uploader;
    public FeedbackDialog bottomSheet;
    /**
     * Replaced from ConfigStore in onViewBound; a null stored value is turned into an empty string
     * there, so the clipboard copy in the bottom sheet never receives null.
     */
    public String groupId = "";
    public String appLink;
    /**
     * Filled in upload order by onUploadResult and read by buildImageList once every picked bitmap
     * has been sent.
     */
    public final List<String> imageUrls = new ArrayList<>();

    static {
        debug = false;
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        extraType = StringDecoder.decode(new byte[]{}, new byte[]{});
        defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        debugFlags = new DebugFlags(null);
    }

    public PrivacyActivity() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public SearchPanelBinding inflateBinding(LayoutInflater inflater) {
        return SearchPanelBinding.inflate(inflater);
    }

    @Override
    public void onViewBound(SearchPanelBinding binding, Bundle savedInstanceState) {
        ActivityHelper.applyFullscreen(this);
        ActivityHelper.applyLightStatusBar(this);
        binding.backButton.setOnClickListener(this);
        binding.linkButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.copyButton.setOnClickListener(this);
        TextView titleText = binding.titleText;
        SpannableString titleSpan = new SpannableString(getString(R.string.lsin));
        highlightText(titleSpan);
        titleText.setText(titleSpan);
        TextView descText = binding.descText;
        SpannableString descSpan = new SpannableString(getString(R.string.lnDaays));
        highlightText(descSpan);
        descText.setText(descSpan);

        binding.versionText.setText(getString(R.string.sEoiy, AppContextHolder.getVersionName()));
        // The stored value under a decoded key, with a string resource as the fallback; the null
        // check on the next line still covers a null return.
        String storedGroupId = ConfigStore.Companion.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.wEE));
        groupId = storedGroupId == null ? "" : storedGroupId;
        String storedAppLink = ConfigStore.Companion.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.uEzsmn));
        appLink = storedAppLink != null ? storedAppLink : "";
        ConfigStore.Companion.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), defaultValue);
        extraValue = getIntent().getIntExtra(extraType, 0);
        // Built once per binding from the AdPaths credentials, the extra value, the channel and
        // the version code; both upload calls in uploadNextImage go through this instance.
        uploader = new FeedbackUploader(this, new UploadConfig(
                AdPaths.INSTANCE.getSecret(),
                AdPaths.INSTANCE.getAppId(),
                AdPaths.INSTANCE.getAppKey(),
                extraValue,
                AppContextHolder.getChannel(),
                String.valueOf(AppContextHolder.getVersionCode())
        ));
        binding.appLinkText.setText(getString(R.string.dradaRo, appLink));
        binding.groupIdText.setText(getString(R.string.aony, groupId));
        String[] categories = getResources().getStringArray(R.array.oioymmD);
        // Category choices are laid out three per row.
        binding.imageList.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new CategoryAdapter(categories);
        binding.imageList.addItemDecoration(new PrivacyActivity$GridDecoration());
        // RecyclerView adds up the offsets of all decorations, so each cell gets this 8dp right
        // and bottom gap on top of whatever GridDecoration sets.
        binding.imageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // dpToPx scales by screen density; at density 2.75, 8dp gives 22px.
                outRect.set(0, 0, dpToPx(8), dpToPx(8));
            }
        });
        binding.imageList.setAdapter(imageAdapter);
        // Attached thumbnails scroll in a single horizontal row with a 5dp gap to the right of
        // each.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.thumbList.setLayoutManager(layoutManager);
        binding.thumbList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, dpToPx(5), 0);
            }
        });
        // Every slot opens the same picker with request code 1, the code onActivityResult checks;
        // the slot index is ignored, and a failure to start the picker is caught so the screen
        // stays open.
        photoAdapter = new PhotoAdapter(new PhotoAdapter.SlotClickListener() {
            // Opens the image picker for the clicked slot
            @Override
            public void onSlotClicked(int slot) {
                Intent photoIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                photoIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    startActivityForResult(photoIntent, 1);
                } catch (Exception e) {
                    if (debugFlags.isEnabled()) {
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), e));
                    }
                }
            }
        });

        binding.thumbList.setAdapter(photoAdapter);
        binding.contentInput.addTextChangedListener(new PrivacyActivity$ContentWatcher(binding));
        // Touches on the content field go to handleSearchTouch, which decides whether the
        // scrolling parent may take them.
        binding.contentInput.setOnTouchListener((v, event) -> handleSearchTouch(binding, v, event));
        // Announces this page to the event bus with type 3 as soon as the views are bound.
        EventDispatcher.getInstance().post(new PageEvent(3));
        RemotePrefs.putBooleanCompat(AppContextHolder.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public final void handleImageIntent(Intent data) {
        if (data == null) return;
        BackgroundRunner.runInBackground(() -> loadBitmapFromIntent(data, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the picker request are handled; a cancelled pick comes back
        // without RESULT_OK and is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            handleImageIntent(data);
        }
    }

    @Override
    public void onClick(View v) {
        // The id is boxed so a null view skips every branch. Ids are checked in order: the first
        // finishes the activity, the second opens the bottom sheet in mode 1, the third opens a
        // decoded link, and the fourth submits.
        Integer vid = v == null ? null : v.getId();
        int id = R.id.gnsyoaooz;
        if (vid == null || vid != id) {
            id = R.id.Ensao;
            if (vid == null || vid != id) {
                id = R.id.anaoEDla;
                if (vid == null || vid != id) {
                    id = R.id.ii;
                    if (vid != null && vid == id) {
                        // Submit: requires more than three characters of content
                        int length = binding.contentInput.getText().length();
                        // Content of 3 characters or fewer, such as "abc", gets a toast and
                        // nothing is uploaded; "abcd" passes.
                        if (length <= 3) {
                            HttpEngine.showOnMainThread(Toast.makeText(this, getString(R.string.dalbebex), Toast.LENGTH_SHORT));
                            return;
                        }
                        // The keyboard is hidden before the upload chain starts, so it does not
                        // cover the success dialog or toasts.
                        KeyboardUtils.hideKeyboard(this, binding.titleInput.getWindowToken());
                        uploadNextImage();
                    }
                } else {
                    openLink(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                showBottomSheet(1);
            }
        } else {
            finish();
        }
    }

    public final int dpToPx(int dp) {
        // The cast truncates: 5dp at density 2.625 is 13.125, which becomes 13px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final void showBottomSheet(int mode) {
        // The dialog and its listener are created on the first call only; later calls reuse them
        // and just replace the arguments.
        if (bottomSheet == null) {
            bottomSheet = new FeedbackDialog(new FeedbackDialog.ModeListener() {
                @Override
                public void onModeSelected(int mode) {
                    // This mode is the choice the dialog reports, not the argument passed to
                    // showBottomSheet.
                    if (mode == 1) {
                        // The app-link branch copies and launches only when a decoded package is
                        // installed; otherwise the user just sees a toast.
                        if (isPackageInstalled(PrivacyActivity.this)) {
                            copyToClipboard(PrivacyActivity.this, getAppLink(PrivacyActivity.this));
                            Toast.makeText(PrivacyActivity.this, getString(R.string.oszo), Toast.LENGTH_SHORT).show();
                            Intent launchIntent = new Intent();
                            ComponentName component = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            launchIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            launchIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the component starts
                            // in its own task.
                            launchIntent.addFlags(268435456);
                            launchIntent.setComponent(component);
                            try {
                                startActivity(launchIntent);
                            } catch (Exception e) {
                                if (debugFlags.isEnabled()) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Toast.makeText(PrivacyActivity.this, getString(R.string.szw), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Any mode other than 1 copies the group id and launches the component
                        // without checking whether the package is installed.
                        copyToClipboard(PrivacyActivity.this, getGroupId(PrivacyActivity.this));
                        Toast.makeText(PrivacyActivity.this, getString(R.string.oszo), Toast.LENGTH_SHORT).show();
                        Intent launchIntent = new Intent();
                        ComponentName component = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        launchIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        launchIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        launchIntent.addFlags(268435456);
                        launchIntent.setComponent(component);
                        try {
                            startActivity(launchIntent);
                        } catch (Exception e2) {
                            if (debugFlags.isEnabled()) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
        // Fresh arguments are set on each call so the reused dialog reads the latest mode before
        // showIfNeeded is called.
        Bundle arguments = new Bundle();
        arguments.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
        Fragment fragment = bottomSheet;
        if (fragment != null) {
            fragment.setArguments(arguments);
        }
        SizedDialogFragment sizedDialogFragment = bottomSheet;
        if (sizedDialogFragment != null) {
            sizedDialogFragment.showIfNeeded(this);
        }
    }

    public final boolean isPackageInstalled(Context context) {
        return PackageHelper.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void copyToClipboard(Context context, String text) {
        // When the config disables the clipboard this returns silently, and callers still show
        // their copied toast and launch the component.
        if (ConfigStore.Companion.getInstance().isClipboardDisabled()) return;
        // A decoded service name is looked up; a null service is turned into an explicit
        // NullPointerException rather than a failed cast.
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), text));
    }

    // Colours the single character at the marker position
    public final SpannableString highlightText(SpannableString text) {
        // The span runs from the first index of a decoded marker to that index plus one. The
        // resource text must contain the marker, because indexOf returns -1 otherwise and setSpan
        // rejects the range. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
        // does not pick up the colour.
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.li)), StringsKt.indexOf$default(text, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, false, 6, null), StringsKt.indexOf$default(text, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, false, 6, null) + 1, 33);
        return text;
    }

    // Uploads the picked images one at a time, then submits the feedback
    public final void uploadNextImage() {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName()));
        PhotoAdapter adapter = photoAdapter;
        List<Bitmap> bitmaps = adapter == null ? null : adapter.getBitmaps();
        // Once no bitmaps are left, whether none were picked or all were sent, the form is
        // submitted with the URLs gathered so far.
        if (bitmaps == null || bitmaps.isEmpty()) {
            FeedbackUploader feedbackUploader = uploader;
            if (feedbackUploader != null) {
                String title = StringsKt.trim(binding.titleInput.getText().toString()).toString();
                CategoryAdapter categoryAdapter = imageAdapter;
                String category = categoryAdapter != null ? categoryAdapter.getSelectedItem() : null;
                String content = StringsKt.trim(binding.contentInput.getText().toString()).toString();
                // The id argument is empty, and category and content are merged into one formatted
                // resource string; the reply goes to handleSubmitResult.
                feedbackUploader.buildSignedParams("", title, getString(R.string.gwa, category, content), buildImageList(), response -> handleSubmitResult(this, response));
            }
            return;
        }
        // Taking the first bitmap off the list is what moves the chain forward: the next call
        // fetches getBitmaps again and stops when it comes back empty.
        Bitmap bitmapToUpload = bitmaps.remove(0);
        FeedbackUploader feedbackUploader = uploader;
        if (feedbackUploader != null) {
            // The next step happens only in the callback, so one upload finishes before the next
            // one starts.
            feedbackUploader.uploadImage(bitmapToUpload, response -> onUploadResult(this, response));
        }
    }

    public final String buildImageList() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The URLs are wrapped in decoded opening and closing text. Each URL has a decoded prefix
        // and suffix, and a separator goes between items but not after the last. Two URLs give
        // open, pre a suf, sep, pre b suf, close; with no URLs only open and close are written.
        for (int i = 0; i < imageUrls.size(); i++) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(imageUrls.get(i));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (i != imageUrls.size() - 1) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (debug) {
            Log.i(TAG, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), builder));
        }
        return builder.toString();
    }

    public final boolean openLink(String link) {
        boolean success = true;
        Intent intent = new Intent();
        // A decoded scheme or prefix is put in front of the argument before parsing. When no
        // activity can handle the Uri, a toast is shown and false is returned.
        Uri uri = Uri.parse(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), link));
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            success = false;
            Toast.makeText(this, getString(R.string.iwoE), Toast.LENGTH_SHORT).show();
        }
        return success;
    }

    public static final void handleSubmitResult(PrivacyActivity activity, AdResponse response) {
        // A null reply or one whose isBanner is false shows the failure toast and leaves the form
        // as it is, so the user can tap submit again.
        if (response != null && response.isBanner()) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName()));
            // Submit is disabled before the dialog appears so the feedback cannot be sent twice;
            // dismissing the dialog finishes the activity.
            activity.binding.submitButton.setEnabled(false);
            new SuccessDialog(new SuccessDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    activity.finish();
                }
            }).show(activity);
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.oyEozwwoa), Toast.LENGTH_SHORT).show();
    }

    public static final void onUploadResult(PrivacyActivity activity, ApiResponse response) {
        // On success the URL is stored and the next bitmap is sent. On failure the chain stops
        // with a toast; the failed bitmap has already been taken off the list, and the URLs
        // collected so far stay in imageUrls.
        if (response != null && response.isValid()) {
            activity.imageUrls.add(response.getUrl());
            activity.uploadNextImage();
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.oyEozwwoa), Toast.LENGTH_SHORT).show();
    }

    // Lets the focused input scroll inside its scrolling parent
    public static final boolean handleSearchTouch(SearchPanelBinding binding, View view, MotionEvent event) {
        // While the content field has focus, the parent is told not to intercept, so dragging
        // scrolls the text inside the field.
        if (binding.contentInput.hasFocus()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // A scroll action gives interception back to the parent and is consumed. Every other
            // action returns false, so the field still handles taps and cursor moves.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        return false;
    }

    public static final boolean isDebug() {
        return debug;
    }

    /**
     * Called through runOnUiThread so the adapter only changes on the main thread.
     */
    public static final void addBitmapToAdapter(PrivacyActivity activity, Bitmap bitmap) {
        PhotoAdapter adapter = activity.photoAdapter;
        if (adapter != null) {
            adapter.addBitmap(bitmap);
        }
    }

    /**
     * Runs on a BackgroundRunner thread. checkNotNull throws when the Intent has no Uri, and that
     * exception and any I/O or decode error are caught below and only printed.
     */
    public static final void loadBitmapFromIntent(Intent data, PrivacyActivity activity) {
        Uri selectedImageUri = data.getData();
        ContentResolver resolver = activity.getContentResolver();
        try {
            Intrinsics.checkNotNull(selectedImageUri);
            InputStream inputStream = resolver.openInputStream(selectedImageUri);
            if (inputStream != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 4 decodes a quarter of the width and height, so a 4000x3000
                // photo becomes 1000x750, a sixteenth of the pixels.
                options.inSampleSize = 4;
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
                // A stream that cannot be decoded yields a null bitmap and adds nothing.
                if (bitmap != null) {
                    activity.runOnUiThread(() -> addBitmapToAdapter(activity, bitmap));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessors used by the bottom-sheet listener to read the current values.
     */
    public static final String getGroupId(PrivacyActivity activity) {
        return activity.groupId;
    }

    public static final String getAppLink(PrivacyActivity activity) {
        return activity.appLink;
    }

    /**
     * Holder whose isEnabled forwards to the activity's static debug flag.
     */
    public static final class DebugFlags {
        public DebugFlags() {
        }

        public final boolean isEnabled() {
            return PrivacyActivity.isDebug();
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker; the static initializer
         * uses this form with null.
         */
        public DebugFlags(DefaultConstructorMarker marker) {
            this();
        }
    }

}
