/*
 * Glide request listener that, when a drawable load fails, puts the app's placeholder image into
 * the ImageView it was built with and reports the failure as handled, while successful loads pass
 * through unchanged. PhotoThumbnailAdapter attaches a new one to each circle-cropped thumbnail
 * request.
 */
package Strings2.photo.cleaner.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import trade.cleanup.matrices.photocleaning.R;

public final class FallbackImageListener implements RequestListener<Drawable> {
    /**
     * The view that receives the placeholder is fixed at construction, so each listener must be
     * created for the view its request loads into.
     */
    private final ImageView imageView;

    public FallbackImageListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.imageView.setImageResource(R.drawable.ic_image_placeholder);
        // True stops Glide from replacing the placeholder with its own error drawable once the
        // placeholder is set.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // False lets Glide go on and set the loaded drawable on the target as usual.
        return false;
    }
}
