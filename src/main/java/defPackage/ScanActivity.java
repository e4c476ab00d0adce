/*
 * Listens to a fast scan through a ScanCallbackBase while a looping animation plays. It adds up
 * the sizes of found items into a running label and keeps the finished screen back until at least
 * three seconds after the scan began. When results arrive they are kept for cleanup and the label
 * is saved to preferences. showFinalState then swaps the animation for the close view and reloads
 * the saved label. The thumb button starts cleanup once the scan is done; before that it asks the
 * user to confirm leaving.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.cleaner.core.base.BaseBindingActivity;
import app.storage.CleanupHandler;
import app.prefs3.PrefsStore;
import app.storage.ScanCallbackBase;
import app.base.core.util.common.FileSizeFormatter;
import bindings.ProgressBinding;
import dialogs.BaseDialog;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data.model2.DataItem;
import app.data.model2.ItemGroup;
import app.scan.core.ScanType;

import trade.cleanup.matrices.deepcleaning.R;

public final class ScanActivity extends BaseBindingActivity<ProgressBinding> {
    public static final Companion COMPANION = new Companion(null);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The minimum time in milliseconds the animation stays up before the final state is shown.
     */
    public final int durationMillis = 3000;
    public long startTime;
    public Runnable tickRunnable;
    /**
     * Despite its name, holds the running sum of found item sizes shown in the label. onDestroy
     * resets it to 0.
     */
    public long elapsedMillis;
    /**
     * Set only by showFinalState. It switches the thumb button from the leave dialog to cleanup.
     */
    public boolean scanDone;
    public ArrayList<DataItem> results = new ArrayList<>();

    @Override
    public ProgressBinding inflateBinding(LayoutInflater inflater) {
        return ProgressBinding.inflate(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        elapsedMillis = 0L;
    }

    @Override
    public void onBindingCreated(ProgressBinding binding, Bundle savedInstanceState) {
        // Built here because it needs the binding. onResultsReady posts it later when the minimum
        // time has not yet passed.
        tickRunnable = () -> showFinalState(binding);

        // Start the scanning animation
        binding.animationView.setImageAssetsFolder(StringDecoder.decode(new byte[] {}, new byte[] {}));
        binding.animationView.setAnimation(StringDecoder.decode(new byte[] {}, new byte[] {}));
        binding.animationView.loop(true);
        binding.animationView.playAnimation();
        binding.animationView.setVisibility(View.VISIBLE);
        if (binding.closeView != null) {
            binding.closeView.setVisibility(View.GONE);
        }

        // Start of the minimum display window that is measured against durationMillis.
        startTime = System.currentTimeMillis();

        new ScanCallbackBase(this, ScanType.FAST_SCAN) {
            @Override
            public void onProgress(ScanType type, int pct) {
            }

            @Override
            public void onReport(ArrayList<ItemGroup> nodes) {
            }

            @Override
            public void onItemFound(String path, long size) {
                elapsedMillis += size;
                binding.labelText.setText(FileSizeFormatter.formatFileSize(elapsedMillis));
            }

            @Override
            public void onResultsReady(ArrayList<DataItem> list) {
                // The label is saved only when some size has been shown, so an empty label never
                // overwrites the stored value.
                if (TextUtils.isEmpty(binding.labelText.getText().toString())) {
                } else {
                    PrefsStore.putString(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            binding.labelText.getText().toString());
                }

                results.addAll(list);
                long now = System.currentTimeMillis();
                // For example, results at 1200 ms give 1200 - 3000 = -1800, so the final state is
                // posted 1800 ms later. At 3500 ms the value is 500 and the final state shows at
                // once. Exactly 0 is posted with no delay.
                long remaining = now - startTime - durationMillis;
                if (remaining > 0) {
                    showFinalState(binding);
                } else {
                    handler.postDelayed(tickRunnable, Math.abs(remaining));
                }
            }
        };

        binding.thumbView.setOnClickListener(v -> {
            if (scanDone) {
                // Cleanup works on every item gathered in onResultsReady. When it reports a
                // change, InfoActivity opens and this screen finishes.
                new CleanupHandler(results) {
                    @Override
                    public void onCleanupChanged() {
                        InfoActivity.Companion.start(ScanActivity.this);
                        finish();
                    }
                };
            } else {
                // While the scan is still running, leaving needs confirmation; confirming finishes
                // the activity.
                new BaseDialog(ScanActivity.this, ScanType.FAST_SCAN) {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }.show();
            }
        });

        binding.backButton.setOnClickListener(v -> finish());
    }

    /**
     * Reached either directly from onResultsReady or through tickRunnable on the main-looper
     * handler. It expects binding.closeView to be non-null.
     */
    public final void showFinalState(ProgressBinding binding) {
        scanDone = true;
        binding.animationView.setVisibility(View.GONE);
        binding.closeView.setVisibility(View.VISIBLE);
        binding.thumbView.setImageResource(R.mipmap.ic_clean_now);

        // Reads back the label saved in onResultsReady. The empty default leaves the current text
        // in place.
        Object raw = PrefsStore.getString(StringDecoder.decode(new byte[] {},
                new byte[] {}), "");
        String fileSize = raw.toString();
        if (TextUtils.isEmpty(fileSize)) {
        } else {
            binding.labelText.setText(raw.toString());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds an explicit intent that callers use to open this screen.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, ScanActivity.class);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
