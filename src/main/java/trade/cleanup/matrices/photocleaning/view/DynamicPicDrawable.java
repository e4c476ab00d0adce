package trade.cleanup.matrices.photocleaning.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ad.loader.impl.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.photocleaning.R;

public class DynamicPicDrawable extends Drawable implements Animatable, LifecycleObserver, View.OnAttachStateChangeListener {

    public static final ArrayList<ArrayList<PhotoTile>> rows;
    public final int imageHeight;
    public final int gapSize;
    public ValueAnimator animator;
    public BitmapProvider fileProvider;
    public BitmapProvider placeholderProvider;
    public Bitmap placeholderBitmap;
    public final ArrayList<File> pendingFiles = new ArrayList<>();
    public final RecycleBin recycler = new RecycleBin();
    public final AtomicBoolean refreshing = new AtomicBoolean(false);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Path clipPath = new Path();
    public final Rect drawArea = new Rect();
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gradientPaint;

    static {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        rows = new ArrayList<>();
    }

    public DynamicPicDrawable(Context context) {
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Drawable d = context.getResources().getDrawable(R.drawable.is);
        if (d instanceof BitmapDrawable) {
            placeholderBitmap = ((BitmapDrawable) d).getBitmap();
            placeholderProvider = (width, height) -> {
                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    bitmaps.add(placeholderBitmap);
                }
                return bitmaps;
            };
        }

        imageHeight = dpToPx(context, 108);
        gapSize = dpToPx(context, 10);
    }

    public static int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void draw(@NonNull Canvas paint) {
        paint.clipPath(clipPath);
        paint.drawColor(0xffffffff);
        final Rect rect = getBounds();
        paint.rotate(-15, rect.centerX(), rect.centerY());

        for (ArrayList<PhotoTile> tiles : rows) {
            for (PhotoTile tile : tiles) {
                if (!tile.recycled) {
                    paint.drawBitmap(tile.bitmap, tile.srcRect, tile.destRect, bitmapPaint);
                }
            }
        }
        paint.rotate(15, rect.centerX(), rect.centerY());
        paint.drawRect(drawArea, gradientPaint);
    }

    public final void refreshBitmaps() {
        if (getBounds().isEmpty()) {
            return;
        }
        BitmapProvider dataProvide = null;
        if (rows.isEmpty()) {
            dataProvide = placeholderProvider;
        } else {
            dataProvide = fileProvider;
        }

        if (dataProvide == null) {
            return;
        }

        if (refreshing.get()) {
            return;
        }
        refreshing.set(true);

        final BitmapProvider snapshot = dataProvide;
        new Thread() {
            @Override
            public void run() {
                Rect bound = getBounds();
                final int startY = bound.centerY();
                ArrayList<ArrayList<PhotoTile>> buffer = new ArrayList<>();
                ArrayList<PhotoTile> currentRow = new ArrayList<>();
                final List<Bitmap> bitmaps = snapshot.provide(imageHeight, imageHeight);
                int nextX = 0;
                int currentRowIndex = 0;
                int rowIndex = 0;
                for (int i = 0; i < bitmaps.size(); i++) {
                    Bitmap bitmap = bitmaps.get(i);
                    if (i % 4 == 0) {
                        buffer.add(currentRow);
                        nextX = 0;
                        rowIndex = 0;
                    }
                    Rect destRect;
                    if (i < 4) {
                        destRect = new Rect(nextX, startY - gapSize / 2 - imageHeight, imageHeight + nextX, startY - gapSize / 2);
                    } else {
                        destRect = new Rect(nextX, startY + gapSize / 2, imageHeight + nextX, startY + gapSize / 2 + imageHeight);
                    }
                    nextX += destRect.width() + gapSize;
                    currentRow.add(new PhotoTile(bitmap, destRect, currentRowIndex, bound.width()));
                    if (++rowIndex % 4 == 0) {
                        currentRowIndex += 1;
                        currentRow = new ArrayList<>();
                        if (currentRowIndex >= 2) {
                            break;
                        }
                    }
                }

                mainHandler.post(() -> {
                    final boolean firstTime = rows.isEmpty();
                    if (firstTime) {
                        rows.addAll(buffer);
                    } else {
                        int rowSize = buffer.size();
                        for (int i = 0; i < rowSize; i++) {
                            ArrayList<PhotoTile> newTiles = buffer.get(i);
                            ArrayList<PhotoTile> aliveTiles = rows.get(i);
                            for (int j = 0, k = 0; j < aliveTiles.size(); j++) {
                                aliveTiles.get(j).updateVertical(newTiles.get(k++));
                                if (k == newTiles.size()) {
                                    if (i == 0 && buffer.size() > 1) {
                                        k = 0;
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    DynamicPicDrawable.this.start();

                    refreshing.set(false);
                    if (firstTime && fileProvider != null) {
                        refreshBitmaps();
                    }
                });
            }
        }.start();
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        stop();
    }

    @Nullable
    public final Bitmap decodeScaled(File file, int targetWidth, int targetHeight) {
        if (file == null) {
            return null;
        }

        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);


        int wf = (int) Math.ceil(o.outWidth * 1.0f / targetWidth);
        int hf = (int) Math.ceil(o.outHeight * 1.0f / targetHeight);


        int sampleSize = Math.min(wf, hf);
        sampleSize = Math.max(1, sampleSize);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;

        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        } else {
            Bitmap bitmap1 = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap1);
            Rect rect = new Rect(0, 0, bitmap1.getWidth(), bitmap1.getHeight());
            rect.inset(3, 3);
            canvas.drawBitmap(bitmap, null, rect, new Paint());
            return bitmap1;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onActivityStart() {
        start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onActivityStop() {
        stop();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        refreshBitmaps();
        clipPath.reset();
        clipPath.addRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom,
                dpToPx(AppContextHolder.getContext(), 4f), dpToPx(AppContextHolder.getContext(), 4f), Path.Direction.CCW);
        drawArea.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        Shader linearGradient = new LinearGradient(0, drawArea.top, 0, drawArea.bottom, new int[]{}, null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (animator == null && !getBounds().isEmpty()) {
            animator = ValueAnimator.ofInt(0, -getBounds().width());
            animator.setDuration(10000L);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public int lastValue;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (Integer) animation.getAnimatedValue();
                    if (currentValue > lastValue) {
                        lastValue = 0;
                    }
                    int dx = currentValue - lastValue;
                    lastValue = currentValue;
                    for (ArrayList<PhotoTile> tiles : rows) {
                        int tileSize = tiles.size();
                        for (int i = 0; i < tileSize; i++) {
                            boolean needAddTile = tiles.get(i).advance(dx, tiles, gapSize, recycler, i == tileSize - 1);
                            if (needAddTile) {
                                break;
                            }
                        }

                        Iterator<PhotoTile> iterator = tiles.iterator();
                        while (iterator.hasNext()) {
                            PhotoTile tile = iterator.next();
                            if (PhotoTile.isDead(tile)) {
                                iterator.remove();
                                recycler.put(tile);
                            }
                        }
                    }
                    invalidateSelf();
                }
            });
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        recycler.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void setFiles(final List<File> files) {
        pendingFiles.clear();
        for (File f : files) {
            if (f == null) {
                continue;
            }
            pendingFiles.add(f);
            if (pendingFiles.size() >= 8) {
                break;
            }
        }

        fileProvider = (width, height) -> {
            ArrayList<Bitmap> result = new ArrayList<>();
            int l = pendingFiles.size();
            for (int i = 0; i < l; i++) {
                File f = pendingFiles.get(i);
                Bitmap bitmap = decodeScaled(f, width, height);
                if (bitmap != null) {
                    result.add(bitmap);
                }
            }
            return result;
        };
        mainHandler.post(() -> refreshBitmaps());
    }

    public interface BitmapProvider {
        List<Bitmap> provide(int width, int height);
    }

    /**
     * 一个个的图片
     */
    public static class PhotoTile {
        public Bitmap bitmap;
        public final Rect destRect = new Rect();
        public Rect srcRect;
        /**
         * 在哪一行
         */
        public int row;
        /**
         * 右侧是否已在容器外面
         */
        public boolean crossesEdge;
        public boolean recycled;
        public boolean dead;
        /**
         * 容器宽度，判断是否在容器外面需要
         */
        public int containerWidth;

        /**
         * 新建一个Tile用于其他位置
         */
        public PhotoTile(PhotoTile tile, int left) {
            this(tile.bitmap, tile.destRect, tile.row, tile.containerWidth);
            destRect.offsetTo(left, destRect.top);
            crossesEdge = destRect.right > containerWidth;
        }

        public PhotoTile(Bitmap bitmap, Rect destRect, int row, int containerWidth) {
            this.bitmap = bitmap;
            this.destRect.set(destRect);
            this.row = row;
            this.containerWidth = containerWidth;
            this.crossesEdge = destRect.right > containerWidth;
        }

        public static boolean setDead(PhotoTile photoTile, boolean b) {
            photoTile.dead = b;
            return b;
        }

        public static boolean isDead(PhotoTile tile) {
            return tile.dead;
        }

        public void updateVertical(PhotoTile tile) {
            bitmap = tile.bitmap;
            destRect.top = tile.destRect.top;
            destRect.bottom = tile.destRect.bottom;
        }

        /**
         * 当前tile往前挪
         *
         * @param dx         挪动多少距离
         * @param siblings   本行所有的tile
         * @param gapSize    两个tile之间的距离
         * @param recycler   回收站
         * @param isLastTile 是否是本行最后一个tile
         */
        public boolean advance(int dx, ArrayList<PhotoTile> siblings, int gapSize, RecycleBin recycler, boolean isLastTile) {
            if (recycled || dead) {
                return false;
            }

            destRect.offset(dx, 0);
            if (isLastTile && crossesEdge && destRect.right < containerWidth) {
                crossesEdge = false;
                //新的tile需要加进来
                PhotoTile src = siblings.get(0);
                if (src.recycled) {
                    for (PhotoTile tile : siblings) {
                        if (!tile.recycled && tile.bitmap != bitmap) {
                            src = tile;
                        }
                    }
                }
                PhotoTile photoTile = recycler.take(row);
                if (photoTile != null) {
                    photoTile.copyFrom(src, destRect.right + gapSize);
                } else {
                    photoTile = new PhotoTile(src, destRect.right + gapSize);
                }
                //添加新的Tile
                siblings.add(photoTile);
                return true;
            } else {
                if (destRect.right < -gapSize) {
                    //死亡
                    PhotoTile.setDead(this, true);
                }
            }
            return false;
        }

        private void copyFrom(PhotoTile tile, int nextLeft) {
            bitmap = tile.bitmap;
            destRect.set(tile.destRect);
            row = tile.row;
            containerWidth = tile.containerWidth;
            destRect.offsetTo(nextLeft, destRect.top);
            crossesEdge = destRect.right > containerWidth;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }

    public static class RecycleBin {
        public final ArrayList<PhotoTile> tiles = new ArrayList<>();

        @Nullable
        public PhotoTile take(int row) {
            if (tiles.isEmpty()) {
                return null;
            }

            for (PhotoTile tile : tiles) {
                if (tile.row == row) {
                    tiles.remove(tile);
                    tile.recycled = false;
                    return tile;
                }
            }
            return null;
        }

        public void clear() {
            tiles.clear();
        }

        public void put(PhotoTile photoTile) {
            photoTile.recycled = true;
            PhotoTile.setDead(photoTile, false);
            tiles.add(photoTile);
        }
    }

}
