/*
 * Center-crops a bitmap to the aspect ratio of the requested size and paints the crop as a rounded
 * rectangle, squaring off any corners chosen by setCorners. The radius and corner flags are public
 * state set before Glide calls transform, and transform rescales radius in place.
 */
package Strings2.app.core.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    public float radius; // 圆角半径
    public boolean squareTopLeft; // 左上角保持直角
    public boolean squareTopRight; // 右上角保持直角
    public boolean squareBottomLeft; // 左下角保持直角
    public boolean squareBottomRight; // 右下角保持直角

    // 构造函数：接收上下文和圆角半径
    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    // 按目标宽高比居中截取原图并绘制圆角
    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap,
            int width, int height) {
        // The crop keeps the target ratio at the source's full width or height; a 200x100 target
        // on a 400x400 bitmap gives a 400x200 crop.
        int sourceWidth;
        int sourceHeight;
        int imageWidth = width;
        int imageHeight = height;
        if (imageWidth > imageHeight) {
            // 如果展示宽大于高度，则true_width根据宽高比例来截取原始图
            float scale = (float) imageHeight / (float) imageWidth;
            float sourceScale = (float) imageWidth / (float) imageHeight;
            sourceWidth = bitmap.getWidth();
            sourceHeight = (int) ((float) bitmap.getWidth() * scale);
            // If a full-width crop is taller than the bitmap, the height is pinned: a 300x100
            // target on 400x100 gives 133, so the crop becomes 300x100.
            if (sourceHeight > bitmap.getHeight()) {
                sourceHeight = bitmap.getHeight();
                sourceWidth = (int) ((float) bitmap.getHeight() * sourceScale);
            }
        } else if (imageWidth >= imageHeight) {
            // 如果展示宽高一致，取原图高度作为边长
            sourceHeight = bitmap.getHeight();
            // Reached only when width equals height; a 400x300 bitmap gives a 300x300 crop.
            sourceWidth = sourceHeight;
        } else {
            // 如果展示高大于宽，则true_height根据宽高比例来截取原始图
            float scale = (float) imageWidth / (float) imageHeight;
            float sourceScale = (float) imageHeight / (float) imageWidth;
            // A 100x200 target on a 300x400 bitmap gives a 200x400 crop.
            sourceHeight = bitmap.getHeight();
            sourceWidth = (int) ((float) bitmap.getHeight() * scale);
            if (sourceWidth > bitmap.getWidth()) {
                sourceWidth = bitmap.getWidth();
                sourceHeight = (int) ((float) bitmap.getWidth() * sourceScale);
            }
        }
        // 根据原图与新图的尺寸比例，更新圆角的半径
        this.radius = this.radius * (((float) sourceHeight) / ((float) imageHeight));

        // Radius was multiplied by sourceHeight / height, so the corner keeps its size once the
        // crop is shown at the target; a 400x200 crop for a 200x100 target doubles it.
        Bitmap result = bitmapPool.get(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);

        // A new bitmap is created only when the pool has none of this size and config.
        if (result == null){
            result = Bitmap.createBitmap(sourceWidth, sourceHeight, Bitmap.Config.ARGB_8888);
        }

        // 创建 Canvas 用于绘制
        Canvas canvas = new Canvas(result);

        // 创建画笔
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Half the unused width and height; shifting the shader by their negatives paints the
        // centre of the source, e.g. dy = (400 - 200) / 2 = 100.
        int dx = (bitmap.getWidth() - sourceWidth) / 2;
        int dy = (bitmap.getHeight() - sourceHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // 绘制圆角矩形
        RectF outRect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(outRect, radius, radius, paint);

        // 将指定的角补成直角
        if (squareTopLeft) {
            // A radius-sized square painted with the same shader fills the curved cut, leaving a
            // right angle.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (squareTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (squareBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (squareBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        return result;
    }

    // 以类名参与摘要计算
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the class name enters the key, so radius and corner flags never change it.
        messageDigest.update(RoundedCornersTransform.class.getName().getBytes());
    }

    // 设置哪些角保持直角（不做圆角）
    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.squareTopLeft = topLeft;
        this.squareTopRight = topRight;
        this.squareBottomLeft = bottomLeft;
        this.squareBottomRight = bottomRight;
    }
}
