// Stand-in for the analytics SDK's sampling bucket (the SDK is not in the tree): a device is in a
// rollout of p percent when its stable bucket, 0..99 from the ANDROID_ID, is below p.
package dradaRo.cysaTro.oioymmD.carrier;

import android.content.Context;
import android.provider.Settings;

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
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        int bucket = Math.abs((id == null ? "" : id).hashCode() % 100);
        return bucket < percent;
    }

    public static boolean isSelected(Context context, int percent) {
        return isInRollout(context, percent);
    }
}
