/*
 * Zero-argument function that starts the camera for the upload dialog. It gives the activity a
 * fresh output URI, then starts an intent with a decoded action that carries that URI under a
 * decoded extra key, using the camera request code so the result reaches onActivityResult.
 */
package defPackage;

import android.content.Intent;

import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraLauncher extends Lambda implements Function0 {
    private final ExternalLinkUtils activity;

    public CameraLauncher(ExternalLinkUtils activity) {
        super(0);
        this.activity = activity;
    }

    public final void launch() {
        // A new file for each photo; the page's result hands it back (ExternalLinkUtils.onActivityResult).
        activity.setCameraImageUri(activity.createCameraUri());
        Intent cameraIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        cameraIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getCameraImageUri());
        activity.startActivityForResult(cameraIntent, ExternalLinkUtils.getCameraRequestCode(activity));
    }

    @Override
    public Object invoke() {
        launch();
        return Unit.INSTANCE;
    }
}
