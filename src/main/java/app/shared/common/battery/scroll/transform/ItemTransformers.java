package app.shared.common.battery.scroll.transform;

import android.view.View;

/**
 * Scales each item of a DiscreteScrollView by its distance from the centre: the centred item has
 * the max scale, items one item size away or more the min scale.
 */
public final class ItemTransformers {
    private final float minScale;
    private final float maxScale;

    ItemTransformers(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    /** position: the item's offset from the centre in item sizes (0 = centred, -1/1 = one item away). */
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(Math.abs(position), 1f);
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static final class Builder {
        private float minScale = 0.8f;
        private float maxScale = 1f;

        public Builder setMinScale(float scale) {
            this.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            this.maxScale = scale;
            return this;
        }

        public ItemTransformers build() {
            return new ItemTransformers(minScale, maxScale);
        }
    }
}
