/*
 * Loads images into an ImageView with Glide. loadWithCallback chooses between a rounded-corner
 * load, which goes through loadSimple to loadRounded, and a center-cropped bitmap load watched by
 * a listener. loadRounded builds a RoundedCornersTransform with a 4 dp radius and all corners
 * rounded, and adds a fixed size only when one is given.
 */
package Strings2.app.core.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.io.File;

import app.base.core.util.common.DimensionUtils;
import app.common.core.ui.listener.SuccessCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载工具类
 */
public class ImageUtils {

    /**
     * 带加载回调的图片加载
     * @param context              上下文
     * @param targetView           目标 ImageView
     * @param smallImage           小图文件路径
     * @param middleImage          缓存中图文件路径
     * @param bigImage             大图 URL 或本地 URI 字符串
     * @param callback             加载结果回调
     * @param placeholderResId     占位图资源 ID
     */
    public static void loadWithCallback(Context context,
                                        ImageView targetView,
                                        String smallImage,
                                        String middleImage,
                                        String bigImage,
                                        final SuccessCallback callback,
                                        int placeholderResId) {
        // With no context or target nothing loads and callback is never called.
        if (context == null || targetView == null) {
            return;
        }
        // 缓存中图存在或没有小图时，直接按中图加载
        if (!TextUtils.isEmpty(middleImage) && new File(middleImage).exists() || TextUtils.isEmpty(smallImage)) {
            // The arguments shift: middleImage becomes loadSimple's smallImage and bigImage its
            // middleImage, so loadRounded loads bigImage as a Uri when non-null and otherwise the
            // middleImage path; the placeholder also serves as the error image.
            loadSimple(context, targetView, middleImage, bigImage, placeholderResId, placeholderResId);
            // On this path onSuccess fires right after the request is issued, not when Glide
            // finishes, and onFailure is never called.
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            // 加载大图（没有大图时加载小图文件），并监听加载结果
            RequestBuilder<Bitmap> builder = Glide.with(context)
                    .asBitmap()
                    .load(
                            bigImage != null
                                    ? Uri.parse(bigImage)
                                    : Uri.fromFile(new File(smallImage))
                    )
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(placeholderResId)
                    .error(placeholderResId);
            // 添加加载完成监听
            builder.listener(new RequestListener<Bitmap>() {
                // This branch runs only when smallImage is non-empty and no cached middle file
                // exists, so the Uri.fromFile fallback always has a path; success is reported once
                // the bitmap is ready.
                @Override
                public boolean onResourceReady(Bitmap resource,
                                  Object model,
                                  Target<Bitmap> target,
                                  DataSource dataSource,
                                  boolean isFirstResource) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    // Returning false lets Glide go on to set the bitmap on targetView itself.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e,
                                   Object model,
                                   Target<Bitmap> target,
                                   boolean isFirstResource) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    // Returning false lets Glide still show the error placeholder.
                    return false;
                }
            });
            // 将图片加载到目标 View
            builder.into(targetView);
        }
    }

    /**
     * 加载带圆角效果的图片
     * @param context           上下文
     * @param targetView        目标 ImageView
     * @param smallImage        小图路径（middleImage 为 null 时使用）
     * @param middleImage       中图路径（优先加载）
     * @param placeholderResId  占位图资源 ID
     * @param errorResId        错误图资源 ID
     * @param size              目标尺寸（像素），大于0时才指定
     */
    public static void loadRounded(Context context,
                                   ImageView targetView,
                                   String smallImage,
                                   String middleImage,
                                   int placeholderResId,
                                   int errorResId,
                                   int size) {
        // 创建圆角变换处理，圆角大小（单位：dp→px）
        RoundedCornersTransform transform = new RoundedCornersTransform(
                context,
                DimensionUtils.INSTANCE.dpToPx(context, 4f)
        );
        // All four flags false means no corner is squared off.
        transform.setCorners(false, false, false, false);

        // middleImage is parsed as a Uri when non-null, otherwise the smallImage string goes to
        // Glide as is; a positive size requests a size-by-size bitmap, so transform gets equal
        // width and height.
        if (size > 0) {
            // 设置目标尺寸，并应用圆角变换
            Glide.with(context)
                    .asBitmap()
                    .load(middleImage != null ? Uri.parse(middleImage) : smallImage)
                    .placeholder(placeholderResId)
                    .error(errorResId)
                    .transform(transform)
                    .override(size, size)
                    .into(targetView);
        } else {
            // 仅应用圆角变换
            Glide.with(context)
                    .asBitmap()
                    .load(middleImage != null ? Uri.parse(middleImage) : smallImage)
                    .placeholder(placeholderResId)
                    .error(errorResId)
                    .transform(transform)
                    .into(targetView);
        }
    }

    /**
     * 加载圆角图片，不指定目标尺寸
     * 仅委托给 loadRounded 且 size 传入0
     */
    public static void loadSimple(Context context,
                                  ImageView targetView,
                                  String smallImage,
                                  String middleImage,
                                  int placeholderResId,
                                  int errorResId) {
        // Size 0 sends loadRounded down its branch without override.
        loadRounded(context, targetView, smallImage, middleImage, placeholderResId, errorResId, 0);
    }
}
