package defPackage;

import android.os.Bundle;
import android.widget.TextView;

import app.core.activity.BaseActivity;
import app.sdk.core.feature.interaction.shake.SensorCallback;
import app.sdk.core.feature.interaction.shake.ShakeDetector;
import app.camera.widget.DismissDialog;

import trade.cleanup.matrices.cameradection.R;

/** Camera detection on its own: the live magnetic field reading on the dial, opened from the steps. */
public class DetectionActivity extends BaseActivity implements SensorCallback {

    public GaugeView gaugeView;
    public TextView valueText;
    public boolean dialogShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_detection_live);
        gaugeView = findViewById(R.id.detection_gauge);
        valueText = findViewById(R.id.detection_value);
        findViewById(R.id.detection_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        ShakeDetector.getInstance(this).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        ShakeDetector.getInstance(this).stop();
    }

    @Override
    public void onBelowThreshold(double value) {
        show(value);
    }

    @Override
    public void onAboveThreshold(double value) {
        show(value);
    }

    private void show(double value) {
        gaugeView.setValue(value);
        valueText.setText(String.valueOf((long) value));
    }

    @Override
    public void onUnavailable() {
        if (!dialogShown && !isFinishing()) {
            dialogShown = true;
            new DismissDialog(this).show();
        }
    }
}
