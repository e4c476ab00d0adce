package dradaRo.cysaTro.oioymmD.carrier;

import android.content.Context;

/**
 * Sampling for a rollout of p percent: a device is in it when its stable bucket, 0..99 from the
 * ANDROID_ID, is below p.
 */
public final class RolloutBucket {
    private RolloutBucket() {
    }

    public static boolean isInRollout(Context context, int percent) {
        if (percent >= 100) {
            return true;
        }
        if (percent <= 0 || context == null) {
            return false;
        }
        int bucket = Math.abs(DeviceInfo.getSecureId(context).hashCode() % 100);
        return bucket < percent;
    }

    public static boolean isSelected(Context context, int percent) {
        return isInRollout(context, percent);
    }
}
