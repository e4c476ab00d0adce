package defPackage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.cleaner.core.feature.databinding.ScanAnimationView;

import trade.cleanup.matrices.deepcleaning.R;

/**
 * The junk clean's result screen (opened by JunkCleanActivity): {@code start} shows the cleaning
 * animation for a moment and then the result, the size that was cleaned; {@code showResult} shows
 * the result at once (nothing left to clean, or cleaned a moment ago). Done or back closes it.
 */
public final class CleaningActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    static final String EXTRA_SIZE = "size";
    static final String EXTRA_DONE = "done";
    static final long CLEANING_MILLIS = 1500L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Companion {
        public final void start(Activity activity, String sizeText) {
            open(activity, sizeText, false);
        }

        public final void showResult(Activity activity, String sizeText) {
            open(activity, sizeText, true);
        }

        private void open(Activity activity, String sizeText, boolean done) {
            Intent intent = new Intent(activity, CleaningActivity.class);
            intent.putExtra(EXTRA_SIZE, sizeText);
            intent.putExtra(EXTRA_DONE, done);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_cleaning);
        findViewById(R.id.cleaning_done).setOnClickListener(view -> finish());
        if (getIntent().getBooleanExtra(EXTRA_DONE, false)) {
            showDone();
        } else {
            ((TextView) findViewById(R.id.cleaning_title)).setText(R.string.junk_cleaning);
            ((ScanAnimationView) findViewById(R.id.cleaning_animation)).start();
            handler.postDelayed(this::showDone, CLEANING_MILLIS);
        }
    }

    private void showDone() {
        ScanAnimationView animation = findViewById(R.id.cleaning_animation);
        animation.stop();
        animation.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.cleaning_title)).setText(R.string.junk_cleaned);
        TextView size = findViewById(R.id.cleaning_size);
        String sizeText = getIntent().getStringExtra(EXTRA_SIZE);
        size.setText(sizeText != null ? sizeText : "");
        size.setVisibility(View.VISIBLE);
        findViewById(R.id.cleaning_done).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
