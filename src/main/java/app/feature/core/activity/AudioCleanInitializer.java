package app.feature.core.activity;

import android.content.Context;

import app.feature.api.FeatureInitializer;

import app.scan.core.ScanType;

import defPackage.AudioCleanSelectActivity;

/** The audio-cleaning entry of the home page: opens {@link AudioCleanSelectActivity} on its audio source. */
public final class AudioCleanInitializer implements FeatureInitializer {
    public static final AudioCleanInitializer INSTANCE = new AudioCleanInitializer();

    @Override
    public void initialize(Context context) {
        AudioCleanSelectActivity.Companion.start(context, ScanType.AUDIO);
    }
}
