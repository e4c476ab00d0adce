package defPackage;

import android.content.Intent;

import app.base.common.codec.StringDecoder;

import Log2.UnitValue;
import Log2.CacheEntryLog.functions.Function0;
import Log2.CacheEntryLog.internal.LambdaBase;

public final class CameraLauncher extends LambdaBase implements Function0 {
    private final ExternalLinkUtils activity;

    public CameraLauncher(ExternalLinkUtils activity) {
        super(0);
        this.activity = activity;
    }

    public final void launch() {
        Intent cameraIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

        cameraIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getCameraImageUri());
        activity.startActivityForResult(cameraIntent, ExternalLinkUtils.getCameraRequestCode(activity));
    }

    @Override
    public Object invoke() {
        launch();
        return UnitValue.INSTANCE;
    }
}
