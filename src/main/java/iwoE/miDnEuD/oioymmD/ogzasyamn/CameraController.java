package iwoE.miDnEuD.oioymmD.ogzasyamn;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import ad.loader.impl.StringDecoder;

public class CameraController {
    public static Camera camera;
    public static volatile CameraController instance;
    public static String originalFlashMode;
    public static Camera.Parameters parameters;

    public static CameraController getInstance() {
        if (instance == null) {
            synchronized (CameraController.class) {
                if (instance == null) {
                    instance = new CameraController();
                }
            }
        }
        return instance;
    }

    public synchronized void turnOffFlash() {
        if (camera != null) {
            camera.stopPreview();
            parameters.setFlashMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            camera.setParameters(parameters);
        }
        releaseCamera();
    }

    public synchronized void openCamera(Context context) {
        if (context.getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                camera = Camera.open();
                camera.setPreviewTexture(new SurfaceTexture(0));
            } catch (Exception e) {
                releaseCamera();
            }
            if (camera != null) {
                parameters = camera.getParameters();
                originalFlashMode = parameters.getFlashMode();
            }
            if (originalFlashMode == null) {
                originalFlashMode = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    public synchronized void releaseCamera() {
        if (camera != null) {
            parameters.setFlashMode(originalFlashMode);
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview(Context context) {
        if (camera == null) {
            openCamera(context);
        }
        if (camera != null) {
            parameters.setFlashMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            camera.setParameters(parameters);
            camera.startPreview();
        }
    }
}
